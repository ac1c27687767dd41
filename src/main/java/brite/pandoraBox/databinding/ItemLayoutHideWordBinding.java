/*
 * Binds the item_layout_hide_word layout without data binding. Its six public fields share names
 * with ItemHiddenTopicBinding but leave out cardView and imgTopic. inflate builds the view tree
 * and passes its root to bind, which finds each required child by id. A missing child makes bind
 * throw a NullPointerException that names the first id not found. getRoot returns the root, which
 * is also exposed as itemRoot. Nothing here observes data or schedules a rebind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brite.pandoraBox.R;

public final class ItemLayoutHideWordBinding implements ViewBinding {
  /**
   * The same object as itemRoot; kept private to back getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSelectDelete;

  @NonNull
  public final ImageView imgDeleteComment;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final LinearLayout lnContentRoot;

  @NonNull
  public final TextView tvContentWord;

  private ItemLayoutHideWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSelectDelete, @NonNull ImageView imgDeleteComment,
      @NonNull ConstraintLayout itemRoot, @NonNull LinearLayout lnContent,
      @NonNull LinearLayout lnContentRoot, @NonNull TextView tvContentWord) {
    this.rootView = rootView;
    this.btnSelectDelete = btnSelectDelete;
    this.imgDeleteComment = imgDeleteComment;
    this.itemRoot = itemRoot;
    this.lnContent = lnContent;
    this.lnContentRoot = lnContentRoot;
    this.tvContentWord = tvContentWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutHideWordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutHideWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root, which is what bind needs; parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_layout_hide_word, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutHideWordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break exits with id still set to the failed lookup; only success on every lookup reaches
    // the return.
    missingId: {
      id = R.id.btnSelectDelete;
      // Lookup covers every descendant of the root, at any depth.
      ImageView btnSelectDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDelete == null) {
        break missingId;
      }

      id = R.id.imgDeleteComment;
      ImageView imgDeleteComment = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteComment == null) {
        break missingId;
      }

      // Comes from the root itself, so a root that is not a ConstraintLayout throws a
      // ClassCastException here, once btnSelectDelete and imgDeleteComment have been found.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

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

      id = R.id.tvContentWord;
      TextView tvContentWord = ViewBindings.findChildViewById(rootView, id);
      if (tvContentWord == null) {
        break missingId;
      }

      return new ItemLayoutHideWordBinding((ConstraintLayout) rootView, btnSelectDelete,
          imgDeleteComment, itemRoot, lnContent, lnContentRoot, tvContentWord);
    }
    // For instance, a missing lnContentRoot leaves id at R.id.lnContentRoot, and the message ends
    // with its resource name in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
