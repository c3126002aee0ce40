/*
 * Concrete binding for item_thumbnail. Three views are located by id into fixed slots and handed
 * to the superclass in its parameter order. setVariable routes the is_camera and is_selected ids
 * to setters that store the flags. Nothing binds the flags to the views here, so executeBindings
 * only clears the dirty mask that invalidateAll sets.
 */
package com.allanor.mediaPicker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.allanor.mediaPicker.BR;
import com.allanor.mediaPicker.R;

public class ItemThumbnailBindingImpl extends ItemThumbnailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1, 2 and 3 receive the thumbnail, delete and overlay views; slot 0 is the root.
        sViewsWithIds.put(R.id.thumbnailImageView, 1);
        sViewsWithIds.put(R.id.deleteImageView, 2);
        sViewsWithIds.put(R.id.overlayImageView, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Dirty flag
    private long mDirtyFlags = -1L;

    public ItemThumbnailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemThumbnailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes delete, overlay, then thumbnail, so slots 2, 3 and 1 are
        // passed in that order. Swapping them would put views in the wrong fields with no error,
        // since all three share a type.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[2]
            , (ShapeableImageView) bindings[3]
            , (ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the image views were found by id, not by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Casting to boolean unboxes, so null for either known id throws; other ids return false.
        boolean variableSet = true;
        if (BR.is_camera == variableId) {
            setIsCamera((boolean) variable);
        }
        else if (BR.is_selected == variableId) {
            setIsSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsCamera(boolean IsCamera) {
        // Only stores the field, with no dirty bit or rebind; getIsCamera reads it back.
        this.mIsCamera = IsCamera;
    }
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
