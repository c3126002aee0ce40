/*
 * Implements the site-reports dialog binding: a FloatingActionButton shown or hidden by the
 * showFab Boolean, and an EmptyPageView driven by a BaseStatus. Setters store the value, set bit
 * 0x1 (status) or 0x2 (showFab) under the object lock and request a rebind. executeBindings takes
 * and clears the bits and updates only the affected view, while bit 0x4 from invalidateAll
 * refreshes both.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.EmptyPageView;
import com.core.widget.emptyPage.BaseStatus;
import com.lorsarix.BR;
import com.lorsarix.R;

public class DialogFragmentSiteReportsBindingImpl extends DialogFragmentSiteReportsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 hold views reached by id. Slots 0 to 2 hold the root coordinator, the
        // EmptyPageView and the button, which the constructor untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.site_report_toolbar, 3);
        sViewsWithIds.put(R.id.project_report_constraint, 4);
        sViewsWithIds.put(R.id.recycler_siteReport, 5);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogFragmentSiteReportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 6 view slots from root for the private constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFragmentSiteReportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.core.utils.widget.EmptyPageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.coordinate.setTag(null);
        this.fabAdd.setTag(null);
        this.projectReportsListCompose.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so both views receive their bound state.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within both masks tested in executeBindings, 0x6 and 0x5, so both
                // views are refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
      @Override
      public boolean setVariable(int variableId, Object variable)  {
          boolean variableSet = true;
        // Any other id returns false so the caller knows this layout lacks the variable.
        if (BR.status == variableId) {
            setStatus((com.core.widget.emptyPage.BaseStatus) variable);
        }
        else if (BR.show_fab == variableId) {
            setShowFab((Boolean)variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
      }

    public void setStatus(@Nullable BaseStatus Status) {
        // Null is accepted and passed on to EmptyPageView.bindingSetStatus as it is.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    public void setShowFab(@Nullable Boolean ShowFab) {
        this.mShowFab = ShowFab;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.show_fab);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock means a setter that runs mid-pass sets a new bit
            // and causes another pass.
            mDirtyFlags = 0;
        }
        com.core.widget.emptyPage.BaseStatus status = mStatus;
        java.lang.Boolean showFab = mShowFab;
        int androidxDatabindingViewDataBindingSafeUnboxShowFabViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowFab = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox maps null to false, so showFab null or false gives GONE and true gives
            // VISIBLE.
            androidxDatabindingViewDataBindingSafeUnboxShowFab = ViewDataBinding.safeUnbox(showFab);
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxShowFab ? 0x10L : 0x8L;
            }
            androidxDatabindingViewDataBindingSafeUnboxShowFabViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxShowFab ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.fabAdd.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowFabViewVISIBLEViewGONE);
        }
        // Mask 0x5 matches bit 0x1 from setStatus or 0x4 from invalidateAll, so a showFab change
        // alone does not resend the status.
        if ((dirtyFlags & 0x5L) != 0) {
            EmptyPageView.bindingSetStatus(this.projectReportsListCompose, status);
        }
    }

    /**
     * No observable fields are registered, so there is nothing to react to and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
