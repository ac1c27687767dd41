/*
 * Keeps the notifications screen's shimmer placeholder in step with the view model's notifications
 * LiveData. Bits in mDirtyFlags record what changed: 0x1 for the LiveData value, 0x2 for the view
 * model and 0x4 for a full invalidation. Setters and the LiveData callback set bits and request a
 * rebind. executeBindings later reads and clears the bits in one synchronized step, re-registers
 * the LiveData observer and updates the shimmer view. The placeholder list layout is attached only
 * on a full invalidation, while visibility follows every change.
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

public class FrmNotificationsBindingImpl extends FrmNotificationsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array built by mapBindings; slot 0 (root) and slot 1
    // (shimmer) are not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.rvNotification, 3);
    sViewsWithIds.put(R.id.lnEmpty, 4);
    sViewsWithIds.put(R.id.tvTryAgain, 5);
  }

  @Nullable
  private final ShimmerFrameLayout mboundView1;

  /**
   * Starts with every bit set so the binding reports pending work until the constructor's
   * invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public FrmNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root SwipeRefreshLayout at 0, the shimmer at 1 and the four id-mapped views
    // at 2 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FrmNotificationsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView1 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.swipeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing earlier bits with the one that makes every block of
        // executeBindings run.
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
      setViewModel((brite.pandoraBox.viewmodel.NotificationsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable brite.pandoraBox.viewmodel.NotificationsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks the view model as changed so the next executeBindings re-reads its LiveData; a null
      // view model is accepted and yields a null value for the shimmer.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelGetNotificationsResult((androidx.lifecycle.LiveData<brite.pandoraBox.api.ApiResult<brite.pandoraBox.data.response.ResponseNotifications.NotificationsResult>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGetNotificationsResult(androidx.lifecycle.LiveData<brite.pandoraBox.api.ApiResult<brite.pandoraBox.data.response.ResponseNotifications.NotificationsResult>> ViewModelGetNotificationsResult, int fieldId) {
    // Only a whole-object change marks the value dirty and asks for a rebind; any other field id
    // is ignored and returns false.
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
      // Snapshots and clears the flags under the lock, so changes arriving during binding set
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    brite.pandoraBox.api.ApiResult<brite.pandoraBox.data.response.ResponseNotifications.NotificationsResult> viewModelGetNotificationsResultGetValue = null;
    brite.pandoraBox.viewmodel.NotificationsViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<brite.pandoraBox.api.ApiResult<brite.pandoraBox.data.response.ResponseNotifications.NotificationsResult>> viewModelGetNotificationsResult = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getNotificationsResult
                    viewModelGetNotificationsResult = viewModel.getGetNotificationsResult();
                }
                // Moves the slot 0 observer to the current LiveData; with a null view model it
                // receives null and the earlier observation is dropped.
                updateLiveDataRegistration(0, viewModelGetNotificationsResult);


                if (viewModelGetNotificationsResult != null) {
                    // read viewModel.getNotificationsResult.getValue()
                    viewModelGetNotificationsResultGetValue = viewModelGetNotificationsResult.getValue();
                }
    }
    // Example: after construction and setViewModel the flags are 0x6, so this block and the
    // visibility block both run; a later LiveData update gives 0x1 and skips this block.
    if ((dirtyFlags & 0x4L) != 0) {

        ViewHelperKt.addLayoutWithList(this.mboundView1, R.layout.item_layout_notification);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        ViewHelperKt.visiblyWithApi(this.mboundView1, viewModelGetNotificationsResultGetValue);
    }
  }
}
