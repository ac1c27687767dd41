/*
 * Ties the main activity layout to code and exposes its banner container as a typed field. The
 * static inflate methods build a new view tree from act_main_layout, and bind wraps a tree that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component,
 * while the variants that take one are deprecated.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brite.pandoraBox.R;

/**
 * Binding for act_main_layout. The nav host is found by id through the FragmentManager, so only the
 * banner container is held here.
 */
public abstract class ActMainLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass supplies the view with id adView.
   */
  @NonNull
  public final FrameLayout adView;

  /**
   * _localFieldCount is the number of observed fields, which the subclass gives as 0.
   */
  protected ActMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
  }

  @NonNull
  public static ActMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ActMainLayoutBinding>inflateInternal(inflater, R.layout.act_main_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the new tree stands alone until a caller adds it somewhere.
    return ViewDataBinding.<ActMainLayoutBinding>inflateInternal(inflater, R.layout.act_main_layout, null, false, component);
  }

  @NonNull
  public static ActMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMainLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated act_main_layout layout, or the cast fails.
    return (ActMainLayoutBinding)bind(component, view, R.layout.act_main_layout);
  }
}
