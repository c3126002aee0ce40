/*
 * Keeps the edit-text item in step with its hint and value strings through a bit mask of pending
 * changes. setValue and setHint store the string, set bit 0x1 or 0x2 in mDirtyFlags under the
 * object lock, notify property observers and request a rebind. invalidateAll replaces the mask
 * with 0x4 to force a full refresh. executeBindings later snapshots and clears the mask, writes
 * the hint when bit 0x2 or 0x4 is set, and writes the text when bit 0x1 or 0x4 is set.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;

public class LayoutItemSelectTemplateEditTextBindingImpl extends LayoutItemSelectTemplateEditTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView0;

    public LayoutItemSelectTemplateEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array from the inflated tree. Slot 0 is the root
        // ConstraintCustom and slot 1 is the edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutItemSelectTemplateEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.EditTextCustom) bindings[1]
            );
        this.mboundView0 = (com.core.utils.widget.ConstraintCustom) bindings[0];
        this.mboundView0.setTag(null);
        this.titleEditText.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write both hint and text, nulls included, even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any earlier setter bits, which loses nothing because 0x4
                // alone refreshes both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock is needed because setters may change the mask from another thread while
            // this is read.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell the variable was not taken.
        if (BR.value == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        // requestRebind defers the view update, so several setter calls in a row can end in a
        // single executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit afresh and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = mValue;
        java.lang.String hint = mHint;

        // Example: after only setValue the mask is 0x1. Then 0x1 & 0x5 is nonzero, so the text is
        // written, while 0x1 & 0x6 is 0, so the hint is left alone.
        long valueDirtyFlags = dirtyFlags & 0x5L;
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleEditText.setHint(hint);
        }
        if (valueDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEditText, value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): hint
        flag 2 (0x4L): -fake-
    flag mapping end*/
}
