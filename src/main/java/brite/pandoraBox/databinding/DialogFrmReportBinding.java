/*
 * Ties the report dialog layout to code as three typed view fields, each set once by the
 * constructor. inflate builds a new dialog_frm_report tree, either attached to a given parent or
 * standing alone, and bind wraps a tree that is already inflated. The overloads without a
 * component pass DataBindingUtil's default one, and those that take a component are deprecated.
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
import androidx.recyclerview.widget.RecyclerView;

import brite.pandoraBox.R;

/**
 * Holds the reason list and the two text buttons of the report dialog. No variables are declared.
 */
public abstract class DialogFrmReportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final TextView tvButtonOk;

  @NonNull
  public final TextView tvDetailReport;

  /**
   * Parameters come in the order rcView, tvButtonOk, tvDetailReport, while the subclass reads them
   * from slots 1, 3 and 2, so any new view must be added in both places in matching order.
   */
  protected DialogFrmReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcView, TextView tvButtonOk, TextView tvDetailReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcView = rcView;
    this.tvButtonOk = tvButtonOk;
    this.tvDetailReport = tvDetailReport;
  }

  @NonNull
  public static DialogFrmReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFrmReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<DialogFrmReportBinding>inflateInternal(inflater, R.layout.dialog_frm_report, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFrmReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFrmReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<DialogFrmReportBinding>inflateInternal(inflater, R.layout.dialog_frm_report, null, false, component);
  }

  @NonNull
  public static DialogFrmReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFrmReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated dialog_frm_report layout, or the cast fails.
    return (DialogFrmReportBinding)bind(component, view, R.layout.dialog_frm_report);
  }
}
