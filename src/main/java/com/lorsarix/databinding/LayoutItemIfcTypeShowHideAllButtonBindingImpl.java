/*
 * Holds a button row's name and shown values and resolves the button from the layout. The setters
 * only store their values. executeBindings clears the dirty flags and writes nothing to any view,
 * so the flags only serve hasPendingBindings. No fields are observed, and onFieldChange returns
 * false.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;

public class LayoutItemIfcTypeShowHideAllButtonBindingImpl extends LayoutItemIfcTypeShowHideAllButtonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes. The button has an id but no binding tag, so it is mapped by id into slot 1.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsarix.R.id.hide_show_ifc_elements_btn, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public LayoutItemIfcTypeShowHideAllButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 root RelativeLayout, 1 button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutItemIfcTypeShowHideAllButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ButtonCustom) bindings[1]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which keeps hasPendingBindings true until executeBindings clears
                // it.
                mDirtyFlags = 0x4L;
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
        // Accepts BR.name and BR.shown. A value of the wrong type throws ClassCastException from
        // the cast.
        boolean variableSet = true;
        if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.shown == variableId) {
            setShown((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only. No flag is set and no rebind is requested.
     */
    public void setName(@Nullable String Name) {
        this.mName = Name;
    }
    public void setShown(@Nullable Boolean Shown) {
        this.mShown = Shown;
    }

    @Override
    public void executeBindings() {
        // Zeroing under the lock is the whole pass. Afterwards hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): shown
        flag 2 (0x4L): null
    flag mapping end*/
}
