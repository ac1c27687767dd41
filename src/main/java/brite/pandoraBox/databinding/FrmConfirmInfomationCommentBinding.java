/*
 * Exposes the confirm-information screen's image, URL list and three text views, together with the
 * static ways to obtain the binding. Each inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.frm_confirm_infomation_comment. The
 * two-argument forms fill in DataBindingUtil's default component. The subclass's constructor casts
 * the located views and hands them to the protected constructor.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brite.pandoraBox.R;

/**
 * Holds the views of frm_confirm_infomation_comment that have ids. No variables are declared.
 */
public abstract class FrmConfirmInfomationCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgTopic;

  @NonNull
  public final RecyclerView rvUrl;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRepair;

  /**
   * _localFieldCount is 0 for this layout, since the subclass observes no fields.
   */
  protected FrmConfirmInfomationCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgTopic, RecyclerView rvUrl, TextView tvAccept,
      TextView tvName, TextView tvRepair) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTopic = imgTopic;
    this.rvUrl = rvUrl;
    this.tvAccept = tvAccept;
    this.tvName = tvName;
    this.tvRepair = tvRepair;
  }

  @NonNull
  public static FrmConfirmInfomationCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmConfirmInfomationCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FrmConfirmInfomationCommentBinding>inflateInternal(inflater, R.layout.frm_confirm_infomation_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FrmConfirmInfomationCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmConfirmInfomationCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() to a container.
    return ViewDataBinding.<FrmConfirmInfomationCommentBinding>inflateInternal(inflater, R.layout.frm_confirm_infomation_comment, null, false, component);
  }

  @NonNull
  public static FrmConfirmInfomationCommentBinding bind(@NonNull View view) {
    // Wraps an already inflated frm_confirm_infomation_comment view and returns an existing
    // binding if one is tagged on it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmConfirmInfomationCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated frm_confirm_infomation_comment layout, or the cast fails.
    return (FrmConfirmInfomationCommentBinding)bind(component, view, R.layout.frm_confirm_infomation_comment);
  }
}
