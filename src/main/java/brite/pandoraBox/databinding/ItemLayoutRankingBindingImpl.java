/*
 * Supplies the concrete ranking binding. It maps the layout's views into a slot array by id and
 * passes them to the abstract parent's constructor. A single dirty-flag word is guarded by
 * synchronized(this). invalidateAll sets it and requests a rebind, hasPendingBindings reads it,
 * and executeBindings clears it. No variables or observable fields feed the views, so a rebind
 * only resets the flag.
 */
package brite.pandoraBox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brite.pandoraBox.R;

public class ItemLayoutRankingBindingImpl extends ItemLayoutRankingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to a fixed slot index in the bindings array. Slot 0 is left for the
     * root, and slots 1 to 11 go to the children listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.imgTopic, 2);
        sViewsWithIds.put(R.id.imgTopRanking, 3);
        sViewsWithIds.put(R.id.tvTopRanking, 4);
        sViewsWithIds.put(R.id.tvTitleTopic, 5);
        sViewsWithIds.put(R.id.imgHideTopic, 6);
        sViewsWithIds.put(R.id.lnInformation, 7);
        sViewsWithIds.put(R.id.tvNumberComments, 8);
        sViewsWithIds.put(R.id.tvTimeComment, 9);
        sViewsWithIds.put(R.id.lnFav, 10);
        sViewsWithIds.put(R.id.imgFavourite, 11);
    }

    public ItemLayoutRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 12 slots, one for the root and
        // eleven for the ids above. It must run before the private constructor can read the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemLayoutRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read back by the indices assigned above. For example, R.id.imgFavourite was
        // put at 11, so bindings[11] becomes imgFavourite, and bindings[0], the root, becomes
        // itemRoot. A local field count of 0 means no observables are tracked.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // The root's tag is cleared before setRootTag stores this binding on the view, so a later
        // bind on the same view can find the existing binding.
        this.itemRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 is the only dirty bit, so any invalidation sets exactly that bit.
                // hasPendingBindings then stays true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is synchronized with invalidateAll and executeBindings, so a flag set on
            // another thread is seen here.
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
        // With zero local fields registered in the constructor, no field change ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind, because no expressions bind data to these
            // views.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
