/*
 * Binds the deselect-all menu layout, whose only bound view is its root and which declares no
 * variables, so the binding's whole state is mDirtyFlags. The public constructor collects views
 * from the root through mapBindings and passes them to the private constructor, which stores the
 * root in menuSelectableDeselectAll and schedules a first pass. invalidateAll raises the flag,
 * hasPendingBindings reads it and executeBindings clears it, each under the object's lock.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LayoutMenuSelectableDeselectAllBindingImpl
    extends
        LayoutMenuSelectableDeselectAllBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
            null;

    /**
     * Starts at -1 so the binding reports pending work from the moment it exists; any non-zero
     * value means a pass is due.
     */
    private long
            mDirtyFlags =
            -1L;

    /**
     * Connect to root
     */
    public LayoutMenuSelectableDeselectAllBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View component) {
        // Requests one slot because only the root view, at index 0, is bound.
        this(bindingComponent, component, mapBindings(
                bindingComponent,
                component,
                1,
                sIncludes,
                sViewsWithIds));
    }

    /**
     * Private constructor
     */
    private LayoutMenuSelectableDeselectAllBindingImpl(DataBindingComponent bindingComponent,
                                                       View root,
                                                       Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (com.core.utils.widget.ConstraintCustom) bindings[0]);
        // The tag is cleared once the view is held in the field, so the view's tag no longer
        // carries a value from inflation.
        this.menuSelectableDeselectAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Rebinds all views
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Checks for rebinding requests
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setter for variable
     */
    @Override
    public boolean setVariable(int variableId,
                               @Nullable Object variable) {
        // Returns true for any id and stores nothing, as there are no variables to set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId,
                                 Object object,
                                 int fieldId) {
        return false;
    }

    /**
     * Execute binding actions
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written; the pass only clears the flag so hasPendingBindings then returns
            // false.
            mDirtyFlags = 0;
        }
    }

}
