/*
 * Binds a ViewMediaAssets item and an is-square flag onto a card that holds a media image and a
 * play icon. Each setter stores its value, sets its dirty bit and asks for a rebind.
 * executeBindings later takes the bits and clears them under the lock, then touches only the views
 * whose inputs changed. Bit 0x1 is isSquare, 0x2 is media and 0x4 is the full-refresh bit set by
 * invalidateAll, so mask 0x5 means "isSquare changed or refresh all" and 0x6 means "media changed
 * or refresh all". The constructor calls invalidateAll so the first pass writes every view.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.core.dto.dbViews.ViewMediaAssets;
import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemTicketGalleryMediaViewBindingImpl extends LayoutItemTicketGalleryMediaViewBinding  {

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
    private final androidx.cardview.widget.CardView mboundView0;

    // long field to indicate when bindings are dirty.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutItemTicketGalleryMediaViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 3 bound views; the private constructor relies on slot 0 being the
        // CardView and slots 1 and 2 being the two ImageViewCustom views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemTicketGalleryMediaViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ImageViewCustom) bindings[1]
            , (com.core.utils.widget.ImageViewCustom) bindings[2]
            );
        // Tags are cleared after mapping so the views keep no layout tag once bound.
        this.assetImageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.ticketGalleryPlayIconImageView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes all views even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: it replaces any pending bits with 0x4, which both
            // masks used in executeBindings (0x5 and 0x6) include.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the refresh bit, counts as pending; only executeBindings
            // resets the field to 0.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches neither returns false and leaves all state unchanged.
        if (BR.is_square == variableId) {
            setIsSquare((Boolean) variable);
        } else if (BR.media == variableId) {
            setMedia((ViewMediaAssets) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSquare(@Nullable Boolean IsSquare) {
        // A null value is allowed here and is later unboxed as false, which gives a rounded,
        // non-square card.
        this.mIsSquare = IsSquare;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.is_square);
        super.requestRebind();
    }
    public void setMedia(@Nullable ViewMediaAssets Media) {
        // Bit 0x2 drives both the image load and the play-icon visibility, so one media change
        // updates both views.
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.media);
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
            // Copying and zeroing under the same lock means a setter running during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isSquare ? @dimen/dimen_null : @dimen/dimen_6
        float assetCornerRadius = 0.0f;
        // isSquare
        java.lang.Boolean isSquare = mIsSquare;
        // media.isVideo()
        boolean mediaIsVideo = false;
        // media
        com.core.dto.dbViews.ViewMediaAssets media = mMedia;
        // media.isVideo() ? View.VISIBLE : View.GONE
        int mediaIsVideoViewVISIBLEViewGONE = 0;
        boolean isSquareBoolean = false;

        // Runs when isSquare changed or on a full refresh, because 0x5 = 0x1 | 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read isSquare
                    isSquareBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSquare);
                if((dirtyFlags & 0x5L) != 0) {
                    // Example: isSquare null unboxes to false, so the radius comes from dimen_6;
                    // isSquare true takes dimen_null instead.
                    if(isSquareBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read isSquare ? @dimen/dimen_null : @dimen/dimen_6
                    assetCornerRadius = isSquareBoolean ? mboundView0.getResources().getDimension(R.dimen.dimen_null) : mboundView0.getResources().getDimension(R.dimen.dimen_6);
        }
        // Runs when media changed or on a full refresh (0x6 = 0x2 | 0x4); a null media leaves
        // mediaIsVideo false.
        if ((dirtyFlags & 0x6L) != 0) {


                if (media != null) {
                    // read media.isVideo()
                    mediaIsVideo = media.isVideo();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // Example: media whose isVideo() is false, or a null media, gives View.GONE for
                // the play icon; a video gives View.VISIBLE.
                if(mediaIsVideo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read media.isVideo() ? View.VISIBLE : View.GONE
                mediaIsVideoViewVISIBLEViewGONE = ((mediaIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // setUrlViewMedia is passed media even when it is null, and the play icon is shown only
        // for video.
        if ((dirtyFlags & 0x6L) != 0) {

            com.core.utils.widget.ImageViewCustom.setUrlViewMedia(this.assetImageView, media);
            this.ticketGalleryPlayIconImageView.setVisibility(mediaIsVideoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Applies the square width to the image and the corner radius, chosen above, to the
            // card.
            this.assetImageView.setWidthSquare(isSquareBoolean);
            this.mboundView0.setRadius(assetCornerRadius);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isSquare
        flag 1 (0x2L): media
        flag 2 (0x4L): null
        flag 3 (0x8L): media.isVideo() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): media.isVideo() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isSquare ? @dimen/dimen_null : @dimen/dimen_6
        flag 6 (0x40L): isSquare ? @dimen/dimen_null : @dimen/dimen_6
    flag mapping end*/
}
