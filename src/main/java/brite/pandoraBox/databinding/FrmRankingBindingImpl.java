/*
 * Keeps the ranking screen's shimmer placeholder in step with the view model's ranking-topic
 * LiveData. mDirtyFlags records changes as bits: 0x1 for the LiveData value, 0x2 for the view
 * model and 0x4 for a full invalidation. setViewModel and the LiveData callback set bits and
 * request a rebind. executeBindings takes and clears the bits atomically, re-registers the
 * observer and updates the shimmer view. The placeholder list layout is attached only on a full
 * invalidation, while visibility is recomputed on every change.
 */
package brite.pandoraBox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brite.pandoraBox.BR;
import brite.pandoraBox.R;
import brite.pandoraBox.utils.ViewHelperKt;

import com.facebook.shimmer.ShimmerFrameLayout;

public class FrmRankingBindingImpl extends FrmRankingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 9 come from these ids, including swipeLayout; slot 0 is the LinearLayoutCompat
    // root and slot 1 the shimmer, neither listed here.
    sViewsWithIds.put(R.id.lnTop, 2);
    sViewsWithIds.put(R.id.lnTitle, 3);
    sViewsWithIds.put(R.id.tvPrevious, 4);
    sViewsWithIds.put(R.id.tvTime, 5);
    sViewsWithIds.put(R.id.tvNext, 6);
    sViewsWithIds.put(R.id.swipeLayout, 7);
    sViewsWithIds.put(R.id.scrollView, 8);
    sViewsWithIds.put(R.id.rvRanking, 9);
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  @Nullable
  private final ShimmerFrameLayout mboundView1;

  /**
   * Every bit set means pending work until the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public FrmRankingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: root at 0, shimmer at 1 and the eight id-mapped views at 2 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FrmRankingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier bits; 0x4 lies inside the 0x7 mask, so every block of
        // executeBindings runs.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((brite.pandoraBox.viewmodel.RankingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable brite.pandoraBox.viewmodel.RankingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flags the view model as changed so the next pass re-reads its LiveData; null is accepted
      // and leaves the shimmer with a null value.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelListRankingTopicResult((androidx.lifecycle.LiveData<brite.pandoraBox.api.ApiResult<brite.pandoraBox.data.response.ResponseListRankingTopic.ListRankingTopicResult>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelListRankingTopicResult(androidx.lifecycle.LiveData<brite.pandoraBox.api.ApiResult<brite.pandoraBox.data.response.ResponseListRankingTopic.ListRankingTopicResult>> ViewModelListRankingTopicResult, int fieldId) {
    // Only a whole-object change marks the value dirty and returns true to request a rebind; other
    // field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and resetting together under the lock means a change arriving mid-pass sets bits
      // for the following pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    brite.pandoraBox.api.ApiResult<brite.pandoraBox.data.response.ResponseListRankingTopic.ListRankingTopicResult> viewModelListRankingTopicResultGetValue = null;
    brite.pandoraBox.viewmodel.RankingViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<brite.pandoraBox.api.ApiResult<brite.pandoraBox.data.response.ResponseListRankingTopic.ListRankingTopicResult>> viewModelListRankingTopicResult = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getListRankingTopicResult
                    viewModelListRankingTopicResult = viewModel.getListRankingTopicResult();
                }
                // Points the slot 0 observer at the current LiveData; a null view model passes
                // null, dropping any earlier observation.
                updateLiveDataRegistration(0, viewModelListRankingTopicResult);


                if (viewModelListRankingTopicResult != null) {
                    // read viewModel.getListRankingTopicResult.getValue()
                    viewModelListRankingTopicResultGetValue = viewModelListRankingTopicResult.getValue();
                }
    }
    // Example: construction plus setViewModel gives 0x6, so this block and the visibility block
    // both run; a later LiveData update gives 0x1 and only visibility is refreshed.
    if ((dirtyFlags & 0x4L) != 0) {

        ViewHelperKt.addLayoutWithList(this.mboundView1, R.layout.item_layout_ranking);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Receives the current ApiResult, or null when the view model or its LiveData is missing.
        ViewHelperKt.visiblyWithApi(this.mboundView1, viewModelListRankingTopicResultGetValue);
    }
  }
}
