/*
 * Exposes the single FragmentContainerView of the frm_search_nav layout. The static inflate and
 * bind factories either create a binding by inflating that layout or attach one to an existing
 * view, using the default binding component when none is given. FrmSearchNavBindingImpl passes the
 * container in through the protected constructor.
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

public abstract class FrmSearchNavBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView searchNav;

  /**
   * The container arrives already located; _localFieldCount is zero since nothing is observed.
   */
  protected FrmSearchNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView searchNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchNav = searchNav;
  }

  @NonNull
  public static FrmSearchNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated container is added to root; with false root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmSearchNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrmSearchNavBinding>inflateInternal(inflater, R.layout.frm_search_nav, root, attachToRoot, component);
  }

  @NonNull
  public static FrmSearchNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmSearchNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must place the returned view.
    return ViewDataBinding.<FrmSearchNavBinding>inflateInternal(inflater, R.layout.frm_search_nav, null, false, component);
  }

  public static FrmSearchNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrmSearchNavBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding registered for R.layout.frm_search_nav around an existing view; the cast
    // narrows the library's result to this type.
    return (FrmSearchNavBinding)bind(component, view, R.layout.frm_search_nav);
  }
}
