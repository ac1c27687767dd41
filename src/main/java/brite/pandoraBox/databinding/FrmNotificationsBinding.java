/*
 * Exposes the views of the frm_notifications layout as typed fields and holds the
 * NotificationsViewModel that the layout binds to. The static inflate and bind factories either
 * create a binding by inflating that layout or attach one to an existing view. When the caller
 * gives no binding component, they use the default one. FrmNotificationsBindingImpl fills the
 * fields through the protected constructor and implements setViewModel, whose value getViewModel
 * returns.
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
import brite.pandoraBox.viewmodel.NotificationsViewModel;

public abstract class FrmNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnEmpty;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvTryAgain;

  /**
   * Written only by the implementation's setViewModel, which then announces the change under
   * BR.viewModel.
   */
  @Bindable
  protected NotificationsViewModel mViewModel;

  /**
   * Receives views already found in the inflated hierarchy; _localFieldCount is the number of
   * observable slots the implementation watches, one here for the notifications LiveData.
   */
  protected FrmNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnEmpty, RecyclerView rvNotification, NestedScrollView scrollView,
      SwipeRefreshLayout swipeLayout, TextView tvTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnEmpty = lnEmpty;
    this.rvNotification = rvNotification;
    this.scrollView = scrollView;
    this.swipeLayout = swipeLayout;
    this.tvTryAgain = tvTryAgain;
  }

  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

  @Nullable
  public NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrmNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root at once; with false root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrmNotificationsBinding>inflateInternal(inflater, R.layout.frm_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FrmNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FrmNotificationsBinding>inflateInternal(inflater, R.layout.frm_notifications, null, false, component);
  }

  public static FrmNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrmNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding registered for R.layout.frm_notifications around an existing view; the
    // cast narrows the library's generic result to this type.
    return (FrmNotificationsBinding)bind(component, view, R.layout.frm_notifications);
  }
}
