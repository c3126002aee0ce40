/*
 * Concrete binding for fragment_dialog_privacy_policy. Six id-matched views fill slots 1 to 6 and
 * go to the base class, and the root FrameLayout stays private. One variable, loading, drives the
 * progressWaiting view's visibility. setVariable or setLoading stores the value, marks bit 0x1 and
 * requests a rebind, and invalidateAll marks bit 0x2 instead. executeBindings copies and clears
 * mDirtyFlags under the lock and then shows or hides the progress bar when either bit was set.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

/**
 * Binding of fragment_dialog_privacy_policy: the views are found by id; the root is slot 0.
 */
public class FragmentDialogPrivacyPolicyBindingImpl extends FragmentDialogPrivacyPolicyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 6 in this order, so mapBindings needs an array of 7 and the base
        // constructor receives them in the same order.
        sViewsWithIds.put(R.id.bottom_constraint_privacy, 1);
        sViewsWithIds.put(R.id.button_accept, 2);
        sViewsWithIds.put(R.id.button_decline, 3);
        sViewsWithIds.put(R.id.progress_waiting, 4);
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.web_view_layout, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentDialogPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDialogPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (com.core.utils.widget.ButtonCustom) bindings[2]
            , (com.core.utils.widget.ButtonCustom) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.core.utils.widget.WebViewCustom) bindings[5]
            , (com.core.utils.widget.ConstraintCustom) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above the loading bit and stands for all expressions dirty;
                // executeBindings tests it together with 0x1.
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
        // BR.loading is the only id handled; a value of another type fails the Boolean cast.
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The order is store, mark dirty, notify, rebind, so that the pass scheduled last reads the
     * new value.
     */
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.loading are told before the view itself is updated.
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both the loading bit and the invalidate-all bit; for example, after
        // setLoading(true) the flags are 0x1, 0x1 & 0x3 is non-zero, and the bar becomes visible.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.Boolean value = mLoading;
            // safeUnbox turns null into false, so a null loading hides the bar with GONE rather
            // than leaving it as it was.
            this.progressWaiting.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(value) ? View.VISIBLE : View.GONE);
        }
    }
}
