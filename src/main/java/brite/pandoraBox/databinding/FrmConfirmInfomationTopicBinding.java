/*
 * Gives typed access to the twelve views of the frm_confirm_infomation_topic layout, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards
 * to its deprecated twin. That twin calls ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the layout id. A concrete subclass finds the views and passes them to the protected
 * constructor, which stores them in final fields, so they stay fixed for the life of the binding.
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
 * Abstract, so callers use only these fields and factories while the subclass does view lookup and
 * rebinding.
 */
public abstract class FrmConfirmInfomationTopicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final AppCompatImageView imgTopic;

  @NonNull
  public final RecyclerView rvUrl;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvDesNotice;

  @NonNull
  public final TextView tvDetailNotice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRepair;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * _localFieldCount, the number of observed fields, goes with the component and root to
   * ViewDataBinding; every view argument must come from the tree under _root.
   */
  protected FrmConfirmInfomationTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgComment, AppCompatImageView imgTopic,
      RecyclerView rvUrl, TextView tvAccept, TextView tvDesNotice, TextView tvDetailNotice,
      TextView tvName, TextView tvNotice, TextView tvRepair, TextView tvTitle, View view1,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgComment = imgComment;
    this.imgTopic = imgTopic;
    this.rvUrl = rvUrl;
    this.tvAccept = tvAccept;
    this.tvDesNotice = tvDesNotice;
    this.tvDetailNotice = tvDetailNotice;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvRepair = tvRepair;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static FrmConfirmInfomationTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmConfirmInfomationTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.frm_confirm_infomation_topic and returns the binding for its root, typed
    // as this class.
    return ViewDataBinding.<FrmConfirmInfomationTopicBinding>inflateInternal(inflater, R.layout.frm_confirm_infomation_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FrmConfirmInfomationTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmConfirmInfomationTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<FrmConfirmInfomationTopicBinding>inflateInternal(inflater, R.layout.frm_confirm_infomation_topic, null, false, component);
  }

  public static FrmConfirmInfomationTopicBinding bind(@NonNull View view) {
    // For a view inflated elsewhere; view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrmConfirmInfomationTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for view; the result is cast
    // to this class.
    return (FrmConfirmInfomationTopicBinding)bind(component, view, R.layout.frm_confirm_infomation_topic);
  }
}
