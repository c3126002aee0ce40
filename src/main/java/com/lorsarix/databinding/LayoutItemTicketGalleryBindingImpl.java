/*
 * Binds the gallery item to three variables: whether it is selected, whether it is square, and a
 * media asset. Each setter records its change as a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits and recomputes only what changed: selection sets the
 * image padding and the check mark, squareness sets the image width mode and the card's corner
 * radius, and media sets the image source and the play icon. No observable fields are tracked, and
 * bit 0x8 marks a full invalidate that every mask includes.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemTicketGalleryBindingImpl extends LayoutItemTicketGalleryBinding {

    /**
     * Both are null because the layout has no includes and no id-only views; every slot holds a
     * bound view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The CardView root at slot 0 has no field in the base class, so it is kept here to set its
     * corner radius.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutItemTicketGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, as the casts show: 0 the card, 1 the asset image, 2 the play icon, 3 the
        // check mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemTicketGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, so onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ImageViewCustom) bindings[1]
            , (com.core.utils.widget.ImageViewCustom) bindings[3]
            , (com.core.utils.widget.ImageViewCustom) bindings[2]
        );
        this.assetImageView.setTag(null);
        this.checkImageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.ticketGalleryPlayIconImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone sets off every section, since each of the masks 0x9, 0xa and 0xc
                // contains it.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.is_selected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.is_square == variableId) {
            setIsSquare((java.lang.Boolean) variable);
        }
        else if (BR.media == variableId) {
            setMedia((com.core.dto.baseClasses.MediaAsset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.is_selected);
        super.requestRebind();
    }
    @Override
    public void setIsSquare(@Nullable java.lang.Boolean IsSquare) {
        this.mIsSquare = IsSquare;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.is_square);
        super.requestRebind();
    }
    @Override
    public void setMedia(@Nullable com.core.dto.baseClasses.MediaAsset Media) {
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.media);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the constructor registered no local fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so changes made during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.Boolean isSquare = mIsSquare;
        com.core.dto.baseClasses.MediaAsset media = mMedia;
        java.lang.Boolean isSquareBoolean = null;
        float isSquareBooleanDimenDimenDimen1Dimen = 0f;
        float isSelectedBooleanDimenDimenDimenNullDimenDimen = 0f;
        int isSelectedBooleanViewVISIBLEViewGONE = 0;
        boolean isSquareBoolean1 = false;
        boolean isSelectedBoolean = false;

        // Example: setIsSelected(true) sets 0x1, and 0x1 & 0x9 is nonzero, so the padding becomes
        // dimen_6 and the check mark VISIBLE; false or null gives dimen_null padding and a GONE
        // check mark.
        if ((dirtyFlags & 0x9L) != 0) {


                // read isSelected.boolean
                isSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x9L) != 0) {
                if(isSelectedBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }

            // read !isSelected.boolean ? @dimen/dimen_null : @dimen/dimen_6
            isSelectedBooleanDimenDimenDimenNullDimenDimen = ((isSelectedBoolean) ? (assetImageView.getResources().getDimension(R.dimen.dimen_6)) : (assetImageView.getResources().getDimension(R.dimen.dimen_null)));
            // read isSelected.boolean ? View.VISIBLE : View.GONE
            isSelectedBooleanViewVISIBLEViewGONE = ((isSelectedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isSquare true picks dimen_null for the card radius, while false or null picks dimen_6.
        if ((dirtyFlags & 0xaL) != 0) {


                // read isSquare.boolean
                isSquareBoolean = isSquare;


                // read isSquare.boolean
                isSquareBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(isSquareBoolean);
            if((dirtyFlags & 0xaL) != 0) {
                if(isSquareBoolean1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read isSquare.boolean ? @dimen/dimen_null : @dimen/dimen_6
                isSquareBooleanDimenDimenDimen1Dimen = ((isSquareBoolean1) ? (mboundView0.getResources().getDimension(R.dimen.dimen_null)) : (mboundView0.getResources().getDimension(R.dimen.dimen_6)));
        }
        java.lang.Boolean isMediaIsVideoBoolean = null;
        boolean mediaIsVideo = false;
        int mediaIsVideoViewVISIBLEViewGONE1 = 0;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null media counts as not a video, so the play icon is hidden.
                if (media != null) {
                    // read media.isVideo
                    mediaIsVideo = media.isVideo();
                }
                isMediaIsVideoBoolean = mediaIsVideo;
            if((dirtyFlags & 0xcL) != 0) {
                if(isMediaIsVideoBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read media.isVideo ? View.VISIBLE : View.GONE
                mediaIsVideoViewVISIBLEViewGONE1 = ((androidx.databinding.ViewDataBinding.safeUnbox(isMediaIsVideoBoolean)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The image adapter still runs when media is null, so it receives null rather than being
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            com.core.utils.widget.ImageViewCustom.setUrlRounded(this.assetImageView, media);
            this.ticketGalleryPlayIconImageView.setVisibility(mediaIsVideoViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // This adapter applies the one value to all four sides of the image.
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.assetImageView, isSelectedBooleanDimenDimenDimenNullDimenDimen);
            this.checkImageView.setVisibility(isSelectedBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Width mode and corner radius both come from isSquare and are written together under
            // mask 0xa.
            this.assetImageView.setWidthSquare(isSquareBoolean1);
            this.mboundView0.setRadius(isSquareBooleanDimenDimenDimen1Dimen);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): isSquare
        flag 2 (0x4L): media
        flag 3 (0x8L): null
        flag 4 (0x10L): !isSelected.boolean ? @dimen/dimen_null : @dimen/dimen_6
        flag 5 (0x20L): !isSelected.boolean ? @dimen/dimen_null : @dimen/dimen_6
        flag 6 (0x40L): media.isVideo ? View.VISIBLE : View.GONE
        flag 7 (0x80L): media.isVideo ? View.VISIBLE : View.GONE
        flag 8 (0x100L): isSquare.boolean ? @dimen/dimen_null : @dimen/dimen_6
        flag 9 (0x200L): isSquare.boolean ? @dimen/dimen_null : @dimen/dimen_6
        flag 10 (0x400L): isSelected.boolean ? View.VISIBLE : View.GONE
        flag 11 (0x800L): isSelected.boolean ? View.VISIBLE : View.GONE
    flag mapping end*/
}
