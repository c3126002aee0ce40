/*
 * Drives the zoomable video item. It turns the playing and loading flags into view visibilities
 * and passes the asset and the date format down to the included metadata binding. Each setter
 * stores its value, sets its own bit in mDirtyFlags under a lock, notifies the property and
 * requests a rebind. executeBindings then snapshots and clears the mask, derives branch bits as it
 * goes, and writes only the views whose inputs changed. The included binding is kept in step:
 * invalidation, pending checks, the lifecycle owner and each binding pass are forwarded to it, and
 * its changes arrive through onFieldChange.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.core.dto.baseClasses.MediaAsset;
import com.lorsarix.BR;
import com.lorsarix.R;

import java.text.SimpleDateFormat;

public class LayoutItemZoomableVideoViewBindingImpl extends LayoutItemZoomableVideoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots; slot 0, the root, holds one include whose binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_media_metadata"},
            new int[] {5},
            new int[] {R.layout.layout_media_metadata});
        sViewsWithIds = null;
    }

    public LayoutItemZoomableVideoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutItemZoomableVideoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, which onFieldChange handles as case 0. Slots: 1
        // is the player, 2 the photo view, 3 the play icon, 4 the progress bar and 5 the included
        // binding.
        super(bindingComponent, root, 1
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (com.core.utils.widget.ImageViewCustom) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.media3.ui.PlayerView) bindings[1]
            , (com.core.utils.widget.photoview.PhotoView) bindings[2]
            , (com.lorsarix.databinding.LayoutMediaMetadataBinding) bindings[5]
            );
        this.constraint.setTag(null);
        this.playIconImageView.setTag(null);
        this.progressLoading.setTag(null);
        this.videoPlayer.setTag(null);
        this.zoomableImageView.setTag(null);
        // Registers the child as this binding's contained binding, the object that local field 0
        // and onFieldChange refer to.
        setContainedBinding(this.zoomableVideoMetadataLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask executeBindings tests (0x38, 0x28, 0x24, 0x22), so a
                // full invalidation rewrites every view; the child keeps its own flags, so it is
                // invalidated too.
                mDirtyFlags = 0x20L;
        }
        zoomableVideoMetadataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the child also counts, because this binding's pass is what runs the
        // child's bindings.
        if (zoomableVideoMetadataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids are not handled.
        if (BR.format == variableId) {
            setFormat((SimpleDateFormat) variable);
        }
        else if (BR.video == variableId) {
            setVideo((MediaAsset) variable);
        }
        else if (BR.is_playing == variableId) {
            setIsPlaying((Boolean) variable);
        }
        else if (BR.is_loading == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFormat(@Nullable SimpleDateFormat Format) {
        this.mFormat = Format;
        synchronized(this) {
            // Bit 0x2 is tested only by the 0x22 block, so a format change touches nothing but the
            // metadata layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.format);
        super.requestRebind();
    }
    public void setVideo(@Nullable MediaAsset Video) {
        this.mVideo = Video;
        synchronized(this) {
            // Bit 0x4 is tested by the 0x24 block only: the still image and the metadata asset.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.video);
        super.requestRebind();
    }
    public void setIsPlaying(@Nullable Boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            // Bit 0x8 is in both 0x38 and 0x28, so a playing change updates the player and photo
            // view as well as the icon and spinner.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.is_playing);
        super.requestRebind();
    }
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x10 is in 0x38 but not in 0x28, so a loading change recomputes only the play
            // icon and the spinner.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.is_loading);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child uses the same lifecycle owner as this binding.
        zoomableVideoMetadataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeZoomableVideoMetadataLayout((com.lorsarix.databinding.LayoutMediaMetadataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeZoomableVideoMetadataLayout(LayoutMediaMetadataBinding ZoomableVideoMetadataLayout, int fieldId) {
        // BR._all means the whole child changed; it marks flag 0x1, which no binding block
        // reads.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot then clear under the lock; a setter that runs during the pass sets fresh
            // bits and triggers another pass.
            mDirtyFlags = 0;
        }
        java.text.SimpleDateFormat format = mFormat;
        com.core.dto.baseClasses.MediaAsset video = mVideo;
        java.lang.Boolean isPlaying = mIsPlaying;
        java.lang.Boolean isLoading = mIsLoading;
        boolean isPlayingUnboxed = false;
        boolean notPlaying = false;
        boolean isLoadingUnboxed = false;
        boolean notLoading = false;
        boolean showPlayIcon = false;
        boolean showProgress = false;
        int videoPlayerVisibility = 0;
        int zoomableImageViewVisibility = 0;
        int playIconImageViewVisibility = 0;
        int progressLoadingVisibility = 0;

        if ((dirtyFlags & 0x38L) != 0) {

                // read isPlaying
                isPlayingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isPlaying);
            // Only a playing change or a full invalidation sets bit 0x8 or 0x20, and only then do
            // the player and photo view visibilities get computed.
            if ((dirtyFlags & 0x28L) != 0) {
                if(isPlayingUnboxed) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                // read isPlaying ? View.GONE : View.VISIBLE
                zoomableImageViewVisibility = ((isPlayingUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isPlaying ? View.VISIBLE : View.GONE
                videoPlayerVisibility = ((isPlayingUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // read !isPlaying
                notPlaying = !isPlayingUnboxed;
            // 0x800 and 0x20000 mark not playing and open the isLoading block below; 0x400 and
            // 0x10000 mark playing and keep it shut.
            if ((dirtyFlags & 0x38L) != 0) {
                if (notPlaying) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }
        }

        // isLoading is only read while the video is not playing
        if ((dirtyFlags & 0x20800L) != 0) {

                // read isLoading
                isLoadingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            // notLoading is only needed on the not-playing branch marked by 0x800.
            if ((dirtyFlags & 0x800L) != 0) {
                // read !isLoading
                notLoading = !isLoadingUnboxed;
            }
        }

        // With isPlaying null and isLoading true, notPlaying is true, so showPlayIcon = notLoading
        // = false and showProgress = true: spinner VISIBLE, icon GONE. With isPlaying true, the
        // isLoading block was skipped, isLoadingUnboxed stays false, and both views end up GONE.
        if ((dirtyFlags & 0x38L) != 0) {

                // read !isPlaying && !isLoading
                showPlayIcon = ((notPlaying) ? (notLoading) : (false));
                // read !isPlaying && isLoading
                showProgress = ((notPlaying) ? (isLoadingUnboxed) : (false));
            if ((dirtyFlags & 0x38L) != 0) {
                if (showPlayIcon) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (showProgress) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // Icon and spinner are never VISIBLE together, because one needs isLoading false
                // and the other needs it true.
                playIconImageViewVisibility = ((showPlayIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                progressLoadingVisibility = ((showProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x38L) != 0) {

            this.playIconImageView.setVisibility(playIconImageViewVisibility);
            this.progressLoading.setVisibility(progressLoadingVisibility);
        }
        // Player and photo view always get opposite visibilities: playing shows the player and
        // hides the still image, and otherwise the reverse.
        if ((dirtyFlags & 0x28L) != 0) {

            this.videoPlayer.setVisibility(videoPlayerVisibility);
            this.zoomableImageView.setVisibility(zoomableImageViewVisibility);
        }
        // One asset feeds both the still image and the metadata layout, so they change together.
        if ((dirtyFlags & 0x24L) != 0) {

            com.core.utils.widget.ImageViewCustom.set(this.zoomableImageView, video);
            this.zoomableVideoMetadataLayout.setAsset(video);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.zoomableVideoMetadataLayout.setFormat(format);
        }
        // Runs last so the child binds with the asset and format just set; it runs on every pass,
        // even when no bit here touched the child.
        executeBindingsOn(zoomableVideoMetadataLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): zoomableVideoMetadataLayout
        flag 1 (0x2L): format
        flag 2 (0x4L): video
        flag 3 (0x8L): isPlaying
        flag 4 (0x10L): isLoading
        flag 5 (0x20L): invalidate all
        flags 6-17: which branch of the isPlaying / isLoading checks was taken
    flag mapping end*/
}
