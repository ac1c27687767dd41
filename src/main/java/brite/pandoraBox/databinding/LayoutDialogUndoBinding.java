/*
 * Holds typed references to one inflated undo layout: the root ConstraintLayout, also exposed as
 * clContainer, a LinearLayout row and two text views. inflate inflates the layout detached,
 * optionally attaches the root to a parent, and calls bind. bind casts the root and looks up
 * lnUndo, tvMessage and tvUndo in that order, throwing a NullPointerException that names the first
 * id not found.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brite.pandoraBox.R;

public final class LayoutDialogUndoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout lnUndo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvUndo;

  private LayoutDialogUndoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull LinearLayout lnUndo,
      @NonNull TextView tvMessage, @NonNull TextView tvUndo) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.lnUndo = lnUndo;
    this.tvMessage = tvMessage;
    this.tvUndo = tvUndo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogUndoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent throws at parent.addView.
   */
  @NonNull
  public static LayoutDialogUndoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_undo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogUndoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // clContainer is the root itself; the cast runs before any lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException first.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.lnUndo;
      LinearLayout lnUndo = ViewBindings.findChildViewById(rootView, id);
      if (lnUndo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvUndo;
      TextView tvUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvUndo == null) {
        break missingId;
      }

      // Reached only when all three lookups are non-null; rootView and clContainer receive the
      // same object.
      return new LayoutDialogUndoBinding((ConstraintLayout) rootView, clContainer, lnUndo,
          tvMessage, tvUndo);
    }
    // For instance, a missing tvUndo leaves id at R.id.tvUndo, giving a message that ends in
    // id/tvUndo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
