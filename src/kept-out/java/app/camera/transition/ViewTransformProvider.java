/*
 * Produces camera view transforms (yaw, pitch, roll, distance, fov) for a clip time from recorded
 * keyframe spans, falling back to defaults built from view settings. setParams stores the capture
 * parameters and the resolver callback and rebuilds the keyframe spans in transformGenerator.
 * getTransform or getDefaultTransform then reads those spans. When auto fov is on and the
 * stabilizer has no source, the fov is replaced by one sampled from the stabilizer. applyRotation
 * adjusts fov and roll for the configured rotation on wide-angle, fisheye and special-selfie
 * files.
 */
package app.camera.transition;

import com.melsatra.graphicpath.insmedia.common.IdxTimed;
import com.melsatra.graphicpath.render.engine.Transform;
import com.melsatra.insta360.basemedia.log.MediaLogger;
import com.melsatra.insta360.basemedia.model.FileType;
import com.melsatra.insta360.basemedia.model.viewconstraint.Constraint;
import com.melsatra.insta360.basemedia.util.FovDistanceUtils;

import app.render.ClipTimeline;
import app.keyframe.ClipTransform;
import app.keyframe.Curve;
import app.keyframe.KeyframeSequence;
import app.keyframe.LazyPoint;
import app.playback.timeconvert.ConstraintHelper;
import app.playback.timeconvert.ConstraintResolver;
import app.playback.timeconvert.ConstraintResolver.ConstraintResolverCallback;
import app.camera.transition.Watermark.FreeCaptureParams;

import java.util.ArrayList;
import java.util.List;

public class ViewTransformProvider {

    public static final MediaLogger LOG = MediaLogger.getLogger(ViewTransformProvider.class);

    public FreeCaptureParams freeCaptureParams;
    /**
     * Read without a null check by createViewParams and applyRotation, so it must be set through
     * setDefaultTransformParams before either runs.
     */
    public Watermark.ViewSettings defaultTransformParams;
    public ConstraintResolverCallback resolverCallback;

    /**
     * Holds the spans built by getRecordTransforms; setParams and setConstraint replace them.
     */
    public KeyframeSequence transformGenerator = new KeyframeSequence();

    /**
     * Builds a fallback transform from the view settings alone: constraint defaults for fov and
     * distance, default yaw and pitch, and zero roll and roll offset.
     */
    public final ClipTransform createViewParams(double time) {
        ClipTransform transformParams = new ClipTransform();
        // 初始化构造参数
        Constraint constraint = defaultTransformParams.getConstraint();
        // With no constraint, fov and distance keep whatever ClipTransform starts with.
        if (constraint != null) {
            transformParams.fov = constraint.getDefaultFov();
            transformParams.distance = constraint.getDefaultDistance();
        }
        float[] yawPitch = defaultTransformParams.getDefaultYawPitch();
        transformParams.yaw = yawPitch[0];
        transformParams.pitch = yawPitch[1];
        transformParams.rollOffset = 0.0F;
        transformParams.roll = 0.0F;
        // 替换防抖时使用的fov
        if (freeCaptureParams != null) {
            ClipTimeline stabilizerWrapper = freeCaptureParams.getStabilizerWrapper();
            // Stabilizer fov is used only when auto fov is on and the stabilizer has no source.
            if (isAutoFovOn() && stabilizerWrapper.stabilizerSource == null) {
                final Double fovDegree;
                // 优先获取第一段的防抖fov
                if (freeCaptureParams.getEmPlaylist() != null) {
                    // The first playlist entry maps the clip time to a segment index and a time in
                    // that segment. If it cannot map the time, the fov stays at the constraint
                    // default.
                    IdxTimed idxTimed = freeCaptureParams.getEmPlaylist()[0].mapClipSrcTimeToSegmentSrcTime(time);
                    if (idxTimed != null) {
                        fovDegree = stabilizerWrapper.sampleFov(idxTimed.index(), idxTimed.timeMs());
                    } else {
                        fovDegree = null;
                    }
                } else {
                    // With no playlist, segment 0 is sampled at the raw clip time.
                    fovDegree = stabilizerWrapper.sampleFov(0, time);
                }
                if (fovDegree != null) {
                    transformParams.fov = fovDegree.floatValue();
                }
            }
        }
        return transformParams;
    }

    /**
     * With type false and auto fov off, only a span covering the time is used, and null is
     * returned if none exists. Otherwise the lookup falls back from span interpolation, to general
     * interpolation, to createViewParams. That fallback result is wrapped so that resolverCallback
     * resolves it only when it is read. Requires freeCaptureParams to be set.
     */
    public Transform getTransform(double time,
                                  double leftClip, double rightClip, double speedFactor,
                                  boolean type, boolean interpolate) {
        ClipTimeline stabilizerWrapper = freeCaptureParams.getStabilizerWrapper();
        boolean autoFovOn = isAutoFovOn();
        ClipTransform p;
        if (!type && !autoFovOn) {
            p = transformGenerator.interpolateInSpan(time, leftClip, rightClip, speedFactor, interpolate);
            if (p == null) {
                return null;
            }
        } else {
            p = transformGenerator.interpolateInSpan(time, leftClip, rightClip, speedFactor, interpolate);
            if (p == null) {
                p = transformGenerator.interpolate(time, leftClip, rightClip, speedFactor, interpolate);
                if (p == null) {
                    p = createViewParams(time);
                }
                if (resolverCallback != null) {
                    // The lambda needs an effectively final copy because p is reassigned.
                    ClipTransform tmp = p;
                    p = new LazyPoint(() -> resolverCallback.resolveTransform(time, tmp));
                }
            }
        }
        ClipTransform clipT = p;
        Transform transform = new Transform(clipT.getYaw(), clipT.getPitch(), clipT.getRollOffset(),
                clipT.getDistance(), clipT.getFov());
        // A fov sampled from the stabilizer overrides any interpolated one. If the playlist cannot
        // map the time, the transform keeps its own fov.
        if (autoFovOn) {
            if (stabilizerWrapper.stabilizerSource == null) {
                final Double fovDegree;
                if (freeCaptureParams.getEmPlaylist() != null) {
                    IdxTimed idxTimed = freeCaptureParams.getEmPlaylist()[0].mapClipSrcTimeToSegmentSrcTime(time);
                    if (idxTimed != null) {
                        fovDegree = freeCaptureParams.getStabilizerWrapper().sampleFov(idxTimed.index(), idxTimed.timeMs());
                    } else {
                        fovDegree = (double) transform.getFov();
                    }
                } else {
                    fovDegree = stabilizerWrapper.sampleFov(0, time);
                }
                if (fovDegree != null) {
                    transform.setFov(fovDegree.floatValue());
                }
            }
        }
        return applyRotation(transform);
    }

    public Transform getDefaultTransform() {
        ClipTransform defaultParams = createViewParams(0);
        Transform transform = new Transform(defaultParams.yaw, defaultParams.pitch,
                defaultParams.roll, defaultParams.distance, defaultParams.fov);
        return applyRotation(transform);
    }

    /**
     * Other file types are returned unchanged. The fov here is treated as radians: it is converted
     * to degrees for FovDistanceUtils and back.
     */
    public final Transform applyRotation(Transform transform) {
        int rotation = defaultTransformParams.getRotateDegree();
        int rotationContent;
        if (defaultTransformParams.isRotateContentEnabled()) {
            rotationContent = defaultTransformParams.getRotateDegreeContent();
        } else {
            rotationContent = 0;
        }
        FileType fileType = defaultTransformParams.getFileType();
        int[] ratio = defaultTransformParams.getConstraintRatio();
        defaultTransformParams.isHalfSphereBulletTime();
        // 计算fov,根据旋转角度判断,0或者180度,都是原视角
        // 90或者270度,横向fov=原纵向,纵向fov=原横向
        if ((fileType == FileType.WIDE_ANGLE || fileType == FileType.FISH_EYE || fileType == FileType.SPECIAL_SELFIE)) {
            int realRotation = ConstraintHelper.normalizeRotation(rotation);
            // At 90 or 270 degrees the frame is sideways, so the current fov is taken as vertical
            // and converted to horizontal with the constraint ratio.
            if (realRotation == 90 || realRotation == 270) {
                double verticalFov = Math.toDegrees(transform.getFov());
                transform.setFov((float) Math.toRadians(FovDistanceUtils.convertYFovToXFovDegree(verticalFov, ratio[0], ratio[1])));
            }
            // 按内容旋转角度修正roll
            float roll = transform.getRoll();
            // Integer division turns the content rotation into quarter turns: 270 gives 3, so roll
            // drops by 3·π/2 before being normalized.
            roll -= (float) (ConstraintHelper.normalizeRotation(rotationContent) / 90 * Math.PI / 2f);
            transform.setRoll(ConstraintHelper.normalizeAngle(roll, 0));
        }
        return transform;
    }

    /**
     * Samples with zero clip bounds and speed factor and with interpolation on.
     */
    public Transform getTransformAt(double time, boolean type) {
        return getTransform(time, 0, 0, 0, type, true);
    }

    /**
     * Spans are built only when a callback and capture parameters exist and at least one record
     * list has data. The two record lists are merged and resolved with the trim range, speed,
     * screen ratio, constraint and record converter. Otherwise a new empty list is returned, which
     * clears the spans.
     */
    public final List<Curve> getRecordTransforms(ConstraintResolverCallback resolverCallback) {
        if (resolverCallback != null && freeCaptureParams != null &&
                (freeCaptureParams.containsRecordListData() || freeCaptureParams.containsRecordCallbackListData())) {
            return ConstraintResolver.resolveTransforms(
                    ConstraintHelper.combineRecords(freeCaptureParams.getRecordList(), freeCaptureParams.getRecordCallbackList()),
                    freeCaptureParams.getTrimStart(),
                    freeCaptureParams.getTrimEnd(),
                    freeCaptureParams.getSpeedFactor(),
                    freeCaptureParams.getScreenRatio(),
                    freeCaptureParams.getConstraint(),
                    freeCaptureParams.getRecordConverter(),
                    resolverCallback
            );
        }
        return new ArrayList<>();
    }

    public void setDefaultTransformParams(Watermark.ViewSettings defaultViewSettings) {
        this.defaultTransformParams = defaultViewSettings;
    }

    /**
     * Spans are rebuilt at once, so a null callback leaves transformGenerator empty.
     */
    public void setParams(FreeCaptureParams params, ConstraintResolverCallback callback) {
        this.freeCaptureParams = params;
        this.resolverCallback = callback;
        transformGenerator.setSpans(getRecordTransforms(callback));
    }

    /**
     * Ignored unless setParams has supplied both parameters and a callback. When it applies, the
     * spans are rebuilt under the new constraint.
     */
    public void setConstraint(Constraint constraint) {
        if (this.freeCaptureParams != null && this.resolverCallback != null) {
            this.freeCaptureParams.setConstraint(constraint);
            transformGenerator.setSpans(getRecordTransforms(resolverCallback));
        }
    }

    /**
     * True only when the capture parameters enable auto fov and a stabilizer wrapper exists. With
     * no parameters, a stack trace is logged and false is returned.
     */
    public final boolean isAutoFovOn() {
        if (freeCaptureParams != null) {
            ClipTimeline stabilizerWrapper = freeCaptureParams.getStabilizerWrapper();
            return freeCaptureParams.isAutoFovOn() && stabilizerWrapper != null;
        } else {
            LOG.t(new Exception("check isAutoFovOn, but mFreeCaptureParams or mDefaultTransformParams is null"));
            return false;
        }
    }
}
