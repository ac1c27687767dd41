/*
 * Builds the frm_confirm_infomation_topic binding by walking the inflated tree once with
 * mapBindings, which puts each listed view into an array slot, then hands those slots to the
 * parent constructor. Slot 0 is the root ConstraintLayout and slots 1 to 12 are the named views.
 * The layout has no variables or observable fields, so a binding pass writes nothing and
 * mDirtyFlags only records whether a pass is pending.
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

public class FrmConfirmInfomationTopicBindingImpl extends FrmConfirmInfomationTopicBinding {

  /**
   * Null because this layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot; these numbers must match the indexes the private constructor
    // reads, e.g. R.id.rvUrl at 4 becomes bindings[4] for rvUrl.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgTopic, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.view1, 3);
    sViewsWithIds.put(R.id.rvUrl, 4);
    sViewsWithIds.put(R.id.imgComment, 5);
    sViewsWithIds.put(R.id.tvName, 6);
    sViewsWithIds.put(R.id.view2, 7);
    sViewsWithIds.put(R.id.tvNotice, 8);
    sViewsWithIds.put(R.id.tvDesNotice, 9);
    sViewsWithIds.put(R.id.tvDetailNotice, 10);
    sViewsWithIds.put(R.id.tvRepair, 11);
    sViewsWithIds.put(R.id.tvAccept, 12);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FrmConfirmInfomationTopicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots: the root at 0 plus the named views up to slot 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FrmConfirmInfomationTopicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: imgComment comes first but is
    // read from bindings[5]; the 0 means no observed fields.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on root so it can be found from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag used here and means a full pass is pending; writes are guarded by
        // this.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the pending flag, since no view depends on any data.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
