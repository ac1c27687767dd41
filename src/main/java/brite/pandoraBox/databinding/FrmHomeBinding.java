/*
 * Holds typed references to the container, guideline, included bottom layout and pager of the
 * frm_home layout. Static factories either inflate frm_home or wrap an existing view. All of them
 * end in ViewDataBinding.inflateInternal or the base bind with R.layout.frm_home, and the
 * overloads without a component argument use DataBindingUtil.getDefaultComponent(). No bindable
 * variable is declared, so an instance only hands out views.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import brite.pandoraBox.R;

public abstract class FrmHomeBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final Guideline gl;

  /**
   * A nested binding for the included bottom layout; it is null when the subclass finds no view at
   * that id.
   */
  public final LayoutBottomHomeBinding layoutBottom;

  public final ViewPager2 viewPager;

  /**
   * Fields are final and set once here; the subclass passes 0 as the local field count because
   * nothing is observed.
   */
  protected FrmHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, Guideline gl, LayoutBottomHomeBinding layoutBottom,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.gl = gl;
    this.layoutBottom = layoutBottom;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FrmHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.setDefaultComponent to set a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FrmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FrmHomeBinding>inflateInternal(inflater, R.layout.frm_home, null, false, bindingComponent);
  }

  @NonNull
  public static FrmHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.setDefaultComponent to set a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FrmHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FrmHomeBinding>inflateInternal(inflater, R.layout.frm_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FrmHomeBinding bind(@NonNull View view) {
    // Falls back to the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.setDefaultComponent to set a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FrmHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of an inflated frm_home layout.
    return (FrmHomeBinding)bind(bindingComponent, view, R.layout.frm_home);
  }
}
