/*
 * Declares the view handle for the make-topic layout: a top LinearLayout and a ViewPager2, both
 * final and non-null. The static inflate and bind helpers resolve the binding for
 * R.layout.frm_make_topic. The non-deprecated overloads supply DataBindingUtil's default component
 * and delegate to the deprecated ones.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import brite.pandoraBox.R;

/**
 * Abstract: instances come from ViewDataBinding's inflate or bind for frm_make_topic.
 */
public abstract class FrmMakeTopicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnTop;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Passes the component, root and observed-field count to the base class, then keeps the two
   * views. A subclass must supply them in this order.
   */
  protected FrmMakeTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnTop, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnTop = lnTop;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FrmMakeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmMakeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates frm_make_topic, attaching it to the parent only when attachToRoot is true.
    return ViewDataBinding.<FrmMakeTopicBinding>inflateInternal(inflater, R.layout.frm_make_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FrmMakeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmMakeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, leaving placement to the caller.
    return ViewDataBinding.<FrmMakeTopicBinding>inflateInternal(inflater, R.layout.frm_make_topic, null, false, component);
  }

  public static FrmMakeTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrmMakeTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast is valid only for a view inflated from frm_make_topic.
    return (FrmMakeTopicBinding)bind(component, view, R.layout.frm_make_topic);
  }
}
