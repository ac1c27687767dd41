/*
 * Gives typed access to the children of the select-action-topic layout: two ConstraintLayout
 * containers, three TextViews and one plain View, all under a ConstraintLayout root. The inflate
 * overloads create the view tree and pass its root to bind, which resolves all six children before
 * the private constructor runs, so no field is ever null on a returned binding. The root itself
 * has no public field; callers get it through getRoot.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brite.pandoraBox.R;

public final class LayoutSelectActionTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHiddenTopic;

  @NonNull
  public final TextView tvReportTopic;

  @NonNull
  public final View viewLine1;

  private LayoutSelectActionTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFooter, @NonNull ConstraintLayout clTop,
      @NonNull TextView tvCancel, @NonNull TextView tvHiddenTopic, @NonNull TextView tvReportTopic,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.clFooter = clFooter;
    this.clTop = clTop;
    this.tvCancel = tvCancel;
    this.tvHiddenTopic = tvHiddenTopic;
    this.tvReportTopic = tvReportTopic;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectActionTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectActionTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; when attachToParent is true the root is added to parent
    // by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_select_action_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectActionTopicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from clFooter to viewLine1, and each one records its ID first, so
    // the exception below names the earliest child the view tree lacks.
    missingId: {
      id = R.id.clFooter;
      ConstraintLayout clFooter = ViewBindings.findChildViewById(rootView, id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvHiddenTopic;
      TextView tvHiddenTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvHiddenTopic == null) {
        break missingId;
      }

      id = R.id.tvReportTopic;
      TextView tvReportTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTopic == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Casting rootView fails with a ClassCastException if bind is handed a view whose class is
      // not ConstraintLayout.
      return new LayoutSelectActionTopicBinding((ConstraintLayout) rootView, clFooter, clTop,
          tvCancel, tvHiddenTopic, tvReportTopic, viewLine1);
    }
    // getResourceName turns the stored integer ID into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
