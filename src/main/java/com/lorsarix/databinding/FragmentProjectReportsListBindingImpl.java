/*
 * Binds a status object and a nullable Boolean to a screen made of a coordinator layout, a
 * floating action button, an empty-page view, a recycler list, an app bar and a toolbar. Each
 * setter stores its value, ORs one bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits, then updates only the views whose inputs changed. The status
 * feeds the empty-page view and also hides the list while it reports visible. The Boolean decides
 * whether the button shows. Flag reads and writes happen under the object's own lock; the values
 * themselves are written outside it.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;

public class FragmentProjectReportsListBindingImpl extends FragmentProjectReportsListBinding {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These ids fill slots 4 and 5 of the bindings array. Slots 0 to 3 hold the root and the
        // three views written in executeBindings. The 6 passed to mapBindings is the array length
        // that covers both groups.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsarix.R.id.project_reports_list_app_bar_layout, 4);
        sViewsWithIds.put(com.lorsarix.R.id.project_reports_list_toolbar, 5);
    }

    public FragmentProjectReportsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegating lets the view lookup finish before the superclass constructor stores the
        // views in its final fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProjectReportsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.core.utils.widget.EmptyPageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clears the tags of the four views matched by slot, once they have been assigned.
        this.projectReportFabButton.setTag(null);
        this.projectReportsCoordinator.setTag(null);
        this.projectReportsListCompose.setTag(null);
        this.projectReportsListRecyclerView.setTag(null);
        setRootTag(root);
        // Forces a first full bind while both values are still null, so the list starts VISIBLE
        // and the button starts GONE.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, which both masks in executeBindings (0x5 and 0x6) contain, so every bound
     * view is refreshed on the next pass. The bit is assigned rather than ORed because it already
     * covers the work of 0x1 and 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until a pass clears the flags, since the initial all-ones
     * value also counts as pending.
     */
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
     * Any id other than the two handled here returns false and changes nothing. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.status == variableId) {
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

    /**
     * Null is accepted; executeBindings then treats visible as false. The rebind is only requested
     * here, so several setter calls in a row are handled by one later pass.
     */
    public void setStatus(@Nullable com.core.widget.emptyPage.BaseStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    public void setShowFab(@Nullable java.lang.Boolean ShowFab) {
        this.mShowFab = ShowFab;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.show_fab);
        super.requestRebind();
    }

    /**
     * The flags are copied and zeroed under the lock first. A setter that runs during the pass
     * therefore sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.core.widget.emptyPage.BaseStatus status = mStatus;
        java.lang.Boolean showFab = mShowFab;
        int statusProjectReportsListRecyclerViewAndroidVisibleVisibleViewGONE = 0;
        int showFabViewVISIBLEViewGONE = 0;
        boolean statusVisible = false;

        // Mask 0x5 means status or full invalidation. Example: after only setShowFab, the flags
        // are 0x2, and 0x2 & 0x5 is 0, so the status read and the status views are both skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null status leaves statusVisible false, so the list ends up VISIBLE. When
                // status reports visible, the list goes GONE.
                if (status != null) {
                    // read status.visible
                    statusVisible = status.getVisible();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(statusVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (status.visible) ? View.GONE : View.VISIBLE
                statusProjectReportsListRecyclerViewAndroidVisibleVisibleViewGONE = ((statusVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // safeUnbox turns a null Boolean into false, so an unset showFab hides the button.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(showFab)
                boolean showFabSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showFab);
            if((dirtyFlags & 0x6L) != 0) {
                if(showFabSafeUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (safeUnbox(showFab)) ? View.VISIBLE : View.GONE
                showFabViewVISIBLEViewGONE = ((showFabSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view write is guarded by the same mask as the value it uses, so a value is never
        // written unless it was computed in this pass.
        if ((dirtyFlags & 0x6L) != 0) {

            this.projectReportFabButton.setVisibility(showFabViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The empty-page view receives status as is, null included.
            com.core.utils.widget.EmptyPageView.bindingSetStatus(this.projectReportsListCompose, status);
            this.projectReportsListRecyclerView.setVisibility(statusProjectReportsListRecyclerViewAndroidVisibleVisibleViewGONE);
        }
    }

    /**
     * Zero local fields were passed to the superclass, so there is no observed field whose change
     * needs handling.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): showFab
    flag mapping end*/
}
