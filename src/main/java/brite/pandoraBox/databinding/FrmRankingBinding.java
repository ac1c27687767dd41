/*
 * Exposes the eight id-bearing views of the frm_ranking layout as typed fields and holds the
 * RankingViewModel the layout binds to. The static inflate and bind factories either create a
 * binding by inflating that layout or attach one to an existing view. When no binding component is
 * given, they use the default one. FrmRankingBindingImpl passes the located views through the
 * protected constructor and implements setViewModel, whose value getViewModel returns.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import brite.pandoraBox.R;
import brite.pandoraBox.viewmodel.RankingViewModel;

public abstract class FrmRankingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lnTitle;

  @NonNull
  public final LinearLayout lnTop;

  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvTime;

  /**
   * Written only by the implementation's setViewModel, which then announces the change under
   * BR.viewModel.
   */
  @Bindable
  protected RankingViewModel mViewModel;

  /**
   * Receives views already found in the hierarchy; _localFieldCount is the number of observable
   * slots, one here for the ranking LiveData.
   */
  protected FrmRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout lnTitle, LinearLayout lnTop, RecyclerView rvRanking,
      NestedScrollView scrollView, SwipeRefreshLayout swipeLayout, TextView tvNext,
      TextView tvPrevious, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnTitle = lnTitle;
    this.lnTop = lnTop;
    this.rvRanking = rvRanking;
    this.scrollView = scrollView;
    this.swipeLayout = swipeLayout;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable RankingViewModel viewModel);

  @Nullable
  public RankingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrmRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout joins root at once; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrmRankingBinding>inflateInternal(inflater, R.layout.frm_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FrmRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<FrmRankingBinding>inflateInternal(inflater, R.layout.frm_ranking, null, false, component);
  }

  public static FrmRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrmRankingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding registered for R.layout.frm_ranking around an existing view; the cast
    // narrows the library's generic result to this type.
    return (FrmRankingBinding)bind(component, view, R.layout.frm_ranking);
  }
}
