/*
 * Holds typed references to a monthly-type dialog's views: a radio group, two radio buttons, a
 * guideline, and cancel and save buttons under a ConstraintLayout root. No variables are bound.
 * The constructor maps seven slots, hands the views to the superclass, tags the root and
 * invalidates. After that, the dirty-flag cycle only tracks whether a pass is pending:
 * invalidateAll sets the single bit, and executeBindings clears it without writing any view.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ButtonCustom;
import com.core.utils.widget.RadioButtonCustom;
import com.lorsarix.R;

public class DialogLayoutMonthlyTypeBindingImpl extends DialogLayoutMonthlyTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 come from ids; slot 0 is reserved for the root view.
        sViewsWithIds.put(R.id.radio_group, 1);
        sViewsWithIds.put(R.id.radio_dayOfMonth, 2);
        sViewsWithIds.put(R.id.radio_weekDay, 3);
        sViewsWithIds.put(R.id.guide, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
        sViewsWithIds.put(R.id.save_button, 6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogLayoutMonthlyTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogLayoutMonthlyTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so the cancel button at slot 5
        // comes first and the save button at slot 6 comes last.
        super(bindingComponent, root, 0
            , (ButtonCustom) bindings[5]
            , (Guideline) bindings[4]
            , (RadioButtonCustom) bindings[2]
            , (RadioGroup) bindings[1]
            , (RadioButtonCustom) bindings[3]
            , (ButtonCustom) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root is not exposed through the superclass, so its tag is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit makes hasPendingBindings report true until the next
                // executeBindings.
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
            // With no expressions to evaluate, the pass only clears the pending bit.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id and stores nothing, so any variable passed in has no effect on
        // the views.
        boolean variableSet = true;
            return variableSet;
    }
}
