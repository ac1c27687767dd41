/*
 * Wraps item_layout_notification, exposing its card, topic image, title text and root as fields.
 * inflate creates the view tree and then delegates to bind. bind checks the three child ids in
 * order and throws on the first one that is absent.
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

public final class ItemLayoutNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgTopic;

  /**
   * This is the root ConstraintLayout itself, the same instance getRoot returns, not a nested
   * view.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView tvTitle;

  private ItemLayoutNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView imgTopic,
      @NonNull ConstraintLayout itemRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgTopic = imgTopic;
    this.itemRoot = itemRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent for layout params. The
    // optional attach is done by hand afterwards, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutNotificationBinding bind(@NonNull View rootView) {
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

      // The root is taken as itemRoot without a lookup. A root view of another type throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLayoutNotificationBinding((ConstraintLayout) rootView, cardView, imgTopic,
          itemRoot, tvTitle);
    }
    // This point is reached only through a break, with id set to the lookup that returned null. An
    // example is R.id.tvTitle when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
