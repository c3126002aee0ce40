/*
 * Drives the visibility of a download icon and a progress bar from one nullable Boolean, loading,
 * on a ConstraintLayout root. Changes reach the views only through a binding pass. setLoading or
 * invalidateAll set bits in mDirtyFlags and call requestRebind, and executeBindings later takes
 * and clears those bits under the object's lock before setting both visibilities. A true value
 * shows the progress bar and hides the icon; false or null does the opposite. Unlike the two
 * children, the root keeps a string tag after construction.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutMenuLoadingDownloadWhiteBindingImpl extends LayoutMenuLoadingDownloadWhiteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutMenuLoadingDownloadWhiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected by binding tag: index 0 the root, index 1 the ImageViewCustom,
        // index 2 the ProgressBar, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMenuLoadingDownloadWhiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, so onFieldChange has
        // nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ImageViewCustom) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.downloadImageView.setTag(null);
        this.downloadProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is not cleared like the children's. It is set to the text of
        // R.string.download_file, so getTag() on the root returns that string.
        this.mboundView0.setTag(mboundView0.getResources().getString(R.string.download_file));
        setRootTag(root);
        // invalidateAll runs last, after every view reference is assigned, because the pass it
        // schedules touches both child views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones initial value; bit 0x2 is enough to pass
                // the 0x3 check in executeBindings and rebind everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setLoading or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false.
        if (BR.loading == variableId) {
            // A non-Boolean passed with the loading id fails the cast with ClassCastException.
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // The value is stored before the bit is set, so a pass that sees bit 0x1 reads it.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Repeated calls before the next frame only OR the same bit again, so one pass applies the
        // latest value.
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
            // The copy-and-clear happens atomically. A change arriving after this line marks the
            // flags dirty again rather than being swallowed by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Loading = mLoading;
        int LoadingDownloadProgressVISIBLEDownloadProgressGONE = 0;
        boolean SafeUnboxLoading = false;
        boolean LoadingNot = false;
        int LoadingNotDownloadImageViewVISIBLEDownloadImageViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read Loading
                SafeUnboxLoading = ViewDataBinding.safeUnbox(Loading);
            if((dirtyFlags & 0x3L) != 0) {
                // safeUnbox yields false for null, so an unset loading hides the progress bar.
                if(SafeUnboxLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read !Loading
                LoadingNot = !SafeUnboxLoading;
                // read Loading ? View.VISIBLE : View.GONE
                LoadingDownloadProgressVISIBLEDownloadProgressGONE = ((SafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(LoadingNot) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read !Loading ? View.VISIBLE : View.GONE
                LoadingNotDownloadImageViewVISIBLEDownloadImageViewGONE = ((LoadingNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: loading false gives dirtyFlags 0x1 after setLoading, so the icon becomes
            // VISIBLE and the progress bar GONE. A value of true swaps the two.
            this.downloadImageView.setVisibility(LoadingNotDownloadImageViewVISIBLEDownloadImageViewGONE);
            this.downloadProgress.setVisibility(LoadingDownloadProgressVISIBLEDownloadProgressGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Loading
        flag 1 (0x2L): null
        flag 2 (0x4L): !Loading ? View.VISIBLE : View.GONE
        flag 3 (0x8L): !Loading ? View.VISIBLE : View.GONE
        flag 4 (0x10L): Loading ? View.VISIBLE : View.GONE
        flag 5 (0x20L): Loading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
