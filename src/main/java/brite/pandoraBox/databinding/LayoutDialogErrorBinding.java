/*
 * Holds typed references to one inflated error layout: its root LinearLayout, also exposed as
 * lnContainer, plus an OK text view and a message text view. inflate inflates the layout detached,
 * optionally attaches it, and defers to bind. bind casts the root and looks up tvButtonOk, then
 * tvMessage, throwing a NullPointerException that names the first missing id.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brite.pandoraBox.R;

public final class LayoutDialogErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final TextView tvButtonOk;

  @NonNull
  public final TextView tvMessage;

  private LayoutDialogErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnContainer, @NonNull TextView tvButtonOk,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.lnContainer = lnContainer;
    this.tvButtonOk = tvButtonOk;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent for parent.addView.
   */
  @NonNull
  public static LayoutDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast, not looked up, so lnContainer and getRoot always refer to the same view;
      // a root of another type throws ClassCastException here.
      LinearLayout lnContainer = (LinearLayout) rootView;

      id = R.id.tvButtonOk;
      TextView tvButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonOk == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new LayoutDialogErrorBinding((LinearLayout) rootView, lnContainer, tvButtonOk,
          tvMessage);
    }
    // If tvButtonOk is absent, tvMessage is never looked up and the message names the tvButtonOk
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
