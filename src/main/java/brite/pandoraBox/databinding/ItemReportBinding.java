/*
 * Defines the item_report binding around one bindable ReportEntity held in mItem. Callers set it
 * through setItem, which ItemReportBindingImpl implements to mark the binding dirty and request a
 * rebind. getItem reads the same field back. The inflate and bind overloads all resolve to
 * R.layout.item_report, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take one.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brite.pandoraBox.R;
import brite.pandoraBox.data.entity.ReportEntity;

/**
 * Binding for item_report. It has no view fields; the reason text is bound from the item variable.
 */
public abstract class ItemReportBinding extends ViewDataBinding {
  /**
   * Bindable makes item a property that listeners can follow by its BR id through
   * notifyPropertyChanged.
   */
  @Bindable
  protected ReportEntity mItem;

  protected ItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented in ItemReportBindingImpl: it stores the value, sets dirty bit 0x1 and requests a
   * rebind, so the text updates on the next pass, not during this call.
   */
  public abstract void setItem(@Nullable ReportEntity item);

  @Nullable
  public ReportEntity getItem() {
    // Returns the last value given to setItem, even if the pass that shows it has not run yet.
    return mItem;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no layout params from a
    // container.
    return ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, null, false, component);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_report layout, or the cast fails.
    return (ItemReportBinding)bind(component, view, R.layout.item_report);
  }
}
