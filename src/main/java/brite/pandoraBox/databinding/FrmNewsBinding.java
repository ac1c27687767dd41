/*
 * Provides typed handles to the RecyclerView and SwipeRefreshLayout of frm_news, a NewsViewModel
 * slot and the static ways to get a binding. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding for
 * R.layout.frm_news. The constructor stores the views once. The view model changes only through
 * the abstract setViewModel, whose concrete version decides what is rebound.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import brite.pandoraBox.R;
import brite.pandoraBox.viewmodel.NewsViewModel;

/**
 * Binding for frm_news: the news list, its pull-to-refresh layout and a bindable NewsViewModel that
 * drives the loading placeholder.
 */
public abstract class FrmNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Starts null and is read back unchanged by getViewModel; because it is protected, only a
   * subclass or code in this package can assign it.
   */
  @Bindable
  protected NewsViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its table of observed
   * fields.
   */
  protected FrmNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNews, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNews = rvNews;
    this.swipeLayout = swipeLayout;
  }

  public abstract void setViewModel(@Nullable NewsViewModel viewModel);

  @Nullable
  public NewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrmNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrmNewsBinding>inflateInternal(inflater, R.layout.frm_news, root, attachToRoot, component);
  }

  @NonNull
  public static FrmNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false, so the view is returned unattached.
    return ViewDataBinding.<FrmNewsBinding>inflateInternal(inflater, R.layout.frm_news, null, false, component);
  }

  @NonNull
  public static FrmNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmNewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated frm_news layout, or the cast fails.
    return (FrmNewsBinding)bind(component, view, R.layout.frm_news);
  }
}
