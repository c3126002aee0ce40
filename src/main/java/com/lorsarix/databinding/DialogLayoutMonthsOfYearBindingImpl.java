/*
 * Holds typed references to a months-of-year dialog's toolbar, recycler view and extended floating
 * action button under a CoordinatorLayout root, with no bound variables. The constructor maps four
 * slots, passes the three views to the superclass, tags the root and invalidates. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty bit that only records whether a pass is
 * pending.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsarix.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class DialogLayoutMonthsOfYearBindingImpl extends DialogLayoutMonthsOfYearBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 come from ids; slot 0 is the root.
        sViewsWithIds.put(R.id.layout_month_of_year_toolbar, 1);
        sViewsWithIds.put(R.id.months_of_year_recycler_view, 2);
        sViewsWithIds.put(R.id.months_of_year_fab_button, 3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    private final CoordinatorLayout mboundView0;

    public DialogLayoutMonthsOfYearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots are the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogLayoutMonthsOfYearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the toolbar, the button and then the list, so the slots are read as
        // 1, 3, 2.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            , (ExtendedFloatingActionButton) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 keeps hasPendingBindings true until executeBindings runs.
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
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only clears the bit.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, including unknown ones, without storing the value.
        boolean variableSet = true;
            return variableSet;
    }
}
