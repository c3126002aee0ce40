/*
 * Binds the input-text dialog layout. It finds the title text, input field, guideline and two
 * buttons, hands them to the parent binding, and keeps a dirty-flag word for the binding cycle.
 * The only variable, title, is stored by setTitle and read back through the parent.
 * executeBindings writes no view and only clears the pending flags, so the title value never
 * reaches a view from this class.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ConstraintCustom;
import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentDialogInputTextBindingImpl extends FragmentDialogInputTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so
        // these five ids take slots 1 to 5 of the six slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title_textView, 1);
        sViewsWithIds.put(R.id.input_editText, 2);
        sViewsWithIds.put(R.id.guide, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
        sViewsWithIds.put(R.id.save_button, 5);
    }
    // views
    @NonNull
    private final ConstraintCustom mboundView0;

    public FragmentDialogInputTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDialogInputTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast to each widget type in the order the parent constructor takes them,
        // which is not slot order: slot 4 comes first and slot 5 last.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ButtonCustom) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.core.utils.widget.EditTextCustom) bindings[2]
            , (com.core.utils.widget.ButtonCustom) bindings[5]
            );
        this.mboundView0 = (com.core.utils.widget.ConstraintCustom) bindings[0];
        // The root's layout tag is cleared once the view has been located, and then setRootTag
        // records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending work. 0x2 replaces the all-ones starting value,
                // so hasPendingBindings stays true until executeBindings runs.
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
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mTitle = Title;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings report false afterwards; no
        // view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
