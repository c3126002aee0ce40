/*
 * Concrete binding for the report-tickets layout. The public constructor collects six views into
 * an array via mapBindings; the private one hands four to the base class and keeps the root and an
 * EmptyPageView itself. A long bit mask, guarded by the object's monitor, records what changed:
 * setStatus sets 0x1 and invalidateAll sets 0x8. executeBindings takes and clears the mask, then
 * pushes the status into the EmptyPageView when either bit is set. The two Boolean setters only
 * store their values.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentReportTicketsBindingImpl extends FragmentReportTicketsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view that has an id to its slot in the bindings array; slots 0 and 1, for the
        // root CoordinatorLayout and the EmptyPageView, have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.report_ticket_app_bar, 2);
        sViewsWithIds.put(R.id.report_ticket_toolbar, 3);
        sViewsWithIds.put(R.id.report_ticket_constraint, 4);
        sViewsWithIds.put(R.id.report_ticket__recycler_view, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.core.utils.widget.EmptyPageView mboundView1;

    public FragmentReportTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentReportTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.core.utils.widget.ConstraintCustom) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag left on the view once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.core.utils.widget.EmptyPageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies the status even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x8 on its own means refresh everything, and
                // executeBindings tests it together with the status bit.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type for a known id fails the cast with
        // ClassCastException.
        if (BR.status == variableId) {
            setStatus((com.core.widget.emptyPage.BaseStatus) variable);
        }
        else if (BR.is_editable == variableId) {
            setIsEditable((java.lang.Boolean) variable);
        }
        else if (BR.add_permission == variableId) {
            setAddPermission((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable com.core.widget.emptyPage.BaseStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        // Schedules executeBindings; several setter calls before it runs collapse into one pass
        // because their bits accumulate.
        super.requestRebind();
    }
    @Override
    public void setIsEditable(@Nullable java.lang.Boolean IsEditable) {
        // Stores the value only: no dirty bit is set and no rebind is requested.
        this.mIsEditable = IsEditable;
    }
    @Override
    public void setAddPermission(@Nullable java.lang.Boolean AddPermission) {
        this.mAddPermission = AddPermission;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter running meanwhile sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.core.widget.emptyPage.BaseStatus status = mStatus;
        // 0x9 is the status bit 0x1 plus the full-refresh bit 0x8. For example, after construction
        // the mask is 0x8, so the status is applied even when it is null.
        if ((dirtyFlags & 0x9L) != 0) {
            com.core.utils.widget.EmptyPageView.bindingSetStatus(this.mboundView1, status);
        }
    }
    /**
     * This initializer runs after the base constructor returns, so the all-ones value holds only
     * until invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
