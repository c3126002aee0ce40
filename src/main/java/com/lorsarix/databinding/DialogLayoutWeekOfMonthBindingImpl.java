/*
 * Connects the week-of-month dialog layout to its binding fields, with no variables and no
 * expressions to evaluate. The static table gives each of nine view ids a slot from 1 to 9 in the
 * array that mapBindings fills, and slot 0 holds the root view. The private constructor casts
 * those slots into the superclass fields. invalidateAll sets the dirty flag and executeBindings
 * clears it without writing to any view, so a rebind only resets the pending state.
 */
package com.lorsarix.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.R;

public class DialogLayoutWeekOfMonthBindingImpl extends DialogLayoutWeekOfMonthBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views are found by id here because none of them carries a binding expression. The slot
        // numbers must match the indexes cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 1);
        sViewsWithIds.put(R.id.radio_first, 2);
        sViewsWithIds.put(R.id.radio_second, 3);
        sViewsWithIds.put(R.id.radio_third, 4);
        sViewsWithIds.put(R.id.radio_fourth, 5);
        sViewsWithIds.put(R.id.radio_last, 6);
        sViewsWithIds.put(R.id.guide, 7);
        sViewsWithIds.put(R.id.cancel_button, 8);
        sViewsWithIds.put(R.id.save_button, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogLayoutWeekOfMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the array size: slot 0 for the root plus the nine slots listed in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogLayoutWeekOfMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so the
        // cancel button from slot 8 comes first. Swapping two casts would assign views to the
        // wrong fields or throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ButtonCustom) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.core.utils.widget.RadioButtonCustom) bindings[2]
            , (com.core.utils.widget.RadioButtonCustom) bindings[5]
            , (RadioGroup) bindings[1]
            , (com.core.utils.widget.RadioButtonCustom) bindings[6]
            , (com.core.utils.widget.RadioButtonCustom) bindings[3]
            , (com.core.utils.widget.RadioButtonCustom) bindings[4]
            , (com.core.utils.widget.ButtonCustom) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables; any nonzero value
                // keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag field starts with every bit set, so this reports pending work even before the
        // constructor's invalidateAll.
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
