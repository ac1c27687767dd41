/*
 * Builds the item_layout_comment_topic binding: the public constructor walks the view tree once,
 * collects eighteen views into an array, passes them in the parent's alphabetical order, tags the
 * root with this binding and schedules a first rebind. The layout has no variables or observed
 * fields. mDirtyFlags is therefore the only state: invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reports the gap between the two.
 */
package brite.pandoraBox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brite.pandoraBox.R;

public class ItemLayoutCommentTopicBindingImpl extends ItemLayoutCommentTopicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Seventeen child ids take slots 1 to 17 in the order listed; slot 0 is the root, which is why
    // mapBindings below is asked for 18 slots.
    sViewsWithIds.put(R.id.lnInformation, 1);
    sViewsWithIds.put(R.id.tvTimeComment, 2);
    sViewsWithIds.put(R.id.tvReport, 3);
    sViewsWithIds.put(R.id.lnReply, 4);
    sViewsWithIds.put(R.id.imgReply, 5);
    // The ids tv_reply and progress_bar are spelled differently from the fields tvReply and
    // progressBar; only the slot numbers, 6 and 15, connect them.
    sViewsWithIds.put(R.id.tv_reply, 6);
    sViewsWithIds.put(R.id.tvParent, 7);
    sViewsWithIds.put(R.id.rvUrl, 8);
    sViewsWithIds.put(R.id.imgComment, 9);
    sViewsWithIds.put(R.id.btnReply, 10);
    sViewsWithIds.put(R.id.tvCountReply, 11);
    sViewsWithIds.put(R.id.lnLikeControl, 12);
    sViewsWithIds.put(R.id.lnLike, 13);
    sViewsWithIds.put(R.id.tvCountLike, 14);
    sViewsWithIds.put(R.id.progress_bar, 15);
    sViewsWithIds.put(R.id.lnDisLike, 16);
    sViewsWithIds.put(R.id.tvCountDislike, 17);
  }

  /**
   * Starts with all bits set so the binding is dirty before its first bind; always accessed under
   * this object's monitor.
   */
  private long mDirtyFlags = -1L;

  public ItemLayoutCommentTopicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills index 0 with the root and each listed id at its slot; a listed view absent
    // from the tree leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ItemLayoutCommentTopicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Worked case: bindings[10], the view with R.id.btnReply, becomes the first view argument, and
    // bindings[0], the root, becomes itemRoot.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ProgressBar) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tag mapBindings used to recognise the root, before setRootTag replaces it with
    // this binding.
    this.itemRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough since nothing else needs separate tracking.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from the constructor's invalidateAll until the scheduled executeBindings
        // has run.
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
        // Nothing is evaluated; clearing the flag is the whole rebind.
        mDirtyFlags = 0;
    }
  }
}
