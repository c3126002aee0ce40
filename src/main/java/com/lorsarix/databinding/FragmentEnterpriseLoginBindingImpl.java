/*
 * Switches visibility between the web view and a progress bar with its text label, according to
 * the loading flag. setLoading records the value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and applies the visibilities only
 * when loading or a full refresh is pending. The constructor maps four slots, clears their tags
 * and calls invalidateAll, so the first pass sets every view.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;

public class FragmentEnterpriseLoginBindingImpl extends FragmentEnterpriseLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here, so no view is looked up by id; slots 0 to 3 all hold views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.core.utils.widget.TextViewCustom mboundView3;

    public FragmentEnterpriseLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEnterpriseLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (com.core.utils.widget.WebViewCustom) bindings[1]
            );
        this.enterpriseLoginLayout.setTag(null);
        this.enterpriseLoginProgressWaiting.setTag(null);
        this.enterpriseLoginWebView.setTag(null);
        // Slot 3 is a text view kept private to this class; it always gets the same visibility as
        // the progress bar.
        this.mboundView3 = (com.core.utils.widget.TextViewCustom) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 belongs to loading, so the 0x3 masks in
                // executeBindings fire on either one.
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
        // Any other id is rejected with false.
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
            // The lock guards mDirtyFlags against executeBindings clearing it at the same time.
            // OR-ing keeps any bits that are already pending.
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
            // Copying and zeroing under the lock means a setLoading that runs during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        int loadingVisibilityValue = 0;
        int loadingVisibilityWebView = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // safeUnbox reads a null loading as false, so the default is progress hidden and
                // web view shown.
                boolean loadingReadResult = ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x3L) != 0) {
                if(loadingReadResult) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                    // progress and its label show while loading, the web view shows otherwise
                    loadingVisibilityValue = loadingReadResult ? View.VISIBLE : View.INVISIBLE;
                    // INVISIBLE, unlike GONE, keeps each hidden view's space in the layout. For
                    // example, loading = true gives the progress bar and label VISIBLE and the web
                    // view INVISIBLE.
                    loadingVisibilityWebView = loadingReadResult ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are set in the same pass, so the web view is visible exactly when
            // the progress bar and label are not.
            this.enterpriseLoginProgressWaiting.setVisibility(loadingVisibilityValue);
            this.enterpriseLoginWebView.setVisibility(loadingVisibilityWebView);
            this.mboundView3.setVisibility(loadingVisibilityValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(loading) ? View.VISIBLE : View.INVISIBLE, false
        flag 3 (0x8L): safeUnbox(loading) ? View.VISIBLE : View.INVISIBLE, true
        flag 4 (0x10L): safeUnbox(loading) ? View.INVISIBLE : View.VISIBLE, false
        flag 5 (0x20L): safeUnbox(loading) ? View.INVISIBLE : View.VISIBLE, true
    flag mapping end*/
}
