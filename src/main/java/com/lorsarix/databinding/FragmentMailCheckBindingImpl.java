/*
 * Implements the mail-check binding with one variable, loading, which goes to the submit button
 * through ButtonCustom.bindingShowLoading. setLoading marks bit 0x1 and requests a rebind, and
 * invalidateAll marks bit 0x2. executeBindings takes and clears the flags under the object's lock,
 * then updates the button when either bit was set.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentMailCheckBindingImpl extends FragmentMailCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 to 6 of the 7 bindings; slot 0, the root ConstraintCustom, and slot
        // 1, the submit button, have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mail_check_icon_image_view, 2);
        sViewsWithIds.put(R.id.layout_main_check, 3);
        sViewsWithIds.put(R.id.title_textView_main_check, 4);
        sViewsWithIds.put(R.id.email_input_text_main_check, 5);
        sViewsWithIds.put(R.id.email_input_edit_text, 6);
    }

    public FragmentMailCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7 slots from the view tree before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMailCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ButtonCustom) bindings[1]
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.core.utils.widget.ConstraintCustom) bindings[3]
            , (com.core.utils.widget.ImageViewCustom) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[4]
            );
        // Tags on the button and root container are cleared after capture, then setRootTag ties
        // this binding to the root and invalidateAll queues the first pass.
        this.buttonSubmitMainCheck.setTag(null);
        this.constraintMainCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones initial value with 0x2, which lies inside the 0x3
                // mask, so the next pass updates the button even if setLoading was never called.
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
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoading(@Nullable Boolean Loading) {
        // The value is stored first, then bit 0x1 is set under the lock and observers are notified
        // before the pass is scheduled, so that pass reads the stored value.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;

        // 0x3 is loading (0x1) or invalidateAll (0x2). loading is not unboxed, so a null value
        // reaches bindingShowLoading as null rather than false; setLoading(null) alone gives flags
        // 0x1 and one call with null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.core.utils.widget.ButtonCustom.bindingShowLoading(this.buttonSubmitMainCheck, loading, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
}
