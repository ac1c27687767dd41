/*
 * Declares the view handles and the MyTopicViewModel slot for frm_my_topic, and the static inflate
 * and bind factories for that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding to
 * build the concrete binding for R.layout.frm_my_topic. Views arrive through the constructor,
 * already looked up by the subclass, and the final fields keep them fixed afterwards. Only
 * mViewModel changes, through the abstract setViewModel.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import brite.pandoraBox.R;
import brite.pandoraBox.viewmodel.MyTopicViewModel;

/**
 * Binding for frm_my_topic: the list of my topics, its empty state and a bindable MyTopicViewModel
 * that drives the loading placeholder.
 */
public abstract class FrmMyTopicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnEmpty;

  @NonNull
  public final RecyclerView rvMyComment;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvCreateTopic;

  /**
   * Null until setViewModel runs in the concrete binding; a null value leaves that binding with no
   * LiveData registered to observe.
   */
  @Bindable
  protected MyTopicViewModel mViewModel;

  /**
   * The concrete binding supplies 1 as _localFieldCount and casts each view out of its mapped slot
   * array before calling here.
   */
  protected FrmMyTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnEmpty, RecyclerView rvMyComment, SwipeRefreshLayout swipeLayout,
      TextView tvCreateTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnEmpty = lnEmpty;
    this.rvMyComment = rvMyComment;
    this.swipeLayout = swipeLayout;
    this.tvCreateTopic = tvCreateTopic;
  }

  public abstract void setViewModel(@Nullable MyTopicViewModel viewModel);

  @Nullable
  public MyTopicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrmMyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmMyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrmMyTopicBinding>inflateInternal(inflater, R.layout.frm_my_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FrmMyTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmMyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller gets a detached view and attaches it itself.
    return ViewDataBinding.<FrmMyTopicBinding>inflateInternal(inflater, R.layout.frm_my_topic, null, false, component);
  }

  @NonNull
  public static FrmMyTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmMyTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated frm_my_topic layout, or the cast fails.
    return (FrmMyTopicBinding)bind(component, view, R.layout.frm_my_topic);
  }
}
