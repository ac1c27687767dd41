/*
 * Binds the bottom topic layout, rooted at a FrameLayout, to typed references for its two image
 * views and five row containers. inflate inflates the layout detached, optionally adds it to a
 * parent, and then calls bind. bind looks up each child by id in declaration order and throws a
 * NullPointerException naming the first absent id. When every child is found, it passes the views
 * to the private constructor.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brite.pandoraBox.R;

public final class LayoutBottomTopicBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same cast FrameLayout here and in the public rootView
   * field.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final AppCompatImageView bookmarked;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final LinearLayout lnBackBottom;

  @NonNull
  public final LinearLayout lnCmtBottom;

  @NonNull
  public final LinearLayout lnFavBottom;

  @NonNull
  public final LinearLayout lnNextBottom;

  @NonNull
  public final LinearLayout lnRenewBottom;

  @NonNull
  public final FrameLayout rootView;

  private LayoutBottomTopicBinding(@NonNull FrameLayout rootView_,
      @NonNull AppCompatImageView bookmarked, @NonNull AppCompatImageView btnNext,
      @NonNull LinearLayout lnBackBottom, @NonNull LinearLayout lnCmtBottom,
      @NonNull LinearLayout lnFavBottom, @NonNull LinearLayout lnNextBottom,
      @NonNull LinearLayout lnRenewBottom, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.bookmarked = bookmarked;
    this.btnNext = btnNext;
    this.lnBackBottom = lnBackBottom;
    this.lnCmtBottom = lnCmtBottom;
    this.lnFavBottom = lnFavBottom;
    this.lnNextBottom = lnNextBottom;
    this.lnRenewBottom = lnRenewBottom;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutBottomTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added through parent.addView.
   */
  @NonNull
  public static LayoutBottomTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind
    // expects; a non-null parent still lends it layout params.
    View root = inflater.inflate(R.layout.layout_bottom_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seven lookups run in turn; for example, if lnCmtBottom is absent, the break leaves id at
    // R.id.lnCmtBottom and lnFavBottom onward are never searched.
    missingId: {
      id = R.id.bookmarked;
      AppCompatImageView bookmarked = ViewBindings.findChildViewById(rootView, id);
      if (bookmarked == null) {
        break missingId;
      }

      // The resource id here is btn_next while the field is btnNext, so renaming one does not
      // rename the other.
      id = R.id.btn_next;
      AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.lnBackBottom;
      LinearLayout lnBackBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBackBottom == null) {
        break missingId;
      }

      id = R.id.lnCmtBottom;
      LinearLayout lnCmtBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnCmtBottom == null) {
        break missingId;
      }

      id = R.id.lnFavBottom;
      LinearLayout lnFavBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnFavBottom == null) {
        break missingId;
      }

      id = R.id.lnNextBottom;
      LinearLayout lnNextBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnNextBottom == null) {
        break missingId;
      }

      id = R.id.lnRenewBottom;
      LinearLayout lnRenewBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnRenewBottom == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new LayoutBottomTopicBinding((FrameLayout) rootView, bookmarked, btnNext, lnBackBottom,
          lnCmtBottom, lnFavBottom, lnNextBottom, lnRenewBottom, rootView_);
    }
    // The message carries the full resource name of the saved id, such as one ending in
    // id/lnRenewBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
