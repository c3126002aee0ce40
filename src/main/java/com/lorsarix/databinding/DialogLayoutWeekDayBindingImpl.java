/*
 * Holds typed references to a week-day dialog's toolbar, recycler view and apply-selection
 * extended floating action button under a CoordinatorLayout root, with no bound variables. The
 * constructor maps four slots, passes the three views to the superclass, tags the root and
 * invalidates. The one dirty bit set by invalidateAll and cleared by executeBindings only tracks
 * whether a pass is pending.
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

public class DialogLayoutWeekDayBindingImpl extends DialogLayoutWeekDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 come from ids; slot 0 is the root.
        sViewsWithIds.put(R.id.layout_week_day_toolbar, 1);
        sViewsWithIds.put(R.id.week_day_recycler_view, 2);
        sViewsWithIds.put(R.id.btn_apply_selection, 3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    private final CoordinatorLayout mboundView0;

    public DialogLayoutWeekDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots are the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogLayoutWeekDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the button first, then the toolbar and the list, so the slots are
        // read as 3, 1, 2.
        super(bindingComponent, root, 0
            , (ExtendedFloatingActionButton) bindings[3]
            , (Toolbar) bindings[1]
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
                // Setting 0x1 makes hasPendingBindings true until the next pass.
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
            // No expressions exist, so clearing the bit is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and ignores the value passed.
        boolean variableSet = true;
            return variableSet;
    }
}
