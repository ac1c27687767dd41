/*
 * Holds typed references to one inflated confirm-report layout: an image view, four text views and
 * the root LinearLayout, also exposed as lnContainer. inflate inflates the layout detached,
 * optionally adds the root to a parent, and calls bind. bind looks up each child by id and throws
 * a NullPointerException naming the first absent one. Otherwise, it builds the binding through the
 * private constructor.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brite.pandoraBox.R;

public final class LayoutDialogConfirmReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNoReport;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogConfirmReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCancel, @NonNull LinearLayout lnContainer,
      @NonNull TextView tvMessage, @NonNull TextView tvNoReport, @NonNull TextView tvReport,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageCancel = imageCancel;
    this.lnContainer = lnContainer;
    this.tvMessage = tvMessage;
    this.tvNoReport = tvNoReport;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogConfirmReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true with a null parent fails at parent.addView.
   */
  @NonNull
  public static LayoutDialogConfirmReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_confirm_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogConfirmReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // imageCancel is checked before the root cast, so a missing imageCancel is reported even when
    // the root is not a LinearLayout.
    missingId: {
      id = R.id.imageCancel;
      ImageView imageCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageCancel == null) {
        break missingId;
      }

      // lnContainer is the root itself, not a child found by id; a root that is not a LinearLayout
      // throws ClassCastException here, after imageCancel was found.
      LinearLayout lnContainer = (LinearLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNoReport;
      TextView tvNoReport = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReport == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups passed; lnContainer and the first argument are the same root object, so
      // getRoot and lnContainer return the same view.
      return new LayoutDialogConfirmReportBinding((LinearLayout) rootView, imageCancel,
          lnContainer, tvMessage, tvNoReport, tvReport, tvTitle);
    }
    // For example, with tvReport missing, the checks stop with id at R.id.tvReport, tvTitle is
    // never searched, and the message ends with the tvReport entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
