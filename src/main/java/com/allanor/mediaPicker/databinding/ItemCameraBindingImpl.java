/*
 * Binds a camera-or-media list item: the root ConstraintLayout and two ShapeableImageViews are
 * located once at construction, and the is_camera flag then sets the thumbnail's padding. A long
 * bit mask records what needs rebinding. invalidateAll sets 0x4 and setIsCamera sets 0x2.
 * executeBindings takes and clears the mask under the object lock, then reapplies all four
 * paddings when either bit is present. setVariable is the id-keyed entry point that forwards to
 * the typed setters, and requestRebind schedules the executeBindings pass.
 */
package com.allanor.mediaPicker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.allanor.mediaPicker.BR;
import com.allanor.mediaPicker.R;

public class ItemCameraBindingImpl extends ItemCameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 2 of the bindings array is filled with the view whose id is deleteImageView. Slot
        // 1, the thumbnail, is not in this map, so it is found through its layout tag, which is
        // why its tag is cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deleteImageView, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Dirty flag
    private long mDirtyFlags = -1L;

    public ItemCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 3 slots: 0 is the root layout, 1
        // the thumbnail and 2 the delete image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[2]
            , (ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags used to locate views are cleared once the views are mapped, and setRootTag then
        // records this binding on the root so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        this.thumbnailImageView.setTag(null);
        setRootTag(root);
        // Forces a first pass that computes the paddings even if setIsCamera is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 alone is enough for executeBindings, whose 0x6
                // mask covers it.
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
        boolean variableSet = true;
        if (BR.is_selected == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (BR.is_camera == variableId) {
            setIsCamera((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
    }
    public void setIsCamera(boolean IsCamera) {
        this.mIsCamera = IsCamera;
        synchronized(this) {
            // ORed in so a pending 0x4 from invalidateAll survives. notifyPropertyChanged then
            // tells this binding's observers that is_camera changed before the rebind is
            // scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.is_camera);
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
            // Snapshot and clear in one locked step, so a setter that runs after this point sets
            // fresh bits and triggers its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isCamera = mIsCamera;
        float paddingLeft = 0f;
        float paddingTop = 0f;
        float paddingRight = 0f;
        float paddingBottom = 0f;

        // Example: after construction the mask is 0x4, and 0x4 & 0x6 = 0x4, so paddings are
        // computed. A later setIsCamera leaves 0x2, which also passes.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (isCamera) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                if (isCamera) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // camera items get padding, other items use the empty dimension
                paddingBottom = thumbnailImageView.getResources().getDimension(isCamera ? R.dimen.padding_bottom : R.dimen.empty);
                paddingTop = thumbnailImageView.getResources().getDimension(isCamera ? R.dimen.padding_top : R.dimen.empty);
                paddingRight = thumbnailImageView.getResources().getDimension(isCamera ? R.dimen.padding_right : R.dimen.empty);
                paddingLeft = thumbnailImageView.getResources().getDimension(isCamera ? R.dimen.padding_left : R.dimen.empty);
        }
        // Same mask as the block above, so the paddings applied are always the ones just computed.
        // With neither bit set, the view keeps its current padding.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setPaddingLeft(this.thumbnailImageView, paddingLeft);
            ViewBindingAdapter.setPaddingTop(this.thumbnailImageView, paddingTop);
            ViewBindingAdapter.setPaddingRight(this.thumbnailImageView, paddingRight);
            ViewBindingAdapter.setPaddingBottom(this.thumbnailImageView, paddingBottom);
        }
    }
}
