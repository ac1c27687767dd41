/*
 * Implements the progress dialog binding with no variables: the constructor maps the root and the
 * progressbar view into slots, and a dirty-flag word records whether a rebind is pending.
 * invalidateAll sets the flag and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings only clears it because nothing is bound.
 */
package brite.pandoraBox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brite.pandoraBox.R;
import brite.pandoraBox.widgets.ProgressView;

public class ProgressDialogLoadingBindingImpl extends ProgressDialogLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.progressbar to slot 1 of the array mapBindings fills; slot 0 holds the view
        // passed on as rlContent, hence the size of 2 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressbar, 1);
    }

    public ProgressDialogLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProgressDialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to locate this view, before setRootTag marks the
        // root as belonging to this binding.
        this.rlContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones, but the constructor calls this method, so a new
                // instance holds 0x1 until executeBindings resets it to 0.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
