/*
 * Declares the views and the view model slot of a frm_my_comment binding, with a subclass doing
 * the observing and rebinding. That subclass fills each final view field once, from the views it
 * maps out of the inflated layout. Every static inflate and bind call goes through ViewDataBinding
 * with R.layout.frm_my_comment, and the shorter overloads supply DataBindingUtil's default
 * component. getViewModel returns what setViewModel last stored.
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
import brite.pandoraBox.viewmodel.MyCommentViewModel;

/**
 * Binding for frm_my_comment: the list of my comments, its empty state, the undo bar and a bindable
 * MyCommentViewModel that drives the loading placeholder.
 */
public abstract class FrmMyCommentBinding extends ViewDataBinding {
  /**
   * The binding pass touches none of lnEmpty, lnUndo or the text views; it binds only the shimmer
   * placeholder.
   */
  @NonNull
  public final LinearLayout lnEmpty;

  @NonNull
  public final LinearLayout lnUndo;

  @NonNull
  public final RecyclerView rvMyComment;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvNumberDelete;

  @NonNull
  public final TextView tvTryAgain;

  @NonNull
  public final TextView tvUndo;

  /**
   * Null until setViewModel is called. A pass with no model registers no LiveData and hands a null
   * result to the shimmer.
   */
  @Bindable
  protected MyCommentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields; the implementation passes 1, for the
   * comments result LiveData.
   */
  protected FrmMyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnEmpty, LinearLayout lnUndo, RecyclerView rvMyComment,
      NestedScrollView scrollView, SwipeRefreshLayout swipeLayout, TextView tvNumberDelete,
      TextView tvTryAgain, TextView tvUndo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnEmpty = lnEmpty;
    this.lnUndo = lnUndo;
    this.rvMyComment = rvMyComment;
    this.scrollView = scrollView;
    this.swipeLayout = swipeLayout;
    this.tvNumberDelete = tvNumberDelete;
    this.tvTryAgain = tvTryAgain;
    this.tvUndo = tvUndo;
  }

  /**
   * The implementation stores the model, flags it dirty and requests a rebind, so the shimmer
   * reacts on the next pass.
   */
  public abstract void setViewModel(@Nullable MyCommentViewModel viewModel);

  @Nullable
  public MyCommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrmMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; a non-null root also gives it
    // layout parameters.
    return ViewDataBinding.<FrmMyCommentBinding>inflateInternal(inflater, R.layout.frm_my_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FrmMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is neither attached nor given layout parameters from a container.
    return ViewDataBinding.<FrmMyCommentBinding>inflateInternal(inflater, R.layout.frm_my_comment, null, false, component);
  }

  @NonNull
  public static FrmMyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmMyCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated frm_my_comment layout, or the cast fails.
    return (FrmMyCommentBinding)bind(component, view, R.layout.frm_my_comment);
  }
}
