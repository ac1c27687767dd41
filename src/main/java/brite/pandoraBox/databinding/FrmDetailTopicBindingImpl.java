/*
 * Wires the 37 slots of frm_detail_topic into the parent binding. Slot 0 is the root
 * ConstraintLayout, and ids fill slots 1 to 36. Those ids cover the normal and search top bars,
 * the page description and image rows, the first, previous, next and last page controls, the
 * swipe-refresh comment list, the empty state, the page selector and the two includes. Views are
 * cast positionally, so the argument order must match the parent constructor's parameter list. The
 * dirty flag only marks that a pass is pending.
 */
package brite.pandoraBox.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brite.pandoraBox.R;

/**
 * There is nothing to bind. clDetail and layoutBottom are plain view bindings of their included
 * layouts, found by id like the other views.
 */
public class FrmDetailTopicBindingImpl extends FrmDetailTopicBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Without an include table, the roots with ids clDetail and layoutBottom are collected like
    // ordinary views.
    sIncludes = null;
    // Every slot must stay below 37, the array size passed to mapBindings. An id absent from the
    // inflated layout leaves its slot null.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lnTop, 1);
    sViewsWithIds.put(R.id.lnTopNormal, 2);
    sViewsWithIds.put(R.id.lnBack, 3);
    sViewsWithIds.put(R.id.imgBack, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.imgSearch, 6);
    sViewsWithIds.put(R.id.tvShare, 7);
    sViewsWithIds.put(R.id.lnTopSearch, 8);
    sViewsWithIds.put(R.id.imgBackSearch, 9);
    sViewsWithIds.put(R.id.edtSearch, 10);
    sViewsWithIds.put(R.id.imgClear, 11);
    sViewsWithIds.put(R.id.tvCancel, 12);
    sViewsWithIds.put(R.id.clDetail, 13);
    sViewsWithIds.put(R.id.lnDesPage, 14);
    sViewsWithIds.put(R.id.tvDesPage, 15);
    sViewsWithIds.put(R.id.tvResult, 16);
    sViewsWithIds.put(R.id.lnImage, 17);
    sViewsWithIds.put(R.id.textView5, 18);
    sViewsWithIds.put(R.id.lnPageControl, 19);
    sViewsWithIds.put(R.id.lnFirstPage, 20);
    sViewsWithIds.put(R.id.imgFirstPage, 21);
    sViewsWithIds.put(R.id.tvFirstPage, 22);
    sViewsWithIds.put(R.id.lnPreviousPage, 23);
    sViewsWithIds.put(R.id.imgPreviousPage, 24);
    sViewsWithIds.put(R.id.tvPreviousPage, 25);
    sViewsWithIds.put(R.id.lnNextPage, 26);
    sViewsWithIds.put(R.id.tvNextPage, 27);
    sViewsWithIds.put(R.id.imgNextPage, 28);
    sViewsWithIds.put(R.id.lnLastPage, 29);
    sViewsWithIds.put(R.id.tvLastPage, 30);
    sViewsWithIds.put(R.id.imgLastPage, 31);
    sViewsWithIds.put(R.id.swipeLayout, 32);
    sViewsWithIds.put(R.id.rvComment, 33);
    sViewsWithIds.put(R.id.clEmpty, 34);
    sViewsWithIds.put(R.id.rvSelectPage, 35);
    sViewsWithIds.put(R.id.layoutBottom, 36);
  }
  // runtime flags
  private long mDirtyFlags = 0xffffffffffffffffL;
  
  public FrmDetailTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    // 37 is one more than the highest slot, 36.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }
  private FrmDetailTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // The two included layouts are bound through their own bind() only when their root view was
    // found; otherwise null is passed.
    super(bindingComponent, root, 0
      , bindings[13] != null ? brite.pandoraBox.databinding.ItemLayoutDetailTopicBinding.bind((android.view.View) bindings[13]) : null
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.EditText) bindings[10]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
      , (android.widget.ImageView) bindings[11]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , bindings[36] != null ? brite.pandoraBox.databinding.LayoutBottomTopicBinding.bind((android.view.View) bindings[36]) : null
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.LinearLayout) bindings[20]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.LinearLayout) bindings[29]
      , (android.widget.LinearLayout) bindings[26]
      , (android.widget.LinearLayout) bindings[19]
      , (android.widget.LinearLayout) bindings[23]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[33]
      , (androidx.recyclerview.widget.RecyclerView) bindings[35]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[32]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[15]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
      , (android.widget.TextView) bindings[16]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      , (android.widget.TextView) bindings[5]
      );
    // clRoot is the root view from slot 0; its mapping tag is cleared once it has been located.
    this.clRoot.setTag(null);
    // Stores this binding on the root, so bind() on the same view returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // No bit is tested in executeBindings, so this single flag only marks the pass as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variables exist; the value is ignored and the id is reported as handled.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, nothing is observed, so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound in this layout, so a pass only clears the flags.
    synchronized(this) {
      // Written under the same lock that hasPendingBindings reads, so that check sees either the
      // pending flag or zero.
      mDirtyFlags = 0;
    }
  }
}
