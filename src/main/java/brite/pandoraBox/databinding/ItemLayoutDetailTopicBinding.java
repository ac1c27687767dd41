/*
 * Binds the item_layout_detail_topic layout without data binding. inflate creates the view tree
 * and passes its root to bind, which looks up each required child by id. If a child is missing,
 * bind fails with a NullPointerException that names the first absent id. The result keeps eight
 * public view references, one of them, itemRoot, being the root itself, and getRoot returns that
 * same root. Nothing is observed or rebound, so callers set the view contents themselves.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brite.pandoraBox.R;

public final class ItemLayoutDetailTopicBinding implements ViewBinding {
  /**
   * The same object as itemRoot, kept private to back getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final AppCompatImageView imgTopic;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final LinearLayout lnInformation;

  @NonNull
  public final TextView tvNumberComments;

  @NonNull
  public final TextView tvTimeComment;

  @NonNull
  public final TextView tvTitleTopic;

  private ItemLayoutDetailTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView imgMenu,
      @NonNull AppCompatImageView imgTopic, @NonNull ConstraintLayout itemRoot,
      @NonNull LinearLayout lnInformation, @NonNull TextView tvNumberComments,
      @NonNull TextView tvTimeComment, @NonNull TextView tvTitleTopic) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgMenu = imgMenu;
    this.imgTopic = imgTopic;
    this.itemRoot = itemRoot;
    this.lnInformation = lnInformation;
    this.tvNumberComments = tvNumberComments;
    this.tvTimeComment = tvTimeComment;
    this.tvTitleTopic = tvTitleTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutDetailTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutDetailTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent, so
    // bind receives the right view; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_layout_detail_topic, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutDetailTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break leaves this block with id still holding the lookup that failed; only a pass in which
    // every lookup succeeds reaches the return.
    missingId: {
      id = R.id.cardView;
      // findChildViewById searches the root's descendants, so a child may sit at any depth below
      // the root.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      AppCompatImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.imgTopic;
      AppCompatImageView imgTopic = ViewBindings.findChildViewById(rootView, id);
      if (imgTopic == null) {
        break missingId;
      }

      // itemRoot is the root itself rather than a lookup. A root that is not a ConstraintLayout
      // therefore throws a ClassCastException here, after the first three lookups succeed.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.lnInformation;
      LinearLayout lnInformation = ViewBindings.findChildViewById(rootView, id);
      if (lnInformation == null) {
        break missingId;
      }

      id = R.id.tvNumberComments;
      TextView tvNumberComments = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberComments == null) {
        break missingId;
      }

      id = R.id.tvTimeComment;
      TextView tvTimeComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeComment == null) {
        break missingId;
      }

      id = R.id.tvTitleTopic;
      TextView tvTitleTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTopic == null) {
        break missingId;
      }

      return new ItemLayoutDetailTopicBinding((ConstraintLayout) rootView, cardView, imgMenu,
          imgTopic, itemRoot, lnInformation, tvNumberComments, tvTimeComment, tvTitleTopic);
    }
    // For example, if tvTimeComment is absent, id holds R.id.tvTimeComment and the message ends
    // with its full resource name in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
