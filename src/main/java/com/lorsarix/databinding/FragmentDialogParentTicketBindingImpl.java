/*
 * Binds a dialog layout with a CoordinatorLayout root to one status value, which it passes to the
 * empty-page widget. The constructor maps the inflated view tree into a four-slot array and hands
 * the toolbar, list and empty-page views to the superclass. It then marks the binding dirty so the
 * first pass applies the status. setStatus stores the value, sets a dirty bit and schedules a
 * rebind. executeBindings later takes and clears the bits under the lock and calls the empty-page
 * adapter when either the status bit or the full-invalidate bit is set.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.core.widget.emptyPage.BaseStatus;
import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentDialogParentTicketBindingImpl extends FragmentDialogParentTicketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 2 and 3 are located by id; slots 0 and 1 are read from the array by the
        // constructor, which also clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent_ticket_toolbar, 2);
        sViewsWithIds.put(R.id.parent_ticket_recyclerView, 3);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentDialogParentTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size, covering slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDialogParentTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, so onFieldChange has nothing to react to
        // and returns false.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.EmptyPageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.parentTicketEmptyPage.setTag(null);
        setRootTag(root);
        // Without this the empty page would not get its first status until setStatus was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x2 falls inside the 0x3 mask that executeBindings
                // tests, so it refreshes the status views like a status change would.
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
        // Any other id is reported back as not set.
        if (BR.status == variableId) {
            // A value that is not a BaseStatus throws ClassCastException here rather than
            // returning false.
            setStatus((BaseStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable BaseStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            // OR keeps a pending full invalidate (0x2) instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during this pass sets a
            // fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseStatus status = mStatus;
        // Example: after only setStatus, the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // adapter runs; a null status is passed through as is.
        if ((dirtyFlags & 0x3L) != 0) {
            com.core.utils.widget.EmptyPageView.bindingSetStatus(this.parentTicketEmptyPage, status);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2;
     * hasPendingBindings reports true in both states.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
    flag mapping end*/
}
