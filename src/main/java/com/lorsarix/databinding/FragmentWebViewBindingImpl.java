/*
 * Drives the visibility of the web view screen from a single loading flag. While loading, the web
 * view is INVISIBLE and both the progress bar and the loading text are VISIBLE; otherwise the
 * reverse applies. setLoading stores the flag, sets bit 0x1 and requests a rebind, and
 * executeBindings applies the three visibilities. Bit 0x2 is the full-rebind bit set by
 * invalidateAll.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;

public class FragmentWebViewBindingImpl extends FragmentWebViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ID map: all four views, including the root layout, are located through the tags
        // mapBindings looks for.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.core.utils.widget.TextViewCustom loadingText;
    private long mDirtyFlags = -1L;

    public FragmentWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout, the web view, the progress bar and the loading text, as
        // cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (com.core.utils.widget.WebViewCustom) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The loading text has no public field; it is kept here because executeBindings sets its
        // visibility.
        this.loadingText = (com.core.utils.widget.TextViewCustom) bindings[3];
        this.loadingText.setTag(null);
        this.progressWaiting.setTag(null);
        this.webView.setTag(null);
        this.webViewLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone selects every block, since executeBindings tests the mask 0x3.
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
        // Unknown IDs return false; a non-null value that is not a Boolean fails at the cast.
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // Written before the dirty bit so the scheduled pass sees the new value; null is accepted.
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
            // Snapshot and clear under the lock, so a concurrent setLoading sets a bit for the
            // next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean Loading = mLoading;
        boolean LoadingAndroidDatabindingViewDataBindingSafeUnboxLoading = false;

        int webViewVisibility = 0;
        int loadingTextVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null loading value unboxes to false.
            LoadingAndroidDatabindingViewDataBindingSafeUnboxLoading = ViewDataBinding.safeUnbox(Loading);

            if ((dirtyFlags & 0x3L) != 0) {
                if(LoadingAndroidDatabindingViewDataBindingSafeUnboxLoading) {
                        // These branch bits live only in the local copy and are never stored back
                        // into mDirtyFlags.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // read Loading ? View.INVISIBLE : View.VISIBLE
            webViewVisibility = ((LoadingAndroidDatabindingViewDataBindingSafeUnboxLoading) ? (View.INVISIBLE) : (View.VISIBLE));
            // read Loading ? View.VISIBLE : View.INVISIBLE
            loadingTextVisibility = ((LoadingAndroidDatabindingViewDataBindingSafeUnboxLoading) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // INVISIBLE rather than GONE keeps each view's space in the layout, and the progress bar
        // reuses the loading text's value; for example, loading null gives a VISIBLE web view with
        // the loading text and progress bar INVISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.loadingText.setVisibility(loadingTextVisibility);
            this.progressWaiting.setVisibility(loadingTextVisibility);
            this.webView.setVisibility(webViewVisibility);
        }
    }
}
