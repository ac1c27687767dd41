/*
 * Holds typed references to the eighteen views of the item_layout_comment_topic layout, among them
 * a ProgressBar, a RecyclerView and several counters shown as TextViews. It also offers static
 * factories that inflate the layout or attach to a view already inflated from it. All factories
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The
 * framework then builds the concrete subclass, which locates the views and passes them into the
 * protected constructor. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent().
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brite.pandoraBox.R;

/**
 * Abstract so that the concrete subclass owns the rebind lifecycle; callers reach the views only
 * through these public final fields.
 */
public abstract class ItemLayoutCommentTopicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnReply;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final AppCompatImageView imgReply;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final LinearLayout lnDisLike;

  @NonNull
  public final LinearLayout lnInformation;

  @NonNull
  public final LinearLayout lnLike;

  @NonNull
  public final LinearLayoutCompat lnLikeControl;

  @NonNull
  public final LinearLayout lnReply;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvUrl;

  @NonNull
  public final TextView tvCountDislike;

  @NonNull
  public final TextView tvCountLike;

  @NonNull
  public final TextView tvCountReply;

  @NonNull
  public final TextView tvParent;

  @NonNull
  public final AppCompatTextView tvReply;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTimeComment;

  /**
   * Parameters follow the field names in alphabetical order, not the order of views in the layout,
   * so the subclass must cast each array slot to match this order exactly. A mismatch would raise
   * a ClassCastException or store the wrong view.
   */
  protected ItemLayoutCommentTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnReply, AppCompatImageView imgComment,
      AppCompatImageView imgReply, ConstraintLayout itemRoot, LinearLayout lnDisLike,
      LinearLayout lnInformation, LinearLayout lnLike, LinearLayoutCompat lnLikeControl,
      LinearLayout lnReply, ProgressBar progressBar, RecyclerView rvUrl, TextView tvCountDislike,
      TextView tvCountLike, TextView tvCountReply, TextView tvParent, AppCompatTextView tvReply,
      TextView tvReport, TextView tvTimeComment) {
    // The base class must be initialised before the fields, since it records the root and the
    // component the factories rely on.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReply = btnReply;
    this.imgComment = imgComment;
    this.imgReply = imgReply;
    this.itemRoot = itemRoot;
    this.lnDisLike = lnDisLike;
    this.lnInformation = lnInformation;
    this.lnLike = lnLike;
    this.lnLikeControl = lnLikeControl;
    this.lnReply = lnReply;
    this.progressBar = progressBar;
    this.rvUrl = rvUrl;
    this.tvCountDislike = tvCountDislike;
    this.tvCountLike = tvCountLike;
    this.tvCountReply = tvCountReply;
    this.tvParent = tvParent;
    this.tvReply = tvReply;
    this.tvReport = tvReport;
    this.tvTimeComment = tvTimeComment;
  }

  @NonNull
  public static ItemLayoutCommentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated view its layout parameters and, when attachToRoot is true, also
    // receives it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutCommentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the framework creates, so the result can be
    // returned as this type.
    return ViewDataBinding.<ItemLayoutCommentTopicBinding>inflateInternal(inflater, R.layout.item_layout_comment_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutCommentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched at each call, so a component set later through
    // DataBindingUtil is picked up.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutCommentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root that has no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemLayoutCommentTopicBinding>inflateInternal(inflater, R.layout.item_layout_comment_topic, null, false, component);
  }

  public static ItemLayoutCommentTopicBinding bind(@NonNull View view) {
    // Binding the same view twice goes through the framework's lookup by layout id rather than
    // creating fields directly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutCommentTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_layout_comment_topic.
    return (ItemLayoutCommentTopicBinding)bind(component, view, R.layout.item_layout_comment_topic);
  }
}
