/*
 * Copies SearchTopicViewModel state into the search-topic views and reacts to two LiveData values,
 * statusListData and noTopic. Changes are recorded as bits in mDirtyFlags: 0x1 for statusListData,
 * 0x2 for noTopic, 0x4 for a replaced view model and 0x8 for a full invalidate. executeBindings
 * later applies only the groups whose bits are set. Both setMViewModel and the LiveData path
 * through onFieldChange end in a rebind request. As a Function0.Listener, the class also receives
 * the list's scroll callback in _internalCallbackInvoke.
 */
package brite.pandoraBox.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brite.pandoraBox.BR;
import brite.pandoraBox.R;
import brite.pandoraBox.generated.callback.Function0;

public class FrmSearchTopicBindingImpl extends FrmSearchTopicBinding implements Function0.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // sViewsWithIds maps view ids to slots 8 to 19 of the bindings array. Slots 0 to 7 hold views
    // the constructor reads directly, such as container at 0 and tvShare at 1.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lnTop, 8);
    sViewsWithIds.put(R.id.btn_back, 9);
    sViewsWithIds.put(R.id.imgBack, 10);
    sViewsWithIds.put(R.id.tvTitle, 11);
    sViewsWithIds.put(R.id.searchView, 12);
    sViewsWithIds.put(R.id.btnSearch, 13);
    sViewsWithIds.put(R.id.textView3, 14);
    sViewsWithIds.put(R.id.spinner_type_sort, 15);
    sViewsWithIds.put(R.id.textView4, 16);
    sViewsWithIds.put(R.id.spinner_range, 17);
    sViewsWithIds.put(R.id.textView5, 18);
    sViewsWithIds.put(R.id.linearLayout, 19);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView4;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView5;
  @NonNull
  private final com.facebook.shimmer.ShimmerFrameLayout mboundView6;
  @NonNull
  private final ConstraintLayout mboundView7;
  // listeners
  @Nullable
  private final kotlin.jvm.functions.Function0 mCallback1;
  // runtime flags
  private long mDirtyFlags = 0xffffffffffffffffL;
  
  /**
   * The array has 20 slots because the highest index used is 19; every view must be resolved
   * before the private constructor casts them.
   */
  public FrmSearchTopicBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FrmSearchTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // The count of 2 covers the two observed LiveData fields, 0 for statusListData and 1 for
    // noTopic. Each cast reads one slot; for example, btnBack comes from slot 9, which matches
    // R.id.btn_back in sViewsWithIds.
    super(bindingComponent, root, 2
      , (android.widget.RelativeLayout) bindings[9]
      , (android.widget.TextView) bindings[13]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
      , (android.widget.LinearLayout) bindings[19]
      , (android.widget.LinearLayout) bindings[8]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
      , (android.widget.Spinner) bindings[17]
      , (android.widget.Spinner) bindings[15]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
      , (android.widget.TextView) bindings[18]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (android.widget.TextView) bindings[11]
      );
    // Each captured view has its tag cleared, and setRootTag then marks the root with this binding
    // so the library can find the binding from that view.
    this.container.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.core.widget.NestedScrollView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.tvShare.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new brite.pandoraBox.generated.callback.Function0(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside every mask tested in executeBindings (0xc, 0xd, 0xe and 0x8), so one
        // pass refreshes all views and also installs the one-time scroll hook and shimmer layout.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the mViewModel id is accepted; for any other id nothing is stored, and false tells the
    // caller that this layout does not know the variable.
    if (BR.mViewModel == variableId) {
      setMViewModel((brite.pandoraBox.viewmodel.SearchTopicViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMViewModel(@Nullable brite.pandoraBox.viewmodel.SearchTopicViewModel ViewModel) {
    // The reference is stored before bit 0x4 is set so that the rebind reads the new model.
    // Because 0x4 is inside 0xc, 0xd and 0xe, swapping models refreshes the text, list, shimmer
    // and empty-state views alike.
    this.mMViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.mViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration, 0 for statusListData and 1 for
    // noTopic; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeMViewModelStatusListData((androidx.lifecycle.LiveData<brite.pandoraBox.api.ApiResult<java.lang.Object>>) object, fieldId);
      case 1 :
        return onChangeMViewModelNoTopic((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMViewModelStatusListData(androidx.lifecycle.LiveData<brite.pandoraBox.api.ApiResult<java.lang.Object>> MViewModelStatusListData, int fieldId) {
    // Only a whole-value change (BR._all) sets bit 0x1. Returning true has the base class schedule
    // a rebind, which touches only views guarded by mask 0xd.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    return true;
  }
  private boolean onChangeMViewModelNoTopic(androidx.lifecycle.LiveData<java.lang.Boolean> MViewModelNoTopic, int fieldId) {
    // Same rule for noTopic with bit 0x2, which only mask 0xe covers, so only mboundView4 and
    // mboundView7 are refreshed.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
    // fresh bits and gets its own later pass. Example: flags of 0x2 alone skip the 0xc and 0xd
    // work and rebind only the two empty-state containers.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mViewModelTextCategoryName = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> mViewModelShare = null;
    boolean mViewModelHaveKeyWord = false;
    brite.pandoraBox.viewmodel.SearchTopicViewModel mViewModel = mMViewModel;
    brite.pandoraBox.api.ApiResult mViewModelStatusListDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> mViewModelNoTopic = null;
    brite.pandoraBox.adapter.SearchAdapter mViewModelTopicAdapter = null;
    kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> mViewModelScrollChange = null;
    androidx.lifecycle.LiveData<brite.pandoraBox.api.ApiResult<java.lang.Object>> mViewModelStatusListData = null;
    boolean mViewModelNoTopicValue = false;
    java.lang.Boolean mViewModelNoTopicGetValue = null;
    int mboundView2Visibility = 0;
    int mboundView3Visibility = 0;
    int mboundView4Visibility = 0;
    int mboundView7Visibility = 0;

    if ((dirtyFlags & 0xfL) != 0) {


            // read mViewModel
            mViewModel = mMViewModel;


        // Mask 0xc (model replaced or full invalidate) reads the plain properties. haveKeyWord
        // makes exactly one of mboundView2 and mboundView3 visible. With a null model, haveKeyWord
        // stays false, so mboundView2 is hidden and mboundView3 is shown with null text.
        if ((dirtyFlags & 0xcL) != 0) {

                if (mViewModel != null) {
                    // read mViewModel.share
                    mViewModelShare = mViewModel.getShare();
                    // read mViewModel.haveKeyWord
                    mViewModelHaveKeyWord = mViewModel.getHaveKeyWord();
                    // read mViewModel.topicAdapter
                    mViewModelTopicAdapter = mViewModel.getTopicAdapter();
                    // read mViewModel.scrollChange
                    mViewModelScrollChange = mViewModel.getScrollChange();
                    // read mViewModel.textCategoryName
                    mViewModelTextCategoryName = mViewModel.getTextCategoryName();
                }


                if ((dirtyFlags & 0xcL) != 0) {
                    if(mViewModelHaveKeyWord) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // read mViewModel.haveKeyWord ? View.VISIBLE : View.GONE
                mboundView2Visibility = ((mViewModelHaveKeyWord) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mViewModel.haveKeyWord ? View.GONE : View.VISIBLE
                mboundView3Visibility = ((mViewModelHaveKeyWord) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xd fetches statusListData from the current model; registering it under id 0 routes
        // its later changes to onFieldChange case 0.
        if ((dirtyFlags & 0xdL) != 0) {
            if(mViewModel != null) {
                // read mViewModel.statusListData
                mViewModelStatusListData = mViewModel.getStatusListData();
            }
            updateLiveDataRegistration(0, mViewModelStatusListData);


            if ((dirtyFlags & 0xdL) != 0) {
                if(mViewModelStatusListData != null) {
                    // read mViewModel.statusListData.getValue()
                    mViewModelStatusListDataGetValue = mViewModelStatusListData.getValue();
                }
            }
        }
        // Mask 0xe does the same for noTopic under id 1.
        if ((dirtyFlags & 0xeL) != 0) {
            if(mViewModel != null) {
                // read mViewModel.noTopic
                mViewModelNoTopic = mViewModel.getNoTopic();
            }
            updateLiveDataRegistration(1, mViewModelNoTopic);


            // safeUnbox turns a missing or null noTopic value into false, which shows the list
            // area mboundView4 and hides mboundView7; a true value swaps them.
            if ((dirtyFlags & 0xeL) != 0) {
                if(mViewModelNoTopic != null) {
                    // read mViewModel.noTopic.getValue()
                    mViewModelNoTopicGetValue = mViewModelNoTopic.getValue();
                }


                // read safeUnbox(mViewModel.noTopic.getValue())
                mViewModelNoTopicValue = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelNoTopicGetValue);
                if ((dirtyFlags & 0xeL) != 0) {
                    if(mViewModelNoTopicValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read safeUnbox(mViewModel.noTopic.getValue()) ? View.GONE : View.VISIBLE
                mboundView4Visibility = ((mViewModelNoTopicValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(mViewModel.noTopic.getValue()) ? View.VISIBLE : View.GONE
                mboundView7Visibility = ((mViewModelNoTopicValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {
        // The adapter, scroll-change handler and share action are reapplied from the current
        // model, or with null when there is none.
        this.mboundView2.setVisibility(mboundView2Visibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mViewModelTextCategoryName);
        this.mboundView3.setVisibility(mboundView3Visibility);
        this.mboundView5.setAdapter(mViewModelTopicAdapter);
        brite.pandoraBox.utils.ViewHelperKt.onIdleScrollAndLoadMore(this.mboundView5, mViewModelScrollChange);
        brite.pandoraBox.utils.ViewHelperKt.clickShare(this.tvShare, mViewModelShare);
    }
    // In this class only invalidateAll sets 0x8, so the scroll hook with mCallback1 and the
    // placeholder built from item_layout_ranking are installed on full passes, not on a model
    // swap.
    if ((dirtyFlags & 0x8L) != 0) {
        brite.pandoraBox.utils.ViewHelperKt.onScroll(this.mboundView5, this.mCallback1);
        brite.pandoraBox.utils.ViewHelperKt.addLayoutWithList(this.mboundView6, R.layout.item_layout_ranking);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // Shimmer visibility follows the latest ApiResult, which is null when either the model or
        // its LiveData is missing.
        brite.pandoraBox.utils.ViewHelperKt.visiblyWithApi(this.mboundView6, mViewModelStatusListDataGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        this.mboundView4.setVisibility(mboundView4Visibility);
        this.mboundView7.setVisibility(mboundView7Visibility);
    }
  }
  // callback impls
  // invoked by the list's scroll callback
  @Override
  public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
    // localize variables for thread safety
    // mViewModel != null
    boolean mViewModelJavaLangObjectNull = false;
    // mViewModel
    brite.pandoraBox.viewmodel.SearchTopicViewModel mViewModel = mMViewModel;



    // The model is read once into a local and null-checked, so a callback that fires while no
    // model is set does nothing. sourceId is not consulted, and the Unit result is always null.
    mViewModelJavaLangObjectNull = (mViewModel) != (null);
    if (mViewModelJavaLangObjectNull) {



        mViewModel.hideKeyboard();
    }
    return null;
  }
}
