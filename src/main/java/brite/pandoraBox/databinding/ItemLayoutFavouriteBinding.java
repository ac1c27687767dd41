/*
 * Binds the item_layout_favourite layout without data binding. inflate creates the view tree and
 * hands its root to bind, which resolves every required child by id in a fixed order. bind stops
 * at the first id it cannot find and throws a NullPointerException naming it. The binding keeps
 * eight public view references, with itemRoot being the root itself, and getRoot returns that
 * root. There is no observation or rebind step; callers write to the views directly.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brite.pandoraBox.R;

public final class ItemLayoutFavouriteBinding implements ViewBinding {
  /**
   * Refers to the same view as itemRoot and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgHideTopic;

  @NonNull
  public final AppCompatImageView imgLike;

  @NonNull
  public final AppCompatImageView imgTopic;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final LinearLayout lnFav;

  @NonNull
  public final LinearLayout lnInformation;

  @NonNull
  public final TextView tvTitleTopic;

  private ItemLayoutFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgHideTopic,
      @NonNull AppCompatImageView imgLike, @NonNull AppCompatImageView imgTopic,
      @NonNull ConstraintLayout itemRoot, @NonNull LinearLayout lnFav,
      @NonNull LinearLayout lnInformation, @NonNull TextView tvTitleTopic) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgHideTopic = imgHideTopic;
    this.imgLike = imgLike;
    this.imgTopic = imgTopic;
    this.itemRoot = itemRoot;
    this.lnFav = lnFav;
    this.lnInformation = lnInformation;
    this.tvTitleTopic = tvTitleTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root instead of parent, which is the view bind
    // must inspect; the parent's layout parameters still apply.
    View root = inflater.inflate(R.layout.item_layout_favourite, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutFavouriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block with id naming that lookup; the return inside
    // runs only when all of them succeed.
    missingId: {
      id = R.id.cardView;
      // The search covers all descendants of the root, not just its direct children.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgHideTopic;
      ImageView imgHideTopic = ViewBindings.findChildViewById(rootView, id);
      if (imgHideTopic == null) {
        break missingId;
      }

      id = R.id.imgLike;
      AppCompatImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.imgTopic;
      AppCompatImageView imgTopic = ViewBindings.findChildViewById(rootView, id);
      if (imgTopic == null) {
        break missingId;
      }

      // Taken from the root rather than looked up. A root of another type throws a
      // ClassCastException here, once cardView, imgHideTopic, imgLike and imgTopic have all been
      // found.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.lnFav;
      LinearLayout lnFav = ViewBindings.findChildViewById(rootView, id);
      if (lnFav == null) {
        break missingId;
      }

      id = R.id.lnInformation;
      LinearLayout lnInformation = ViewBindings.findChildViewById(rootView, id);
      if (lnInformation == null) {
        break missingId;
      }

      id = R.id.tvTitleTopic;
      TextView tvTitleTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTopic == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, which therefore holds the same object
      // as itemRoot.
      return new ItemLayoutFavouriteBinding((ConstraintLayout) rootView, cardView, imgHideTopic,
          imgLike, imgTopic, itemRoot, lnFav, lnInformation, tvTitleTopic);
    }
    // Example: if lnFav is missing, id holds R.id.lnFav and the exception message ends with its
    // resource name, formatted as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
