/*
 * Builds the frm_create_comment binding. mapBindings walks the inflated tree once and stores every
 * view listed in sViewsWithIds in the slot that table names. The private constructor then passes
 * those slots to the parent in its parameter order. Slot 0 holds the root ConstraintLayout and
 * slots 1 to 16 hold the named views. No variables or observable fields exist, so a binding pass
 * only resets mDirtyFlags.
 */
package brite.pandoraBox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brite.pandoraBox.R;

public class FrmCreateCommentBindingImpl extends FrmCreateCommentBinding {

  /**
   * Null because no other layout is included.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots read back in the private constructor, so changing a number here means
    // changing the matching bindings[] index, e.g. R.id.viewPager at 16 feeds viewPager.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lnTop, 1);
    sViewsWithIds.put(R.id.lnBack, 2);
    sViewsWithIds.put(R.id.imgBack, 3);
    sViewsWithIds.put(R.id.tvBack, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.lnIndicator, 6);
    sViewsWithIds.put(R.id.lnInput, 7);
    sViewsWithIds.put(R.id.imgInput, 8);
    sViewsWithIds.put(R.id.tvInput, 9);
    sViewsWithIds.put(R.id.lnConfirm, 10);
    sViewsWithIds.put(R.id.imgConfirm, 11);
    sViewsWithIds.put(R.id.tvConfirm, 12);
    sViewsWithIds.put(R.id.lnFinnish, 13);
    sViewsWithIds.put(R.id.imgFinnish, 14);
    sViewsWithIds.put(R.id.tvFinnish, 15);
    sViewsWithIds.put(R.id.viewPager, 16);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FrmCreateCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 slots: the root at 0 plus slots 1 to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FrmCreateCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reads slots in the parent's parameter order, e.g. imgBack from 3, imgConfirm from 11 and
    // imgFinnish from 14; the 0 means no observed local fields.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (androidx.viewpager2.widget.ViewPager2) bindings[16]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the root's plain tag before setRootTag stores this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so hasPendingBindings reports true until it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to write into views; only the pending flag is cleared, under the same lock as
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
