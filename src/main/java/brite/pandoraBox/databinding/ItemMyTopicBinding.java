/*
 * Holds the views of item_my_topic: a card, a topic image, status and title text, a plain View
 * named viewLine, and the root. Inflating goes through bind, which looks up each child by id in
 * turn. The first id that is not found ends binding with a NullPointerException naming it.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brite.pandoraBox.R;

public final class ItemMyTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgTopic;

  /**
   * Refers to the root layout itself, the same object as rootView, rather than to a nested child.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitleTopic;

  /**
   * Typed as plain View, so any view class with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemMyTopicBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView imgTopic, @NonNull ConstraintLayout itemRoot,
      @NonNull TextView tvStatus, @NonNull TextView tvTitleTopic, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgTopic = imgTopic;
    this.itemRoot = itemRoot;
    this.tvStatus = tvStatus;
    this.tvTitleTopic = tvTitleTopic;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The manual addView below attaches the root when
    // asked, and fails if parent is null.
    View root = inflater.inflate(R.layout.item_my_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTopicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgTopic;
      AppCompatImageView imgTopic = ViewBindings.findChildViewById(rootView, id);
      if (imgTopic == null) {
        break missingId;
      }

      // The root is cast directly into itemRoot. If the root is not a ConstraintLayout, the
      // ClassCastException surfaces here rather than as a missing-view error.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitleTopic;
      TextView tvTitleTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTopic == null) {
        break missingId;
      }

      // Because the field type is View, the lookup needs no cast and accepts any view class. Only
      // absence of the id can fail it.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemMyTopicBinding((ConstraintLayout) rootView, cardView, imgTopic, itemRoot,
          tvStatus, tvTitleTopic, viewLine);
    }
    // id still holds the last lookup attempted, which is the one that returned null. For example,
    // R.id.tvStatus is reported when the status text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
