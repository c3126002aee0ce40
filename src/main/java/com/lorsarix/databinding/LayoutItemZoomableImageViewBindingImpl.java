/*
 * Concrete zoomable-image binding. It forwards the asset and date format to the included metadata
 * binding and loads the asset into the PhotoView. The dirty bits are 0x1 for a change in the
 * included binding, 0x2 for format, 0x4 for asset and 0x8 for invalidateAll. Mask 0xc drives the
 * asset work and mask 0xa the format work, so 0x8 triggers both. executeBindings finishes by
 * running the included binding's pending work.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;

public class LayoutItemZoomableImageViewBindingImpl extends LayoutItemZoomableImageViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The metadata include sits inside the root at index 0, and its binding goes into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_media_metadata"},
            new int[] {2},
            new int[] {com.lorsarix.R.layout.layout_media_metadata});
        sViewsWithIds = null;
    }
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView0;

    public LayoutItemZoomableImageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the PhotoView and 2 the metadata binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemZoomableImageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, and onFieldChange treats local field 0 as the metadata
        // binding.
        super(bindingComponent, root, 1
            , (com.lorsarix.databinding.LayoutMediaMetadataBinding) bindings[2]
            , (com.core.utils.widget.photoview.PhotoView) bindings[1]
            );
        this.mboundView0 = (com.core.utils.widget.ConstraintCustom) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the metadata binding as this binding's child.
        setContainedBinding(this.zoomableImageMetadataLayout);
        this.zoomableImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is set in both masks, 0xc and 0xa, so a full invalidation forwards both
                // the asset and the format.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its own views are recomputed as well.
        zoomableImageMetadataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (zoomableImageMetadataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.format == variableId) {
            setFormat((java.text.SimpleDateFormat) variable);
        }
        else if (BR.asset == variableId) {
            setAsset((com.core.dto.baseClasses.MediaAsset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormat(@Nullable java.text.SimpleDateFormat Format) {
        this.mFormat = Format;
        synchronized(this) {
            // Example: calling only setFormat gives 0x2. Since 0x2 & 0xc = 0, the image is not
            // reloaded, and since 0x2 & 0xa = 2, only the format is forwarded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.format);
        super.requestRebind();
    }
    @Override
    public void setAsset(@Nullable com.core.dto.baseClasses.MediaAsset Asset) {
        this.mAsset = Asset;
        synchronized(this) {
            // Bit 0x4 drives both the child's asset and the PhotoView's image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.asset);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is shared with the child binding.
        zoomableImageMetadataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeZoomableImageMetadataLayout((com.lorsarix.databinding.LayoutMediaMetadataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a change of all properties, marks bit 0x1; no rebind mask reads that bit, so
     * this only flags pending work.
     */
    private boolean onChangeZoomableImageMetadataLayout(com.lorsarix.databinding.LayoutMediaMetadataBinding ZoomableImageMetadataLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together under the lock keeps bits that a setter sets
            // during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.text.SimpleDateFormat format = mFormat;
        com.core.dto.baseClasses.MediaAsset asset = mAsset;

        if ((dirtyFlags & 0xcL) != 0) {

            // The asset is forwarded even when null, so the metadata binding and the image setter
            // both receive null in that case.
            this.zoomableImageMetadataLayout.setAsset(asset);
            com.core.utils.widget.ImageViewCustom.set(this.zoomableImageView, asset);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The format is forwarded only when bit 0x2 or 0x8 is set, so an asset change alone
            // leaves it untouched.
            this.zoomableImageMetadataLayout.setFormat(format);
        }
        // This runs after both setters above, so the child binds with the values just forwarded in
        // the same pass.
        executeBindingsOn(zoomableImageMetadataLayout);
    }
    /**
     * Starts with all bits set, so the binding is pending until invalidateAll narrows the flags to
     * 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
