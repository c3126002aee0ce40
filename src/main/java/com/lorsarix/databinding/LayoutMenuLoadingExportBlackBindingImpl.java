/*
 * Maps a nullable Boolean, loading, to the visibility of an export image and a progress bar inside
 * a ConstraintLayout root. Writes go through setLoading, which ORs a dirty bit and calls
 * requestRebind. invalidateAll sets its own bit for a full refresh. executeBindings copies and
 * clears the bits under the object's lock, then sets both views in one pass. Its ternaries are
 * inverted compared with the sibling white menus, but the result is the same: while loading, the
 * image is GONE and the progress bar VISIBLE.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;

public class LayoutMenuLoadingExportBlackBindingImpl extends LayoutMenuLoadingExportBlackBinding {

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

    public LayoutMenuLoadingExportBlackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds the root at index 0, the image at index 1 and the progress bar at index
        // 2, found by binding tag; no includes or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMenuLoadingExportBlackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0 no observables are watched, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ImageViewCustom) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Once mapBindings has used the tags, they are cleared from all three views.
        this.exportImageView.setTag(null);
        this.exportProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the references are set, because the pass it schedules writes to both child
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is assigned, replacing the all-ones start value. It alone satisfies the
                // 0x3 mask that gates all work in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero flags mean a pass is still owed; executeBindings resets them under the
                // same lock.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported as not set.
        if (BR.loading == variableId) {
            // A non-Boolean with the loading id throws ClassCastException at this cast.
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // Stored first, so the pass triggered by bit 0x1 sees the new value.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once, while the views change only when the scheduled
        // pass runs.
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
            // Holding the lock while copying and zeroing means a setLoading racing with this pass
            // re-dirties the flags and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Loading = mLoading;
        int LoadingExportImageViewGONEExportProgressVISIBLE = 0;
        int LoadingNotExportProgressGONEExportProgressVISIBLE = 0;
        boolean SafeUnboxLoading = false;
        boolean LoadingNot = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // read Loading
                SafeUnboxLoading = ViewDataBinding.safeUnbox(Loading);
            if((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns null into false, so an unset loading shows the image and hides
                // the progress bar.
                if(SafeUnboxLoading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read Loading ? View.GONE : View.VISIBLE
                LoadingExportImageViewGONEExportProgressVISIBLE = ((SafeUnboxLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !Loading
                LoadingNot = !SafeUnboxLoading;
            if((dirtyFlags & 0x3L) != 0) {
                if(LoadingNot) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read !Loading ? View.GONE : View.VISIBLE
                LoadingNotExportProgressGONEExportProgressVISIBLE = ((LoadingNot) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with loading true, the first ternary gives GONE for the image, and
            // LoadingNot is false, so the second gives VISIBLE for the progress bar. With false or
            // null, the image is VISIBLE and the progress bar GONE.
            this.exportImageView.setVisibility(LoadingExportImageViewGONEExportProgressVISIBLE);
            this.exportProgress.setVisibility(LoadingNotExportProgressGONEExportProgressVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Loading
        flag 1 (0x2L): null
        flag 2 (0x4L): Loading ? View.GONE : View.VISIBLE
        flag 3 (0x8L): Loading ? View.GONE : View.VISIBLE
        flag 4 (0x10L): !Loading ? View.GONE : View.VISIBLE
        flag 5 (0x20L): !Loading ? View.GONE : View.VISIBLE
    flag mapping end*/
}
