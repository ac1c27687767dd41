/*
 * Binds the layout_top_hidden_topic view tree, a RelativeLayout root holding three
 * AppCompatImageViews, a ConstraintLayout and three TextViews, to final fields. inflate creates
 * the tree and passes it to bind, which resolves seven children by ID, treats the root itself as
 * lnTop, and builds the instance through the private constructor. A missing child ends bind with a
 * NullPointerException naming that child, so a binding that is returned has no null field.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brite.pandoraBox.R;

public final class LayoutTopHiddenTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ConstraintLayout lnBack;

  @NonNull
  public final RelativeLayout lnTop;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private LayoutTopHiddenTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnAdd, @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatImageView imgBack, @NonNull ConstraintLayout lnBack,
      @NonNull RelativeLayout lnTop, @NonNull TextView tvBack, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.imgBack = imgBack;
    this.lnBack = lnBack;
    this.lnTop = lnTop;
    this.tvBack = tvBack;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopHiddenTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopHiddenTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time; the explicit addView below does the attaching, and
    // it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_top_hidden_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopHiddenTopicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btnAdd, btnClose, imgBack, lnBack, tvBack, tvSubmit, tvTitle, each recording its
    // ID in id first, so with both tvBack and tvTitle missing the message names tvBack.
    missingId: {
      id = R.id.btnAdd;
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lnBack;
      ConstraintLayout lnBack = ViewBindings.findChildViewById(rootView, id);
      if (lnBack == null) {
        break missingId;
      }

      // The root view itself is the lnTop layout.
      RelativeLayout lnTop = (RelativeLayout) rootView;

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout both for lnTop and for the root field, so getRoot and
      // lnTop return the same object; a root of another class fails with a ClassCastException at
      // the first of those casts.
      return new LayoutTopHiddenTopicBinding((RelativeLayout) rootView, btnAdd, btnClose, imgBack,
          lnBack, lnTop, tvBack, tvSubmit, tvTitle);
    }
    // The ID left in id is resolved to its resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
