/*
 * Supplies the concrete frm_make_topic_input binding. The constructor finds the root and ten views
 * by id, hands them to the superclass and schedules one pass. No variables or observed fields
 * exist, so setVariable stores nothing, onFieldChange returns false, and executeBindings only
 * clears the dirty flags that invalidateAll set.
 */
package brite.pandoraBox.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brite.pandoraBox.R;

public class FrmMakeTopicInputBindingImpl extends FrmMakeTopicInputBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id gets its own slot from 1 to 10, and slot 0 is the root, hence 11 slots in
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lnInput, 1);
    sViewsWithIds.put(R.id.imgInput, 2);
    sViewsWithIds.put(R.id.tvInput, 3);
    sViewsWithIds.put(R.id.lnConfirm, 4);
    sViewsWithIds.put(R.id.imgConfirm, 5);
    sViewsWithIds.put(R.id.tvConfirm, 6);
    sViewsWithIds.put(R.id.lnFinnish, 7);
    sViewsWithIds.put(R.id.imgFinnish, 8);
    sViewsWithIds.put(R.id.tvFinnish, 9);
    sViewsWithIds.put(R.id.viewPager, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // runtime flags
  private long mDirtyFlags = 0xffffffffffffffffL;
  
  public FrmMakeTopicInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FrmMakeTopicInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Arguments go in the superclass parameter order, not slot order. For example, imgConfirm
    // comes first yet reads bindings[5], because R.id.imgConfirm was mapped to 5, and lnInput
    // reads bindings[1].
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[3]
      , (androidx.viewpager2.widget.ViewPager2) bindings[10]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the lookup tag on the root after mapping; setRootTag then links the root view to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Collapses the pending bits to a single flag, since a pass does the same work whichever
        // flag is set.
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
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound in this layout, so a pass only clears the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
