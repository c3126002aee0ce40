/*
 * Pulls the root and five id-bearing views of the number-input layout out of a six-slot array, and
 * hands the five views to the superclass. With no variables and no observed fields, the only state
 * is the dirty-flag word. invalidateAll sets that word to 0x1, and executeBindings clears it
 * without updating any view. hasPendingBindings reports whether the word is non-zero.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.R;

public class DialogLayoutInputNumberBindingImpl extends DialogLayoutInputNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_number_title_textView, 1);
        sViewsWithIds.put(R.id.input_number_editText, 2);
        sViewsWithIds.put(R.id.input_number_view, 3);
        sViewsWithIds.put(R.id.input_number_cancel_button, 4);
        // Slots 1 to 5 are assigned here. Slot 0 is the root, so mapBindings is asked for 6
        // entries.
        sViewsWithIds.put(R.id.input_number_save_button, 5);
    }
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView0;

    public DialogLayoutInputNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogLayoutInputNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ButtonCustom) bindings[4]
            , (com.core.utils.widget.EditTextCustom) bindings[2]
            , (com.core.utils.widget.ButtonCustom) bindings[5]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            , (android.view.View) bindings[3]
            );
        // The cast requires the layout's root to be a ConstraintCustom; any other root type throws
        // ClassCastException.
        this.mboundView0 = (com.core.utils.widget.ConstraintCustom) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on that view returns this same
        // instance.
        setRootTag(root);
        // Sets the only flag and schedules a first pass, which has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no field change is ever reported here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the only flag, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
