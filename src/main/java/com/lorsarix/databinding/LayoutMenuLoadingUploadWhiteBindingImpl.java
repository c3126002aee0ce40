/*
 * Shows either an upload image or a progress bar inside a ConstraintLayout root, chosen by one
 * nullable Boolean, loading. setLoading and invalidateAll set bits in mDirtyFlags and call
 * requestRebind. executeBindings later copies and clears those bits under the object's lock, then
 * sets both visibilities together. A true value makes the progress bar VISIBLE and the image GONE;
 * false or null reverses that. The root is tagged with the R.string.download_file text rather than
 * having its tag cleared.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutMenuLoadingUploadWhiteBindingImpl extends LayoutMenuLoadingUploadWhiteBinding {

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

    public LayoutMenuLoadingUploadWhiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three bound views arrive by binding tag: the root at index 0, the image at index 1,
        // the progress bar at index 2, as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMenuLoadingUploadWhiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, so onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ImageViewCustom) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag becomes the R.string.download_file text instead of null, so getTag() on
        // the root returns that string.
        this.mboundView0.setTag(mboundView0.getResources().getString(R.string.download_file));
        // Only the children have their binding tags cleared to null.
        this.uploadImageView.setTag(null);
        this.uploadProgress.setTag(null);
        setRootTag(root);
        // Runs after every reference is assigned, since the scheduled pass sets visibility on both
        // children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones initial value. Bit 0x2 alone passes the 0x3
                // check and forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setLoading or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the loading variable is consumed.
        if (BR.loading == variableId) {
            // Passing a non-Boolean with the loading id throws ClassCastException here.
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // The value is written before the bit, so the pass triggered by bit 0x1 reads it.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Several calls before the next frame OR the same bit and lead to one pass with the latest
        // value.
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
            // Copying and zeroing inside the lock keeps a concurrent setLoading from being lost;
            // it dirties the flags again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Loading = mLoading;
        int LoadingUploadProgressVISIBLEUploadProgressGONE = 0;
        boolean SafeUnboxLoading = false;
        boolean LoadingNot = false;
        int LoadingNotUploadImageViewVISIBLEUploadImageViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read Loading
                SafeUnboxLoading = ViewDataBinding.safeUnbox(Loading);
            if((dirtyFlags & 0x3L) != 0) {
                // A null loading unboxes to false, so it behaves as not loading.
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
                LoadingUploadProgressVISIBLEUploadProgressGONE = ((SafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(LoadingNot) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read !Loading ? View.VISIBLE : View.GONE
                LoadingNotUploadImageViewVISIBLEUploadImageViewGONE = ((LoadingNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setLoading(true) leaves bit 0x1, which passes the 0x3 mask, so the image is
            // set GONE and the progress bar VISIBLE. setLoading(false) swaps them.
            this.uploadImageView.setVisibility(LoadingNotUploadImageViewVISIBLEUploadImageViewGONE);
            this.uploadProgress.setVisibility(LoadingUploadProgressVISIBLEUploadProgressGONE);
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
