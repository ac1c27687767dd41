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
 * Dirty bits: 0x1 means the hidden topic LiveData changed, 0x2 means the empty LiveData changed,
 * 0x4 means the view model was set, and 0x8 means a full rebind.
 */
public class FrmHiddenTopicBindingImpl extends FrmHiddenTopicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 (the root), slot 1 (the shimmer) and slot 2 (emptyTopicHidden) are matched by tag.
    // layoutTop is a plain included layout, found by its id like the other views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutTop, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.scrollView, 5);
    sViewsWithIds.put(R.id.rvHiddenTopic, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final ShimmerFrameLayout mboundView1;

  private long mDirtyFlags = -1L;

  public FrmHiddenTopicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FrmHiddenTopicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: 0 is getHiddenTopicResult and 1 is empty.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[2]
        , bindings[3] != null ? brite.pandoraBox.databinding.LayoutTopHiddenTopicBinding.bind((android.view.View) bindings[3]) : null
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        );
    this.emptyTopicHidden.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is inside every section mask, so this reruns all of them.
        mDirtyFlags = 0x8L;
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
      setViewModel((brite.pandoraBox.viewmodel.HiddenTopicViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable brite.pandoraBox.viewmodel.HiddenTopicViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelGetHiddenTopicResult((androidx.lifecycle.LiveData<brite.pandoraBox.api.ApiResult<brite.pandoraBox.data.response.ResponseHiddenTopics.HiddenTopicsResult>>) object, fieldId);
      case 1 :
        return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGetHiddenTopicResult(androidx.lifecycle.LiveData<brite.pandoraBox.api.ApiResult<brite.pandoraBox.data.response.ResponseHiddenTopics.HiddenTopicsResult>> ViewModelGetHiddenTopicResult, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    brite.pandoraBox.viewmodel.HiddenTopicViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<brite.pandoraBox.api.ApiResult<brite.pandoraBox.data.response.ResponseHiddenTopics.HiddenTopicsResult>> viewModelGetHiddenTopicResult = null;
    brite.pandoraBox.api.ApiResult<brite.pandoraBox.data.response.ResponseHiddenTopics.HiddenTopicsResult> viewModelGetHiddenTopicResultGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
    java.lang.Boolean viewModelEmptyGetValue = null;
    boolean viewModelEmptyValue = false;
    int emptyTopicHiddenVisibility = 0;

    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getHiddenTopicResult
                    viewModelGetHiddenTopicResult = viewModel.getGetHiddenTopicResult();
                }
                // Also called with null, so a previous view model's LiveData stops triggering this
                // binding.
                updateLiveDataRegistration(0, viewModelGetHiddenTopicResult);

                if (viewModelGetHiddenTopicResult != null) {
                    // read viewModel.getHiddenTopicResult.getValue()
                    viewModelGetHiddenTopicResultGetValue = viewModelGetHiddenTopicResult.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.getEmpty();
                }
                updateLiveDataRegistration(1, viewModelEmpty);

                if (viewModelEmpty != null) {
                    // read viewModel.empty.getValue()
                    viewModelEmptyGetValue = viewModelEmpty.getValue();
                }

                // A missing value unboxes to false, so the empty view stays hidden until the first
                // result.
                viewModelEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyGetValue);
                // read safeUnbox(viewModel.empty.getValue()) ? View.VISIBLE : View.GONE
                emptyTopicHiddenVisibility = ((viewModelEmptyValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {
        this.emptyTopicHidden.setVisibility(emptyTopicHiddenVisibility);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Runs only on a full rebind, so the placeholder rows are added to the shimmer once.
        ViewHelperKt.addLayoutWithList(this.mboundView1, R.layout.item_hidden_topic);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // The shimmer shows only while the request is LOADING.
        ViewHelperKt.visiblyWithApi(this.mboundView1, viewModelGetHiddenTopicResultGetValue);
    }
  }
}
