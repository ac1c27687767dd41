/*
 * ViewBinding for item_content_comment that finds six child views by id and stores them, with the
 * root LinearLayout, in final fields. inflate creates the layout, optionally adds it to a parent
 * and hands it to bind. bind checks each id in order and throws a NullPointerException naming the
 * first one not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brite.pandoraBox.R;

/**
 * Plain ViewBinding for item_content_comment: one text block of a comment and its link card.
 */
public final class ItemContentCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clUrl;

  @NonNull
  public final AppCompatImageView imgUrl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentUrl;

  @NonNull
  public final TextView tvTitleUrl;

  @NonNull
  public final TextView tvUrl;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is null.
   */
  private ItemContentCommentBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clUrl,
      @NonNull AppCompatImageView imgUrl, @NonNull TextView tvContent,
      @NonNull TextView tvContentUrl, @NonNull TextView tvTitleUrl, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.clUrl = clUrl;
    this.imgUrl = imgUrl;
    this.tvContent = tvContent;
    this.tvContentUrl = tvContentUrl;
    this.tvTitleUrl = tvTitleUrl;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false; the caller must add getRoot() to a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly; the
    // inflater itself never attaches.
    View root = inflater.inflate(R.layout.item_content_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block with id set to that lookup's id; the return inside
    // the block is reached only when all six views are found.
    missingId: {
      id = R.id.clUrl;
      ConstraintLayout clUrl = ViewBindings.findChildViewById(rootView, id);
      if (clUrl == null) {
        break missingId;
      }
      id = R.id.imgUrl;
      AppCompatImageView imgUrl = ViewBindings.findChildViewById(rootView, id);
      if (imgUrl == null) {
        break missingId;
      }
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tvContentUrl;
      TextView tvContentUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvContentUrl == null) {
        break missingId;
      }
      id = R.id.tvTitleUrl;
      TextView tvTitleUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUrl == null) {
        break missingId;
      }
      id = R.id.tvUrl;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }
      return new ItemContentCommentBinding((LinearLayout) rootView, clUrl, imgUrl, tvContent,
          tvContentUrl, tvTitleUrl, tvUrl);
    }
    // Example: a layout lacking only tvTitleUrl passes the first four checks, leaves id as
    // R.id.tvTitleUrl and produces a message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
