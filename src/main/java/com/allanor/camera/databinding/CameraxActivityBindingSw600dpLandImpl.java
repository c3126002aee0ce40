/*
 * Keeps a camera screen's controls in step with ten nullable state values. Each setter stores its
 * value, marks one bit in a shared dirty mask and asks the data binding library for a rebind.
 * executeBindings later drains that mask and updates only the views whose inputs changed. The
 * dirty mask is the state the setters and executeBindings share, and it is read and written under
 * the object's monitor; the stored values themselves are written outside it. During a pass, extra
 * high bits record which branch each condition took, so later expressions that depend on that
 * branch are computed only when needed.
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
 * Binding for one layout variant. The bindable values, mZoomSelected and the rest, are not
 * declared here and so come from the superclass; they are assigned by the setters and read once
 * per pass in executeBindings.
 */
public class CameraxActivityBindingSw600dpLandImpl extends CameraxActivityBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression get indices 15 through 22 in the bindings
     * array, after slots 0 to 14, which hold the views whose tags the constructor clears. The
     * constructor casts from these same indices, so the numbers here and there must change
     * together.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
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
    /**
     * Container whose visibility executeBindings sets from multiCapture and takenCount; it and the
     * root are kept here because they are written directly.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the view tree into a 23-slot array, made up of the 15 tagged views plus the 8 id-only
     * views above, and hands it to the private constructor.
     */
    public CameraxActivityBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private CameraxActivityBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the view references to the superclass in its parameter order. The 0 is the count
        // of observable local fields, which matches onFieldChange never handling one, and the two
        // nulls leave two view slots empty.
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
        // Clears the tag each bound view carried for mapBindings, once its reference has been
        // stored.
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
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first full bind; without it no view would reflect the initial state until
        // some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask, which also overwrites the all-ones start
                // value. Bit 0x400 is part of every mask built from the variable bits in
                // executeBindings, so the next pass recomputes every view. The setters use bits
                // 0x1 through 0x200, in order from zoomSelected to zslEnabled.
                mDirtyFlags = 0x400L;
        }
        // Called outside the lock; the rebind itself runs later and reads the mask under the lock
        // again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings
            // cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable to the matching typed setter by its BR id. A value of the wrong type
        // throws ClassCastException at the cast, and an unknown id changes nothing and returns
        // false.
        boolean variableSet = true;
        if (BR.zoom_selected == variableId) {
            setZoomSelected((java.lang.Integer) variable);
        }
        else if (BR.has_flash == variableId) {
            setHasFlash((java.lang.Boolean) variable);
        }
        else if (BR.current_flash_mode == variableId) {
            setCurrentFlashMode((com.allanor.camera.enums.Flash) variable);
        }
        else if (BR.current_camera_mode == variableId) {
            setCurrentCameraMode((com.allanor.camera.enums.CameraMode) variable);
        }
        else if (BR.taking_photo == variableId) {
            setTakingPhoto((java.lang.Boolean) variable);
        }
        else if (BR.multi_capture == variableId) {
            setMultiCapture((java.lang.Boolean) variable);
        }
        else if (BR.current_capture_state == variableId) {
            setCurrentCaptureState((com.allanor.camera.enums.CaptureState) variable);
        }
        else if (BR.audio_enabled == variableId) {
            setAudioEnabled((java.lang.Boolean) variable);
        }
        else if (BR.taken_count == variableId) {
            setTakenCount((java.lang.Integer) variable);
        }
        else if (BR.zsl_enabled == variableId) {
            setZslEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, OR in its own bit under the lock,
     * notify observers of the BR property, then request a rebind. Several setters in a row
     * accumulate bits until one executeBindings run clears them all.
     */
    @Override
    public void setZoomSelected(@Nullable java.lang.Integer ZoomSelected) {
        this.mZoomSelected = ZoomSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.zoom_selected);
        super.requestRebind();
    }
    @Override
    public void setHasFlash(@Nullable java.lang.Boolean HasFlash) {
        this.mHasFlash = HasFlash;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.has_flash);
        super.requestRebind();
    }
    @Override
    public void setCurrentFlashMode(@Nullable com.allanor.camera.enums.Flash CurrentFlashMode) {
        this.mCurrentFlashMode = CurrentFlashMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.current_flash_mode);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears in masks 0x408, 0x418, 0x448 and 0x488, because camera mode drives more
     * views than any other value.
     */
    @Override
    public void setCurrentCameraMode(@Nullable com.allanor.camera.enums.CameraMode CurrentCameraMode) {
        this.mCurrentCameraMode = CurrentCameraMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.current_camera_mode);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds both the capture button's clickability (mask 0x410) and its background (mask
     * 0x418).
     */
    @Override
    public void setTakingPhoto(@Nullable java.lang.Boolean TakingPhoto) {
        this.mTakingPhoto = TakingPhoto;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.taking_photo);
        super.requestRebind();
    }
    @Override
    public void setMultiCapture(@Nullable java.lang.Boolean MultiCapture) {
        this.mMultiCapture = MultiCapture;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.multi_capture);
        super.requestRebind();
    }
    /**
     * Bit 0x40 only affects the zoom adapter's visibility, through mask 0x448.
     */
    @Override
    public void setCurrentCaptureState(@Nullable com.allanor.camera.enums.CaptureState CurrentCaptureState) {
        this.mCurrentCaptureState = CurrentCaptureState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.current_capture_state);
        super.requestRebind();
    }
    /**
     * Bit 0x80 only affects the microphone-off icon, through mask 0x488.
     */
    @Override
    public void setAudioEnabled(@Nullable java.lang.Boolean AudioEnabled) {
        this.mAudioEnabled = AudioEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.audio_enabled);
        super.requestRebind();
    }
    /**
     * Bit 0x100 drives both the counter text (mask 0x500) and the apply frame (mask 0x520).
     */
    @Override
    public void setTakenCount(@Nullable java.lang.Integer TakenCount) {
        this.mTakenCount = TakenCount;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.taken_count);
        super.requestRebind();
    }
    @Override
    public void setZslEnabled(@Nullable java.lang.Boolean ZslEnabled) {
        this.mZslEnabled = ZslEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.zsl_enabled);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered; the local field count passed
        // to the superclass is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. A setter that runs during this pass
        // therefore sets bits for the next pass rather than having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every expression in this pass sees the same
        // value for it.
        java.lang.Integer zoomSelected = mZoomSelected;
        java.lang.Boolean hasFlash = mHasFlash;
        Flash currentFlashMode = mCurrentFlashMode;
        CameraMode currentCameraMode = mCurrentCameraMode;
        java.lang.Boolean takingPhoto = mTakingPhoto;
        java.lang.Boolean multiCapture = mMultiCapture;
        CaptureState currentCaptureState = mCurrentCaptureState;
        java.lang.Boolean audioEnabled = mAudioEnabled;
        java.lang.Integer takenCount = mTakenCount;
        java.lang.Boolean zslEnabled = mZslEnabled;

        Drawable zoomLowBackground;
        Drawable zoomNormalBackground;
        Drawable zoomHighBackground;
        // Only values 1, 2 and 3 select a zoom button. A null value unboxes to 0, so with null or
        // any other number all three buttons show their unselected drawables. For example,
        // zoomSelected 2 gives cam_normal_selected on zoomNormal and the plain drawables on
        // zoomLow and zoomHigh.
        if ((dirtyFlags & 0x401L) != 0) {
                // read zoomSelected
                int zoomSelectedValue = ViewDataBinding.safeUnbox(zoomSelected);
                boolean zoomSelectedLow = zoomSelectedValue == 1;
                boolean zoomSelectedNormal = zoomSelectedValue == 2;
                boolean zoomSelectedHigh = zoomSelectedValue == 3;
                if((dirtyFlags & 0x401L) != 0) {
                    dirtyFlags |= zoomSelectedLow ? 0x10000L : 0x8000L;
                }
                if((dirtyFlags & 0x401L) != 0) {
                    dirtyFlags |= zoomSelectedNormal ? 0x10000000000000L : 0x8000000000000L;
                }
                if((dirtyFlags & 0x401L) != 0) {
                    dirtyFlags |= zoomSelectedHigh ? 0x1000000000000000L : 0x800000000000000L;
                }
                zoomLowBackground = AppCompatResources.getDrawable(zoomLow.getContext(), zoomSelectedLow ? R.drawable.cam_widelens_selected : R.drawable.cam_widelens);
                zoomNormalBackground = AppCompatResources.getDrawable(zoomNormal.getContext(), zoomSelectedNormal ? R.drawable.cam_normal_selected : R.drawable.cam_normal);
                zoomHighBackground = AppCompatResources.getDrawable(zoomHigh.getContext(), zoomSelectedHigh ? R.drawable.cam_zoom_selected : R.drawable.cam_zoom);
        }
        else {
                // These nulls are never applied, because the write at the end uses the same 0x401
                // test; the same holds for every fallback value below.
                zoomLowBackground = null;
                zoomNormalBackground = null;
                zoomHighBackground = null;
        }

        int flashButtonVisibility;
        // A null hasFlash unboxes to false, and the flash button is then GONE, taking no space in
        // the layout.
        if ((dirtyFlags & 0x402L) != 0) {
                // read hasFlash
                boolean hasFlashValue = ViewDataBinding.safeUnbox(hasFlash);
                if((dirtyFlags & 0x402L) != 0) {
                    dirtyFlags |= hasFlashValue ? 0x40000000000L : 0x20000000000L;
                }
                flashButtonVisibility = hasFlashValue ? View.VISIBLE : View.GONE;
        }
        else {
                flashButtonVisibility = 0;
        }

        boolean currentFlashModeOff;
        // When the mode is not OFF, branch bit 0x800000 is set so that the ON-versus-auto choice
        // further down is computed only then.
        if ((dirtyFlags & 0x404L) != 0) {
                // read currentFlashMode == OFF
                currentFlashModeOff = currentFlashMode == Flash.OFF;
                if((dirtyFlags & 0x404L) != 0) {
                    if(currentFlashModeOff) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
        }
        else {
                currentFlashModeOff = false;
        }

        boolean currentCameraModeNotPhoto;
        Drawable tabletVideoBackground;
        boolean currentCameraModeVideoRecording;
        Drawable videoRecordTimeBackground;
        int closeButtonVisibility;
        boolean currentCameraModePhoto;
        int tabletPhotoTextColor;
        int tabletVideoTextColor;
        Drawable tabletPhotoBackground;
        // Entered for a camera-mode change (0x8), a takingPhoto change (0x10), a capture-state
        // change (0x40) or a full rebind. Each inner test then narrows the work to the inputs that
        // matter for its values.
        if ((dirtyFlags & 0x458L) != 0) {
                if ((dirtyFlags & 0x448L) != 0) {
                    // read currentCameraMode == VIDEO_RECORDING
                    currentCameraModeVideoRecording = currentCameraMode == CameraMode.VIDEO_RECORDING;
                    if((dirtyFlags & 0x408L) != 0) {
                        if(currentCameraModeVideoRecording) {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x400000000000L;
                                dirtyFlags |= 0x400000000000000L;
                        }
                        else {
                                // Bit 0x200000000000 marks "not recording" and later gates the
                                // VIDEO test that sets the record-time visibility.
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x200000000000L;
                                dirtyFlags |= 0x200000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x448L) != 0) {
                        dirtyFlags |= currentCameraModeVideoRecording ? 0x10000000000L : 0x8000000000L;
                    }
                    if ((dirtyFlags & 0x408L) != 0) {
                        // INVISIBLE rather than GONE, so the close button keeps its space in the
                        // layout while recording.
                        closeButtonVisibility = currentCameraModeVideoRecording ? View.INVISIBLE : View.VISIBLE;
                        videoRecordTimeBackground = AppCompatResources.getDrawable(videoRecordTime.getContext(), currentCameraModeVideoRecording ? R.drawable.rounded_corner_very_small : R.drawable.rounded_corner_very_small_transparent);
                    }
                    else {
                        videoRecordTimeBackground = null;
                        closeButtonVisibility = 0;
                    }
                }
                else {
                    videoRecordTimeBackground = null;
                    currentCameraModeVideoRecording = false;
                    closeButtonVisibility = 0;
                }
                if ((dirtyFlags & 0x408L) != 0) {
                    // read currentCameraMode != PHOTO
                    currentCameraModeNotPhoto = currentCameraMode != CameraMode.PHOTO;
                    if((dirtyFlags & 0x408L) != 0) {
                        if(currentCameraModeNotPhoto) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80000000000L;
                        }
                    }
                    tabletVideoTextColor = ViewDataBinding.getColorFromResource(tabletVideo, currentCameraModeNotPhoto ? R.color.signal_yellow : R.color.white);
                    tabletVideoBackground = AppCompatResources.getDrawable(tabletVideo.getContext(), currentCameraModeNotPhoto ? R.drawable.rounded_corner_tablet : R.drawable.empty);
                }
                else {
                    tabletVideoBackground = null;
                    tabletVideoTextColor = 0;
                    currentCameraModeNotPhoto = false;
                }
                if ((dirtyFlags & 0x418L) != 0) {
                    // read currentCameraMode == PHOTO
                    currentCameraModePhoto = currentCameraMode == CameraMode.PHOTO;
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
                    if((dirtyFlags & 0x418L) != 0) {
                        if(currentCameraModePhoto) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                    if ((dirtyFlags & 0x408L) != 0) {
                        // Mirrors the video tab: the photo tab gets yellow text and the rounded
                        // background only in PHOTO.
                        tabletPhotoTextColor = ViewDataBinding.getColorFromResource(tabletPhoto, currentCameraModePhoto ? R.color.signal_yellow : R.color.white);
                        tabletPhotoBackground = AppCompatResources.getDrawable(tabletPhoto.getContext(), currentCameraModePhoto ? R.drawable.rounded_corner_tablet : R.drawable.empty);
                    }
                    else {
                        tabletPhotoBackground = null;
                        tabletPhotoTextColor = 0;
                    }
                }
                else {
                    tabletPhotoTextColor = 0;
                    tabletPhotoBackground = null;
                    currentCameraModePhoto = false;
                }
        }
        else {
                tabletPhotoBackground = null;
                videoRecordTimeBackground = null;
                tabletVideoBackground = null;
                tabletVideoTextColor = 0;
                tabletPhotoTextColor = 0;
                closeButtonVisibility = 0;
                currentCameraModePhoto = false;
                currentCameraModeVideoRecording = false;
                currentCameraModeNotPhoto = false;
        }

        boolean captureButtonClickable;
        // The capture button stops accepting clicks while a photo is being taken; a null
        // takingPhoto unboxes to false and leaves it clickable.
        if ((dirtyFlags & 0x410L) != 0) {
                // read takingPhoto
                boolean takingPhotoValue = ViewDataBinding.safeUnbox(takingPhoto);
                if((dirtyFlags & 0x410L) != 0) {
                    if(takingPhotoValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x1000000000L) != 0) {
                    dirtyFlags |= takingPhotoValue ? 0x4000000000L : 0x2000000000L;
                }
                captureButtonClickable = !takingPhotoValue;
        }
        else {
                captureButtonClickable = false;
        }

        boolean multiCaptureValue;
        // When multiCapture is true, bit 0x1000 is set, and the apply-frame count check further
        // down relies on that bit.
        if ((dirtyFlags & 0x520L) != 0) {
                // read multiCapture
                multiCaptureValue = ViewDataBinding.safeUnbox(multiCapture);
                if((dirtyFlags & 0x520L) != 0) {
                    if(multiCaptureValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        else {
                multiCaptureValue = false;
        }

        boolean audioDisabled;
        // When audio is disabled, bit 0x1000000000000 is set so the not-PHOTO test is redone
        // below, even if the camera mode did not change.
        if ((dirtyFlags & 0x488L) != 0) {
                // read !audioEnabled
                audioDisabled = !ViewDataBinding.safeUnbox(audioEnabled);
                if((dirtyFlags & 0x488L) != 0) {
                    dirtyFlags |= audioDisabled ? 0x1000000000000L : 0x800000000000L;
                }
        }
        else {
                audioDisabled = false;
        }

        String takenCountText;
        // A null takenCount is shown as "0", because safeUnbox turns it into 0 before
        // String.valueOf.
        if ((dirtyFlags & 0x500L) != 0) {
                // read String.valueOf(takenCount)
                takenCountText = String.valueOf(ViewDataBinding.safeUnbox(takenCount));
        }
        else {
                takenCountText = null;
        }

        int zslButtonVisibility;
        // The zsl button uses INVISIBLE, so it keeps its place in the layout when disabled.
        if ((dirtyFlags & 0x600L) != 0) {
                // read zslEnabled
                boolean zslEnabledValue = ViewDataBinding.safeUnbox(zslEnabled);
                if((dirtyFlags & 0x600L) != 0) {
                    dirtyFlags |= zslEnabledValue ? 0x100000000000000L : 0x80000000000000L;
                }
                zslButtonVisibility = zslEnabledValue ? View.VISIBLE : View.INVISIBLE;
        }
        else {
                zslButtonVisibility = 0;
        }

        boolean currentCameraModeVideo;
        Drawable videoCaptureBackground;
        // The VIDEO test is needed in two cases: for the capture drawable when the PHOTO test
        // failed (bit 0x800000000), and for the record-time label when not recording (bit
        // 0x200000000000). For example, VIDEO gives shoot_button_video, while VIDEO_RECORDING or
        // any other non-PHOTO mode gives shoot_button_video_stop.
        if ((dirtyFlags & 0x1200800000000L) != 0) {
                if ((dirtyFlags & 0x200800000000L) != 0) {
                    // read currentCameraMode == VIDEO
                    currentCameraModeVideo = currentCameraMode == CameraMode.VIDEO;
                    if((dirtyFlags & 0x800000000L) != 0) {
                        dirtyFlags |= currentCameraModeVideo ? 0x4000000000000L : 0x2000000000000L;
                    }
                    if ((dirtyFlags & 0x800000000L) != 0) {
                        videoCaptureBackground = AppCompatResources.getDrawable(captureButton.getContext(), currentCameraModeVideo ? R.drawable.shoot_button_video : R.drawable.shoot_button_video_stop);
                    }
                    else {
                        videoCaptureBackground = null;
                    }
                }
                else {
                    videoCaptureBackground = null;
                    currentCameraModeVideo = false;
                }
                // Repeats the not-PHOTO test for the microphone icon, because the camera-mode
                // section skips it when only audioEnabled changed.
                if ((dirtyFlags & 0x1000000000000L) != 0) {
                    // read currentCameraMode != PHOTO
                    currentCameraModeNotPhoto = currentCameraMode != CameraMode.PHOTO;
                    if((dirtyFlags & 0x408L) != 0) {
                        if(currentCameraModeNotPhoto) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80000000000L;
                        }
                    }
                }
        }
        else {
                videoCaptureBackground = null;
                currentCameraModeVideo = false;
        }

        Drawable photoCaptureBackground;
        // Runs only in PHOTO mode (bit 0x1000000000); while takingPhoto is true the button gets
        // the capturing drawable.
        if ((dirtyFlags & 0x1000000000L) != 0) {
                // read takingPhoto
                boolean takingPhotoValue = ViewDataBinding.safeUnbox(takingPhoto);
                if((dirtyFlags & 0x410L) != 0) {
                    if(takingPhotoValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x1000000000L) != 0) {
                    dirtyFlags |= takingPhotoValue ? 0x4000000000L : 0x2000000000L;
                }
                photoCaptureBackground = AppCompatResources.getDrawable(captureButton.getContext(), takingPhotoValue ? R.drawable.shoot_button_capturing : R.drawable.shoot_button);
        }
        else {
                photoCaptureBackground = null;
        }

        // read !currentCaptureState.back
        boolean hideZoomAdapter = (dirtyFlags & 0x8000000000L) != 0
                ? !(currentCaptureState != null ? currentCaptureState.isBack() : false) : false;
        // Starts as takenCount > 0 only when multiCapture was true (bit 0x1000), and the block
        // below forces it false otherwise. For example, multiCapture true with takenCount 3 shows
        // the frame, while takenCount 0 or null hides it with GONE.
        boolean showApplyFrame = (dirtyFlags & 0x1000L) != 0 && ViewDataBinding.safeUnbox(takenCount) > 0;

        Drawable flashButtonBackground;
        // Reached only when the mode is not OFF. ON picks flash_on_tablet, and any other value,
        // null included, picks flash_auto_tablet.
        if ((dirtyFlags & 0x800000L) != 0) {
                // read currentFlashMode == ON
                boolean currentFlashModeOn = currentFlashMode == Flash.ON;
                if((dirtyFlags & 0x800000L) != 0) {
                    dirtyFlags |= currentFlashModeOn ? 0x100000000L : 0x80000000L;
                }
                flashButtonBackground = AppCompatResources.getDrawable(flashButton.getContext(), currentFlashModeOn ? R.drawable.flash_on_tablet : R.drawable.flash_auto_tablet);
        }
        else {
                flashButtonBackground = null;
        }

        int applyFrameVisibility;
        if ((dirtyFlags & 0x520L) != 0) {
                // read multiCapture ? takenCount > 0 : false
                if (!multiCaptureValue) {
                    showApplyFrame = false;
                }
                if((dirtyFlags & 0x520L) != 0) {
                    dirtyFlags |= showApplyFrame ? 0x40000000L : 0x20000000L;
                }
                applyFrameVisibility = showApplyFrame ? View.VISIBLE : View.GONE;
        }
        else {
                applyFrameVisibility = 0;
        }

        // Applied last so that the OFF drawable replaces whatever was chosen above.
        if ((dirtyFlags & 0x404L) != 0) {
                if (currentFlashModeOff) {
                    flashButtonBackground = AppCompatResources.getDrawable(flashButton.getContext(), R.drawable.flash_off_tablet);
                }
        }
        else {
                flashButtonBackground = null;
        }

        // Picks between the two capture drawables by mode. Only the drawable matching the mode was
        // computed; the other is still null.
        Drawable captureButtonBackground = (dirtyFlags & 0x418L) != 0 ? (currentCameraModePhoto ? photoCaptureBackground : videoCaptureBackground) : null;

        int zoomAdapterVisibility;
        if ((dirtyFlags & 0x448L) != 0) {
                // read currentCameraMode == VIDEO_RECORDING || !currentCaptureState.back
                if (currentCameraModeVideoRecording) {
                    hideZoomAdapter = true;
                }
                if((dirtyFlags & 0x448L) != 0) {
                    dirtyFlags |= hideZoomAdapter ? 0x40000L : 0x20000L;
                }
                zoomAdapterVisibility = hideZoomAdapter ? View.INVISIBLE : View.VISIBLE;
        }
        else {
                zoomAdapterVisibility = 0;
        }

        int videoRecordTimeVisibility;
        // Shows the record time in VIDEO and VIDEO_RECORDING and makes it INVISIBLE otherwise; the
        // recording case is folded into currentCameraModeVideo here.
        if ((dirtyFlags & 0x408L) != 0) {
                // read currentCameraMode == VIDEO_RECORDING || currentCameraMode == VIDEO
                if (currentCameraModeVideoRecording) {
                    currentCameraModeVideo = true;
                }
                if((dirtyFlags & 0x408L) != 0) {
                    dirtyFlags |= currentCameraModeVideo ? 0x100000L : 0x80000L;
                }
                videoRecordTimeVisibility = currentCameraModeVideo ? View.VISIBLE : View.INVISIBLE;
        }
        else {
                videoRecordTimeVisibility = 0;
        }

        int microphoneOffVisibility;
        // The microphone-off icon needs both audio disabled and a non-PHOTO mode, so the reused
        // currentCameraModeNotPhoto is cleared when audio is on. For example, audioEnabled false
        // in VIDEO shows the icon, while in PHOTO it stays GONE.
        if ((dirtyFlags & 0x488L) != 0) {
                // read !audioEnabled && currentCameraMode != PHOTO
                if (!audioDisabled) {
                    currentCameraModeNotPhoto = false;
                }
                if((dirtyFlags & 0x488L) != 0) {
                    dirtyFlags |= currentCameraModeNotPhoto ? 0x40000000000000L : 0x20000000000000L;
                }
                microphoneOffVisibility = currentCameraModeNotPhoto ? View.VISIBLE : View.GONE;
        }
        else {
                microphoneOffVisibility = 0;
        }

        // Each view is written only under the same mask that computed its value. Unchanged views
        // are left alone, and the placeholder nulls and zeros are never applied.
        if ((dirtyFlags & 0x410L) != 0) {
                this.captureButton.setClickable(captureButtonClickable);
        }
        if ((dirtyFlags & 0x418L) != 0) {
                ViewBindingAdapter.setBackground(this.captureButton, captureButtonBackground);
        }
        // Every view that depends only on the camera mode is updated together here.
        if ((dirtyFlags & 0x408L) != 0) {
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
                this.mboundView9.setVisibility(applyFrameVisibility);
        }
        if ((dirtyFlags & 0x488L) != 0) {
                this.microphoneOff.setVisibility(microphoneOffVisibility);
        }
        if ((dirtyFlags & 0x500L) != 0) {
                TextViewBindingAdapter.setText(this.textCount, takenCountText);
        }
        if ((dirtyFlags & 0x448L) != 0) {
                this.zoomAdapter.setVisibility(zoomAdapterVisibility);
        }
        // All three zoom buttons are written together, since one zoomSelected value decides which
        // of them is highlighted.
        if ((dirtyFlags & 0x401L) != 0) {
                ViewBindingAdapter.setBackground(this.zoomHigh, zoomHighBackground);
                ViewBindingAdapter.setBackground(this.zoomLow, zoomLowBackground);
                ViewBindingAdapter.setBackground(this.zoomNormal, zoomNormalBackground);
        }
        if ((dirtyFlags & 0x600L) != 0) {
                this.zslButton.setVisibility(zslButtonVisibility);
        }
    }

}
