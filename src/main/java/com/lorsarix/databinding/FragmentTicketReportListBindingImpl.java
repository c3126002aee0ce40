/*
 * Binds the default variant of the ticket report list: it resolves the coordinator root and four
 * children, then keeps the empty-state view in step with the status variable. setStatus records
 * the value, raises bit 0x1 and requests a rebind. executeBindings takes and clears the bits under
 * the lock, and passes the status to EmptyPageView.bindingSetStatus when bit 0x1 or the
 * full-refresh bit 0x2 is set.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentTicketReportListBindingImpl extends FragmentTicketReportListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar, the export area and the list are found by id in slots 2 to 4; the
        // empty-state view in slot 1 is found by its layout tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ticket_report_toolbar, 2);
        sViewsWithIds.put(R.id.export_pdf_list_constraint, 3);
        sViewsWithIds.put(R.id.ticket_report_recyclerView, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentTicketReportListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTicketReportListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.core.utils.widget.EmptyPageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the empty-state view were located by tag, so only their tags are
        // cleared.
        this.ticketReportEmptyStateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Collapses any pending bits into the single full-refresh bit.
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
            // ORing keeps a full refresh that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step keeps a concurrent setStatus from being lost
            // between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.core.widget.emptyPage.BaseStatus status = mStatus;

        // 0x3 joins the status bit and the full-refresh bit. Example: after setStatus alone the
        // bits are 0x1, and 0x1 & 0x3 = 0x1, so the view updates.
        if ((dirtyFlags & 0x3L) != 0) {

            com.core.utils.widget.EmptyPageView.bindingSetStatus(this.ticketReportEmptyStateView, status);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
    flag mapping end*/
}
