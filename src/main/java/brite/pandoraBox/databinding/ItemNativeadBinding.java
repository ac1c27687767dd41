/*
 * Abstract data binding for item_nativead that keeps a NativeAdView, two text views, an icon
 * ImageView and a progress bar in public final fields, each set once by the constructor. The
 * static inflate methods create R.layout.item_nativead through ViewDataBinding.inflateInternal,
 * and the bind methods wrap an existing root. The variants without a component use
 * DataBindingUtil.getDefaultComponent(). No variables or getters are declared.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brite.pandoraBox.R;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Holds the native ad container and its asset views. The field AdView keeps the capital letter of
 * its id.
 */
public abstract class ItemNativeadBinding extends ViewDataBinding {
  @NonNull
  public final NativeAdView AdView;

  @NonNull
  public final TextView iNativeAdShortDesc;

  @NonNull
  public final TextView iNativeAdTitle;

  @NonNull
  public final ImageView ivNativeAdImageIcon;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Views are stored as given, and the local field count goes to ViewDataBinding unchanged.
   */
  protected ItemNativeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdView AdView, TextView iNativeAdShortDesc, TextView iNativeAdTitle,
      ImageView ivNativeAdImageIcon, ProgressBar pbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AdView = AdView;
    this.iNativeAdShortDesc = iNativeAdShortDesc;
    this.iNativeAdTitle = iNativeAdTitle;
    this.ivNativeAdImageIcon = ivNativeAdImageIcon;
    this.pbLoading = pbLoading;
  }

  @NonNull
  public static ItemNativeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters; with true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNativeadBinding>inflateInternal(inflater, R.layout.item_nativead, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNativeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned binding's root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNativeadBinding>inflateInternal(inflater, R.layout.item_nativead, null, false, component);
  }

  @NonNull
  public static ItemNativeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_nativead layout, or the cast fails.
    return (ItemNativeadBinding)bind(component, view, R.layout.item_nativead);
  }
}
