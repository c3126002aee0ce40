/*
 * Binds the sw600dp variant of fragment_schedule_list with the same views, slots and logic as the
 * default implementation. setStatus stores the BaseStatus, ORs in bit 0x1 and asks for a rebind.
 * executeBindings later pushes the status into the EmptyPageView and sets the ConstraintCustom to
 * VISIBLE only when the status is null or its getVisible() is not true. Both subclasses extend
 * FragmentScheduleListBinding, so callers handle either one through the abstract type.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;

public class FragmentScheduleListBindingSw600dpImpl extends FragmentScheduleListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id fill slots 3 to 5; slots 0 to 2 come from views that carry
        // binding tags.
        sViewsWithIds.put(com.lorsarix.R.id.schedule_list_app_bar, 3);
        sViewsWithIds.put(com.lorsarix.R.id.schedule_list_toolbar, 4);
        sViewsWithIds.put(com.lorsarix.R.id.schedule_list_recyclerView, 5);
    }

    public FragmentScheduleListBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Bindings go to the superclass in field order, not slot order: EmptyPageView 1, AppBarLayout
     * 3, ConstraintCustom 2, CoordinatorLayout 0, RecyclerView 5, Toolbar 4.
     */
    private FragmentScheduleListBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.EmptyPageView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.core.utils.widget.ConstraintCustom) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.scheduleEmptyLayout.setTag(null);
        this.scheduleListConstraint.setTag(null);
        this.scheduleListCoordinate.setTag(null);
        setRootTag(root);
        // Called after setRootTag, so the first pass sees a fully built binding with only bit 0x2
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes each 0x3 test in executeBindings, forcing both views to refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because it has no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((com.core.widget.emptyPage.BaseStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable com.core.widget.emptyPage.BaseStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear about BR.status before the view update is
        // scheduled.
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field callbacks never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.core.widget.emptyPage.BaseStatus status = mStatus;
        boolean visibleStatusEmpty = false;
        int visibleStatusEmptyViewVISIBLEViewGONE = 0;
        // The default of false makes a null status fall through to the VISIBLE case.
        java.lang.Boolean statusGetVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {


            if (status != null) {
                // read status.getVisible()
                statusGetVisible = status.getVisible();
            }

                // read !status.getVisible()
                visibleStatusEmpty = !androidx.databinding.ViewDataBinding.safeUnbox(statusGetVisible);
            if((dirtyFlags & 0x3L) != 0) {
                if(visibleStatusEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read !status.getVisible() ? View.VISIBLE : View.GONE
            visibleStatusEmptyViewVISIBLEViewGONE = ((visibleStatusEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a status whose getVisible() is true sets the ConstraintCustom to GONE, while
        // the EmptyPageView still receives that status.
        if ((dirtyFlags & 0x3L) != 0) {

            com.core.utils.widget.EmptyPageView.bindingSetStatus(this.scheduleEmptyLayout, status);
            this.scheduleListConstraint.setVisibility(visibleStatusEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
        flag 2 (0x4L): !status.getVisible() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): !status.getVisible() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
