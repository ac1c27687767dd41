/*
 * Binds the comment-topic layout to a CommentTopicViewModel. The replies LiveData controls the
 * shimmer placeholder and the total LiveData sets a text view, while the root comment is a nested
 * binding carried along with this one. Setting the view model, or a change in either LiveData,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears all bits
 * in one locked step and reruns only the sections whose mask meets them. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and the end of executeBindings each also forward to the
 * included parentComment binding, so the two stay in step.
 */
package brite.pandoraBox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brite.pandoraBox.BR;
import brite.pandoraBox.R;
import brite.pandoraBox.utils.ViewHelperKt;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Dirty bits: 0x1 means the listChildComment LiveData changed, 0x2 means the totalComment LiveData
 * changed, 0x4 means the view model was set, and 0x8 means a full rebind. The root comment is the
 * included item_layout_comment_topic binding, which keeps its own flags.
 */
public class FrmCommentTopicBindingImpl extends FrmCommentTopicBinding {

  /**
   * Tells mapBindings which slot holds an included layout with its own variables, so that slot is
   * filled with a nested binding instead of a plain view.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to binding slots for views found by id rather than by tag; built once and shared
   * by every instance.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 0 to 3 are matched by tag. Slot 4 is the included root comment, a direct child of the
    // view in slot 1. Slots 5 to 12 are found by id; clDetail and layoutBottom are plain included
    // layouts.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // Index 1 is the parent slot whose children are scanned. The three arrays line up by position,
    // so the first layout name, slot 4 and the first layout resource belong together.
    sIncludes.setIncludes(1,
        new String[] {"item_layout_comment_topic"},
        new int[] {4},
        new int[] {brite.pandoraBox.R.layout.item_layout_comment_topic});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 5);
    sViewsWithIds.put(R.id.tvTitle, 6);
    sViewsWithIds.put(R.id.tvShare, 7);
    sViewsWithIds.put(R.id.swipeLayout, 8);
    sViewsWithIds.put(R.id.scrollView, 9);
    sViewsWithIds.put(R.id.clDetail, 10);
    sViewsWithIds.put(R.id.listChildComment, 11);
    sViewsWithIds.put(R.id.layoutBottom, 12);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final ShimmerFrameLayout mboundView3;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x8 before
   * any binding pass runs.
   */
  private long mDirtyFlags = -1L;

  public FrmCommentTopicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once to fill a 13-slot array, slots 0 to 12, which the
    // private constructor then casts into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  /**
   * bindings[10] and bindings[12] are bound only when found, so if either include is absent from
   * the inflated layout, its field is null.
   */
  private FrmCommentTopicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: 0 is listChildComment and 1 is totalComment.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[5]
        , bindings[10] != null ? brite.pandoraBox.databinding.ItemLayoutDetailTopicBinding.bind((android.view.View) bindings[10]) : null
        , bindings[12] != null ? brite.pandoraBox.databinding.LayoutBottomTopicBinding.bind((android.view.View) bindings[12]) : null
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (brite.pandoraBox.databinding.ItemLayoutCommentTopicBinding) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[9]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tag that mapBindings used to find each view is cleared once the view is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    // The included binding is invalidated, checked, given the lifecycle owner and executed along
    // with this one.
    setContainedBinding(this.parentComment);
    // Stores this binding on the root view, so a later lookup from that view returns this same
    // object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is inside every section mask, so this reruns all of them.
        mDirtyFlags = 0x8L;
    }
    // Marks the included root comment fully dirty too, so a full rebind here also redraws it.
    parentComment.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The included binding keeps its own flags, so pending work there counts even when this word
    // is 0.
    if (parentComment.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the mViewModel variable, the same id passed to notifyPropertyChanged.
    if (BR.mViewModel == variableId) {
      setMViewModel((brite.pandoraBox.viewmodel.CommentTopicViewModel) variable);
    }
    else {
      // An id this layout does not declare is reported as false and leaves the flags untouched. A
      // model of another type makes the cast above throw.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMViewModel(@Nullable brite.pandoraBox.viewmodel.CommentTopicViewModel MViewModel) {
    // The field is written before the bit is set, so the pass that the bit triggers reads the new
    // model. Null is accepted and makes both LiveData reads in executeBindings come out null.
    this.mMViewModel = MViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Lets anything observing this binding's own properties see the new view model.
    notifyPropertyChanged(BR.mViewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so its LiveData observers follow the same
    // lifecycle as this one.
    parentComment.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for the
    // replies and 1 for the total.
    switch (localFieldId) {
      case 0 :
        return onChangeMViewModelListChildComment((androidx.lifecycle.LiveData<brite.pandoraBox.api.ApiResult<java.util.List<brite.pandoraBox.data.response.ResponseCommentTopic.Comment>>>) object, fieldId);
      case 1 :
        return onChangeMViewModelTotalComment((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    // Any other slot reports no change, so no rebind is asked for.
    return false;
  }
  private boolean onChangeMViewModelListChildComment(androidx.lifecycle.LiveData<brite.pandoraBox.api.ApiResult<java.util.List<brite.pandoraBox.data.response.ResponseCommentTopic.Comment>>> MViewModelListChildComment, int fieldId) {
    // A LiveData update arrives with BR._all. Returning true lets the base class schedule the
    // rebind that picks up the new bit, while other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMViewModelTotalComment(androidx.lifecycle.LiveData<java.lang.String> MViewModelTotalComment, int fieldId) {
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
      // Bits are copied and cleared in one locked step, so a change that lands during this pass
      // sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    brite.pandoraBox.viewmodel.CommentTopicViewModel mViewModel = mMViewModel;
    androidx.lifecycle.LiveData<brite.pandoraBox.api.ApiResult<java.util.List<brite.pandoraBox.data.response.ResponseCommentTopic.Comment>>> mViewModelListChildComment = null;
    brite.pandoraBox.api.ApiResult<java.util.List<brite.pandoraBox.data.response.ResponseCommentTopic.Comment>> mViewModelListChildCommentGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> mViewModelTotalComment = null;
    java.lang.String mViewModelTotalCommentGetValue = null;

    // 0xf covers every bit, and with none set the reads are skipped. Example: a totalComment
    // update sets only 0x2. Since 0x2 & 0xd is 0, the replies are neither re-read nor
    // re-registered, while 0x2 & 0xe lets the total be read and the text set.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {

                if (mViewModel != null) {
                    // read mViewModel.listChildComment
                    mViewModelListChildComment = mViewModel.getListChildComment();
                }
                // Called even when the LiveData is null: null drops the observer left from an
                // earlier view model, and otherwise the new LiveData is observed under slot 0.
                updateLiveDataRegistration(0, mViewModelListChildComment);

                if (mViewModelListChildComment != null) {
                    // read mViewModel.listChildComment.getValue()
                    mViewModelListChildCommentGetValue = mViewModelListChildComment.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (mViewModel != null) {
                    // read mViewModel.totalComment
                    mViewModelTotalComment = mViewModel.getTotalComment();
                }
                // Same as for slot 0, but for the total under slot 1.
                updateLiveDataRegistration(1, mViewModelTotalComment);

                if (mViewModelTotalComment != null) {
                    // read mViewModel.totalComment.getValue()
                    mViewModelTotalCommentGetValue = mViewModelTotalComment.getValue();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {
        // With no view model, or no value posted yet, the text is set to null.
        TextViewBindingAdapter.setText(this.mboundView2, mViewModelTotalCommentGetValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Runs only on a full rebind, so the placeholder rows are added to the shimmer once.
        ViewHelperKt.addLayoutWithList(this.mboundView3, R.layout.item_layout_comment_topic);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // The shimmer shows only while the replies are LOADING.
        ViewHelperKt.visiblyWithApi(this.mboundView3, mViewModelListChildCommentGetValue);
    }
    // Runs the included root comment's pending bindings last, after this layout's own views are
    // set.
    executeBindingsOn(parentComment);
  }
}
