/*
 * Binds the schedule details screen, where the single variable loading shows or hides the root of
 * an included loading-status layout. The public constructor maps the inflated views into five
 * slots and passes them to the parent constructor. Setters and invalidateAll set bits in
 * mDirtyFlags under this object's lock and ask for a rebind. executeBindings later takes and
 * clears those bits, sets the include's visibility, and then runs the included binding's own
 * pending work.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentScheduleDetailsBindingImpl extends FragmentScheduleDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 1 holds the include of layout_loading_status, and that include's
        // binding is stored in slot 2; the toolbar and the list are found by id into slots 3 and
        // 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading_status"},
            new int[] {2},
            new int[] {R.layout.layout_loading_status});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.schedule_details_toolbar, 3);
        sViewsWithIds.put(R.id.rv_schedule_details, 4);
    }

    public FragmentScheduleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the included binding is watched as local field 0, which
        // onFieldChange maps to dirty bit 0x1.
        super(bindingComponent, root, 1
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.lorsarix.databinding.LayoutLoadingStatusBinding) bindings[2]
            );
        this.constraint.setTag(null);
        this.coordinate.setTag(null);
        // Marks the included binding as contained by this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.scheduleLoadingLayout);
        setRootTag(root);
        // The flags start as all ones, and this call replaces them with 0x4 before any pass reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed: bit 0x4 alone passes the 0x6 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated too, because executeBindings here also runs its
        // bindings.
        scheduleLoadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so false means neither binding has
        // anything left to do.
        if (scheduleLoadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so callers know nothing was set.
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // The rebind is only scheduled, so several setter calls in a row share one
            // executeBindings pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        scheduleLoadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id returns false and dirties nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeScheduleLoadingLayout((com.lorsarix.databinding.LayoutLoadingStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScheduleLoadingLayout(com.lorsarix.databinding.LayoutLoadingStatusBinding ScheduleLoadingLayout, int fieldId) {
        // Only BR._all, a change of the whole child, dirties flag 0x1; other ids are ignored.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        int loadingViewVISIBLEGONE = 0;

        // 0x6 covers loading (0x2) and full invalidate (0x4). A null loading unboxes to false,
        // giving GONE; true gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read loading ? View.VISIBLE : View.GONE
                loadingViewVISIBLEGONE = ((ViewDataBinding.safeUnbox(loading)) ? (View.VISIBLE) : (View.GONE));
        }
        // For example, setLoading(true) sets 0x2, 0x2 & 0x6 is nonzero, and the include's root
        // becomes VISIBLE; a change in the include alone (0x1) skips this step.
        if ((dirtyFlags & 0x6L) != 0) {

            this.scheduleLoadingLayout.getRoot().setVisibility(loadingViewVISIBLEGONE);
        }
        // This runs whatever bits were set, so the included layout's pending bindings are flushed
        // in the same pass.
        executeBindingsOn(scheduleLoadingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scheduleLoadingLayout
        flag 1 (0x2L): loading
        flag 2 (0x4L): null
    flag mapping end*/
}
