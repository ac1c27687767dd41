package brite.pandoraBox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brite.pandoraBox.BR;
import brite.pandoraBox.utils.ViewHelperKt;

/**
 * Dirty bits: 0x1 means the data variable was set and 0x2 means a full rebind. Both rebind the
 * image (slot 1) and the title (slot 2).
 */
public class ItemCategoryBindingImpl extends ItemCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // All three slots are matched by tag, so no id map is needed.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  private long mDirtyFlags = -1L;

  public ItemCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
    // 1 is the id of the data variable, the same id passed to notifyPropertyChanged.
    if (BR.data == variableId) {
      setData((brite.pandoraBox.data.response.ResponseCategory.Category) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable brite.pandoraBox.data.response.ResponseCategory.Category Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    brite.pandoraBox.data.response.ResponseCategory.Category data = mData;
    java.lang.String dataImage = null;
    java.lang.String dataTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {

            // With no data, both stay null: the image view is hidden and the title is empty.
            if (data != null) {
                // read data.image
                dataImage = data.getImage();
                // read data.title
                dataTitle = data.getTitle();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ViewHelperKt.bindImage(this.mboundView1, dataImage);
        TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
    }
  }
}
