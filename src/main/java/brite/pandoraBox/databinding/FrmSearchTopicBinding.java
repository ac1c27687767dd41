/*
 * Holds typed references to the views of the frm_search_topic layout, together with the
 * SearchTopicViewModel bound to it. Its static factories either inflate that layout or wrap a view
 * that already shows it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.frm_search_topic, so the concrete subclass returned is the
 * one the library pairs with that layout. A caller gets an instance and then hands it a view model
 * through setMViewModel, which the subclass implements and which drives all view updates.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brite.pandoraBox.R;
import brite.pandoraBox.viewmodel.SearchTopicViewModel;

/**
 * Abstract so that the subclass supplies setMViewModel and the binding logic; the view fields are
 * final, so they are fixed at construction.
 */
public abstract class FrmSearchTopicBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout lnTop;

  @NonNull
  public final AppCompatEditText searchView;

  @NonNull
  public final Spinner spinnerRange;

  @NonNull
  public final Spinner spinnerTypeSort;

  @NonNull
  public final AppCompatImageView textView3;

  @NonNull
  public final AppCompatImageView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final AppCompatImageView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Current view model; it is null until one is set, is read through getMViewModel and is written
   * by the subclass's setMViewModel.
   */
  @Bindable
  protected SearchTopicViewModel mMViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding as the number of observed fields the
   * subclass tracks; each view argument is stored in the final field of the same name.
   */
  protected FrmSearchTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnBack, TextView btnSearch, LinearLayoutCompat container,
      AppCompatImageView imgBack, LinearLayout linearLayout, LinearLayout lnTop,
      AppCompatEditText searchView, Spinner spinnerRange, Spinner spinnerTypeSort,
      AppCompatImageView textView3, AppCompatImageView textView4, TextView textView5,
      AppCompatImageView tvShare, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.container = container;
    this.imgBack = imgBack;
    this.linearLayout = linearLayout;
    this.lnTop = lnTop;
    this.searchView = searchView;
    this.spinnerRange = spinnerRange;
    this.spinnerTypeSort = spinnerTypeSort;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  public abstract void setMViewModel(@Nullable SearchTopicViewModel mViewModel);

  @Nullable
  public SearchTopicViewModel getMViewModel() {
    return mMViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static FrmSearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmSearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrmSearchTopicBinding>inflateInternal(inflater, R.layout.frm_search_topic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FrmSearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmSearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrmSearchTopicBinding>inflateInternal(inflater, R.layout.frm_search_topic, null, false, component);
  }

  /**
   * Wraps a view that already shows frm_search_topic instead of inflating a new one; the cast in
   * the component overload relies on the view coming from that layout.
   */
  @NonNull
  public static FrmSearchTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmSearchTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FrmSearchTopicBinding)bind(component, view, R.layout.frm_search_topic);
  }
}
