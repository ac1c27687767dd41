/*
 * Gives typed access to the views of the frm_detail_topic layout, including two nested bindings,
 * clDetail and layoutBottom, that stand for included layouts. Every field except clEmpty is marked
 * @Nullable, so callers must expect any of them to be null and check before use. clEmpty is the
 * only field promised to be non-null. The static factories fill in
 * DataBindingUtil.getDefaultComponent() where no component is passed, and reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.frm_detail_topic. The
 * protected constructor copies each argument into its final field without checks, so the subclass
 * decides which views, or nulls, the fields hold.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import brite.pandoraBox.R;

/**
 * Abstract: the subclass finds the views, and which fields end up null rests entirely on what it
 * passes.
 */
public abstract class FrmDetailTopicBinding extends ViewDataBinding {
  /**
   * A binding object, not a View: reach its views through its own fields, after checking this
   * reference for null.
   */
  @Nullable
  public final ItemLayoutDetailTopicBinding clDetail;

  @NonNull
  public final ConstraintLayout clEmpty;

  @Nullable
  public final ConstraintLayout clRoot;

  @Nullable
  public final EditText edtSearch;

  @Nullable
  public final AppCompatImageView imgBack;

  @Nullable
  public final AppCompatImageView imgBackSearch;

  @Nullable
  public final ImageView imgClear;

  @Nullable
  public final AppCompatImageView imgFirstPage;

  @Nullable
  public final AppCompatImageView imgLastPage;

  @Nullable
  public final AppCompatImageView imgNextPage;

  @Nullable
  public final AppCompatImageView imgPreviousPage;

  @Nullable
  public final AppCompatImageView imgSearch;

  /**
   * A nested binding like clDetail, with its own fields, held here by a nullable reference.
   */
  @Nullable
  public final LayoutBottomTopicBinding layoutBottom;

  @Nullable
  public final LinearLayout lnBack;

  @Nullable
  public final LinearLayout lnDesPage;

  @Nullable
  public final LinearLayout lnFirstPage;

  @Nullable
  public final LinearLayout lnImage;

  @Nullable
  public final LinearLayout lnLastPage;

  @Nullable
  public final LinearLayout lnNextPage;

  @Nullable
  public final LinearLayout lnPageControl;

  @Nullable
  public final LinearLayout lnPreviousPage;

  @Nullable
  public final LinearLayoutCompat lnTop;

  @Nullable
  public final LinearLayout lnTopNormal;

  @Nullable
  public final LinearLayout lnTopSearch;

  @Nullable
  public final RecyclerView rvComment;

  @Nullable
  public final RecyclerView rvSelectPage;

  /**
   * A SwipeRefreshLayout does not stop its refreshing indicator by itself; its owner must turn it
   * off after a pull.
   */
  @Nullable
  public final SwipeRefreshLayout swipeLayout;

  @Nullable
  public final TextView textView5;

  @Nullable
  public final TextView tvCancel;

  @Nullable
  public final TextView tvDesPage;

  @Nullable
  public final AppCompatTextView tvFirstPage;

  @Nullable
  public final AppCompatTextView tvLastPage;

  @Nullable
  public final AppCompatTextView tvNextPage;

  @Nullable
  public final AppCompatTextView tvPreviousPage;

  @Nullable
  public final TextView tvResult;

  /**
   * Typed as AppCompatImageView, so it takes image calls, not text calls.
   */
  @Nullable
  public final AppCompatImageView tvShare;

  @Nullable
  public final TextView tvTitle;

  /**
   * Parameters match the fields one for one in the same order; any may be null except clEmpty,
   * whose annotation promises a view.
   */
  protected FrmDetailTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemLayoutDetailTopicBinding clDetail, ConstraintLayout clEmpty, ConstraintLayout clRoot,
      EditText edtSearch, AppCompatImageView imgBack, AppCompatImageView imgBackSearch,
      ImageView imgClear, AppCompatImageView imgFirstPage, AppCompatImageView imgLastPage,
      AppCompatImageView imgNextPage, AppCompatImageView imgPreviousPage,
      AppCompatImageView imgSearch, LayoutBottomTopicBinding layoutBottom, LinearLayout lnBack,
      LinearLayout lnDesPage, LinearLayout lnFirstPage, LinearLayout lnImage,
      LinearLayout lnLastPage, LinearLayout lnNextPage, LinearLayout lnPageControl,
      LinearLayout lnPreviousPage, LinearLayoutCompat lnTop, LinearLayout lnTopNormal,
      LinearLayout lnTopSearch, RecyclerView rvComment, RecyclerView rvSelectPage,
      SwipeRefreshLayout swipeLayout, TextView textView5, TextView tvCancel, TextView tvDesPage,
      AppCompatTextView tvFirstPage, AppCompatTextView tvLastPage, AppCompatTextView tvNextPage,
      AppCompatTextView tvPreviousPage, TextView tvResult, AppCompatImageView tvShare,
      TextView tvTitle) {
    // Hands the component, root and observed-field count to ViewDataBinding before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetail = clDetail;
    this.clEmpty = clEmpty;
    this.clRoot = clRoot;
    this.edtSearch = edtSearch;
    this.imgBack = imgBack;
    this.imgBackSearch = imgBackSearch;
    this.imgClear = imgClear;
    this.imgFirstPage = imgFirstPage;
    this.imgLastPage = imgLastPage;
    this.imgNextPage = imgNextPage;
    this.imgPreviousPage = imgPreviousPage;
    this.imgSearch = imgSearch;
    this.layoutBottom = layoutBottom;
    this.lnBack = lnBack;
    this.lnDesPage = lnDesPage;
    this.lnFirstPage = lnFirstPage;
    this.lnImage = lnImage;
    this.lnLastPage = lnLastPage;
    this.lnNextPage = lnNextPage;
    this.lnPageControl = lnPageControl;
    this.lnPreviousPage = lnPreviousPage;
    this.lnTop = lnTop;
    this.lnTopNormal = lnTopNormal;
    this.lnTopSearch = lnTopSearch;
    this.rvComment = rvComment;
    this.rvSelectPage = rvSelectPage;
    this.swipeLayout = swipeLayout;
    this.textView5 = textView5;
    this.tvCancel = tvCancel;
    this.tvDesPage = tvDesPage;
    this.tvFirstPage = tvFirstPage;
    this.tvLastPage = tvLastPage;
    this.tvNextPage = tvNextPage;
    this.tvPreviousPage = tvPreviousPage;
    this.tvResult = tvResult;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FrmDetailTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmDetailTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.frm_detail_topic and returns its binding as this class.
    return ViewDataBinding.<FrmDetailTopicBinding>inflateInternal(inflater, R.layout.frm_detail_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FrmDetailTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmDetailTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root has no parent layout parameters.
    return ViewDataBinding.<FrmDetailTopicBinding>inflateInternal(inflater, R.layout.frm_detail_topic, null, false, component);
  }

  public static FrmDetailTopicBinding bind(@NonNull View view) {
    // view must be the root of an inflated frm_detail_topic layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrmDetailTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind build the matching binding; the result is cast to
    // this class.
    return (FrmDetailTopicBinding)bind(component, view, R.layout.frm_detail_topic);
  }
}
