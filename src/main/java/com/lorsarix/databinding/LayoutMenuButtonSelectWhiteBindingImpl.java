/*
 * Concrete binding for the select-button layout that pushes the loading value into selectButton.
 * setLoading stores the value and sets dirty bit 0x1, while invalidateAll sets bit 0x2. Both
 * schedule executeBindings, which takes and clears the bits and calls
 * ButtonCustom.bindingShowLoading when either is set. Every method reads or writes mDirtyFlags
 * under synchronized(this).
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ButtonCustom;
import com.lorsarix.BR;

public class LayoutMenuButtonSelectWhiteBindingImpl extends LayoutMenuButtonSelectWhiteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutMenuButtonSelectWhiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views under root into a 2-slot array: slot 0 is the
        // ConstraintLayout root and slot 1 is the select button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutMenuButtonSelectWhiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ButtonCustom) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The mapping tags are cleared, then setRootTag records this binding on root, and
        // invalidateAll queues the first pass.
        this.mboundView0.setTag(null);
        this.selectButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, since 0x2 alone passes the 0x3 test in
                // executeBindings.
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
        if (BR.loading == variableId) {
            // A non-null, non-Boolean value throws ClassCastException here; any other id returns
            // false.
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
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
            // Taking and clearing the flags together lets a setLoading that arrives during the
            // pass set a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        Boolean loading = mLoading;

        // Example: after setLoading(true) the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so the
        // button is updated with TRUE.
        if ((dirtyFlags & 0x3L) != 0) {
            ButtonCustom.bindingShowLoading(this.selectButton, loading, null, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

        // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
}
