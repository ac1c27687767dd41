/*
 * Concrete frm_mypage binding that finds views and binds no expressions. The static table sends 13
 * view ids to slots 1 to 13. mapBindings fills slot 0 with the tagged root LinearLayout and the
 * rest by id, and the private constructor casts each slot into the matching parent field. The
 * dirty flag only meets the ViewDataBinding contract: invalidateAll in the constructor requests a
 * rebind, and executeBindings just zeroes the flag.
 */
package brite.pandoraBox.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brite.pandoraBox.R;

public class FrmMypageBindingImpl extends FrmMypageBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lnTop, 1);
    sViewsWithIds.put(R.id.btnClose, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.btnSetting, 4);
    sViewsWithIds.put(R.id.tvSubmit, 5);
    sViewsWithIds.put(R.id.lnIndicator, 6);
    sViewsWithIds.put(R.id.tvFavourite, 7);
    sViewsWithIds.put(R.id.tvComment, 8);
    sViewsWithIds.put(R.id.tvMyTopic, 9);
    sViewsWithIds.put(R.id.clNotice, 10);
    sViewsWithIds.put(R.id.tvNotice, 11);
    sViewsWithIds.put(R.id.btnNotificationUnread, 12);
    sViewsWithIds.put(R.id.viewPager, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // runtime flags
  private long mDirtyFlags = 0xffffffffffffffffL;
  
  public FrmMypageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    // 14 is the slot count: the root at 0 plus the 13 ids above; adding a view to the table needs
    // this count raised to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FrmMypageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // 0 local fields, so no observable is registered and onFieldChange has nothing to report.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (android.view.View) bindings[12]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (androidx.viewpager2.widget.ViewPager2) bindings[13]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Lets DataBindingUtil.getBinding on the root return this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // mDirtyFlags starts with every bit set, so hasPendingBindings is true from construction
        // until executeBindings first clears it.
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
      // Any id is accepted and reported as set, though nothing is stored.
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
