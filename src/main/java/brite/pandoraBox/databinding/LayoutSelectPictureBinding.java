/*
 * Collects the children of the select-picture layout, two ConstraintLayout containers, three
 * TextViews and a View, into final fields on one object rooted at a ConstraintLayout. Callers
 * either inflate, which builds the tree and forwards its root to bind, or call bind on a tree that
 * already exists; bind searches for every child and only then calls the private constructor. Any
 * missing child stops binding with an exception, so a returned instance has every field set.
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

public final class LayoutSelectPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectPic;

  @NonNull
  public final TextView tvTakeNewPic;

  @NonNull
  public final View viewLine1;

  private LayoutSelectPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFooter, @NonNull ConstraintLayout clTop,
      @NonNull TextView tvCancel, @NonNull TextView tvSelectPic, @NonNull TextView tvTakeNewPic,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.clFooter = clFooter;
    this.clTop = clTop;
    this.tvCancel = tvCancel;
    this.tvSelectPic = tvSelectPic;
    this.tvTakeNewPic = tvTakeNewPic;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards means the parent only provides
    // layout params to inflate; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_select_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectPictureBinding bind(@NonNull View rootView) {
    int id;
    // The break target lets each failed lookup jump straight to the error path with id still
    // holding the ID that was not found; for example, if tvSelectPic is absent, id is
    // R.id.tvSelectPic and the later lookups never run.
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

      id = R.id.tvSelectPic;
      TextView tvSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPic == null) {
        break missingId;
      }

      id = R.id.tvTakeNewPic;
      TextView tvTakeNewPic = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeNewPic == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The ConstraintLayout cast on rootView is the only check on the root's type.
      return new LayoutSelectPictureBinding((ConstraintLayout) rootView, clFooter, clTop, tvCancel,
          tvSelectPic, tvTakeNewPic, viewLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
