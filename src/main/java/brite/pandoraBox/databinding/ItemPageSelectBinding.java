/*
 * Exposes the label TextView of item_page_select and the ways to obtain the binding. The inflate
 * overloads build the view tree from R.layout.item_page_select through inflateInternal, and bind
 * attaches to a view already inflated from that layout. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one, so every path
 * uses the same layout id.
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
 * Holds the label of one row of the page picker. No variables are declared.
 */
public abstract class ItemPageSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ItemPageSelectBindingImpl passes 0.
   */
  protected ItemPageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemPageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPageSelectBinding>inflateInternal(inflater, R.layout.item_page_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ItemPageSelectBinding>inflateInternal(inflater, R.layout.item_page_select, null, false, component);
  }

  @NonNull
  public static ItemPageSelectBinding bind(@NonNull View view) {
    // Use this on a view already inflated from item_page_select, for example a recycled row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPageSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_page_select layout, or the cast fails.
    return (ItemPageSelectBinding)bind(component, view, R.layout.item_page_select);
  }
}
