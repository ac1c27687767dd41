/*
 * Fills FrmImagesBinding from a view tree for a layout with no bound expressions. The public
 * constructor maps 14 views into an array by id, the private one casts the slots into the base
 * fields and wraps the two included layouts, and invalidateAll then schedules the first pass.
 * Since no variable or observable exists, executeBindings only clears mDirtyFlags, and
 * hasPendingBindings reports whether that has happened.
 */
package brite.pandoraBox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brite.pandoraBox.R;

public class FrmImagesBindingImpl extends FrmImagesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 0 and 1 are the root and an inner LinearLayout, which have no id entry; slots 2 to 13
    // come from the ids below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clDetail, 2);
    sViewsWithIds.put(R.id.layoutBottom, 3);
    sViewsWithIds.put(R.id.lnTop, 4);
    sViewsWithIds.put(R.id.lnBack, 5);
    sViewsWithIds.put(R.id.imgBack, 6);
    sViewsWithIds.put(R.id.tvTitle, 7);
    sViewsWithIds.put(R.id.scrollView, 8);
    sViewsWithIds.put(R.id.viewLine, 9);
    sViewsWithIds.put(R.id.tvImagesOfPic, 10);
    sViewsWithIds.put(R.id.rvImages, 11);
    sViewsWithIds.put(R.id.tvBack, 12);
    sViewsWithIds.put(R.id.viewPager, 13);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public FrmImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots: the two views without ids plus the twelve ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FrmImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 because nothing is observed; the included layouts at slots 2 and 3 are
    // wrapped in their own bindings only when found.
    super(bindingComponent, root, 0
        , bindings[2] != null ? brite.pandoraBox.databinding.ItemLayoutDetailTopicBinding.bind((View) bindings[2]) : null
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , bindings[3] != null ? brite.pandoraBox.databinding.LayoutBottomTopicBinding.bind((View) bindings[3]) : null
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[9]
        , (androidx.viewpager2.widget.ViewPager2) bindings[13]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Records this binding on the root so that a later lookup from that view finds this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag and stands for the pending first pass.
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
      // Accepts any id without storing anything, because no variables are declared.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change can mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is updated; clearing the flag ends the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
