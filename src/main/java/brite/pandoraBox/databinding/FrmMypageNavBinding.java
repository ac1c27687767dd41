/*
 * Exposes the frm_mypage_nav container as a FragmentContainerView and offers the static inflate
 * and bind entry points for that layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated variants, which reach
 * ViewDataBinding for R.layout.frm_mypage_nav. With no variables or observed fields, the binding
 * is only a typed lookup of the container.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import brite.pandoraBox.R;

/**
 * Binding for frm_mypage_nav, whose only view is the nav host of my_page_nav. No variables are
 * declared.
 */
public abstract class FrmMypageNavBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView mNavHostFragment;

  /**
   * The concrete binding passes 0 local fields and the root view itself as mNavHostFragment.
   */
  protected FrmMypageNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView mNavHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mNavHostFragment = mNavHostFragment;
  }

  @NonNull
  public static FrmMypageNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot true adds the container to that parent before returning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmMypageNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrmMypageNavBinding>inflateInternal(inflater, R.layout.frm_mypage_nav, root, attachToRoot, component);
  }

  @NonNull
  public static FrmMypageNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmMypageNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the caller places the container.
    return ViewDataBinding.<FrmMypageNavBinding>inflateInternal(inflater, R.layout.frm_mypage_nav, null, false, component);
  }

  @NonNull
  public static FrmMypageNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmMypageNavBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated frm_mypage_nav layout, or the cast fails.
    return (FrmMypageNavBinding)bind(component, view, R.layout.frm_mypage_nav);
  }
}
