/*
 * Gives typed access to the views of item_layout_news, which include a card, topic and favourite
 * images, a hide-topic image, two LinearLayout rows and three text views. The inflate overloads
 * build the layout and hand the root to bind. bind resolves each child by id in a fixed order, and
 * the first id that is absent aborts the whole binding. Each field is final and set once in the
 * private constructor, so a binding always refers to the same views it was created with.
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

public final class ItemLayoutNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgFavourite;

  @NonNull
  public final ImageView imgHideTopic;

  @NonNull
  public final AppCompatImageView imgTopic;

  /**
   * This is the same object as rootView, exposed publicly under the layout's root id. The layout
   * has no separate child with this id.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final LinearLayout lnFav;

  @NonNull
  public final LinearLayout lnInformation;

  @NonNull
  public final TextView tvNumberComments;

  @NonNull
  public final TextView tvTimeComment;

  @NonNull
  public final TextView tvTitleTopic;

  private ItemLayoutNewsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView imgFavourite, @NonNull ImageView imgHideTopic,
      @NonNull AppCompatImageView imgTopic, @NonNull ConstraintLayout itemRoot,
      @NonNull LinearLayout lnFav, @NonNull LinearLayout lnInformation,
      @NonNull TextView tvNumberComments, @NonNull TextView tvTimeComment,
      @NonNull TextView tvTitleTopic) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgFavourite = imgFavourite;
    this.imgHideTopic = imgHideTopic;
    this.imgTopic = imgTopic;
    this.itemRoot = itemRoot;
    this.lnFav = lnFav;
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
  public static ItemLayoutNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the explicit addView
    // below, so with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_layout_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all nine child ids are found. Otherwise it throws
   * NullPointerException naming the first id that is absent.
   */
  @NonNull
  public static ItemLayoutNewsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup stores its id in id before searching. A break out of this block therefore leaves
    // id holding exactly the view that was not found, which the message below uses.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgFavourite;
      AppCompatImageView imgFavourite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavourite == null) {
        break missingId;
      }

      id = R.id.imgHideTopic;
      ImageView imgHideTopic = ViewBindings.findChildViewById(rootView, id);
      if (imgHideTopic == null) {
        break missingId;
      }

      id = R.id.imgTopic;
      AppCompatImageView imgTopic = ViewBindings.findChildViewById(rootView, id);
      if (imgTopic == null) {
        break missingId;
      }

      // itemRoot needs no lookup because it is the root itself. A root that is not a
      // ConstraintLayout fails with ClassCastException at this cast.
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

      // The root is passed twice, once as the private rootView returned by getRoot and once as the
      // public itemRoot.
      return new ItemLayoutNewsBinding((ConstraintLayout) rootView, cardView, imgFavourite,
          imgHideTopic, imgTopic, itemRoot, lnFav, lnInformation, tvNumberComments, tvTimeComment,
          tvTitleTopic);
    }
    // getResourceName turns the numeric id into its full package:type/entry form. The error
    // message therefore names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
