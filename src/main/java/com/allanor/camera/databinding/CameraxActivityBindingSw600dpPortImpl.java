/*
 * Keeps the views of a camera screen layout in step with ten nullable state values: zoom lens,
 * flash, camera mode, capture state, photo in progress, multi-capture, audio, taken count and ZSL.
 * Each setter stores its value, sets one bit in mDirtyFlags under the object lock, notifies
 * observers and schedules a rebind; setVariable sends a BR id to the matching setter.
 * executeBindings takes and clears the flags, works out visibility, clickability, text, colors and
 * backgrounds for each dirty group only, and then writes them to the views in one batch. The
 * constructor maps the view tree, passes the views to the superclass and calls invalidateAll so
 * that the first pass binds everything.
 */
package com.allanor.camera.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.allanor.camera.BR;
import com.allanor.camera.R;
import com.allanor.camera.enums.CameraMode;
import com.allanor.camera.enums.CaptureState;
import com.allanor.camera.enums.Flash;

/**
 * Holds no view or value fields of its own apart from two root containers; the superclass holds
 * the named views and the m-prefixed value fields that the setters write and executeBindings
 * reads.
 */
public class CameraxActivityBindingSw600dpPortImpl extends CameraxActivityBinding {

    /**
     * No included layouts, so mapBindings is given null for that table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to fixed slots in the bindings array,
     * so the constructor can cast them by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 15 to 22 are filled through this id table; slots 0 to 14 are the tagged views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id-to-slot pair must match the index that the private constructor casts for that
        // view.
        sViewsWithIds.put(R.id.centerline, 15);
        sViewsWithIds.put(R.id.vert_centerline, 16);
        sViewsWithIds.put(R.id.previewView, 17);
        sViewsWithIds.put(R.id.camera_overlay, 18);
        sViewsWithIds.put(R.id.gallery_button, 19);
        sViewsWithIds.put(R.id.switch_lens_button, 20);
        sViewsWithIds.put(R.id.apply_btn, 21);
        sViewsWithIds.put(R.id.tabletView, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    /**
     * Twenty-three slots (0 to 22) cover the highest index used in sViewsWithIds and in the
     * private constructor's casts.
     */
    public CameraxActivityBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass constructor expects, in its argument order;
     * two positions get null because this layout has no view for them.
     */
    private CameraxActivityBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , null
            , (android.view.View) bindings[18]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[3]
            , null
            , (androidx.camera.view.PreviewView) bindings[17]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.Button) bindings[6]
            );
        // Clears the tags on the views that carry bindings once they have been mapped.
        this.captureButton.setTag(null);
        this.closeButton.setTag(null);
        this.flashButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.microphoneOff.setTag(null);
        this.tabletPhoto.setTag(null);
        this.tabletVideo.setTag(null);
        this.textCount.setTag(null);
        this.videoRecordTime.setTag(null);
        this.zoomAdapter.setTag(null);
        this.zoomHigh.setTag(null);
        this.zoomLow.setTag(null);
        this.zoomNormal.setTag(null);
        this.zslButton.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Must run last, after every view field is set, because the bind pass it schedules writes
        // to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is part of every top-level mask in executeBindings (0x401, 0x402,
                // 0x404, 0x408, 0x410, 0x418, 0x448, 0x458, 0x488, 0x500, 0x520, 0x600), so one
                // full invalidate recomputes and rewrites every group.
                mDirtyFlags = 0x400L;
        }
        // Schedules an executeBindings pass instead of binding right away, so several setter calls
        // merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false and change nothing; a value of the wrong type for a known id throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.zoom_selected == variableId) {
            setZoomSelected((Integer) variable);
        }
        else if (BR.has_flash == variableId) {
            setHasFlash((Boolean) variable);
        }
        else if (BR.current_flash_mode == variableId) {
            setCurrentFlashMode((Flash) variable);
        }
        else if (BR.current_camera_mode == variableId) {
            setCurrentCameraMode((CameraMode) variable);
        }
        else if (BR.taking_photo == variableId) {
            setTakingPhoto((Boolean) variable);
        }
        else if (BR.multi_capture == variableId) {
            setMultiCapture((Boolean) variable);
        }
        else if (BR.current_capture_state == variableId) {
            setCurrentCaptureState((CaptureState) variable);
        }
        else if (BR.audio_enabled == variableId) {
            setAudioEnabled((Boolean) variable);
        }
        else if (BR.taken_count == variableId) {
            setTakenCount((Integer) variable);
        }
        else if (BR.zsl_enabled == variableId) {
            setZslEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setZoomSelected(@Nullable Integer ZoomSelected) {
        // Bit 0x1 drives the three zoom button backgrounds; a null value unboxes to 0 in
        // executeBindings, which selects no lens.
        this.mZoomSelected = ZoomSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.zoom_selected);
        super.requestRebind();
    }
    @Override
    public void setHasFlash(@Nullable Boolean HasFlash) {
        // Bit 0x2 drives only the flash button's visibility.
        this.mHasFlash = HasFlash;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.has_flash);
        super.requestRebind();
    }
    @Override
    public void setCurrentFlashMode(@Nullable Flash CurrentFlashMode) {
        // Bit 0x4 drives the flash button's background.
        this.mCurrentFlashMode = CurrentFlashMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.current_flash_mode);
        super.requestRebind();
    }
    @Override
    public void setCurrentCameraMode(@Nullable CameraMode CurrentCameraMode) {
        // Bit 0x8 feeds most groups: capture background, close button, tablet photo and video
        // labels, record time, zoom adapter and microphone icon.
        this.mCurrentCameraMode = CurrentCameraMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.current_camera_mode);
        super.requestRebind();
    }
    @Override
    public void setTakingPhoto(@Nullable Boolean TakingPhoto) {
        // Bit 0x10 drives the capture button's clickability and, in PHOTO mode, its background.
        this.mTakingPhoto = TakingPhoto;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.taking_photo);
        super.requestRebind();
    }
    @Override
    public void setMultiCapture(@Nullable Boolean MultiCapture) {
        // Bit 0x20 is combined with the taken count to show or hide the mboundView9 container.
        this.mMultiCapture = MultiCapture;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.multi_capture);
        super.requestRebind();
    }
    @Override
    public void setCurrentCaptureState(@Nullable CaptureState CurrentCaptureState) {
        // Bit 0x40 affects only the zoom adapter's visibility, through isBack.
        this.mCurrentCaptureState = CurrentCaptureState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.current_capture_state);
        super.requestRebind();
    }
    @Override
    public void setAudioEnabled(@Nullable Boolean AudioEnabled) {
        // Bit 0x80 is combined with the camera mode to show the microphone icon.
        this.mAudioEnabled = AudioEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.audio_enabled);
        super.requestRebind();
    }
    @Override
    public void setTakenCount(@Nullable Integer TakenCount) {
        // Bit 0x100 drives the count text and, with multi-capture, the container's visibility.
        this.mTakenCount = TakenCount;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.taken_count);
        super.requestRebind();
    }
    @Override
    public void setZslEnabled(@Nullable Boolean ZslEnabled) {
        // Bit 0x200 drives only the ZSL button's visibility.
        this.mZslEnabled = ZslEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.zsl_enabled);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and clearing them in one locked step means a setter that runs during
            // this pass marks a new pass, and its bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works from one set of values, even if a
        // setter changes a field partway through.
        Integer zoomSelected = mZoomSelected;
        Boolean hasFlash = mHasFlash;
        Flash currentFlashMode = mCurrentFlashMode;
        CameraMode currentCameraMode = mCurrentCameraMode;
        Boolean takingPhoto = mTakingPhoto;
        Boolean multiCapture = mMultiCapture;
        CaptureState currentCaptureState = mCurrentCaptureState;
        Boolean audioEnabled = mAudioEnabled;
        Integer takenCount = mTakenCount;
        Boolean zslEnabled = mZslEnabled;
        // These defaults are never written to a view unless their group is dirty, because each
        // write at the end uses the same mask as its computation.
        boolean zoomSelected1 = false;
        boolean zoomSelected2 = false;
        boolean zoomSelected3 = false;
        Drawable zoomLowDrawable = null;
        Drawable zoomNormalDrawable = null;
        Drawable zoomHighDrawable = null;
        boolean hasFlashBoolean = false;
        int flashButtonVisibility = 0;
        boolean flashModeOFF = false;
        boolean flashModeON = false;
        Drawable flashButtonBackground = null;
        boolean currentCameraModeRecording = false;
        boolean currentCameraModeNotPhoto = false;
        boolean currentCameraModePhoto = false;
        boolean currentCameraModeVideo = false;
        int closeButtonVisibility = 0;
        Drawable videoRecordTimeBackground = null;
        int tabletVideoTextColor = 0;
        Drawable tabletVideoBackground = null;
        int tabletPhotoTextColor = 0;
        Drawable tabletPhotoBackground = null;
        boolean takingPhotoBoolean = false;
        boolean captureButtonClickable = false;
        boolean multiCaptureBoolean = false;
        boolean audioDisabled = false;
        String takenCountString = null;
        boolean zslEnabledBoolean = false;
        int zslButtonVisibility = 0;
        Drawable videoCaptureBackground = null;
        Drawable photoCaptureBackground = null;
        Drawable captureButtonBackground = null;
        boolean cameraNotBack = false;
        boolean takenCountGtInt0 = false;
        int mboundView9Visibility = 0;
        int zoomAdapterVisibility = 0;
        int videoRecordTimeVisibility = 0;
        int microphoneOffVisibility = 0;

        // safeUnbox turns null into 0, which matches none of 1, 2 or 3, so all three lenses get
        // their plain drawables. For example, 2 gives zoomNormal cam_normal_selected while zoomLow
        // and zoomHigh keep their plain drawables.
        if ((dirtyFlags & 0x401L) != 0) {
            // read zoom_selected == 1, 2, 3
            int zoomSelectedInt = ViewDataBinding.safeUnbox(zoomSelected);
            zoomSelected1 = zoomSelectedInt == 1;
            zoomSelected2 = zoomSelectedInt == 2;
            zoomSelected3 = zoomSelectedInt == 3;
            if((dirtyFlags & 0x401L) != 0) {
                if(zoomSelected1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x401L) != 0) {
                if(zoomSelected2) {
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000000L;
                }
            }
            if((dirtyFlags & 0x401L) != 0) {
                if(zoomSelected3) {
                        dirtyFlags |= 0x1000000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000000L;
                }
            }
            zoomLowDrawable = AppCompatResources.getDrawable(zoomLow.getContext(), zoomSelected1 ? R.drawable.cam_widelens_selected : R.drawable.cam_widelens);
            zoomNormalDrawable = AppCompatResources.getDrawable(zoomNormal.getContext(), zoomSelected2 ? R.drawable.cam_normal_selected : R.drawable.cam_normal);
            zoomHighDrawable = AppCompatResources.getDrawable(zoomHigh.getContext(), zoomSelected3 ? R.drawable.cam_zoom_selected : R.drawable.cam_zoom);
        }
        // A null has_flash unboxes to false, and GONE takes the flash button out of the layout
        // instead of just hiding it.
        if ((dirtyFlags & 0x402L) != 0) {
            // read (has_flash) ? View.VISIBLE : View.GONE
            hasFlashBoolean = ViewDataBinding.safeUnbox(hasFlash);
            if((dirtyFlags & 0x402L) != 0) {
                if(hasFlashBoolean) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            flashButtonVisibility = hasFlashBoolean ? View.VISIBLE : View.GONE;
        }
        // Bit 0x800000 is set when the mode is not OFF, and it is the gate that later picks the ON
        // or AUTO drawable.
        if ((dirtyFlags & 0x404L) != 0) {
            // read (current_flash_mode == Flash.OFF)
            flashModeOFF = (currentFlashMode == Flash.OFF);
            if((dirtyFlags & 0x404L) != 0) {
                if(flashModeOFF) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // Mask 0x458 also covers the taking-photo and capture-state bits, because the capture
        // background and zoom adapter results depend on the mode tests made here.
        if ((dirtyFlags & 0x458L) != 0) {
            // Recording is tested when the capture state changes too, because recording hides the
            // zoom adapter whatever the state.
            if ((dirtyFlags & 0x448L) != 0) {
                // read (current_camera_mode == CameraMode.VIDEO_RECORDING)
                currentCameraModeRecording = (currentCameraMode == CameraMode.VIDEO_RECORDING);
                if((dirtyFlags & 0x408L) != 0) {
                    if(currentCameraModeRecording) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000000000L;
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000000000L;
                            dirtyFlags |= 0x200000000000000L;
                    }
                }
                // Bit 0x8000000000 is set only when not recording, and it gates reading isBack
                // later; while recording, the state is never read because the adapter is hidden
                // anyway.
                if((dirtyFlags & 0x448L) != 0) {
                    if(currentCameraModeRecording) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // INVISIBLE hides the close button while recording but keeps its space in the
                // layout.
                if ((dirtyFlags & 0x408L) != 0) {
                    closeButtonVisibility = currentCameraModeRecording ? View.INVISIBLE : View.VISIBLE;
                    videoRecordTimeBackground = AppCompatResources.getDrawable(videoRecordTime.getContext(), currentCameraModeRecording ? R.drawable.rounded_corner_very_small : R.drawable.rounded_corner_very_small_transparent);
                }
            }
            // A null mode also counts as not PHOTO, so the video label is the one highlighted when
            // no mode is set.
            if ((dirtyFlags & 0x408L) != 0) {
                // read (current_camera_mode != CameraMode.PHOTO)
                currentCameraModeNotPhoto = (currentCameraMode != CameraMode.PHOTO);
                if((dirtyFlags & 0x408L) != 0) {
                    if(currentCameraModeNotPhoto) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                tabletVideoTextColor = getColorFromResource(tabletVideo, currentCameraModeNotPhoto ? R.color.signal_yellow : R.color.white);
                tabletVideoBackground = AppCompatResources.getDrawable(tabletVideo.getContext(), currentCameraModeNotPhoto ? R.drawable.rounded_corner_tablet : R.drawable.empty);
            }
            // Mask 0x418 repeats the PHOTO test when only taking_photo changes, because the
            // capture background depends on both values.
            if ((dirtyFlags & 0x418L) != 0) {
                // read (current_camera_mode == CameraMode.PHOTO)
                currentCameraModePhoto = (currentCameraMode == CameraMode.PHOTO);
                if((dirtyFlags & 0x408L) != 0) {
                    if(currentCameraModePhoto) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // Bit 0x1000000000 (PHOTO) gates reading the photo drawable, and 0x800000000 (not
                // PHOTO) gates the video drawable; only one of the two is loaded per pass.
                if((dirtyFlags & 0x418L) != 0) {
                    if(currentCameraModePhoto) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x408L) != 0) {
                    tabletPhotoTextColor = getColorFromResource(tabletPhoto, currentCameraModePhoto ? R.color.signal_yellow : R.color.white);
                    tabletPhotoBackground = AppCompatResources.getDrawable(tabletPhoto.getContext(), currentCameraModePhoto ? R.drawable.rounded_corner_tablet : R.drawable.empty);
                }
            }
        }
        // While a photo is being taken the capture button stops accepting clicks; null counts as
        // not taking, so the button stays clickable.
        if ((dirtyFlags & 0x410L) != 0) {
            // read (!taking_photo)
            takingPhotoBoolean = ViewDataBinding.safeUnbox(takingPhoto);
            if((dirtyFlags & 0x410L) != 0) {
                if(takingPhotoBoolean) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x1000000000L) != 0) {
                if(takingPhotoBoolean) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            captureButtonClickable = !takingPhotoBoolean;
        }
        // Mask 0x520 includes the taken-count bit because the container's visibility needs both
        // values; bit 0x1000 set for true gates the count-greater-than-zero test.
        if ((dirtyFlags & 0x520L) != 0) {
            // read (multi_capture)
            multiCaptureBoolean = ViewDataBinding.safeUnbox(multiCapture);
            if((dirtyFlags & 0x520L) != 0) {
                if(multiCaptureBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Mask 0x488 includes the camera mode bit because the microphone icon depends on both; bit
        // 0x4000000000000, set here when audio is off, brings back the not-PHOTO test below.
        if ((dirtyFlags & 0x488L) != 0) {
            // read (!audio_enabled)
            audioDisabled = !ViewDataBinding.safeUnbox(audioEnabled);
            if((dirtyFlags & 0x488L) != 0) {
                if(audioDisabled) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // read String.valueOf(taken_count)
            takenCountString = String.valueOf(ViewDataBinding.safeUnbox(takenCount));
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // read (zsl_enabled) ? View.VISIBLE : View.INVISIBLE
            zslEnabledBoolean = ViewDataBinding.safeUnbox(zslEnabled);
            if((dirtyFlags & 0x600L) != 0) {
                if(zslEnabledBoolean) {
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000000L;
                }
            }
            // INVISIBLE keeps the ZSL button's space in the layout when it is hidden.
            zslButtonVisibility = zslEnabledBoolean ? View.VISIBLE : View.INVISIBLE;
        }
        // Runs when not PHOTO (the capture drawable is needed) or not recording (the record time
        // visibility is needed), or when audio is disabled.
        if ((dirtyFlags & 0x4800800000000L) != 0) {
            if ((dirtyFlags & 0x800800000000L) != 0) {
                // read (current_camera_mode == CameraMode.VIDEO)
                currentCameraModeVideo = (currentCameraMode == CameraMode.VIDEO);
                // VIDEO gives shoot_button_video, and any other non-PHOTO mode, including
                // VIDEO_RECORDING and null, gives shoot_button_video_stop.
                if((dirtyFlags & 0x800000000L) != 0) {
                    if(currentCameraModeVideo) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                if ((dirtyFlags & 0x800000000L) != 0) {
                    videoCaptureBackground = AppCompatResources.getDrawable(captureButton.getContext(), currentCameraModeVideo ? R.drawable.shoot_button_video : R.drawable.shoot_button_video_stop);
                }
            }
            // If only the audio bit is dirty, the earlier not-PHOTO test never ran, so it is done
            // again here; the microphone icon then still sees the current mode.
            if ((dirtyFlags & 0x4000000000000L) != 0) {
                // read (current_camera_mode != CameraMode.PHOTO)
                currentCameraModeNotPhoto = (currentCameraMode != CameraMode.PHOTO);
                if((dirtyFlags & 0x408L) != 0) {
                    if(currentCameraModeNotPhoto) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                }
            }
        }
        // Reached only in PHOTO mode; a photo in progress shows shoot_button_capturing, otherwise
        // shoot_button.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            // read (taking_photo) ? @drawable/shoot_button_capturing : @drawable/shoot_button
            takingPhotoBoolean = ViewDataBinding.safeUnbox(takingPhoto);
            if((dirtyFlags & 0x410L) != 0) {
                if(takingPhotoBoolean) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x1000000000L) != 0) {
                if(takingPhotoBoolean) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            photoCaptureBackground = AppCompatResources.getDrawable(captureButton.getContext(), takingPhotoBoolean ? R.drawable.shoot_button_capturing : R.drawable.shoot_button);
        }
        // A null capture state counts as not back, so cameraNotBack is true and the zoom adapter
        // is hidden.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            // read !(current_capture_state.isBack())
            cameraNotBack = !(currentCaptureState != null ? currentCaptureState.isBack() : false);
        }
        // Only tested when multi-capture is true; otherwise the value stays false.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read (taken_count > 0)
            takenCountGtInt0 = ViewDataBinding.safeUnbox(takenCount) > 0;
        }
        // Reached only when the mode is not OFF: ON gives flash_on_tablet, and AUTO or null gives
        // flash_auto_tablet.
        if ((dirtyFlags & 0x800000L) != 0) {
            // read (current_flash_mode == Flash.ON) ? @drawable/flash_on_tablet : @drawable/flash_auto_tablet
            flashModeON = (currentFlashMode == Flash.ON);
            if((dirtyFlags & 0x800000L) != 0) {
                if(flashModeON) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            flashButtonBackground = AppCompatResources.getDrawable(flashButton.getContext(), flashModeON ? R.drawable.flash_on_tablet : R.drawable.flash_auto_tablet);
        }
        // Clearing the flag when multi-capture is off makes the container VISIBLE only for
        // multi-capture with a count above zero. For example, multi true and count 0 gives GONE,
        // while count 3 gives VISIBLE.
        if ((dirtyFlags & 0x520L) != 0) {
            // read (multi_capture && taken_count > 0) ? View.VISIBLE : View.GONE
            if (!multiCaptureBoolean) {
                takenCountGtInt0 = false;
            }
            if((dirtyFlags & 0x520L) != 0) {
                if(takenCountGtInt0) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            mboundView9Visibility = takenCountGtInt0 ? View.VISIBLE : View.GONE;
        }
        // OFF replaces the ON/AUTO drawable chosen above; the null in the else branch is never
        // written, because the flash background write also needs mask 0x404.
        if ((dirtyFlags & 0x404L) != 0) {
            // read (current_flash_mode == Flash.OFF) ? @drawable/flash_off_tablet : flash on/auto background
            if (flashModeOFF) {
                flashButtonBackground = AppCompatResources.getDrawable(flashButton.getContext(), R.drawable.flash_off_tablet);
            }
        }
        else {
            flashButtonBackground = null;
        }
        // Picks the photo drawable in PHOTO mode and the video drawable otherwise; only the chosen
        // one was loaded this pass.
        if ((dirtyFlags & 0x418L) != 0) {
            // read (current_camera_mode == CameraMode.PHOTO) ? photo capture background : video capture background
            captureButtonBackground = currentCameraModePhoto ? photoCaptureBackground : videoCaptureBackground;
        }
        // Recording forces the zoom adapter hidden. Otherwise it is shown only for a back camera:
        // isBack true gives VISIBLE, and false or a null state gives INVISIBLE.
        if ((dirtyFlags & 0x448L) != 0) {
            // read (recording || !isBack) ? View.INVISIBLE : View.VISIBLE
            if (currentCameraModeRecording) {
                cameraNotBack = true;
            }
            if((dirtyFlags & 0x448L) != 0) {
                if(cameraNotBack) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            zoomAdapterVisibility = cameraNotBack ? View.INVISIBLE : View.VISIBLE;
        }
        // The record time is shown in VIDEO and VIDEO_RECORDING and hidden in PHOTO; recording
        // sets the flag directly because the VIDEO test skipped that case.
        if ((dirtyFlags & 0x408L) != 0) {
            // read (recording || video) ? View.VISIBLE : View.INVISIBLE
            if (currentCameraModeRecording) {
                currentCameraModeVideo = true;
            }
            if((dirtyFlags & 0x408L) != 0) {
                if(currentCameraModeVideo) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            videoRecordTimeVisibility = currentCameraModeVideo ? View.VISIBLE : View.INVISIBLE;
        }
        // The icon shows only when audio is disabled and the mode is not PHOTO. For example, audio
        // off in VIDEO shows it, while audio on or PHOTO mode hides it.
        if ((dirtyFlags & 0x488L) != 0) {
            // read (!audio_enabled && current_camera_mode != CameraMode.PHOTO) ? View.VISIBLE : View.INVISIBLE
            if (!audioDisabled) {
                currentCameraModeNotPhoto = false;
            }
            if((dirtyFlags & 0x488L) != 0) {
                if(currentCameraModeNotPhoto) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            microphoneOffVisibility = currentCameraModeNotPhoto ? View.VISIBLE : View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x410L) != 0) {
            // All values are computed before any view is touched, and each write uses the same
            // mask as its computation, so views in groups that are not dirty keep their current
            // state.
            this.captureButton.setClickable(captureButtonClickable);
        }
        if ((dirtyFlags & 0x418L) != 0) {
            // Uses the binding adapter so a null drawable clears the background instead of
            // failing.
            ViewBindingAdapter.setBackground(this.captureButton, captureButtonBackground);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // Every view that depends only on the camera mode is written together under mask
            // 0x408.
            this.closeButton.setVisibility(closeButtonVisibility);
            this.tabletPhoto.setTextColor(tabletPhotoTextColor);
            ViewBindingAdapter.setBackground(this.tabletPhoto, tabletPhotoBackground);
            this.tabletVideo.setTextColor(tabletVideoTextColor);
            ViewBindingAdapter.setBackground(this.tabletVideo, tabletVideoBackground);
            ViewBindingAdapter.setBackground(this.videoRecordTime, videoRecordTimeBackground);
            this.videoRecordTime.setVisibility(videoRecordTimeVisibility);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.flashButton.setVisibility(flashButtonVisibility);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            ViewBindingAdapter.setBackground(this.flashButton, flashButtonBackground);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            // mboundView9 is the container held by this class, not a superclass field.
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
        if ((dirtyFlags & 0x488L) != 0) {
            // Rewritten whenever either the audio or the camera mode bit was dirty.
            this.microphoneOff.setVisibility(microphoneOffVisibility);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // Sets the text through the adapter so the same string is not set twice.
            TextViewBindingAdapter.setText(this.textCount, takenCountString);
        }
        if ((dirtyFlags & 0x448L) != 0) {
            // Rewritten when either the camera mode or the capture state changed.
            this.zoomAdapter.setVisibility(zoomAdapterVisibility);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // All three lens backgrounds are rewritten together, so only one of them ever shows a
            // selected drawable.
            ViewBindingAdapter.setBackground(this.zoomHigh, zoomHighDrawable);
            ViewBindingAdapter.setBackground(this.zoomLow, zoomLowDrawable);
            ViewBindingAdapter.setBackground(this.zoomNormal, zoomNormalDrawable);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Uses the visibility computed from zsl_enabled, where null counts as false.
            this.zslButton.setVisibility(zslButtonVisibility);
        }
    }
    /**
     * Reports every field change as unhandled, so no observable field sets a dirty bit here;
     * values arrive only through the setters.
     */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
