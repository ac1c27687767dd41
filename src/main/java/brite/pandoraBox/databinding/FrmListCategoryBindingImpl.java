/*
 * Binds the category-list screen. The constructor resolves a root ConstraintLayout, a shimmer
 * frame, six TableRows holding two included item_category bindings each, and five id'd views, all
 * from a 25-slot array. The model's category LiveData is observed in local field 0, and each pass
 * hands its current value to visiblyWithApi together with the shimmer frame. Three dirty bits
 * drive the passes: 0x1 when the LiveData changes, 0x2 when a new model is set, and 0x4 from
 * invalidateAll. Every lifecycle call (invalidate, pending check, lifecycle owner, execute) is
 * forwarded to all twelve included bindings.
 */
package brite.pandoraBox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import brite.pandoraBox.BR;
import brite.pandoraBox.R;

public class FrmListCategoryBindingImpl extends FrmListCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 is the size of the bindings array. It must equal the count passed to mapBindings in
        // the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The TableRow in slot 2 holds two item_category includes, placed in slots 8 and 9. Each
        // row in slot n (2 to 7) gets slots 2n+4 and 2n+5, so row 7 gets 18 and 19, ending just
        // before the id'd views.
        sIncludes.setIncludes(2, 
            new String[] {"item_category", "item_category"},
            new int[] {8, 9},
            new int[] {brite.pandoraBox.R.layout.item_category,
                brite.pandoraBox.R.layout.item_category});
        sIncludes.setIncludes(3, 
            new String[] {"item_category", "item_category"},
            new int[] {10, 11},
            new int[] {brite.pandoraBox.R.layout.item_category,
                brite.pandoraBox.R.layout.item_category});
        sIncludes.setIncludes(4, 
            new String[] {"item_category", "item_category"},
            new int[] {12, 13},
            new int[] {brite.pandoraBox.R.layout.item_category,
                brite.pandoraBox.R.layout.item_category});
        sIncludes.setIncludes(5, 
            new String[] {"item_category", "item_category"},
            new int[] {14, 15},
            new int[] {brite.pandoraBox.R.layout.item_category,
                brite.pandoraBox.R.layout.item_category});
        sIncludes.setIncludes(6, 
            new String[] {"item_category", "item_category"},
            new int[] {16, 17},
            new int[] {brite.pandoraBox.R.layout.item_category,
                brite.pandoraBox.R.layout.item_category});
        sIncludes.setIncludes(7, 
            new String[] {"item_category", "item_category"},
            new int[] {18, 19},
            new int[] {brite.pandoraBox.R.layout.item_category,
                brite.pandoraBox.R.layout.item_category});
        // The id'd views take slots 20 to 24, after the twelve included bindings in 8 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 20);
        sViewsWithIds.put(R.id.searchView, 21);
        sViewsWithIds.put(R.id.btnSearch, 22);
        sViewsWithIds.put(R.id.textView2, 23);
        sViewsWithIds.put(R.id.rclViewCategory, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView1;
    @NonNull
    private final android.widget.TableRow mboundView2;
    @NonNull
    private final brite.pandoraBox.databinding.ItemCategoryBinding mboundView21;
    @NonNull
    private final brite.pandoraBox.databinding.ItemCategoryBinding mboundView22;
    @NonNull
    private final android.widget.TableRow mboundView3;
    @NonNull
    private final brite.pandoraBox.databinding.ItemCategoryBinding mboundView31;
    @NonNull
    private final brite.pandoraBox.databinding.ItemCategoryBinding mboundView32;
    @NonNull
    private final android.widget.TableRow mboundView4;
    @NonNull
    private final brite.pandoraBox.databinding.ItemCategoryBinding mboundView41;
    @NonNull
    private final brite.pandoraBox.databinding.ItemCategoryBinding mboundView42;
    @NonNull
    private final android.widget.TableRow mboundView5;
    @NonNull
    private final brite.pandoraBox.databinding.ItemCategoryBinding mboundView51;
    @NonNull
    private final brite.pandoraBox.databinding.ItemCategoryBinding mboundView52;
    @NonNull
    private final android.widget.TableRow mboundView6;
    @NonNull
    private final brite.pandoraBox.databinding.ItemCategoryBinding mboundView61;
    @NonNull
    private final brite.pandoraBox.databinding.ItemCategoryBinding mboundView62;
    @NonNull
    private final android.widget.TableRow mboundView7;
    @NonNull
    private final brite.pandoraBox.databinding.ItemCategoryBinding mboundView71;
    @NonNull
    private final brite.pandoraBox.databinding.ItemCategoryBinding mboundView72;

    public FrmListCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 slots are: 0 root, 1 shimmer frame, 2 to 7 the TableRows, 8 to 19 the included
        // bindings, and 20 to 24 the id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FrmListCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, index 0, which the binding pass uses to watch
        // the category LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The shimmer frame in slot 1 is the only view the binding pass changes.
        this.mboundView1 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TableRow) bindings[2];
        this.mboundView2.setTag(null);
        // An included slot holds a binding rather than a View. setContainedBinding registers it
        // under this binding so its rebinds are coordinated with this one.
        this.mboundView21 = (brite.pandoraBox.databinding.ItemCategoryBinding) bindings[8];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (brite.pandoraBox.databinding.ItemCategoryBinding) bindings[9];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (android.widget.TableRow) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (brite.pandoraBox.databinding.ItemCategoryBinding) bindings[10];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (brite.pandoraBox.databinding.ItemCategoryBinding) bindings[11];
        setContainedBinding(this.mboundView32);
        this.mboundView4 = (android.widget.TableRow) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (brite.pandoraBox.databinding.ItemCategoryBinding) bindings[12];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (brite.pandoraBox.databinding.ItemCategoryBinding) bindings[13];
        setContainedBinding(this.mboundView42);
        this.mboundView5 = (android.widget.TableRow) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (brite.pandoraBox.databinding.ItemCategoryBinding) bindings[14];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (brite.pandoraBox.databinding.ItemCategoryBinding) bindings[15];
        setContainedBinding(this.mboundView52);
        this.mboundView6 = (android.widget.TableRow) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (brite.pandoraBox.databinding.ItemCategoryBinding) bindings[16];
        setContainedBinding(this.mboundView61);
        this.mboundView62 = (brite.pandoraBox.databinding.ItemCategoryBinding) bindings[17];
        setContainedBinding(this.mboundView62);
        this.mboundView7 = (android.widget.TableRow) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (brite.pandoraBox.databinding.ItemCategoryBinding) bindings[18];
        setContainedBinding(this.mboundView71);
        this.mboundView72 = (brite.pandoraBox.databinding.ItemCategoryBinding) bindings[19];
        setContainedBinding(this.mboundView72);
        // Runs after all twelve children are wired. invalidateAll touches each of them, so it must
        // come after they are set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Together with the children's own invalidation, it
                // makes the next pass refresh every included row as well as this layout.
                mDirtyFlags = 0x4L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView61.invalidateAll();
        mboundView62.invalidateAll();
        mboundView71.invalidateAll();
        mboundView72.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if its own flags are set or any included binding has work
        // queued.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView62.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView72.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.mViewModel is handled. A value of another type fails the cast with
        // ClassCastException, and any other id returns false without changing anything.
        if (BR.mViewModel == variableId) {
            setMViewModel((brite.pandoraBox.viewmodel.ListCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable brite.pandoraBox.viewmodel.ListCategoryViewModel MViewModel) {
        // Stored before the flag is set, so a pass that sees 0x2 reads the new model.
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Sets bit 0x2 under the lock. The next pass then reselects the LiveData to observe.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of the mViewModel property that it changed. requestRebind then schedules
        // the pass.
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner as this one, so any LiveData observed inside
        // the rows follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView62.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView72.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the category LiveData registered in executeBindings. Other ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelCategoryLiveData((androidx.lifecycle.LiveData<brite.pandoraBox.api.ApiResult<java.util.List<brite.pandoraBox.data.response.ResponseCategory.Category>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelCategoryLiveData(androidx.lifecycle.LiveData<brite.pandoraBox.api.ApiResult<java.util.List<brite.pandoraBox.data.response.ResponseCategory.Category>>> MViewModelCategoryLiveData, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and returns true to trigger a rebind.
        // Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step. A change that arrives during the
            // pass sets new bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model, even if setMViewModel runs
        // meanwhile.
        brite.pandoraBox.viewmodel.ListCategoryViewModel mViewModel = mMViewModel;
        androidx.lifecycle.LiveData<brite.pandoraBox.api.ApiResult<java.util.List<brite.pandoraBox.data.response.ResponseCategory.Category>>> mViewModelCategoryLiveData = null;
        brite.pandoraBox.api.ApiResult mViewModelCategoryLiveDataGetValue = null;

        // Mask 0x7 covers all three bits. For example, after setMViewModel only 0x2 is set; 0x2 &
        // 0x7 = 2, which is nonzero, so the LiveData is reselected and read.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read mViewModel != null ? mViewModel.getCategoryLiveData() : null
                    mViewModelCategoryLiveData = (mViewModel != null) ? mViewModel.getCategoryLiveData() : null;
                    // Points observed slot 0 at the current model's LiveData. A new model's
                    // LiveData replaces the previous one, and a null model passes null.
                    updateLiveDataRegistration(0, mViewModelCategoryLiveData);


                    // read mViewModel.getCategoryLiveData().getValue()
                    mViewModelCategoryLiveDataGetValue = (mViewModelCategoryLiveData != null) ? mViewModelCategoryLiveData.getValue() : null;
        }
        // Uses the same mask, so the shimmer frame is updated whenever the value was re-read,
        // including with null when there is no model or no value yet.
        if ((dirtyFlags & 0x7L) != 0) {

            // The shimmer frame and the ApiResult (possibly null) are passed to visiblyWithApi,
            // which decides what to do with them.
            brite.pandoraBox.utils.ViewHelperKt.visiblyWithApi(this.mboundView1, mViewModelCategoryLiveDataGetValue);
        }
        // Included bindings are executed on every pass whatever this binding's flags are, so each
        // child's own flags decide its work.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView62);
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView72);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel.categoryLiveData
        flag 1 (0x2L): mViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
