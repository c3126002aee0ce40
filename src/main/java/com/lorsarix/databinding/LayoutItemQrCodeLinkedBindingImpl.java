/*
 * Concrete binding for the linked QR code item. Its five child views are found by id and its root
 * by slot 0, then stored in the base-class fields. form and editable come in through their setters
 * or setVariable but are only stored. executeBindings just clears the dirty flags, so the views
 * keep what the layout itself defines.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemQrCodeLinkedBindingImpl extends LayoutItemQrCodeLinkedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each child view is located by id, in slots 1 to 5. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linked_item_constraint, 1);
        sViewsWithIds.put(R.id.linked_item_image, 2);
        sViewsWithIds.put(R.id.linked_item_title, 3);
        sViewsWithIds.put(R.id.linked_item_arrow, 4);
        sViewsWithIds.put(R.id.view, 5);
    }

    public LayoutItemQrCodeLinkedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutItemQrCodeLinkedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and becomes linkedItemBackground. Slots 1 to 5 match the id order in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ImageViewCustom) bindings[4]
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (com.core.utils.widget.ImageViewCustom) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Only the root was found through a binding tag, so its tag is the only one cleared.
        this.linkedItemBackground.setTag(null);
        setRootTag(root);
        // Sets 0x4. With nothing to compute, the next executeBindings just resets the flags to 0,
        // after which hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.editable == variableId) {
            // A non-Boolean value fails this cast. null passes and is stored.
            setEditable((java.lang.Boolean) variable);
        }
        else if (BR.form == variableId) {
            setForm((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditable(@Nullable java.lang.Boolean Editable) {
        // The value is only stored. getEditable returns it, but no dirty bit is set and no rebind
        // is requested.
        this.mEditable = Editable;
    }
    public void setForm(@Nullable java.lang.String Form) {
        // Like setEditable, this only stores the value, which getForm then returns.
        this.mForm = Form;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // no view in this layout depends on the variables
        synchronized(this) {
            // Zeroing under the same lock used by invalidateAll and hasPendingBindings is what
            // makes hasPendingBindings return false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
