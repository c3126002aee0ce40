/*
 * Binds a ticket list screen: two variables, status and show_fab, drive the visibility of a
 * floating action button, a recycler list and an empty-page status view. Each setter stores its
 * value, raises a dirty bit under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits, then updates only the views whose bits were raised. Bit 0x2 marks
 * status, 0x4 marks show_fab and 0x8 is the full refresh set by invalidateAll, so the masks 0xa
 * and 0xc each mean "this input changed, or everything is stale".
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;

public class FragmentTicketListBindingImpl extends FragmentTicketListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView0;

    public FragmentTicketListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root and slots 1 to 3 are the tagged
        // child views, because sViewsWithIds is null and no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTicketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.core.utils.widget.EmptyPageView) bindings[1]
            );
        // The layout tags only serve to locate the views, so they are cleared once the array is
        // built; setRootTag then links the root to this binding.
        this.fabButtonAdd.setTag(null);
        this.mboundView0 = (com.core.utils.widget.ConstraintCustom) bindings[0];
        this.mboundView0.setTag(null);
        this.ticketListRecyclerView.setTag(null);
        this.ticketListStatusPageView.setTag(null);
        setRootTag(root);
        // Schedules a first pass so every bound view gets its initial state even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits collapse into the single bit 0x8,
                // which both masks in executeBindings include.
                mDirtyFlags = 0x8L;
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

    /**
     * An unknown id returns false and changes nothing; a value of the wrong type fails the cast
     * with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.is_tablet == variableId) {
            setIsTablet((java.lang.Boolean) variable);
        }
        else if (BR.status == variableId) {
            setStatus((com.core.widget.emptyPage.BaseStatus) variable);
        }
        else if (BR.show_fab == variableId) {
            setShowFab((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsTablet(@Nullable java.lang.Boolean IsTablet) {
        this.mIsTablet = IsTablet;
    }
    public void setStatus(@Nullable com.core.widget.emptyPage.BaseStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    public void setShowFab(@Nullable java.lang.Boolean ShowFab) {
        this.mShowFab = ShowFab;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.show_fab);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observable field is tracked and no
        // field change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a setter running at the same time
        // either lands in this pass or raises a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.core.widget.emptyPage.BaseStatus status = mStatus;
        java.lang.Boolean showFab = mShowFab;
        boolean statusVisible = false;
        int recyclerViewVisibility = 0;
        int fabVisibility = 0;
        boolean showFabDataBinder = false;

        // Example: after setStatus alone the bits are 0x2, and 0x2 & 0xa = 0x2, so this branch
        // runs; after setShowFab alone the bits are 0x4, and 0x4 & 0xa = 0, so it is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read status != null
                    statusVisible = status!=null;
                    // read !(status.visible)
                    statusVisible = !(statusVisible? status.getVisible():false);
                if((dirtyFlags & 0xaL) != 0) {
                    if(statusVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // the list is hidden while the status page is shown
            recyclerViewVisibility = ((statusVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                    // read safeUnbox(showFab)
                    showFabDataBinder = androidx.databinding.ViewDataBinding.safeUnbox(showFab);
                if((dirtyFlags & 0xcL) != 0) {
                    if(showFabDataBinder) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            fabVisibility = ((showFabDataBinder) ? (View.VISIBLE) : (View.GONE));
        }
        // The button changes only when show_fab or a full refresh is pending, so a status-only
        // change never touches it.
        if ((dirtyFlags & 0xcL) != 0) {

            this.fabButtonAdd.setVisibility(fabVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The value computed above holds the negation of the status visibility: a null status
            // gives !(false) = true and shows the list, while getVisible() returning true gives
            // false and sets the list to GONE.
            this.ticketListRecyclerView.setVisibility(recyclerViewVisibility);
            // The status view receives the status even when it is null; what happens with null is
            // decided inside EmptyPageView.bindingSetStatus.
            com.core.utils.widget.EmptyPageView.bindingSetStatus(this.ticketListStatusPageView, status);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
