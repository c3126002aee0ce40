/*
 * Keeps the camera angle state of a panoramic view and pushes it into a BaseCameraController,
 * gating the camera updates on isAvailable: params set, file type not UNPANORAMA and power-pano
 * mode off. Yaw and pitch are stored raw and sent as raw plus offset, clipped to optional ranges.
 * FOV and distance are clipped to the constraint's bounds only when clampEnabled is on. Set params
 * before the controller, since setCameraController reads them to load default FOV, distance and
 * scale.
 */
package app.camera.transition;

import com.melsatra.graphicpath.render.base.BaseCameraController;
import com.melsatra.graphicpath.render.engine.Transform;
import com.melsatra.insta360.basemedia.log.MediaLogger;
import com.melsatra.insta360.basemedia.model.FileType;
import com.melsatra.insta360.basemedia.model.viewconstraint.Constraint;
import com.melsatra.insta360.basemedia.ui.player.capture.ICaptureParams;
import com.melsatra.insta360.basemedia.ui.player.image.IImageParams;
import com.melsatra.insta360.basemedia.ui.player.video.IVideoParams;

import app.render.settings.MediaParams;
import app.gesture.state.CameraViewState;
import app.playback.timeconvert.ConstraintHelper;

/**
 * 全景镜头角度管理器
 */
public class PanoramaViewController {

    public static final MediaLogger LOG = MediaLogger.getLogger(PanoramaViewController.class);

    public BaseCameraController cameraController;
    public MediaParams params;
    // 是否启用视角约束
    public boolean clampEnabled = false;
    // 实际的 yaw 和 pitch
    public float yaw = 0f;
    public float pitch = 0f;
    // 水平垂直偏移
    public float horizontalOffset = 0f;
    public float verticalOffset = 0f;
    // 限制 yaw/pitch 角度范围
    public float[] yawRange = null;
    /**
     * Each range is {min, max}; null means no limit.
     */
    public float[] pitchRange = null;
    // fov 覆盖策略
    public Float fovOverride = null;

    /**
     * Clips to [pitchRange[0], pitchRange[1]]: with {-30, 30} an input of 45 gives 30 and -40
     * gives -30. A null range passes the value through.
     */
    public final float clampPitch(float pitch) {
        if (pitchRange != null) {
            if (pitch < pitchRange[0]) {
                return pitchRange[0];
            } else if (pitch > pitchRange[1]) {
                return pitchRange[1];
            } else {
                return pitch;
            }
        } else {
            return pitch;
        }
    }

    /**
     * Same clipping against yawRange, with no wrap-around: 350 with range {0, 180} gives 180.
     */
    public final float clampYaw(float yaw) {
        if (yawRange != null) {
            if (yaw < yawRange[0]) {
                return yawRange[0];
            } else if (yaw > yawRange[1]) {
                return yawRange[1];
            } else {
                return yaw;
            }
        } else {
            return yaw;
        }
    }

    /**
     * Reads the live angles back from the controller; fovOverride, when set, replaces only the
     * reported FOV, not the controller's. Returns null while unavailable or without a controller.
     */
    public Transform getTransform() {
        Transform state = null;
        if (isAvailable() && cameraController != null) {
            if (fovOverride != null) {
                state = new Transform(cameraController.getYaw(), cameraController.getPitch(), cameraController.getRoll(), cameraController.getDistance(), fovOverride);
            } else {
                state = new Transform(cameraController.getYaw(), cameraController.getPitch(), cameraController.getRoll(), cameraController.getDistance(), cameraController.getFov());
            }
        }
        return state;
    }

    public void setFovAndDistance(float fov, float distance) {
        if (isAvailable() && cameraController != null) {
            // Only wide-angle and special-selfie files get the FOV conversion below.
            if (params.getFileType() == FileType.WIDE_ANGLE || params.getFileType() == FileType.SPECIAL_SELFIE) {
                boolean changeRatio = ConstraintHelper.shouldSwapRatio(params);
                int[] renderSize = ConstraintHelper.getRatioSize(params.getScreenRatio(), changeRatio);
                // aspectRatio comes from the screen ratio and screenRatio from the constraint
                // ratio; shouldSwapRatio can swap width and height in both.
                float aspectRatio = renderSize[0] * 1.0f / renderSize[1];
                int[] screenRatioSize = ConstraintHelper.getRatioSize(params.getConstraintRatio(), changeRatio);
                float screenRatio = screenRatioSize[0] * 1.0f / screenRatioSize[1];
                // fitMode 为 3 且屏幕比例不小于约束比例时，按两者比例换算 FOV
                if (params.getFitMode() == 3 && aspectRatio >= screenRatio) {
                    // Math.tan takes radians, so fov is used as radians: with screenRatio 1,
                    // aspectRatio 2 and fov π/2, tan(π/4) is 1 and fov becomes 2·atan(0.5), about
                    // 0.927. As the ratio here is at most 1, a fov between 0 and π is never
                    // widened.
                    fov = (float) (2.0 * Math.atan(screenRatio * 1.0f / aspectRatio * Math.tan(fov / 2.0)));
                }
            }
            if (clampEnabled && params.getConstraint() != null) {
                // Clips fov between the rotation- and ratio-adjusted min and max FOV; the minimum
                // is applied first, so if the adjusted min exceeds the max, the max wins.
                cameraController.setFov(Math.min(Math.max(fov, ConstraintHelper.adjustFov(
                        params.getConstraint().getMinFov(),
                        params.getRotateDegree(),
                        params.getConstraintRatio())
                ), ConstraintHelper.adjustFov(
                        params.getConstraint().getMaxFov(),
                        params.getRotateDegree(),
                        params.getConstraintRatio())
                ));
                // Distance is clipped the same way: 5 with bounds 1 to 3 gives 3.
                cameraController.setDistance(Math.min(Math.max(distance, params.getConstraint().getMinDistance()), params.getConstraint().getMaxDistance()));
            } else {
                // Without clamping or a constraint the values reach the controller unchanged.
                cameraController.setFov(fov);
                cameraController.setDistance(distance);
            }
        } else {
            LOG.d("setFovDistance, but camera is not available or mCameraController is null");
        }
    }

    public void setYawPitchRoll(float yaw, float pitch, float roll) {
        if (isAvailable() && cameraController != null) {
            // Raw values are kept so setOffsets and the range setters can re-derive the controller
            // angles later; roll is neither stored nor clipped.
            this.yaw = yaw;
            this.pitch = pitch;
            cameraController.setYaw(clampYaw(this.yaw + horizontalOffset));
            cameraController.setPitch(clampPitch(this.pitch + verticalOffset));
            cameraController.setRoll(roll);
        } else {
            LOG.d("setYawPitchRoll, but camera is not available or mCameraController is null");
        }
    }

    public void setOffsets(float horizontalOffset, float verticalOffset, boolean invertHorizontal) {
        if (isAvailable() && cameraController != null) {
            // The horizontal offset is negated before it is stored: yaw 10 with offset 5 inverted
            // gives -5 and a controller yaw of 5.
            if (invertHorizontal) {
                horizontalOffset = -horizontalOffset;
            }
            this.horizontalOffset = horizontalOffset;
            this.verticalOffset = verticalOffset;
            // Re-applies the stored raw angles so the new offsets take effect without another
            // setYawPitchRoll call.
            cameraController.setYaw(clampYaw(this.yaw + this.horizontalOffset));
            cameraController.setPitch(clampPitch(this.pitch + this.verticalOffset));
        } else {
            LOG.d("updateHorizontalVerticalRoll, but camera is not available or mCameraController is null");
        }
    }

    public void applyAspect() {
        if (isAvailable()) {
            if (params.getConstraint() != null) {
                // The aspect comes from the constraint ratio adjusted by the constraint's pov
                // mode, with width and height swapped when shouldSwapRatio says so.
                int[] finalAspectSize = ConstraintHelper.getRatioSize(
                        ConstraintHelper.getPovRatio(params.getConstraintRatio(), params.getConstraint().getPovMode()),
                        ConstraintHelper.shouldSwapRatio(params));
                // Positive sizes are required so the division below cannot yield an infinite or
                // NaN aspect.
                if (isAvailable() && cameraController != null && finalAspectSize[0] > 0 && finalAspectSize[1] > 0) {
                    cameraController.setAspect(1.0f * finalAspectSize[0] / finalAspectSize[1]);
                }
            }
        }
    }

    public void applyScale() {
        if (isAvailable() && cameraController != null) {
            Constraint constraint = params.getConstraint();
            if (constraint != null) {
                // At 90 or 270 degrees the image axes trade places, so the constraint's x and y
                // scales are swapped.
                if (params.getRotateDegree() == 90 || params.getRotateDegree() == 270) {
                    cameraController.setXScale(constraint.getYScale());
                    cameraController.setYScale(constraint.getXScale());
                } else {
                    cameraController.setXScale(constraint.getXScale());
                    cameraController.setYScale(constraint.getYScale());
                }
            }
        } else {
            LOG.d("setScale, but camera is not available or mCameraController is null");
        }
    }

    /**
     * Only stores params; nothing is pushed to the controller here, so aspect and scale change
     * only when applyAspect or applyScale next run.
     */
    public void setParams(MediaParams params) {
        this.params = params;
        if (isAvailable()) {
            if (this.params.getConstraint() == null) {
                if (this.params instanceof IImageParams) {
                }
                if (this.params instanceof IVideoParams) {
                }
                if (this.params instanceof ICaptureParams) {
                }
            }
        }
    }

    public boolean isAvailable() {
        // False with no params, a non-panoramic file type or power-pano mode on.
        return params != null && params.getFileType() != FileType.UNPANORAMA && !params.isPowerPanoMode();
    }

    /**
     * Needs params set but does not read them: true only for modes 2, 3 and 11.
     */
    public boolean isModeSupported(int mode) {
        if (params == null) {
            return false;
        } else {
            if (mode == 2 || mode == 3 || mode == 11) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * With a constraint, the controller starts at its default FOV and distance, set directly so
     * clampEnabled does not apply. applyScale then runs and only logs when the view is
     * unavailable.
     */
    public void setCameraController(BaseCameraController controller) {
        cameraController = controller;
        if (isAvailable()) {
            Constraint constraint = params.getConstraint();
            if (constraint != null) {
                cameraController.setFov(constraint.getDefaultFov());
                cameraController.setDistance(constraint.getDefaultDistance());
            }
        }
        applyScale();
    }

    /**
     * FOV and distance go first, then the angles; each step is skipped with a log when the view is
     * unavailable.
     */
    public void setTransform(Transform state) {
        if (state != null) {
            setFovAndDistance(state.getFov(), state.getDistance());
            setYawPitchRoll(state.getYaw(), state.getPitch(), state.getRoll());
        } else {
            LOG.d("setTransform, but transform is null");
        }

    }

    public void startReplay() {
        if (cameraController != null) {
            cameraController.startReplay();
        }
    }

    public void stopReplay() {
        if (cameraController != null) {
            cameraController.stopReplay();
        }
    }

    /**
     * Dropping params and controller makes isAvailable false, so later setters only log; yaw,
     * pitch, offsets, ranges and clampEnabled keep their values.
     */
    public void release() {
        params = null;
        cameraController = null;
        fovOverride = null;
    }

    public void setClampEnabled(boolean isEnabled) {
        clampEnabled = isEnabled;
    }

    /**
     * Re-applies the current yaw and pitch so the new range takes effect at once.
     */
    public void setYawRange(float[] range) {
        yawRange = range;
        if (cameraController != null) {
            // Roll is read back from the controller so only yaw and pitch are re-clipped; the call
            // still does nothing while unavailable.
            setYawPitchRoll(yaw, pitch, cameraController.getRoll());
        }
    }

    /**
     * Re-applies the current yaw and pitch so the new range takes effect at once.
     */
    public void setPitchRange(float[] range) {
        pitchRange = range;
        if (cameraController != null) {
            setYawPitchRoll(yaw, pitch, cameraController.getRoll());
        }
    }

    public void applyCameraState(CameraViewState state) {
        if (isAvailable() && state != null) {
            // Overwrites the caller's offsets with zeros, so the offsets are reset here whatever
            // the state held.
            state.offsets = new float[]{0f, 0f};
            // The snapshot is taken before the offsets are cleared: a controller yaw of 15 from
            // raw 10 plus offset 5 is reapplied as raw 15 with offset 0, keeping the reported
            // direction.
            Transform transform = getTransform();
            setFovAndDistance(state.fov, state.distance);
            setOffsets(state.offsets[0], state.offsets[1], false);
            if (transform != null) {
                setYawPitchRoll(transform.getYaw(), transform.getPitch(), transform.getRoll());
            }
        }
    }

}
