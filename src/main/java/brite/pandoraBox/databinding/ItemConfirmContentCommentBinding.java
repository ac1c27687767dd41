/*
 * ViewBinding for item_confirm_content_comment that finds fifteen child views by id and keeps
 * them, with the root LinearLayout, in final fields. The inflate methods inflate the layout
 * without attaching, optionally add it to the parent and then call bind. bind looks up each id in
 * a fixed order and throws as soon as one is missing. No data binding, dirty flags or observers
 * are involved, and the fields are set once in the private constructor.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brite.pandoraBox.R;

/**
 * Plain ViewBinding for item_confirm_content_comment: one text block of a comment being confirmed,
 * its link card and the form that edits that card.
 */
public final class ItemConfirmContentCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout clEditUrl;

  @NonNull
  public final ConstraintLayout clUrl;

  @NonNull
  public final AppCompatEditText edtContent;

  @NonNull
  public final AppCompatEditText edtTitle;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgPrev;

  @NonNull
  public final AppCompatImageView imgUrl;

  @NonNull
  public final AppCompatImageView imgUrlEdit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentUrl;

  @NonNull
  public final TextView tvEditURL;

  @NonNull
  public final TextView tvEditURL2;

  @NonNull
  public final TextView tvTitleUrl;

  @NonNull
  public final TextView tvUrl;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ItemConfirmContentCommentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout clEditUrl, @NonNull ConstraintLayout clUrl,
      @NonNull AppCompatEditText edtContent, @NonNull AppCompatEditText edtTitle,
      @NonNull AppCompatImageView imgClear, @NonNull AppCompatImageView imgNext,
      @NonNull AppCompatImageView imgPrev, @NonNull AppCompatImageView imgUrl,
      @NonNull AppCompatImageView imgUrlEdit, @NonNull TextView tvContent,
      @NonNull TextView tvContentUrl, @NonNull TextView tvEditURL, @NonNull TextView tvEditURL2,
      @NonNull TextView tvTitleUrl, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.clEditUrl = clEditUrl;
    this.clUrl = clUrl;
    this.edtContent = edtContent;
    this.edtTitle = edtTitle;
    this.imgClear = imgClear;
    this.imgNext = imgNext;
    this.imgPrev = imgPrev;
    this.imgUrl = imgUrl;
    this.imgUrlEdit = imgUrlEdit;
    this.tvContent = tvContent;
    this.tvContentUrl = tvContentUrl;
    this.tvEditURL = tvEditURL;
    this.tvEditURL2 = tvEditURL2;
    this.tvTitleUrl = tvTitleUrl;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmContentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root has no parent layout parameters and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmContentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView lets the parent's layout
    // parameters apply while the view is added here. attachToParent true with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_confirm_content_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view must also be of the declared type, or the assignment throws
   * ClassCastException; only ids and types are checked, not which layout rootView came from.
   */
  @NonNull
  public static ItemConfirmContentCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labelled block ends early on the first null lookup, and reaching its end returns the
    // binding. The code after the block therefore runs only when a view is missing.
    missingId: {
      id = R.id.clEditUrl;
      // ViewBindings.findChildViewById searches the views under rootView for the id and gives null
      // when none matches.
      FrameLayout clEditUrl = ViewBindings.findChildViewById(rootView, id);
      if (clEditUrl == null) {
        break missingId;
      }
      id = R.id.clUrl;
      ConstraintLayout clUrl = ViewBindings.findChildViewById(rootView, id);
      if (clUrl == null) {
        break missingId;
      }
      id = R.id.edtContent;
      AppCompatEditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }
      id = R.id.edtTitle;
      AppCompatEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }
      id = R.id.imgClear;
      AppCompatImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }
      id = R.id.imgNext;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }
      id = R.id.imgPrev;
      AppCompatImageView imgPrev = ViewBindings.findChildViewById(rootView, id);
      if (imgPrev == null) {
        break missingId;
      }
      id = R.id.imgUrl;
      AppCompatImageView imgUrl = ViewBindings.findChildViewById(rootView, id);
      if (imgUrl == null) {
        break missingId;
      }
      id = R.id.imgUrlEdit;
      AppCompatImageView imgUrlEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgUrlEdit == null) {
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
      id = R.id.tvEditURL;
      TextView tvEditURL = ViewBindings.findChildViewById(rootView, id);
      if (tvEditURL == null) {
        break missingId;
      }
      id = R.id.tvEditURL2;
      TextView tvEditURL2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEditURL2 == null) {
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
      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemConfirmContentCommentBinding((LinearLayout) rootView, clEditUrl, clUrl,
          edtContent, edtTitle, imgClear, imgNext, imgPrev, imgUrl, imgUrlEdit, tvContent,
          tvContentUrl, tvEditURL, tvEditURL2, tvTitleUrl, tvUrl);
    }
    // id still holds the failed lookup. For example, if both edtContent and tvUrl are absent,
    // edtContent is checked first, so its resource name, in package:type/entry form, is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
