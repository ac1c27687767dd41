/*
 * Concrete data binding for frm_welcome that maps views and binds nothing. mapBindings fills nine
 * slots: slot 0 is the root LinearLayout found by its tag, and slots 1 to 8 are the ids in the
 * static map. The constructor passes slots 1 to 8 to FrmWelcomeBinding's fields. There are no
 * variables or observable fields, so the dirty flags only record that a pass is pending.
 */
package brite.pandoraBox.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brite.pandoraBox.R;

public class FrmWelcomeBindingImpl extends FrmWelcomeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvWelcome, 1);
    sViewsWithIds.put(R.id.tvDes, 2);
    sViewsWithIds.put(R.id.tvTerm, 3);
    sViewsWithIds.put(R.id.clTerm, 4);
    sViewsWithIds.put(R.id.wvTerm, 5);
    sViewsWithIds.put(R.id.chkBoxAccept, 6);
    sViewsWithIds.put(R.id.tvAccept, 7);
    sViewsWithIds.put(R.id.btnContinue, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // runtime flags
  private long mDirtyFlags = 0xffffffffffffffffL;
  
  public FrmWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FrmWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // The 0 means no observable fields. Each cast fails if the view type in the layout changes;
    // for example, slot 6 must be an AppCompatCheckBox.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[8]
      , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.webkit.WebView) bindings[5]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
