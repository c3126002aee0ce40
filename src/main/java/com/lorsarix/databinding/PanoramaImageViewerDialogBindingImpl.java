/*
 * Fills the panorama dialog binding: it maps the root, the image view and the close button into a
 * three-slot array. It then keeps the image view's path in step with the thumbnail variable.
 * setThumbnail sets bit 0x1 and invalidateAll sets 0x2. executeBindings copies and clears both
 * bits and, if either was set, passes the current thumbnail to ImageViewCustom.setPath.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ImageViewCustom;
import com.lorsarix.BR;
import com.lorsarix.R;

public class PanoramaImageViewerDialogBindingImpl extends PanoramaImageViewerDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the close button is found by id, in slot 2. The image view takes slot 1 and the
        // root layout takes slot 0.
        sViewsWithIds.put(R.id.btn_close, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PanoramaImageViewerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the image view and the close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PanoramaImageViewerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageViewCustom) bindings[2]
            , (ImageViewCustom) bindings[1]
            );
        this.imageViewerPlayer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask, so the path is written on the first pass even if
                // no thumbnail was set; in that case null is passed.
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
        if (BR.thumbnail == variableId) {
            // A value that is not a String fails the cast before anything is stored.
            setThumbnail((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setThumbnail(@Nullable String Thumbnail) {
        this.mThumbnail = Thumbnail;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 from invalidateAll, so both bits stay set until the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.thumbnail);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs later set its bit again and schedule
            // another pass.
            mDirtyFlags = 0;
        }
        String thumbnail = mThumbnail;
        // For example, after setThumbnail alone, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so
        // the path is written. A pass with no bits set writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewCustom.setPath(this.imageViewerPlayer, thumbnail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thumbnail
        flag 1 (0x2L): null
    flag mapping end*/
}
