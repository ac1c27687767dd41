/*
 * Locates the settings views and does no data binding: mapBindings fills 22 slots from
 * sViewsWithIds, and the constructor passes them to the base class. With no variables and no
 * observed fields, the single dirty bit only records that a pass is pending, and executeBindings
 * clears it.
 */
package brite.pandoraBox.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brite.pandoraBox.R;

public class FrmSettingBindingImpl extends FrmSettingBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is left for the root ConstraintLayout, which the constructor reads directly; ids take
    // slots 1 to 21, hence 22 slots in mapBindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lnTop, 1);
    sViewsWithIds.put(R.id.lnBack, 2);
    sViewsWithIds.put(R.id.imgBack, 3);
    sViewsWithIds.put(R.id.tvBack, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.lnHideWord, 6);
    sViewsWithIds.put(R.id.viewLine, 7);
    sViewsWithIds.put(R.id.lnHideTopic, 8);
    sViewsWithIds.put(R.id.lnHelp, 9);
    sViewsWithIds.put(R.id.viewLine1, 10);
    sViewsWithIds.put(R.id.lnContact, 11);
    sViewsWithIds.put(R.id.viewLine2, 12);
    sViewsWithIds.put(R.id.lnCompany, 13);
    sViewsWithIds.put(R.id.viewLine3, 14);
    sViewsWithIds.put(R.id.lnTerm, 15);
    sViewsWithIds.put(R.id.viewLine4, 16);
    sViewsWithIds.put(R.id.lnRate, 17);
    sViewsWithIds.put(R.id.viewLine5, 18);
    sViewsWithIds.put(R.id.lnVersion, 19);
    sViewsWithIds.put(R.id.tvVersion, 20);
    sViewsWithIds.put(R.id.viewLine6, 21);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // runtime flags
  private long mDirtyFlags = 0xffffffffffffffffL;
  
  public FrmSettingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private FrmSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // The local field count is 0 because nothing is observed. Each cast must match the slot given
    // in sViewsWithIds, for example lnCompany from slot 13.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.LinearLayout) bindings[15]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[19]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[20]
      , (android.view.View) bindings[7]
      , (android.view.View) bindings[10]
      , (android.view.View) bindings[12]
      , (android.view.View) bindings[14]
      , (android.view.View) bindings[16]
      , (android.view.View) bindings[18]
      , (android.view.View) bindings[21]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared and then set to this binding by setRootTag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this class uses.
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
    // No fields are observed, so every change notification is ignored with false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound; clearing the flag under the lock makes hasPendingBindings report false
    // afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
