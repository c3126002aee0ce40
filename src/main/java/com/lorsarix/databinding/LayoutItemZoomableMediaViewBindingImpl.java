/*
 * Drives the zoomable media item: it keeps one media asset, shows it in the PhotoView, and shows
 * its caption in a text view only when the caption is non-empty. setImage and invalidateAll record
 * what changed in a bit mask under a lock and ask for a rebind. executeBindings later takes and
 * clears that mask and writes only the views the set bits touch. The constructor maps three views
 * out of the layout, clears their binding tags and invalidates everything, so the first pass
 * writes every view.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.core.dto.dbViews.ViewMediaAssets;
import com.lorsarix.BR;

public class LayoutItemZoomableMediaViewBindingImpl extends LayoutItemZoomableMediaViewBinding {

    /**
     * Both stay null: the layout has no included layouts, and its views are found by their binding
     * tags rather than by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView0;
    @NonNull
    private final com.core.utils.widget.TextViewCustom mboundView2;

    public LayoutItemZoomableMediaViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the PhotoView and 2 the caption text view; the private
        // constructor reads them by these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemZoomableMediaViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so the asset is not observed for its own changes; this is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.photoview.PhotoView) bindings[1]
            );
        this.mboundView0 = (com.core.utils.widget.ConstraintCustom) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.core.utils.widget.TextViewCustom) bindings[2];
        this.mboundView2.setTag(null);
        this.zoomableImageView.setTag(null);
        setRootTag(root);
        // Starts from a full invalidation so the first executeBindings sets the text, the
        // visibility and the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x2, one of the two bits in the 0x3 mask, so every
                // block of executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a change recorded by setImage or invalidateAll
            // has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so callers can see it is unused here.
        if (BR.image == variableId) {
            setImage((ViewMediaAssets) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@Nullable ViewMediaAssets Image) {
        this.mImage = Image;
        synchronized(this) {
            // The lock keeps this update from racing the snapshot in executeBindings; a bit set
            // after the snapshot survives and causes another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear, so the rest of the method works on a stable copy and any setImage
        // during the pass marks a fresh one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.core.dto.baseClasses.MediaAsset image = mImage;
        java.lang.String imageCaption = null;
        boolean imageCaptionNonNull = false;
        boolean imageCaptionLengthGreater0 = false;
        boolean imageCaptionNonNullImageCaptionLengthGreater0 = false;
        int imageCaptionNonNullImageCaptionLengthGreater0ViewVISIBLEViewGONE = 0;

        // Runs on an image change or a full invalidation; a null asset leaves imageCaption null,
        // so the caption is cleared and hidden.
        if ((dirtyFlags & 0x3L) != 0) {


                if (image != null) {
                    // read image.caption
                    imageCaption = image.getCaption();
                }


                // read image.caption != null
                imageCaptionNonNull = (imageCaption) != (null);
            // Bit 0x8 or 0x4 records which side of the null check was taken; only 0x8 lets the
            // next block call length().
            if((dirtyFlags & 0x3L) != 0) {
                if(imageCaptionNonNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                    // read (image.caption != null ? image.caption.length() : 0) > 0
                    imageCaptionLengthGreater0 = (((imageCaption != null) ? (imageCaption.length()) : (0)) > 0);
        }

        // An empty caption is non-null with length 0, giving GONE; a caption of "Hi" has length 2
        // > 0, giving VISIBLE. A null caption stays GONE because imageCaptionLengthGreater0 keeps
        // its false default.
        if ((dirtyFlags & 0x3L) != 0) {

                // read image.caption != null && image.caption.length() > 0
                imageCaptionNonNullImageCaptionLengthGreater0 = ((imageCaptionNonNull) ? (imageCaptionLengthGreater0) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(imageCaptionNonNullImageCaptionLengthGreater0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (image.caption != null && image.caption.length() > 0) ? View.VISIBLE : View.GONE
                imageCaptionNonNullImageCaptionLengthGreater0ViewVISIBLEViewGONE = ((imageCaptionNonNullImageCaptionLengthGreater0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Text, visibility and image are written under the same 0x3 test, so the caption is
            // always updated in the same pass as the shown asset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, imageCaption);
            this.mboundView2.setVisibility(imageCaptionNonNullImageCaptionLengthGreater0ViewVISIBLEViewGONE);
            com.core.utils.widget.ImageViewCustom.set(this.zoomableImageView, image);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): invalidate all
        flags 2-5: which branch of the caption checks was taken
    flag mapping end*/
}
