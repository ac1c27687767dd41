/*
 * Binds the my-comments layout to a MyCommentViewModel, whose getMyCommentsResult LiveData
 * controls the shimmer placeholder; the other views are only held as fields. Setting the view
 * model or an update of that LiveData sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then rereads the LiveData and reapplies the shimmer visibility. Placeholder rows
 * are added to the shimmer only on a full rebind, such as the one the constructor's invalidateAll
 * starts.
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

/**
 * Dirty bits: 0x1 means the getMyCommentsResult LiveData changed, 0x2 means the view model was set, and
 * 0x4 means a full rebind. executeBindings takes all of them at once and clears them.
 */
public class FrmMyCommentBindingImpl extends FrmMyCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because no include in this layout has its own binding.
    sIncludes = null;
    // Slot 0 (the root) and slot 1 (the shimmer) are matched by tag; the other slots by id.
    sViewsWithIds = new SparseIntArray();
    // Each id is paired with its slot; with the tagged slots 0 and 1, these fill the 10-slot array
    // from 0 to 9.
    sViewsWithIds.put(R.id.swipeLayout, 2);
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.rvMyComment, 4);
    sViewsWithIds.put(R.id.lnEmpty, 5);
    sViewsWithIds.put(R.id.tvTryAgain, 6);
    sViewsWithIds.put(R.id.lnUndo, 7);
    sViewsWithIds.put(R.id.tvNumberDelete, 8);
    sViewsWithIds.put(R.id.tvUndo, 9);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final ShimmerFrameLayout mboundView1;

  /**
   * Starts with every bit set, but the constructor's invalidateAll sets it to 0x4 before the first
   * pass.
   */
  private long mDirtyFlags = -1L;

  public FrmMyCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills slots 0 to 9 in one walk of the view tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  /**
   * Views go to the base constructor in its parameter order, not slot order, so each cast must
   * follow its index rather than its position in the list.
   */
  private FrmMyCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is one local field, the getMyCommentsResult LiveData, registered as id 0 in executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The tag used to find the view is cleared once the view is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 4 is the view model's variable id, the same id passed to notifyPropertyChanged.
    if (BR.viewModel == variableId) {
      setViewModel((brite.pandoraBox.viewmodel.MyCommentViewModel) variable);
    }
    else {
      // An unknown id returns false and leaves the flags alone. A model of another type makes the
      // cast above throw.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable brite.pandoraBox.viewmodel.MyCommentViewModel ViewModel) {
    // Null is accepted: the next pass then reads no LiveData, so the observer under slot 0 is
    // dropped and visiblyWithApi gets null.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelGetMyCommentsResult((androidx.lifecycle.LiveData<brite.pandoraBox.api.ApiResult<brite.pandoraBox.data.response.ResponseListMyComment.ListMyCommentResult>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGetMyCommentsResult(androidx.lifecycle.LiveData<brite.pandoraBox.api.ApiResult<brite.pandoraBox.data.response.ResponseListMyComment.ListMyCommentResult>> ViewModelGetMyCommentsResult, int fieldId) {
    // LiveData updates come with BR._all. Returning true makes the base class ask for a rebind;
    // other field ids are ignored.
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
      // Copying and clearing happen under one lock, so a change that arrives mid-pass sets fresh
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    brite.pandoraBox.api.ApiResult<brite.pandoraBox.data.response.ResponseListMyComment.ListMyCommentResult> viewModelGetMyCommentsResultGetValue = null;
    brite.pandoraBox.viewmodel.MyCommentViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<brite.pandoraBox.api.ApiResult<brite.pandoraBox.data.response.ResponseListMyComment.ListMyCommentResult>> viewModelGetMyCommentsResult = null;

    // 0x7 takes any of the three bits, so a LiveData update, a new model or a full rebind all
    // reread the value. Example: an update sets 0x1. Since 0x1 & 0x7 is not 0, this read and the
    // visibility step run, but 0x1 & 0x4 is 0, so no rows are added again.
    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getMyCommentsResult
                    viewModelGetMyCommentsResult = viewModel.getGetMyCommentsResult();
                }
                // With a null LiveData this drops the old observer; otherwise it observes this
                // LiveData as slot 0.
                updateLiveDataRegistration(0, viewModelGetMyCommentsResult);

                if (viewModelGetMyCommentsResult != null) {
                    // read viewModel.getMyCommentsResult.getValue()
                    viewModelGetMyCommentsResultGetValue = viewModelGetMyCommentsResult.getValue();
                }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Runs only on a full rebind, so the placeholder rows are added to the shimmer once.
        ViewHelperKt.addLayoutWithList(this.mboundView1, R.layout.item_my_comment);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // The shimmer shows only while the request is LOADING.
        ViewHelperKt.visiblyWithApi(this.mboundView1, viewModelGetMyCommentsResultGetValue);
    }
  }
}
