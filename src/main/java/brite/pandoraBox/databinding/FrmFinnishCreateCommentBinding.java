/*
 * Declares the single tvFinnish view of the finish-create-comment screen and the factories that
 * produce the binding. Each inflate and bind overload routes to ViewDataBinding with
 * R.layout.frm_finnish_create_comment. The overloads without a component argument supply
 * DataBindingUtil's default one.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brite.pandoraBox.R;

/**
 * Holds the finish button of the last comment step. No variables are declared.
 */
public abstract class FrmFinnishCreateCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFinnish;

  /**
   * The subclass passes 0 local fields and the TextView it found by id.
   */
  protected FrmFinnishCreateCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvFinnish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFinnish = tvFinnish;
  }

  @NonNull
  public static FrmFinnishCreateCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmFinnishCreateCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FrmFinnishCreateCommentBinding>inflateInternal(inflater, R.layout.frm_finnish_create_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FrmFinnishCreateCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmFinnishCreateCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<FrmFinnishCreateCommentBinding>inflateInternal(inflater, R.layout.frm_finnish_create_comment, null, false, component);
  }

  @NonNull
  public static FrmFinnishCreateCommentBinding bind(@NonNull View view) {
    // Returns the binding already tagged on the view if there is one; otherwise it binds the
    // existing views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmFinnishCreateCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated frm_finnish_create_comment layout, or the cast fails.
    return (FrmFinnishCreateCommentBinding)bind(component, view, R.layout.frm_finnish_create_comment);
  }
}
