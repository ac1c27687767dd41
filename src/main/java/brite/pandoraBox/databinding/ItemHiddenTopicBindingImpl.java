/*
 * Builds the item_hidden_topic binding: the public constructor walks the view tree once, collects
 * eight views into an array, hands them to the parent constructor, tags the root with this binding
 * and schedules a first rebind. The layout declares no variables, so mDirtyFlags is the only
 * state. invalidateAll sets it and executeBindings clears it, and hasPendingBindings reports
 * whether that scheduled rebind is still outstanding.
 */
package brite.pandoraBox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brite.pandoraBox.R;

public class ItemHiddenTopicBindingImpl extends ItemHiddenTopicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each child id to its slot in the bindings array; slot 0 is kept for the root, so eight
    // slots are requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lnContentRoot, 1);
    sViewsWithIds.put(R.id.lnContent, 2);
    sViewsWithIds.put(R.id.cardView, 3);
    sViewsWithIds.put(R.id.imgTopic, 4);
    sViewsWithIds.put(R.id.tvContentWord, 5);
    sViewsWithIds.put(R.id.imgDeleteComment, 6);
    sViewsWithIds.put(R.id.btnSelectDelete, 7);
  }

  /**
   * Starts with every bit set so the binding counts as dirty before its first bind; reads and
   * writes hold this object's monitor.
   */
  private long mDirtyFlags = -1L;

  public ItemHiddenTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // For example, the view with R.id.btnSelectDelete lands in slot 7 and is cast and passed as
    // the first view argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemHiddenTopicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tag that identified the root during mapBindings, before setRootTag stores this
    // binding on the root.
    this.itemRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit suffices because there are no variables to track separately.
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
      // No variable id is handled, so the value is ignored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, running the bindings only clears the flag, after which
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
}
