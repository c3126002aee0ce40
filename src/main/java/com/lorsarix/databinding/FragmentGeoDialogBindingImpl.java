/*
 * Binds the geo dialog layout, which has no binding expressions: the constructor finds the
 * toolbar, constraint and map view by id and keeps the root. The only dirty state is a single bit
 * that invalidateAll sets and executeBindings clears. setIsEditable and setVariable store the
 * editability flag without requesting a rebind or touching any view, and no field changes are
 * observed.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;

public class FragmentGeoDialogBindingImpl extends FragmentGeoDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold the three views found by id and slot 0 holds the root, which gives the
        // count of 4 passed to mapBindings.
        sViewsWithIds.put(com.lorsarix.R.id.toolbar, 1);
        sViewsWithIds.put(com.lorsarix.R.id.constraint, 2);
        sViewsWithIds.put(com.lorsarix.R.id.mapView, 3);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentGeoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGeoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange handling none.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[2]
            , (com.google.android.gms.maps.MapView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag bit; it keeps hasPendingBindings true until executeBindings
                // clears it.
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
        // Any other id returns false.
        if (BR.isEditable == variableId) {
            setIsEditable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEditable(@Nullable java.lang.Boolean IsEditable) {
        // Stores the value only: there is no dirty bit, notification or rebind, so this call
        // updates no view.
        this.mIsEditable = IsEditable;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
