/*
 * Holds direct references to the views of the hide-word input layout, whose root is a
 * ConstraintLayout containing an EditText and two TextViews. Both inflate overloads end in bind,
 * which finds each child by ID and hands the results to the private constructor, so a returned
 * instance never has a null view field.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brite.pandoraBox.R;

public final class LayoutInputHideWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtHideWord;

  @NonNull
  public final ConstraintLayout lnParent;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSetHideWord;

  private LayoutInputHideWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtHideWord, @NonNull ConstraintLayout lnParent, @NonNull TextView tvError,
      @NonNull TextView tvSetHideWord) {
    this.rootView = rootView;
    this.edtHideWord = edtHideWord;
    this.lnParent = lnParent;
    this.tvError = tvError;
    this.tvSetHideWord = tvSetHideWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputHideWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputHideWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets the parent supply layout params while
    // the binding still wraps this root; attachToParent true needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_input_hide_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputHideWordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of this labeled block leaves it naming the
    // first absent view, checked in the order edtHideWord, tvError, tvSetHideWord.
    missingId: {
      id = R.id.edtHideWord;
      EditText edtHideWord = ViewBindings.findChildViewById(rootView, id);
      if (edtHideWord == null) {
        break missingId;
      }

      // The root view itself is the lnParent layout.
      ConstraintLayout lnParent = (ConstraintLayout) rootView;

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvSetHideWord;
      TextView tvSetHideWord = ViewBindings.findChildViewById(rootView, id);
      if (tvSetHideWord == null) {
        break missingId;
      }

      // rootView serves as both the root and lnParent, so those two references are the same
      // object.
      return new LayoutInputHideWordBinding((ConstraintLayout) rootView, edtHideWord, lnParent,
          tvError, tvSetHideWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
