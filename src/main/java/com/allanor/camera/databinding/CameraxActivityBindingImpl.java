/*
 * Binds ten nullable state values of a camera screen to the views of its layout. Each setter
 * stores its value, ORs one bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock, recomputes only the view properties whose masks meet
 * them, and then applies the results. Bits 0 to 9 stand for the variables and bit 10 for a full
 * rebind. Bits above 10 are set inside executeBindings to record which side each test took, so
 * later steps know which derived values were computed. The constructor ends with invalidateAll, so
 * the first pass writes every bound view.
 */
package com.allanor.camera.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.allanor.camera.BR;
import com.allanor.camera.R;
import com.allanor.camera.enums.CameraMode;
import com.allanor.camera.enums.CaptureState;
import com.allanor.camera.enums.Flash;

/**
 * Registers no observable fields, so only the setters and invalidateAll schedule work for
 * executeBindings.
 */
public class CameraxActivityBindingImpl extends CameraxActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression get slots 15 to 21 of the bindings array,
        // and the constructor casts those slots into the matching superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 15);
        sViewsWithIds.put(R.id.camera_overlay, 16);
        sViewsWithIds.put(R.id.apply_btn, 17);
        sViewsWithIds.put(R.id.gallery_button, 18);
        sViewsWithIds.put(R.id.switch_lens_button, 19);
        sViewsWithIds.put(R.id.centerline, 20);
        sViewsWithIds.put(R.id.modeAdapter, 21);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CameraxActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 22-slot array: the fifteen views whose tags are
        // cleared in the constructor take slots 0 to 14, and sViewsWithIds supplies the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private CameraxActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle; two view arguments are passed as null, so those superclass fields hold no view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[17]
            , (RelativeLayout) bindings[1]
            , (View) bindings[16]
            , (Button) bindings[8]
            , (Guideline) bindings[20]
            , (Button) bindings[4]
            , (Button) bindings[6]
            , (Button) bindings[18]
            , (Button) bindings[5]
            , (LinearLayout) bindings[21]
            , (PreviewView) bindings[15]
            , (Button) bindings[19]
            , (Button) bindings[13]
            , (Button) bindings[14]
            , null
            , (TextView) bindings[2]
            , null
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[9]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (Button) bindings[7]
            );
        // The tags that let mapping find these views are cleared once the views are stored, and
        // setRootTag then links the root view to this binding.
        this.applyBtnContainer.setTag(null);
        this.captureButton.setTag(null);
        this.closeButton.setTag(null);
        this.flashButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 10 is set, and every mask tested in executeBindings includes 0x400, so
                // each block runs and every view is written, even for null variables, which
                // safeUnbox turns into 0 or false.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, from a setter or from invalidateAll, means executeBindings has
            // not yet taken it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.zoom_selected == variableId) {
            setZoomSelected((java.lang.Integer) variable);
        }
        else if (BR.has_flash == variableId) {
            setHasFlash((java.lang.Boolean) variable);
        }
        else if (BR.current_flash_mode == variableId) {
            setCurrentFlashMode((Flash) variable);
        }
        else if (BR.current_camera_mode == variableId) {
            setCurrentCameraMode((CameraMode) variable);
        }
        else if (BR.taking_photo == variableId) {
            setTakingPhoto((java.lang.Boolean) variable);
        }
        else if (BR.multi_capture == variableId) {
            setMultiCapture((java.lang.Boolean) variable);
        }
        else if (BR.current_capture_state == variableId) {
            setCurrentCaptureState((CaptureState) variable);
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

    @Override
    public void setZoomSelected(@Nullable java.lang.Integer ZoomSelected) {
        // The value is stored before the bit is set under the lock, so a pass started by the
        // rebind request sees both. Several setters before one pass just OR their bits: zoom then
        // flash mode gives 0x5, and one executeBindings handles both.
        this.mZoomSelected = ZoomSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.zoom_selected);
        super.requestRebind();
    }
    @Override
    public void setHasFlash(@Nullable java.lang.Boolean HasFlash) {
        // Bit 0x2 only feeds the flash button visibility, through mask 0x442.
        this.mHasFlash = HasFlash;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.has_flash);
        super.requestRebind();
    }
    @Override
    public void setCurrentFlashMode(@Nullable Flash CurrentFlashMode) {
        // Bit 0x4 drives the flash button background through mask 0x404.
        this.mCurrentFlashMode = CurrentFlashMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.current_flash_mode);
        super.requestRebind();
    }
    @Override
    public void setCurrentCameraMode(@Nullable CameraMode CurrentCameraMode) {
        // Bit 0x8 touches the most views: tabs, timer, close button, zoom row, capture button and
        // microphone icon.
        this.mCurrentCameraMode = CurrentCameraMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.current_camera_mode);
        super.requestRebind();
    }
    @Override
    public void setTakingPhoto(@Nullable java.lang.Boolean TakingPhoto) {
        // Bit 0x10 changes capture button clickability and, through the photo test, its drawable.
        this.mTakingPhoto = TakingPhoto;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.taking_photo);
        super.requestRebind();
    }
    @Override
    public void setMultiCapture(@Nullable java.lang.Boolean MultiCapture) {
        // Bit 0x20 and bit 0x100 together decide the apply button, through mask 0x520.
        this.mMultiCapture = MultiCapture;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.multi_capture);
        super.requestRebind();
    }
    @Override
    public void setCurrentCaptureState(@Nullable CaptureState CurrentCaptureState) {
        // Bit 0x40 reaches the flash button and the zoom row through their back-camera tests.
        this.mCurrentCaptureState = CurrentCaptureState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.current_capture_state);
        super.requestRebind();
    }
    @Override
    public void setAudioEnabled(@Nullable java.lang.Boolean AudioEnabled) {
        // Bit 0x80 only affects the microphone-off icon, through mask 0x488.
        this.mAudioEnabled = AudioEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.audio_enabled);
        super.requestRebind();
    }
    @Override
    public void setTakenCount(@Nullable java.lang.Integer TakenCount) {
        // Bit 0x100 updates the count text and, in multi-capture mode, the apply button.
        this.mTakenCount = TakenCount;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.taken_count);
        super.requestRebind();
    }
    @Override
    public void setZslEnabled(@Nullable java.lang.Boolean ZslEnabled) {
        // Bit 0x200 only affects the ZSL button, through mask 0x600.
        this.mZslEnabled = ZslEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.zsl_enabled);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter running during this pass sets a fresh
        // bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared, so a value stored before its bit was taken
        // is never missed; a later change just causes one more pass.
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

        Drawable zoomLowBackground = null;
        Drawable zoomNormalBackground = null;
        Drawable zoomHighBackground = null;
        // Values 1, 2 and 3 pick the low, normal and high zoom buttons; null unboxes to 0, so no
        // button shows its selected drawable. For example, zoom 2 gives cam_widelens,
        // cam_normal_selected and cam_zoom.
        if ((dirtyFlags & 0x401L) != 0) {
            int zoom = ViewDataBinding.safeUnbox(zoomSelected);
            boolean zoomLowSelected = zoom == 1;
            boolean zoomNormalSelected = zoom == 2;
            boolean zoomHighSelected = zoom == 3;
            dirtyFlags |= zoomLowSelected ? 0x10000L : 0x8000L;
            dirtyFlags |= zoomNormalSelected ? 0x100000000000000L : 0x80000000000000L;
            dirtyFlags |= zoomHighSelected ? 0x4000000000000000L : 0x2000000000000000L;
            zoomLowBackground = AppCompatResources.getDrawable(zoomLow.getContext(),
                    zoomLowSelected ? R.drawable.cam_widelens_selected : R.drawable.cam_widelens);
            zoomNormalBackground = AppCompatResources.getDrawable(zoomNormal.getContext(),
                    zoomNormalSelected ? R.drawable.cam_normal_selected : R.drawable.cam_normal);
            zoomHighBackground = AppCompatResources.getDrawable(zoomHigh.getContext(),
                    zoomHighSelected ? R.drawable.cam_zoom_selected : R.drawable.cam_zoom);
        }

        boolean hasFlashValue = false;
        // Mask 0x442 also covers capture state, because the flash button visibility near the end
        // combines hasFlash with the back-camera test.
        if ((dirtyFlags & 0x442L) != 0) {
            hasFlashValue = ViewDataBinding.safeUnbox(hasFlash);
            dirtyFlags |= hasFlashValue ? 0x100000000000L : 0x80000000000L;
        }

        boolean flashOff = false;
        // Bit 0x800000, set when the mode is not OFF, starts the on-or-auto drawable block below;
        // flashOff itself later selects the off drawable.
        if ((dirtyFlags & 0x404L) != 0) {
            flashOff = currentFlashMode == Flash.OFF;
            dirtyFlags |= flashOff ? 0x1000000L : 0x800000L;
        }

        boolean videoRecording = false;
        int closeButtonVisibility = 0;
        Drawable videoRecordTimeBackground = null;
        boolean notPhoto = false;
        int tabletVideoTextColor = 0;
        Drawable tabletVideoBackground = null;
        boolean photo = false;
        int tabletPhotoTextColor = 0;
        Drawable tabletPhotoBackground = null;
        // Mask 0x458 gathers every reason to inspect the camera mode: the mode itself, takingPhoto
        // for the capture drawable, capture state for the zoom row, or a full rebind.
        if ((dirtyFlags & 0x458L) != 0) {
            if ((dirtyFlags & 0x448L) != 0) {
                // videoRecording is needed both for views driven by the mode and for the zoom row
                // when only capture state changed; bit 0x8000000000 marks not recording, which
                // lets the back test run.
                videoRecording = currentCameraMode == CameraMode.VIDEO_RECORDING;
                if ((dirtyFlags & 0x408L) != 0) {
                    if (videoRecording) {
                        dirtyFlags |= 0x400000L | 0x4000000000000L | 0x1000000000000000L;
                    } else {
                        dirtyFlags |= 0x200000L | 0x2000000000000L | 0x800000000000000L;
                    }
                }
                dirtyFlags |= videoRecording ? 0x10000000000L : 0x8000000000L;
                if ((dirtyFlags & 0x408L) != 0) {
                    // While recording, the close button is hidden but keeps its space, and the
                    // timer gets an opaque rounded background.
                    closeButtonVisibility = videoRecording ? View.INVISIBLE : View.VISIBLE;
                    videoRecordTimeBackground = AppCompatResources.getDrawable(videoRecordTime.getContext(),
                            videoRecording ? R.drawable.rounded_corner_very_small
                            : R.drawable.rounded_corner_very_small_transparent);
                }
            }
            if ((dirtyFlags & 0x408L) != 0) {
                // Both VIDEO and VIDEO_RECORDING, and a null mode too, count as not photo, so all
                // of them highlight the video tab.
                notPhoto = currentCameraMode != CameraMode.PHOTO;
                if (notPhoto) {
                    dirtyFlags |= 0x4000L | 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x2000L | 0x800000000000L;
                }
                tabletVideoTextColor = ViewDataBinding.getColorFromResource(tabletVideo,
                        notPhoto ? R.color.signal_yellow : R.color.white);
                tabletVideoBackground = AppCompatResources.getDrawable(tabletVideo.getContext(),
                        notPhoto ? R.drawable.rounded_corner_tablet : R.drawable.empty);
            }
            if ((dirtyFlags & 0x418L) != 0) {
                // photo is recomputed when takingPhoto alone changes, since the capture drawable
                // chosen at the end depends on it; bit 0x1000000000 (photo) and bit 0x800000000
                // (not photo) gate the two capture drawable blocks below.
                photo = currentCameraMode == CameraMode.PHOTO;
                if ((dirtyFlags & 0x408L) != 0) {
                    if (photo) {
                        dirtyFlags |= 0x40000000L | 0x400000000L;
                    } else {
                        dirtyFlags |= 0x20000000L | 0x200000000L;
                    }
                }
                dirtyFlags |= photo ? 0x1000000000L : 0x800000000L;
                if ((dirtyFlags & 0x408L) != 0) {
                    tabletPhotoTextColor = ViewDataBinding.getColorFromResource(tabletPhoto,
                            photo ? R.color.signal_yellow : R.color.white);
                    tabletPhotoBackground = AppCompatResources.getDrawable(tabletPhoto.getContext(),
                            photo ? R.drawable.rounded_corner_tablet : R.drawable.empty);
                }
            }
        }

        boolean captureClickable = false;
        if ((dirtyFlags & 0x410L) != 0) {
            // Clearing clickability while a photo is being taken blocks repeat taps; when photo is
            // set, the branch bit for the capture drawable is recorded here too.
            boolean takingPhotoValue = ViewDataBinding.safeUnbox(takingPhoto);
            dirtyFlags |= takingPhotoValue ? 0x4000000L : 0x2000000L;
            if ((dirtyFlags & 0x1000000000L) != 0) {
                dirtyFlags |= takingPhotoValue ? 0x4000000000L : 0x2000000000L;
            }
            captureClickable = !takingPhotoValue;
        }

        boolean multiCaptureValue = false;
        // Bit 0x1000, set only when multiCapture is true, is what lets hasTaken be computed below.
        if ((dirtyFlags & 0x520L) != 0) {
            multiCaptureValue = ViewDataBinding.safeUnbox(multiCapture);
            dirtyFlags |= multiCaptureValue ? 0x1000L : 0x800L;
        }

        boolean audioDisabled = false;
        if ((dirtyFlags & 0x488L) != 0) {
            // When audio is disabled, bit 0x10000000000000 makes a later block recompute notPhoto
            // if the mode block was skipped.
            audioDisabled = !ViewDataBinding.safeUnbox(audioEnabled);
            dirtyFlags |= audioDisabled ? 0x10000000000000L : 0x8000000000000L;
        }

        java.lang.String takenCountText = null;
        if ((dirtyFlags & 0x500L) != 0) {
            // A null count unboxes to 0 and shows as 0.
            takenCountText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(takenCount));
        }

        int zslButtonVisibility = 0;
        // A disabled or null ZSL flag makes the button INVISIBLE rather than GONE, so the layout
        // keeps its space.
        if ((dirtyFlags & 0x600L) != 0) {
            boolean zslEnabledValue = ViewDataBinding.safeUnbox(zslEnabled);
            dirtyFlags |= zslEnabledValue ? 0x400000000000000L : 0x200000000000000L;
            zslButtonVisibility = zslEnabledValue ? View.VISIBLE : View.INVISIBLE;
        }

        boolean video = false;
        Drawable videoCaptureBackground = null;
        // Runs when not recording, when audio is disabled, or when the mode is not photo. The
        // video drawable loads only in the last case: VIDEO gives the start drawable, and any
        // other non-photo mode, including VIDEO_RECORDING, gives the stop drawable.
        if ((dirtyFlags & 0x12000800000000L) != 0) {
            if ((dirtyFlags & 0x2000800000000L) != 0) {
                video = currentCameraMode == CameraMode.VIDEO;
                if ((dirtyFlags & 0x800000000L) != 0) {
                    dirtyFlags |= video ? 0x40000000000000L : 0x20000000000000L;
                    videoCaptureBackground = AppCompatResources.getDrawable(captureButton.getContext(),
                            video ? R.drawable.shoot_button_video : R.drawable.shoot_button_video_stop);
                }
            }
            // Recomputes notPhoto for the microphone icon when the mode block did not run; for
            // example, setAudioEnabled(false) alone sets only 0x80.
            if ((dirtyFlags & 0x10000000000000L) != 0) {
                notPhoto = currentCameraMode != CameraMode.PHOTO;
                if ((dirtyFlags & 0x408L) != 0) {
                    if (notPhoto) {
                        dirtyFlags |= 0x4000L | 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x800000000000L;
                    }
                }
            }
        }

        Drawable photoCaptureBackground = null;
        // Runs only in photo mode, where takingPhoto true shows the capturing drawable and false
        // shows the normal shoot drawable.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            boolean takingPhotoValue = ViewDataBinding.safeUnbox(takingPhoto);
            if ((dirtyFlags & 0x410L) != 0) {
                dirtyFlags |= takingPhotoValue ? 0x4000000L : 0x2000000L;
            }
            dirtyFlags |= takingPhotoValue ? 0x4000000000L : 0x2000000000L;
            photoCaptureBackground = AppCompatResources.getDrawable(captureButton.getContext(),
                    takingPhotoValue ? R.drawable.shoot_button_capturing : R.drawable.shoot_button);
        }

        boolean back = false;
        boolean notBack = false;
        // back is read only when the device has flash or the camera is not recording, the two
        // cases where a later step uses it; a null capture state counts as not back.
        if ((dirtyFlags & 0x108000000000L) != 0) {
            back = currentCaptureState != null ? currentCaptureState.isBack() : false;
            if ((dirtyFlags & 0x8000000000L) != 0) {
                notBack = !back;
            }
        }

        // Bit 0x1000 stands for multiCapture true. For example, 3 taken gives true, while 0 or
        // null gives false.
        boolean hasTaken = (dirtyFlags & 0x1000L) != 0 && ViewDataBinding.safeUnbox(takenCount) > 0;

        Drawable flashButtonBackground = null;
        // Bit 0x800000 means the mode is not OFF: ON selects flash_on_new, and any other value,
        // including null, selects flash_auto_new.
        if ((dirtyFlags & 0x800000L) != 0) {
            boolean flashOn = currentFlashMode == Flash.ON;
            dirtyFlags |= flashOn ? 0x100000000L : 0x80000000L;
            flashButtonBackground = AppCompatResources.getDrawable(flashButton.getContext(),
                    flashOn ? R.drawable.flash_on_new : R.drawable.flash_auto_new);
        }

        int applyBtnVisibility = 0;
        if ((dirtyFlags & 0x520L) != 0) {
            // The apply button shows only in multi-capture mode with at least one capture;
            // otherwise it is GONE and frees its space.
            if (!multiCaptureValue) {
                hasTaken = false;
            }
            dirtyFlags |= hasTaken ? 0x10000000L : 0x8000000L;
            applyBtnVisibility = hasTaken ? View.VISIBLE : View.GONE;
        }

        // OFF replaces whatever drawable was chosen above, and the result reaches the view only
        // under this same 0x404 mask.
        if ((dirtyFlags & 0x404L) != 0) {
            if (flashOff) {
                flashButtonBackground = AppCompatResources.getDrawable(flashButton.getContext(), R.drawable.flash_off_new);
            }
        } else {
            flashButtonBackground = null;
        }

        Drawable captureButtonBackground = null;
        // Chooses between the two capture drawables by mode; for example, PHOTO with takingPhoto
        // true gives shoot_button_capturing, and VIDEO gives shoot_button_video.
        if ((dirtyFlags & 0x418L) != 0) {
            captureButtonBackground = photo ? photoCaptureBackground : videoCaptureBackground;
        }

        int zoomAdapterVisibility = 0;
        if ((dirtyFlags & 0x448L) != 0) {
            // notBack was only computed when not recording, so recording forces it; the zoom row
            // then hides while recording or when the state is not back, and VIDEO with a back
            // state shows it.
            if (videoRecording) {
                notBack = true;
            }
            dirtyFlags |= notBack ? 0x40000L : 0x20000L;
            zoomAdapterVisibility = notBack ? View.INVISIBLE : View.VISIBLE;
        }

        int flashButtonVisibility = 0;
        if ((dirtyFlags & 0x442L) != 0) {
            // Without flash, back is forced false, so the flash button is visible only when the
            // device has flash and the capture state is back.
            if (!hasFlashValue) {
                back = false;
            }
            dirtyFlags |= back ? 0x400000000000L : 0x200000000000L;
            flashButtonVisibility = back ? View.VISIBLE : View.INVISIBLE;
        }

        int videoRecordTimeVisibility = 0;
        if ((dirtyFlags & 0x408L) != 0) {
            // video is only compared against VIDEO when not recording, so recording sets it
            // directly; the timer then shows in both VIDEO and VIDEO_RECORDING.
            if (videoRecording) {
                video = true;
            }
            dirtyFlags |= video ? 0x100000L : 0x80000L;
            videoRecordTimeVisibility = video ? View.VISIBLE : View.INVISIBLE;
        }

        int microphoneOffVisibility = 0;
        if ((dirtyFlags & 0x488L) != 0) {
            // The icon needs both audio disabled and a non-photo mode; for example, VIDEO with
            // audio off shows it, and PHOTO with audio off hides it.
            if (!audioDisabled) {
                notPhoto = false;
            }
            dirtyFlags |= notPhoto ? 0x40000000000L : 0x20000000000L;
            microphoneOffVisibility = notPhoto ? View.VISIBLE : View.INVISIBLE;
        }

        // Each view is written only when its mask matches, and the masks mirror the ones used to
        // compute the values, so views whose inputs did not change are left untouched.
        if ((dirtyFlags & 0x520L) != 0) {
            this.applyBtnContainer.setVisibility(applyBtnVisibility);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.captureButton.setClickable(captureClickable);
        }
        if ((dirtyFlags & 0x418L) != 0) {
            ViewBindingAdapter.setBackground(this.captureButton, captureButtonBackground);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.closeButton.setVisibility(closeButtonVisibility);
            this.tabletPhoto.setTextColor(tabletPhotoTextColor);
            ViewBindingAdapter.setBackground(this.tabletPhoto, tabletPhotoBackground);
            this.tabletVideo.setTextColor(tabletVideoTextColor);
            ViewBindingAdapter.setBackground(this.tabletVideo, tabletVideoBackground);
            ViewBindingAdapter.setBackground(this.videoRecordTime, videoRecordTimeBackground);
            this.videoRecordTime.setVisibility(videoRecordTimeVisibility);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            this.flashButton.setVisibility(flashButtonVisibility);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            ViewBindingAdapter.setBackground(this.flashButton, flashButtonBackground);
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
        if ((dirtyFlags & 0x401L) != 0) {
            ViewBindingAdapter.setBackground(this.zoomHigh, zoomHighBackground);
            ViewBindingAdapter.setBackground(this.zoomLow, zoomLowBackground);
            ViewBindingAdapter.setBackground(this.zoomNormal, zoomNormalBackground);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.zslButton.setVisibility(zslButtonVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // bits 0-9 mark the changed variables, bit 10 (0x400L) forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
