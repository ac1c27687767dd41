/*
 * Shows the content of a ReportEntity in the layout's TextView. setItem and invalidateAll each
 * raise a dirty bit and request a rebind. executeBindings then takes and clears the flags under
 * the lock, reads item.getContent() and sets it on the TextView in slot 1. The item is read once
 * per pass, so several setItem calls before a pass produce one text update with the last value.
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

/**
 * Dirty bits: 0x1 means the item variable was set and 0x2 means a full rebind. Both rebind the
 * reason text in slot 1.
 */
public class ItemReportBindingImpl extends ItemReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both slots are matched by tag, so no id map is needed.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  /**
   * All bits set. The constructor's invalidateAll replaces this value with 0x2 before any pass.
   */
  private long mDirtyFlags = -1L;

  public ItemReportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the array size: the root LinearLayout at 0 and the TextView at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    // Both views had tags only so mapBindings could find them; the tags are cleared once they are
    // in fields.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses 0x2 rather than the item bit 0x1, but executeBindings tests both with mask 0x3, so
        // either triggers the text update.
        mDirtyFlags = 0x2L;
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
    // Returns false for any id other than BR.item, so callers can tell the variable was not taken.
    boolean variableSet = true;
    // 2 is the id of the item variable, the same id passed to notifyPropertyChanged.
    if (BR.item == variableId) {
      setItem((brite.pandoraBox.data.entity.ReportEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable brite.pandoraBox.data.entity.ReportEntity Item) {
    // The field is written before the dirty bit is raised, so a pass that sees bit 0x1 also sees
    // this value.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    // requestRebind schedules a pass rather than running it, so repeated setItem calls before that
    // pass are combined into one text update.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock. If setItem runs during the pass, it raises a
      // fresh bit and schedules another pass, so that change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    brite.pandoraBox.data.entity.ReportEntity item = mItem;
    java.lang.String itemContent = null;

    // Example: after setItem(null), dirtyFlags is 0x1, item is null, and itemContent stays null,
    // so the TextView is given null.
    if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.content
                itemContent = item.getContent();
            }
    }
    // When no bit was pending (flags 0), the TextView is left as it is.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, itemContent);
    }
  }
}
