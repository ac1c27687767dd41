/*
 * Holds typed references to the views of one inflated add-hidden-word-success layout: the root
 * LinearLayout, exposed also as lnContainer, and three text views. inflate inflates the layout
 * detached, may add the root to a parent, and then calls bind. bind casts the root and looks up
 * tvBack, tvButtonContinue and tvMessage by id in that order, throwing a NullPointerException that
 * names the first one it cannot find.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brite.pandoraBox.R;

public final class LayoutDialogAddHiddenWordSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final TextView tvButtonContinue;

  @NonNull
  public final TextView tvMessage;

  private LayoutDialogAddHiddenWordSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnContainer, @NonNull AppCompatTextView tvBack,
      @NonNull TextView tvButtonContinue, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.lnContainer = lnContainer;
    this.tvBack = tvBack;
    this.tvButtonContinue = tvButtonContinue;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAddHiddenWordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because parent.addView is called on it.
   */
  @NonNull
  public static LayoutDialogAddHiddenWordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_add_hidden_word_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAddHiddenWordSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // lnContainer is the root itself, taken by cast before any lookup, so a root that is not a
      // LinearLayout throws ClassCastException before any id is checked; lnContainer and getRoot
      // return the same object.
      LinearLayout lnContainer = (LinearLayout) rootView;

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvButtonContinue;
      TextView tvButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonContinue == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed.
      return new LayoutDialogAddHiddenWordSuccessBinding((LinearLayout) rootView, lnContainer,
          tvBack, tvButtonContinue, tvMessage);
    }
    // id still names the failing lookup, for example R.id.tvMessage if only that view is absent,
    // and is turned into its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
