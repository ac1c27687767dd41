/*
 * Declares the typed fields and static factories for the progress_dialog_loading layout on top of
 * ViewDataBinding, leaving change tracking and binding execution to a subclass. Each inflate and
 * bind overload that takes no component fills in DataBindingUtil.getDefaultComponent and delegates
 * to the overload that does, which hands the layout ID to the library so it can create the
 * concrete binding.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brite.pandoraBox.R;
import brite.pandoraBox.widgets.ProgressView;

public abstract class ProgressDialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressView progressbar;

  @NonNull
  public final ConstraintLayout rlContent;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed straight
   * to the ViewDataBinding constructor.
   */
  protected ProgressDialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressView progressbar, ConstraintLayout rlContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbar = progressbar;
    this.rlContent = rlContent;
  }

  @NonNull
  public static ProgressDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, root and attachToRoot go straight to the library, which
    // handles attaching.
    return ViewDataBinding.<ProgressDialogLoadingBinding>inflateInternal(inflater, R.layout.progress_dialog_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgressDialogLoadingBinding>inflateInternal(inflater, R.layout.progress_dialog_loading, null, false, component);
  }

  public static ProgressDialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressDialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a generic ViewDataBinding for the layout ID, so the result is cast to
    // this type.
    return (ProgressDialogLoadingBinding)bind(component, view, R.layout.progress_dialog_loading);
  }
}
