/*
 * Declares the comment-topic screen's view fields, its view-model accessor and the static
 * factories that produce the binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the three-argument bind with R.layout.frm_comment_topic. The
 * concrete subclass then locates the views and passes them through the protected constructor into
 * the final fields. The view model lives in mMViewModel. The subclass's setMViewModel writes it
 * and schedules a rebind, and getMViewModel only reads it back.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import brite.pandoraBox.R;
import brite.pandoraBox.viewmodel.CommentTopicViewModel;

/**
 * Binding for frm_comment_topic: the topic header, the root comment (a data-bound include), its
 * replies, the bottom bar and a bindable CommentTopicViewModel.
 */
public abstract class FrmCommentTopicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  /**
   * Binding of the included detail header, created by that layout's own bind() on the view with id
   * clDetail.
   */
  @NonNull
  public final ItemLayoutDetailTopicBinding clDetail;

  @NonNull
  public final LayoutBottomTopicBinding layoutBottom;

  @NonNull
  public final RecyclerView listChildComment;

  /**
   * Binding of the included root comment. The subclass registers it as a contained binding, so its
   * invalidation, pending check, lifecycle owner and execution follow this binding.
   */
  @NonNull
  public final ItemLayoutCommentTopicBinding parentComment;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final AppCompatImageView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the subclass during each pass. Its listChildComment and totalComment LiveData drive
   * the shimmer visibility and the comment-count text.
   */
  @Bindable
  protected CommentTopicViewModel mMViewModel;

  /**
   * Receives views already located by the subclass. _localFieldCount is the number of observable
   * slots the base class tracks: two in the subclass, one per LiveData.
   */
  protected FrmCommentTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack, ItemLayoutDetailTopicBinding clDetail,
      LayoutBottomTopicBinding layoutBottom, RecyclerView listChildComment,
      ItemLayoutCommentTopicBinding parentComment, NestedScrollView scrollView,
      SwipeRefreshLayout swipeLayout, AppCompatImageView tvShare, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.clDetail = clDetail;
    this.layoutBottom = layoutBottom;
    this.listChildComment = listChildComment;
    this.parentComment = parentComment;
    this.scrollView = scrollView;
    this.swipeLayout = swipeLayout;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Passing null clears the
   * count text and stops observing the old model's LiveData on the next pass.
   */
  public abstract void setMViewModel(@Nullable CommentTopicViewModel mViewModel);

  @Nullable
  public CommentTopicViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static FrmCommentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmCommentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FrmCommentTopicBinding>inflateInternal(inflater, R.layout.frm_comment_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FrmCommentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmCommentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FrmCommentTopicBinding>inflateInternal(inflater, R.layout.frm_comment_topic, null, false, component);
  }

  @NonNull
  public static FrmCommentTopicBinding bind(@NonNull View view) {
    // Wraps a view already inflated from frm_comment_topic; if a binding is already tagged on that
    // view, that binding is returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmCommentTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated frm_comment_topic layout, or the cast fails.
    return (FrmCommentTopicBinding)bind(component, view, R.layout.frm_comment_topic);
  }
}
