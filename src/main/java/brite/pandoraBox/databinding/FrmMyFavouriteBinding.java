/*
 * Declares the typed view handles and the view-model slot for the frm_my_favourite layout,
 * together with static factories that inflate or bind that layout. Each factory without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(),
 * and the twins hand off to ViewDataBinding, which creates the concrete binding registered for
 * R.layout.frm_my_favourite. The constructor only stores the views it receives. Writing mViewModel
 * and scheduling a rebind are left to the subclass through the abstract setViewModel.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import brite.pandoraBox.viewmodel.MyFavouriteViewModel;

/**
 * Binding for frm_my_favourite: the bookmarked topic list, its empty state and a bindable
 * MyFavouriteViewModel that drives the loading placeholder.
 */
public abstract class FrmMyFavouriteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnEmpty;

  @NonNull
  public final RecyclerView rvFavourite;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvTryAgain;

  /**
   * Written by the subclass's setViewModel; it stays null until a view model is set, and
   * getViewModel returns null until then.
   */
  @Bindable
  protected MyFavouriteViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the concrete binding passes
   * 1, for the single LiveData it watches.
   */
  protected FrmMyFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnEmpty, RecyclerView rvFavourite, NestedScrollView scrollView,
      SwipeRefreshLayout swipeLayout, TextView tvTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnEmpty = lnEmpty;
    this.rvFavourite = rvFavourite;
    this.scrollView = scrollView;
    this.swipeLayout = swipeLayout;
    this.tvTryAgain = tvTryAgain;
  }

  public abstract void setViewModel(@Nullable MyFavouriteViewModel viewModel);

  @Nullable
  public MyFavouriteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrmMyFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root gives the inflated layout no parent layout params, and attachToRoot then has no
    // effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmMyFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrmMyFavouriteBinding>inflateInternal(inflater, R.layout.frm_my_favourite, root, attachToRoot, component);
  }

  @NonNull
  public static FrmMyFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmMyFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach return a detached view, which the caller adds to a parent
    // itself.
    return ViewDataBinding.<FrmMyFavouriteBinding>inflateInternal(inflater, R.layout.frm_my_favourite, null, false, component);
  }

  @NonNull
  public static FrmMyFavouriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmMyFavouriteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated frm_my_favourite layout, or the cast fails.
    return (FrmMyFavouriteBinding)bind(component, view, R.layout.frm_my_favourite);
  }
}
