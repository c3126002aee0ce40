/*
 * Implements the account creation binding and switches between a waiting state and the web view
 * based on the loading flag. Both lookup tables are null, so all four views are found through
 * their binding tags. setLoading sets dirty bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings reads and clears both bits under the lock; when either is set, it shows
 * the progress bar and text view while loading and the web view otherwise. Nothing else is
 * watched, so onFieldChange returns false.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;

public class FragmentCreateAccountBindingImpl extends FragmentCreateAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.core.utils.widget.TextViewCustom mboundView3;

    public FragmentCreateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout in 0, the web view in 1, the progress bar in 2, the text
        // view in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (com.core.utils.widget.WebViewCustom) bindings[1]
            );
        // Clearing the tags removes the markers that were used only to find these views during
        // mapping.
        this.createAccountLayout.setTag(null);
        this.createAccountProgressWaiting.setTag(null);
        this.createAccountWebView.setTag(null);
        this.mboundView3 = (com.core.utils.widget.TextViewCustom) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate-all bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the loading variable is accepted here.
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the loading property are told about the change before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setLoading call during this pass marks a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        int loadingViewVISIBLEViewINVISIBLE = 0;
        int webviewViewVISIBLEViewINVISIBLE = 0;
        boolean loadingGetValue = false;

        // 0x3 covers bit 0x1 from setLoading and bit 0x2 from invalidateAll, so both a new value
        // and a full invalidate recompute the visibilities.
        if ((dirtyFlags & 0x3L) != 0) {

                    // Worked example: loading null unboxes to false, so the progress bar and text
                    // view are INVISIBLE and the web view VISIBLE; true swaps them. INVISIBLE
                    // keeps each view's space in the layout.
                    loadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loading);
                if((dirtyFlags & 0x3L) != 0) {
                    if(loadingGetValue) {
                            // These branch bits are set on the local copy only and never reach
                            // mDirtyFlags.
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
            // loadingGetValue ? View.VISIBLE : View.INVISIBLE
            loadingViewVISIBLEViewINVISIBLE = ((loadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // loadingGetValue ? View.INVISIBLE : View.VISIBLE
            webviewViewVISIBLEViewINVISIBLE = ((loadingGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.createAccountProgressWaiting.setVisibility(loadingViewVISIBLEViewINVISIBLE);
            this.createAccountWebView.setVisibility(webviewViewVISIBLEViewINVISIBLE);
            // The text view uses the same computed visibility as the progress bar.
            this.mboundView3.setVisibility(loadingViewVISIBLEViewINVISIBLE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
