/*
 * Concrete binding for the forgot-PIN dialog that drives two buttons from the loading flag.
 * setLoading stores the value, sets bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings snapshots and clears the flags under the lock. When either bit is set, it
 * passes the flag to ButtonCustom.bindingShowLoading for both buttons.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentDialogForgotPinCodeBindingImpl extends FragmentDialogForgotPinCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title, subtitle and cancel button are found by id into slots 3 to 5; slots 0 to 2 hold
        // the tagged root and the two bound buttons.
        sViewsWithIds.put(R.id.title_textView_forgot_pin, 3);
        sViewsWithIds.put(R.id.subtitle_textView_forgot_pin, 4);
        sViewsWithIds.put(R.id.button_cancel_forgot_pin, 5);
    }
    // views
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView0;

    public FragmentDialogForgotPinCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDialogForgotPinCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ButtonCustom) bindings[5]
            , (com.core.utils.widget.ButtonCustom) bindings[1]
            , (com.core.utils.widget.ButtonCustom) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            );
        this.buttonClearDataForgotPin.setTag(null);
        this.buttonUploadDataForgotPin.setTag(null);
        // The root ConstraintCustom sits in slot 0 and is kept only here, not in the public base
        // class.
        mboundView0 = (com.core.utils.widget.ConstraintCustom) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value so only the full-refresh bit remains before the
            // first pass.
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
        this.mLoading = Loading;
        synchronized(this) {
            // Set under the lock so the bit cannot be lost between executeBindings reading and
            // clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        boolean loadingNot = false;

        // safeUnbox maps null to false, so an unset flag gives loadingNot true.
        if ((dirtyFlags & 0x3L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
            androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(loading)
            loadingNot = !androidxDatabindingViewDataBindingSafeUnboxLoading;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two buttons get the flag in different argument positions: clear-data receives
            // the negated unboxed value, and upload receives the raw Boolean, which may be null.
            // Example: loading true gives clear-data false and upload true; loading unset gives
            // clear-data true and upload null.
            com.core.utils.widget.ButtonCustom.bindingShowLoading(this.buttonClearDataForgotPin, null, loadingNot, null);
            com.core.utils.widget.ButtonCustom.bindingShowLoading(this.buttonUploadDataForgotPin, loading, null, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
