/*
 * Binds a ConstraintLayout root that holds an ImageViewCustom and a ProgressBar, so that one
 * nullable Boolean, loading, decides which of the two is shown. setLoading and invalidateAll each
 * set a bit in mDirtyFlags and call requestRebind, which schedules executeBindings. That method
 * takes and clears the bits under the object's lock, then writes both visibilities in one pass.
 * When loading is true the progress bar is VISIBLE and the image GONE; false or null gives the
 * reverse. The constructor calls invalidateAll last, so the first pass applies the visibilities
 * even if setLoading is never called.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;

public class LayoutMenuLoadingDeleteWhiteBindingImpl extends LayoutMenuLoadingDeleteWhiteBinding {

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

    public LayoutMenuLoadingDeleteWhiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects three views into an array by their binding tags.
        // With no included layouts and no id-only views, index 0 is the root, index 1 the image
        // and index 2 the progress bar, and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMenuLoadingDeleteWhiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ImageViewCustom) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        // The binding tags are only needed while mapBindings runs, so all three views have them
        // cleared once the references are held.
        this.deleteImageView.setTag(null);
        this.deleteProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than ORed in. Bit 0x2 alone passes executeBindings'
                // 0x3 mask, and it replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change; that method clears
            // the field under this same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell it was not consumed.
        if (BR.loading == variableId) {
            // The cast throws ClassCastException if a non-Boolean arrives with the loading id;
            // null passes through.
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // The value is stored before the dirty bit is set, so a pass triggered by bit 0x1 reads
        // the new value.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the @Bindable loading property are told first, then a rebind is scheduled.
        // Several calls before the next pass only OR the same bit, so only the last value is
        // bound.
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
            // The flags are copied and cleared inside the lock. A setLoading that lands after this
            // point sets the bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Loading = mLoading;
        int LoadingDeleteProgressVISIBLEDeleteImageViewGONE = 0;
        boolean SafeUnboxLoading = false;
        boolean LoadingNot = false;
        int LoadingNotDeleteImageViewVISIBLEDeleteProgressGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read Loading
                SafeUnboxLoading = ViewDataBinding.safeUnbox(Loading);
            if((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null loading into false, so null takes the not-loading branch.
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
                LoadingDeleteProgressVISIBLEDeleteImageViewGONE = ((SafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(LoadingNot) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read !Loading ? View.VISIBLE : View.GONE
                LoadingNotDeleteImageViewVISIBLEDeleteProgressGONE = ((LoadingNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setLoading(true) leaves dirtyFlags at 0x1, and 0x1 & 0x3 is nonzero, so the
            // image gets GONE and the progress bar VISIBLE. After setLoading(null) the image is
            // VISIBLE and the progress bar GONE.
            this.deleteImageView.setVisibility(LoadingNotDeleteImageViewVISIBLEDeleteProgressGONE);
            this.deleteProgress.setVisibility(LoadingDeleteProgressVISIBLEDeleteImageViewGONE);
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
