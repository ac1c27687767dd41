/*
 * Declares the views and the view model slot of a frm_hidden_topic binding, and leaves observing
 * and rebinding to a subclass. The subclass constructor fills each final view field once, from the
 * views it maps out of the inflated layout. The static inflate and bind methods all end in
 * ViewDataBinding calls keyed by R.layout.frm_hidden_topic, and the shorter overloads pass
 * DataBindingUtil's default component. getViewModel returns whatever setViewModel last stored,
 * which may be null.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import brite.pandoraBox.R;
import brite.pandoraBox.viewmodel.HiddenTopicViewModel;

/**
 * Binding for frm_hidden_topic: the hidden topic list, its header and empty view, and a bindable
 * HiddenTopicViewModel that drives the loading placeholder and the empty view.
 */
public abstract class FrmHiddenTopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTopicHidden;

  /**
   * A nested binding for the included header layout rather than a plain view. The subclass builds
   * it from the include's root view.
   */
  @NonNull
  public final LayoutTopHiddenTopicBinding layoutTop;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHiddenTopic;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Null until setViewModel is called. While it is null, a binding pass reads no LiveData and the
   * empty view is set to GONE.
   */
  @Bindable
  protected HiddenTopicViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the implementation passes
   * 2.
   */
  protected FrmHiddenTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTopicHidden, LayoutTopHiddenTopicBinding layoutTop,
      SwipeRefreshLayout refreshLayout, RecyclerView rvHiddenTopic, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTopicHidden = emptyTopicHidden;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.rvHiddenTopic = rvHiddenTopic;
    this.scrollView = scrollView;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. The views therefore
   * change on the next binding pass, not during this call.
   */
  public abstract void setViewModel(@Nullable HiddenTopicViewModel viewModel);

  @Nullable
  public HiddenTopicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrmHiddenTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmHiddenTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrmHiddenTopicBinding>inflateInternal(inflater, R.layout.frm_hidden_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FrmHiddenTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmHiddenTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FrmHiddenTopicBinding>inflateInternal(inflater, R.layout.frm_hidden_topic, null, false, component);
  }

  @NonNull
  public static FrmHiddenTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmHiddenTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated frm_hidden_topic layout, or the cast fails.
    return (FrmHiddenTopicBinding)bind(component, view, R.layout.frm_hidden_topic);
  }
}
