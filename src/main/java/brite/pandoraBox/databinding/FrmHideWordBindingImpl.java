/*
 * Fills FrmHideWordBinding from a view tree and keeps one expression current, which passes the
 * view model's hidden-word LiveData result to a shimmer container. The public constructor maps 16
 * views into an array by id, the private one casts the array slots into the base fields, and
 * invalidateAll then schedules the first pass. setViewModel and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under
 * the lock, re-reads getGetHiddenWordResult(), re-registers the observer and hands the value to
 * ViewHelperKt.visiblyWithApi.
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

public class FrmHideWordBindingImpl extends FrmHideWordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No include descriptors are supplied, so the included input layout is found by id like any
    // other view and wrapped in the constructor.
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slots 0 and 1 hold the root and the
    // shimmer view, which have no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutInput, 2);
    sViewsWithIds.put(R.id.lnTop, 3);
    sViewsWithIds.put(R.id.lnBack, 4);
    sViewsWithIds.put(R.id.imgBack, 5);
    sViewsWithIds.put(R.id.tvBack, 6);
    sViewsWithIds.put(R.id.tvTitle, 7);
    sViewsWithIds.put(R.id.btnAdd, 8);
    sViewsWithIds.put(R.id.btnClose, 9);
    sViewsWithIds.put(R.id.tvSubmit, 10);
    sViewsWithIds.put(R.id.tvDesHideWord, 11);
    sViewsWithIds.put(R.id.tvDetailHideWord, 12);
    sViewsWithIds.put(R.id.scrollView, 13);
    sViewsWithIds.put(R.id.rvHideWord, 14);
    sViewsWithIds.put(R.id.tvAddHideWord, 15);
  }
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  /**
   * Target of both steps in executeBindings: it receives item_hidden_topic once and then the
   * current API result on each relevant pass.
   */
  @NonNull
  private final com.facebook.shimmer.ShimmerFrameLayout mboundView1;

  public FrmHideWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the slot count: ids occupy slots 2 through 15, and slots 0 and 1 are the untagged
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FrmHideWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count for the single observed field, id 0, which is the LiveData
    // that onFieldChange handles. Slot 2 is wrapped in its own binding only when a view was found,
    // otherwise layoutInput stays null.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , bindings[2] != null ? brite.pandoraBox.databinding.LayoutInputHideWordBinding.bind((View) bindings[2]) : null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.core.widget.NestedScrollView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Records this binding on the root view so that a later lookup from that view finds this
    // instance.
    setRootTag(root);
    // Must run last, because the pass it schedules reads the fields assigned above.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // An assignment rather than an OR; 0x4 lies inside the 0x7 mask, so the first pass runs
        // both the item layout step and the LiveData read.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the binding id of the viewModel variable
    if (BR.viewModel == variableId) {
      setViewModel((brite.pandoraBox.viewmodel.SettingHiddenWordViewModel) variable);
    }
    else {
      // Ids other than viewModel are reported as unset so the caller can tell that this layout
      // does not declare them.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable brite.pandoraBox.viewmodel.SettingHiddenWordViewModel ViewModel) {
    // The field is written before the dirty bit so the next pass reads the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x2 & 0x7 is non-zero, so the next pass re-reads getGetHiddenWordResult from the new
        // model and moves the LiveData registration to it.
        mDirtyFlags |= 0x2L;
    }
    // Notifies listeners on this binding first, then asks the base class to schedule
    // executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Field id 0 is the slot that updateLiveDataRegistration(0, ...) fills in
            // executeBindings.
            return onChangeViewModelGetHiddenWordResult((androidx.lifecycle.LiveData<brite.pandoraBox.api.ApiResult<brite.pandoraBox.data.response.ResponseGetHiddenWord.GetHiddenWordResult>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGetHiddenWordResult(androidx.lifecycle.LiveData<brite.pandoraBox.api.ApiResult<brite.pandoraBox.data.response.ResponseGetHiddenWord.GetHiddenWordResult>> ViewModelGetHiddenWordResult, int fieldId) {
    // 0 stands for a change of the whole object
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // A change reported for a single property id returns false, so the base class does not
    // schedule a rebind for it.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a change that arrives during this pass sets fresh
    // bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<brite.pandoraBox.api.ApiResult<brite.pandoraBox.data.response.ResponseGetHiddenWord.GetHiddenWordResult>> viewModelGetHiddenWordResult = null;
    brite.pandoraBox.api.ApiResult<brite.pandoraBox.data.response.ResponseGetHiddenWord.GetHiddenWordResult> viewModelGetHiddenWordResultGetValue = null;
    brite.pandoraBox.viewmodel.SettingHiddenWordViewModel viewModel = mViewModel;

    // Any of 0x1, 0x2 or 0x4 leads here, so a new model, a changed LiveData or the first pass each
    // re-read the result.
    if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the LiveData stays null and null is registered below, so the
                // shimmer view is given a null result.
                if (viewModel != null) {
                    // read viewModel.getHiddenWordResult
                    viewModelGetHiddenWordResult = viewModel.getGetHiddenWordResult();
                }
        updateLiveDataRegistration(0, viewModelGetHiddenWordResult);


        // getValue stays null until the LiveData holds a value; visiblyWithApi then receives null.
        if (viewModelGetHiddenWordResult != null) {
            // read viewModel.getHiddenWordResult.getValue()
            viewModelGetHiddenWordResultGetValue = viewModelGetHiddenWordResult.getValue();
        }
    }
    // Only the initial bit passes this test. For example, setViewModel sets 0x2, and 0x2 & 0x4 is
    // 0, so the item layout is added once per invalidateAll and not on each model change.
    if ((dirtyFlags & 0x4L) != 0) {

        ViewHelperKt.addLayoutWithList(mboundView1, R.layout.item_hidden_topic);
    }
    // Runs after the item layout step on the first pass, so visiblyWithApi sees the shimmer view
    // already filled.
    if ((dirtyFlags & 0x7L) != 0) {

        ViewHelperKt.visiblyWithApi(mboundView1, viewModelGetHiddenWordResultGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: viewModel.getHiddenWordResult
      0x2L: viewModel
      0x4L: initial binding
  */
}
