/*
 * Wraps item_my_comment, exposing its thirteen child views and the root through final fields.
 * Either inflate overload creates the tree and passes the root to bind. bind resolves each child
 * by id in declaration order and fails fast with the resource name of the first one not found.
 * Besides images and text views, the tree includes a RecyclerView, rvUrl. Nothing here sets an
 * adapter on it, so callers must configure it after binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brite.pandoraBox.R;

public final class ItemMyCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSelectDelete;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgDeleteComment;

  @NonNull
  public final ImageView imgTopic;

  /**
   * Bound from the resource id info_topic. The field name differs from the id, so renaming the id
   * in the layout changes which lookup below is needed.
   */
  @NonNull
  public final LinearLayout infoTopic;

  /**
   * The root ConstraintLayout itself, identical to the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final LinearLayout lnComment;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final LinearLayout lnContentRoot;

  @NonNull
  public final RecyclerView rvUrl;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleTopic;

  private ItemMyCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSelectDelete, @NonNull CardView cardView, @NonNull ImageView imgComment,
      @NonNull ImageView imgDeleteComment, @NonNull ImageView imgTopic,
      @NonNull LinearLayout infoTopic, @NonNull ConstraintLayout itemRoot,
      @NonNull LinearLayout lnComment, @NonNull LinearLayout lnContent,
      @NonNull LinearLayout lnContentRoot, @NonNull RecyclerView rvUrl, @NonNull TextView tvTime,
      @NonNull TextView tvTitleTopic) {
    this.rootView = rootView;
    this.btnSelectDelete = btnSelectDelete;
    this.cardView = cardView;
    this.imgComment = imgComment;
    this.imgDeleteComment = imgDeleteComment;
    this.imgTopic = imgTopic;
    this.infoTopic = infoTopic;
    this.itemRoot = itemRoot;
    this.lnComment = lnComment;
    this.lnContent = lnContent;
    this.lnContentRoot = lnContentRoot;
    this.rvUrl = rvUrl;
    this.tvTime = tvTime;
    this.tvTitleTopic = tvTitleTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is never already in a parent. It is added
    // to parent only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_my_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Requires all twelve looked-up children. The first null result jumps out of the labelled
    // block with id still naming that view.
    missingId: {
      id = R.id.btnSelectDelete;
      ImageView btnSelectDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDelete == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgComment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.imgDeleteComment;
      ImageView imgDeleteComment = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteComment == null) {
        break missingId;
      }

      id = R.id.imgTopic;
      ImageView imgTopic = ViewBindings.findChildViewById(rootView, id);
      if (imgTopic == null) {
        break missingId;
      }

      // The only lookup here whose id, info_topic, does not match its field name. A missing view
      // is reported under the id name, not the field name.
      id = R.id.info_topic;
      LinearLayout infoTopic = ViewBindings.findChildViewById(rootView, id);
      if (infoTopic == null) {
        break missingId;
      }

      // No lookup is needed for itemRoot because it is the root. A root of another type throws
      // ClassCastException here instead of the missing-view exception.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.lnComment;
      LinearLayout lnComment = ViewBindings.findChildViewById(rootView, id);
      if (lnComment == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.lnContentRoot;
      LinearLayout lnContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (lnContentRoot == null) {
        break missingId;
      }

      // A RecyclerView is found and typed like any other child. Its adapter and layout manager are
      // left to the caller.
      id = R.id.rvUrl;
      RecyclerView rvUrl = ViewBindings.findChildViewById(rootView, id);
      if (rvUrl == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitleTopic;
      TextView tvTitleTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTopic == null) {
        break missingId;
      }

      // The argument order must follow the private constructor's parameter list. The root fills
      // both rootView and itemRoot.
      return new ItemMyCommentBinding((ConstraintLayout) rootView, btnSelectDelete, cardView,
          imgComment, imgDeleteComment, imgTopic, infoTopic, itemRoot, lnComment, lnContent,
          lnContentRoot, rvUrl, tvTime, tvTitleTopic);
    }
    // Reached only by a break. For example, if rvUrl is absent, id holds R.id.rvUrl and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
