/*
 * Implements the carousel binding by turning its six variables into view state. Each setter stores
 * its value, sets one dirty bit, notifies property listeners and requests a rebind.
 * executeBindings later reads the accumulated bits and updates only the views those bits affect.
 * The media type decides which controls appear: photo-only buttons and the pager, or video-only
 * buttons, the play control and the player. Loading shows an overlay and makes the thumbnail list
 * unclickable, is_edited shows undo, and volume picks the mute icon. The thumbnail list appears
 * only for multi-selection of photos. mDirtyFlags is the state shared between setters and the
 * binding pass, and it is read and written under the instance lock.
 */
package com.allanor.mediaPicker.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.allanor.mediaPicker.BR;
import com.allanor.mediaPicker.R;
import com.allanor.mediaPicker.dto.Media;
import com.allanor.mediaPicker.ui.CarouselFragment;

public class FragmentCarouselBindingImpl extends FragmentCarouselBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolboxContainer, 15);
        sViewsWithIds.put(R.id.close_btn, 16);
        sViewsWithIds.put(R.id.editorContainer, 17);
        sViewsWithIds.put(R.id.captionEditText, 18);
        sViewsWithIds.put(R.id.save_caption_container, 19);
        sViewsWithIds.put(R.id.save_caption_btn, 20);
        sViewsWithIds.put(R.id.ticketTitleTextView, 21);
        sViewsWithIds.put(R.id.apply_btn, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views are not exposed, but the binding still drives them: slot 13 shows the play or
     * pause icon, and slot 14 is the overlay whose visibility follows loading.
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView13;
    @NonNull
    private final android.widget.FrameLayout mboundView14;

    /**
     * The array size 23 must cover the highest slot index, 22, used both in sViewsWithIds and in
     * the constructor casts.
     */
    public FragmentCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so nothing observable is tracked. Each cast must match the view
        // type found at that slot in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.Button) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.media3.ui.PlayerView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // Clears the tags the layout put on bound views; mapBindings has already used them to find
        // the views.
        this.cropBtn.setTag(null);
        this.editBtn.setTag(null);
        this.filtersBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (com.google.android.material.imageview.ShapeableImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.muteBtn.setTag(null);
        this.playBtn.setTag(null);
        this.stickerBtn.setTag(null);
        this.textBtn.setTag(null);
        this.thumbnailRecyclerView.setTag(null);
        this.trimBtn.setTag(null);
        this.undoBtn.setTag(null);
        this.videoPlayer.setTag(null);
        this.viewPager.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it again.
        setRootTag(root);
        // Forces a full first pass before any variable is set. Every value starts as null, so the
        // first render treats them all as false or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every variable's mask in executeBindings, so this one bit makes
                // every section recompute. It replaces pending bits instead of ORing into them
                // because the full pass covers them anyway.
                mDirtyFlags = 0x40L;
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

    /**
     * Dispatches by BR id so generic code can set variables without knowing this class. It returns
     * false for ids the layout does not declare, so the caller can tell the value was ignored. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else if (BR.video_playing == variableId) {
            setVideoPlaying((Boolean) variable);
        }
        else if (BR.type == variableId) {
            setType((com.allanor.mediaPicker.dto.Media.MediaType) variable);
        }
        else if (BR.is_edited == variableId) {
            setIsEdited((Boolean) variable);
        }
        else if (BR.is_multi == variableId) {
            setIsMulti((Boolean) variable);
        }
        else if (BR.volume == variableId) {
            setVolume((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All six setters follow the same order. The value is stored first and the bit is set under
     * the lock afterwards, so a pass that takes the flags later also reads the new value.
     * requestRebind schedules executeBindings instead of running it immediately.
     */
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    public void setVideoPlaying(@Nullable Boolean VideoPlaying) {
        this.mVideoPlaying = VideoPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.video_playing);
        super.requestRebind();
    }
    public void setType(@Nullable com.allanor.mediaPicker.dto.Media.MediaType Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    public void setIsEdited(@Nullable Boolean IsEdited) {
        this.mIsEdited = IsEdited;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.is_edited);
        super.requestRebind();
    }
    public void setIsMulti(@Nullable Boolean IsMulti) {
        this.mIsMulti = IsMulti;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.is_multi);
        super.requestRebind();
    }
    /**
     * Any value other than 0, including negatives, counts as unmuted, and null counts as 0.
     */
    public void setVolume(@Nullable Integer Volume) {
        this.mVolume = Volume;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.volume);
        super.requestRebind();
    }

    /**
     * Returns false because the binding holds no observable fields to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A setter that runs during this
        // pass then leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable into a local once, so every section of this pass works from the same
        // value.
        java.lang.Boolean loading = mLoading;
        java.lang.Boolean videoPlaying = mVideoPlaying;
        com.allanor.mediaPicker.dto.Media.MediaType type = mType;
        java.lang.Boolean isEdited = mIsEdited;
        java.lang.Boolean isMulti = mIsMulti;
        java.lang.Integer volume = mVolume;
        boolean ifLoadingIsTrue = false;
        boolean isLoadingIsInvisibleViewClickable = false;
        int integerVisibilityLoadingViewGl = 0;
        boolean videoPlayingValue = false;
        Drawable drawableValueVideoPlaying = null;
        boolean isTypeEqualsPhoto = false;
        boolean typeEqualsVideo = false;
        int integerVisibilityTypeEqPhoto = 0;
        int integerVisibilityTypeEqVideo = 0;
        boolean isEditedValue = false;
        int integerVisibilityIsEdi = 0;
        boolean videoVolumeLevel = false;
        Drawable drawableValueForVolume = null;
        boolean optionalMultipleChoice = false;
        boolean showThumbnails = false;
        int integerVisibilityTypeEq = 0;

        // 0x41 means loading changed or a full pass is running. For example, loading = true makes
        // the overlay VISIBLE and the thumbnails unclickable, while false or null gives INVISIBLE
        // and clickable.
        if ((dirtyFlags & 0x41L) != 0) {

                // read ViewDataBinding.safeUnbox(loading)
                ifLoadingIsTrue = ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x41L) != 0) {
                if(ifLoadingIsTrue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(loading))
                isLoadingIsInvisibleViewClickable = ViewDataBinding.safeUnbox(!ifLoadingIsTrue);
                // read ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.INVISIBLE
                integerVisibilityLoadingViewGl = ((ifLoadingIsTrue) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Fetches a drawable from slot 13's context whenever video_playing changes: true picks
        // ic_pause, and false or null picks ic_play.
        if ((dirtyFlags & 0x42L) != 0) {

                // read ViewDataBinding.safeUnbox(video_playing)
                videoPlayingValue = ViewDataBinding.safeUnbox(videoPlaying);
            if((dirtyFlags & 0x42L) != 0) {
                if(videoPlayingValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read video_playing ? @drawable/ic_pause : @drawable/ic_play
                drawableValueVideoPlaying = ((videoPlayingValue) ? (AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.ic_pause)) : (AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.ic_play)));
        }
        // Entered when type or is_multi changes (0x54), because showThumbnails below needs
        // isTypeEqualsPhoto even when only is_multi moved. The per-view visibilities inside are
        // recomputed only for type changes (0x44).
        if ((dirtyFlags & 0x54L) != 0) {

                // read (type) == (Media.MediaType.PHOTO)
                isTypeEqualsPhoto = (type) == (Media.MediaType.PHOTO);
            if((dirtyFlags & 0x44L) != 0) {
                if(isTypeEqualsPhoto) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Bit 0x400000 records that the type is PHOTO, which is the only case in which
            // is_multi is read further down.
            if((dirtyFlags & 0x54L) != 0) {
                if(isTypeEqualsPhoto) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

            // Example: type VIDEO gives GONE for the photo controls and VISIBLE for the video
            // controls. A null type matches neither, so both sets end up GONE.
            if ((dirtyFlags & 0x44L) != 0) {
                    // read ((type) == (Media.MediaType.PHOTO)) ? View.VISIBLE : View.GONE
                    integerVisibilityTypeEqPhoto = ((isTypeEqualsPhoto) ? (View.VISIBLE) : (View.GONE));
                    // read (type) == (Media.MediaType.VIDEO)
                    typeEqualsVideo = (type) == (Media.MediaType.VIDEO);
                if((dirtyFlags & 0x44L) != 0) {
                    if(typeEqualsVideo) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read ((type) == (Media.MediaType.VIDEO)) ? View.VISIBLE : View.GONE
                    integerVisibilityTypeEqVideo = ((typeEqualsVideo) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // A null or false is_edited hides undo with GONE, so it takes no space, unlike the
        // overlay, which becomes INVISIBLE.
        if ((dirtyFlags & 0x48L) != 0) {

                // read ViewDataBinding.safeUnbox(is_edited)
                isEditedValue = ViewDataBinding.safeUnbox(isEdited);
            if((dirtyFlags & 0x48L) != 0) {
                if(isEditedValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read ViewDataBinding.safeUnbox(is_edited) ? View.VISIBLE : View.GONE
                integerVisibilityIsEdi = ((isEditedValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: volume 0 or null picks ic_mute, while 5 or -1 picks ic_unmute.
        if ((dirtyFlags & 0x60L) != 0) {

                // read (volume) == (0)
                videoVolumeLevel = (ViewDataBinding.safeUnbox(volume)) == (0);
            if((dirtyFlags & 0x60L) != 0) {
                if(videoVolumeLevel) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read ((volume) == (0)) ? @drawable/ic_mute : @drawable/ic_unmute
                drawableValueForVolume = ((videoVolumeLevel) ? (AppCompatResources.getDrawable(muteBtn.getContext(), R.drawable.ic_mute)) : (AppCompatResources.getDrawable(muteBtn.getContext(), R.drawable.ic_unmute)));
        }
        // is_multi is read only when this pass found the type to be PHOTO; otherwise
        // optionalMultipleChoice stays false.
        if ((dirtyFlags & 0x400000L) != 0) {

                // read ViewDataBinding.safeUnbox(is_multi)
                optionalMultipleChoice = ViewDataBinding.safeUnbox(isMulti);
        }
        // Example: PHOTO with is_multi true shows the thumbnail list. PHOTO with false or null, or
        // any other type, hides it with GONE.
        if ((dirtyFlags & 0x54L) != 0) {

                // read ((type) == (Media.MediaType.PHOTO)) ? ViewDataBinding.safeUnbox(is_multi) : false
                showThumbnails = ((isTypeEqualsPhoto) ? (optionalMultipleChoice) : (false));
            if((dirtyFlags & 0x54L) != 0) {
                if(showThumbnails) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                integerVisibilityTypeEq = ((showThumbnails) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are updated only after every value is computed. Each update is guarded by the same
        // mask as its calculation, so untouched views keep their current state.
        if ((dirtyFlags & 0x44L) != 0) {

            this.cropBtn.setVisibility(integerVisibilityTypeEqPhoto);
            this.editBtn.setVisibility(integerVisibilityTypeEqPhoto);
            this.filtersBtn.setVisibility(integerVisibilityTypeEqPhoto);
            this.muteBtn.setVisibility(integerVisibilityTypeEqVideo);
            this.playBtn.setVisibility(integerVisibilityTypeEqVideo);
            this.stickerBtn.setVisibility(integerVisibilityTypeEqPhoto);
            this.textBtn.setVisibility(integerVisibilityTypeEqPhoto);
            this.trimBtn.setVisibility(integerVisibilityTypeEqVideo);
            this.videoPlayer.setVisibility(integerVisibilityTypeEqVideo);
            this.viewPager.setVisibility(integerVisibilityTypeEqPhoto);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView13, drawableValueVideoPlaying);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView14.setVisibility(integerVisibilityLoadingViewGl);
            // Clickability is the inverse of loading, so thumbnail taps are blocked while loading
            // is true.
            this.thumbnailRecyclerView.setClickable(isLoadingIsInvisibleViewClickable);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Applies the icon through the fragment's static bindSrcCompat adapter instead of
            // setting it on the view here.
            CarouselFragment.bindSrcCompat(this.muteBtn, drawableValueForVolume);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.thumbnailRecyclerView.setVisibility(integerVisibilityTypeEq);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.undoBtn.setVisibility(integerVisibilityIsEdi);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): video_playing
        flag 2 (0x4L): type
        flag 3 (0x8L): is_edited
        flag 4 (0x10L): is_multi
        flag 5 (0x20L): volume
        flag 6 (0x40L): null
    flag mapping end*/
}
