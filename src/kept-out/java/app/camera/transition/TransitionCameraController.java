/*
 * Drives the camera and Lottie layer animation during a cut between two clips, for two kinds of
 * cut scene: LottieCutScene and Settings2. setupTransitions must run first: it stores the two clip
 * transforms and the screen size, builds a TransitionProcessor pair when a LottieCutScene has a
 * transition, and parses the composition into a TransitionsStruct time window. On each frame,
 * getCameraTransforms gives the two camera transforms for a LottieCutScene. getLottieUpdateInfo
 * maps the position to a 0..1 progress and samples the transform, effect and mask channels.
 * getCameraState drives a lazily built PanoTransPlusAnimation for Settings2, while
 * createLottieSetupInfo resets frame-gap tracking and computes content rectangles.
 */
package app.camera.transition;

import android.os.SystemClock;

import com.melsatra.arvbmg.Applets.PanoTransPlusAnimation;
import com.melsatra.arvbmg.common.ModelState;
import com.melsatra.arvbmg.common.TimePosition;
import com.melsatra.arvbmg.previewer.BMGSessionRender;
import com.melsatra.arvbmg.render.lottie.data.CompositionData;
import com.melsatra.arvbmg.render.lottie.data.FloatBezierData;
import com.melsatra.arvbmg.render.lottie.data.IntBezierData;
import com.melsatra.arvbmg.render.lottie.data.bezierdata.PointBezierData;
import com.melsatra.arvbmg.render.lottie.data.bezierdata.ScaleBezierData;
import com.melsatra.arvbmg.render.lottie.transform.LottieUpdateInfo;
import com.melsatra.arvbmg.render.lottie.utils.CutSceneJsonUtils;
import com.melsatra.arvbmg.render.lottie.utils.MaskPathUtils;
import com.melsatra.arvbmg.render.rendermodel.TransitionEffect;
import com.melsatra.arvbmg.render.rendermodel.TransitionTransform;
import com.melsatra.arvbmg.transition.TransState;
import com.melsatra.arvbmg.transition.TransitionInfo;
import com.melsatra.arvbmg.transition.TransitionProcessor;
import com.melsatra.graphicpath.render.engine.Transform;
import com.melsatra.insta360.basemedia.log.MediaLogger;
import com.melsatra.insta360.basemedia.util.FovDistanceUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.path.keyframe.Indexed;
import app.path.keyframe.LottieCutScene;
import app.path.keyframe.Settings2;

/**
 * 处理转场，包括相机变换和 lottie
 */
public class TransitionCameraController {
    public static MediaLogger logger = MediaLogger.getLogger(TransitionCameraController.class);

    // 上一个转场运动的时间
    public double lastCutScenePosition;

    // 当前转场
    public Indexed cutScene;

    // 当前转场的 Transform
    public Transform[] clipTransforms;

    // 当前转场的屏幕尺寸
    public int[] screenSize;

    // 2个相机动效
    public TransitionProcessor[] transitionProcessors;

    // lottie 初始化数据
    public TransitionsStruct transitionsStruct;

    /**
     * Built lazily by initPanoAnimation and configured only for a Settings2 cut scene. It stays
     * null until then, and is reset to null if construction or setup throws, so the next call
     * tries again.
     */
    public PanoTransPlusAnimation panoAnimation;

    /**
     * Returns one transform per clip, split into three time windows measured from
     * cutSceneStartTime. The first 500 ms blends clipTransforms[0] toward processor 0's state. The
     * last 500 ms of getCutSceneDuration blends processor 1's state toward clipTransforms[1].
     * Everything in between reads both processors directly. The first two windows dereference
     * transitionProcessors without a null check, so they need setupTransitions to have run on a
     * LottieCutScene with a transition.
     */
    public Transform[] getCameraTransforms(double position, double cutSceneStartTime) {
        Transform[] transforms = new Transform[2];
        if (position >= cutSceneStartTime && position <= cutSceneStartTime + 500d) {  // 转场前 0.5s
            // Example: with cutSceneStartTime 1000 and position 1250, p = 250 / 500 = 0.5, halfway
            // from clip 0's own camera to the processor state. The clamp guards the window edges.
            float p = (float) ((position - cutSceneStartTime) / 500d);
            p = Math.max(0, Math.min(1, p));
            logger.d("getCameraTransform preClipPrepare, factor: " + p);
            // Processor 0 is sampled at time 1 as the target clip 0's camera eases into, while
            // clip 1 holds processor 1's state at the same time, unblended.
            Transform transform = toTransform(transitionProcessors[0].getTransitionState(1), screenSize);
            transforms[0] = interpolateTransInfo(clipTransforms[0], transform, p);
            transforms[1] = toTransform(transitionProcessors[1].getTransitionState(1), screenSize);
        } else if (position >= cutSceneStartTime + getCutSceneDuration(cutScene) - 500d && position <= cutSceneStartTime + getCutSceneDuration(cutScene)) {  // 转场后 0.5s
            // Example: for a LottieCutScene with a transition and getIndex() of 2000,
            // getCutSceneDuration is 3000, so this window covers 2500..3000 ms after the start,
            // and position start + 2750 gives p = 0.5.
            float p = (float) ((position - (cutSceneStartTime + getCutSceneDuration(cutScene) - 500d)) / 500d);
            p = Math.max(0, Math.min(1, p));
            logger.d("getCameraTransform nextClipPrepare, factor: " + p);
            // Both processors are sampled at getIndex() - 1, one before the end of the
            // 0..getIndex() span they were built over in setupTransitions. interpolateTransInfo
            // rewrites the angles of its end argument, here clipTransforms[1], by whole turns of
            // 2π.
            Transform transform = toTransform(transitionProcessors[1].getTransitionState(cutScene.getIndex() - 1), screenSize);
            transforms[1] = interpolateTransInfo(transform, clipTransforms[1], p);
            transforms[0] = toTransform(transitionProcessors[0].getTransitionState(cutScene.getIndex() - 1), screenSize);
        } else {  // 转场过程中
            // The middle window is offset by the 500 ms lead-in, so cutScenePosition runs from 0
            // to about getIndex(). Positions before the start or past the end also land here; they
            // are logged but still passed to the processors, truncated to a long.
            double cutScenePosition = (position - (cutSceneStartTime + 500d));
            logger.d("getCameraTransform, cutScenePosition: " + cutScenePosition);
            if (cutScenePosition < 0) {
                logger.e("cutScenePosition(" + cutScenePosition + ") < 0");
            }
            if (cutScenePosition > cutScene.getIndex()) {
                logger.e("cutScenePosition(" + cutScenePosition + ") > duration(" + cutScene.getIndex() + ")");
            }

            // Without processors, both slots of the returned array stay null.
            if (transitionProcessors != null) {
                for (int i = 0; i < transitionProcessors.length; i++) {
                    transforms[i] = toTransform(transitionProcessors[i].getTransitionState((long) cutScenePosition), screenSize);
                }
            }
        }
        return transforms;
    }

    /**
     * Converts the playback position to a progress t in 0..1 across the TransitionsStruct window
     * and samples the composition's transform, effect and mask at t. The LottieCutScene and
     * Settings2 branches differ only in the offset: a LottieCutScene with a transition starts its
     * composition after the 500 ms camera lead-in, the others at cutSceneStartTime itself. A
     * missing struct or composition, or any other cut scene type, yields createDefaultUpdateInfo.
     */
    public LottieUpdateInfo getLottieUpdateInfo(double position, double cutSceneStartTime) {
        if (cutScene instanceof LottieCutScene) {
            LottieCutScene lottieCutScene = (LottieCutScene) this.cutScene;
            if (transitionsStruct == null || transitionsStruct.compositionData == null) {
                logger.t(new RuntimeException("getLottieUpdateInfo but mTransitionsStruct == null"));
                return createDefaultUpdateInfo();
            }
            long recordTime = SystemClock.uptimeMillis();

            double cutScenePosition;
            if (lottieCutScene.hasTransition()) {
                // 有转场：cutScene startTime = cutSceneStartTime + 0.5s
                cutScenePosition = (position - (cutSceneStartTime + 500d));
            } else {
                // 无转场：cutScene startTime = cutSceneStartTime
                cutScenePosition = position - cutSceneStartTime;
            }

            logger.d("getLottieUpdateInfo, cutScenePosition: " + cutScenePosition);
            if (cutScenePosition < 0) {
                logger.e("cutScenePosition(" + cutScenePosition + ") < 0");
            }
            if (cutScenePosition > this.cutScene.getIndex()) {
                logger.e("cutScenePosition(" + cutScenePosition + ") > duration(" + this.cutScene.getIndex() + ")");
            }

            // createLottieSetupInfo sets lastCutScenePosition to -1, so these two gap checks are
            // skipped on the first frame. After that, a jump over 50 ms or a position that does
            // not advance is only logged, never rejected.
            if (lastCutScenePosition >= 0 && cutScenePosition - lastCutScenePosition > 50) {
                logger.e("cut scene frame maybe skipped, last position: " + lastCutScenePosition + "ms, current position: " + cutScenePosition + "ms");
            }

            if (lastCutScenePosition >= 0 && cutScenePosition <= lastCutScenePosition) {
                logger.e("cut scene frame equal or back, last position: " + lastCutScenePosition + "ms, current position: " + cutScenePosition + "ms");
            }

            // Saved before the window mapping, so the next call compares against this frame's raw
            // position even when t gets clamped.
            lastCutScenePosition = cutScenePosition;
            TransitionsStruct transitionsStruct = this.transitionsStruct;
            // Example: startTime 500, endTime 1500 and cutScenePosition 1000 give t = 500 / 1000 =
            // 0.5. Positions before 500 clamp to 0 and after 1500 to 1, so the composition holds
            // its first or last state outside the window.
            float t = (float)((cutScenePosition - transitionsStruct.startTime) * 1.0 / (transitionsStruct.endTime - transitionsStruct.startTime));
            if (t < 0) {
                t = 0;
            }
            if (t > 1) {
                t = 1;
            }
            // The first argument is 0 here and in createDefaultUpdateInfo. The last three are null
            // when the composition lacks that kind of data.
            LottieUpdateInfo lottieUpdateInfo = new LottieUpdateInfo(
                    0,
                    t,
                    getTransitionTransform(transitionsStruct.compositionData, t),
                    getTransitionEffect(this.transitionsStruct.compositionData, t),
                    getMaskData(this.transitionsStruct.compositionData, t));

            // The measured time covers sampling all three channels, including mask generation in
            // getMaskData, and it is only logged.
            long costTime = SystemClock.uptimeMillis() - recordTime;
            if (costTime >= 3) {
                logger.e("getLottieUpdateInfo cost: " + costTime + "ms (more than 2ms)");
            }

            return lottieUpdateInfo;

        } else if (cutScene instanceof Settings2) {

            if (transitionsStruct == null || transitionsStruct.compositionData == null) {
                logger.t(new RuntimeException("getLottieUpdateInfo but mTransitionsStruct == null"));
                return createDefaultUpdateInfo();
            }
            long recordTime = SystemClock.uptimeMillis();

            // setupTransitions computes a Settings2 window relative to the cut start itself, so no
            // lead-in is subtracted here.
            double cutScenePosition = (position - cutSceneStartTime);

            logger.d("getLottieUpdateInfo, cutScenePosition: " + cutScenePosition);
            if (cutScenePosition < 0) {
                logger.e("cutScenePosition(" + cutScenePosition + ") < 0");
            }
            if (cutScenePosition > this.cutScene.getIndex()) {
                logger.e("cutScenePosition(" + cutScenePosition + ") > duration(" + this.cutScene.getIndex() + ")");
            }

            if (lastCutScenePosition >= 0 && cutScenePosition - lastCutScenePosition > 50) {
                logger.e("cut scene frame maybe skipped, last position: " + lastCutScenePosition + "ms, current position: " + cutScenePosition + "ms");
            }

            if (lastCutScenePosition >= 0 && cutScenePosition <= lastCutScenePosition) {
                logger.e("cut scene frame equal or back, last position: " + lastCutScenePosition + "ms, current position: " + cutScenePosition + "ms");
            }

            lastCutScenePosition = cutScenePosition;
            TransitionsStruct transitionsStruct = this.transitionsStruct;
            // Same mapping as the LottieCutScene branch. With a Settings2 window of 700..1300, a
            // position of 1000 gives t = 0.5.
            float t = (float)((cutScenePosition - transitionsStruct.startTime) * 1.0 / (transitionsStruct.endTime - transitionsStruct.startTime));
            if (t < 0) {
                t = 0;
            }
            if (t > 1) {
                t = 1;
            }
            LottieUpdateInfo lottieUpdateInfo = new LottieUpdateInfo(
                    0,
                    t,
                    getTransitionTransform(transitionsStruct.compositionData, t),
                    getTransitionEffect(this.transitionsStruct.compositionData, t),
                    getMaskData(this.transitionsStruct.compositionData, t));

            long costTime = SystemClock.uptimeMillis() - recordTime;
            if (costTime >= 3) {
                logger.e("getLottieUpdateInfo cost: " + costTime + "ms (more than 2ms)");
            }

            return lottieUpdateInfo;
        } else {
            logger.t(new RuntimeException("getLottieUpdateInfo but mCutScene isn't LottieCutScene"));
            return createDefaultUpdateInfo();
        }
    }

    /**
     * Creates the PanoTransPlusAnimation once; later calls return the cached instance whatever
     * arguments they get. For a Settings2 it loads the JSON from getTitle(), sets the span to
     * cutSceneStartTime through cutSceneStartTime + getIndex(), sets the field of view from the
     * screen ratio and pushes end-point constraints, so setupTransitions must already have stored
     * screenSize and clipTransforms. For any other cut scene, the animation is created but left
     * unconfigured. Any Throwable is logged and leaves the field null, so the caller receives
     * null.
     */
    public PanoTransPlusAnimation initPanoAnimation(double cutSceneStartTime , int index) {
        if (panoAnimation == null) {
            try {
                this.panoAnimation = new PanoTransPlusAnimation();
                if (this.cutScene instanceof Settings2) {
                    Settings2 cutScene = (Settings2) this.cutScene;
                    // The integer returned by InitWithJson is only logged, and setup continues
                    // whatever it is.
                    int initWithJsonResult = panoAnimation.InitWithJson(cutScene.getTitle(), true);
                    logger.d("PanoTransPlusAnimation init error code:" + initWithJsonResult);
                    panoAnimation.setStartTimeStampMs(cutSceneStartTime);
                    panoAnimation.setEndTimeStampMs(cutSceneStartTime + cutScene.getIndex());
                    // The ratio is screenSize[0] / screenSize[1] computed in double, so integer
                    // sizes are not truncated; for example, 1920 by 1080 gives about 1.778.
                    panoAnimation.setYFov(true, screenSize[0] * 1.0 / screenSize[1]);
                    updateEndPointConstraints(index);
                }
            } catch (Throwable throwable) {
                logger.d("PanoTransPlusAnimation" + throwable.getMessage());
                this.panoAnimation = null;
            }
        }
        return this.panoAnimation;
    }


    /**
     * Prepares the cut scene state before any per-frame call. transform must hold the cameras of
     * clip 0 and clip 1, and screenSize holds width then height. For a LottieCutScene with a
     * transition, it builds two processors spanning 0..getIndex() and derives the window from the
     * JSON's point range; without a transition, the window is the whole 0..getIndex(). For a
     * Settings2, the window comes from getIndex(), getValue() and getCount(). Any other type
     * leaves every field unchanged.
     */
    public void setupTransitions(Transform[] transform , int[] screenSize , int index){

        if (cutScene instanceof LottieCutScene) {
            LottieCutScene lottieCutScene = (LottieCutScene) cutScene;
            // The arrays are stored by reference, so in-place edits such as interpolateTransInfo
            // shifting clipTransforms[1]'s angles reach the caller's array elements.
            this.clipTransforms = transform;
            this.screenSize = screenSize;
            if (lottieCutScene.hasTransition()) {
                TransState[] from = new TransState[2];
                // The clip cameras are converted to the degree-based TransState form the
                // processors take, with the field of view converted from Y to X for this screen.
                from[0] = toTransState(transform[0], screenSize);
                from[1] = toTransState(transform[1], screenSize);
                TransitionInfo transitionInfo = TransitionProcessor.readTransitionJsonStr(lottieCutScene.getTransitionJson());
                TransitionProcessor[] transitionProcessors = new TransitionProcessor[2];
                transitionProcessors[0] = new TransitionProcessor(from[0], transitionInfo.layerInfo1, 0, cutScene.getIndex());
                transitionProcessors[0].isOpen();
                transitionProcessors[1] = new TransitionProcessor(from[1], transitionInfo.layerInfo2, 0, cutScene.getIndex());
                transitionProcessors[1].isOpen();
                this.transitionProcessors = transitionProcessors;

                try {
                    // The same JSON is parsed again as plain JSON to read transitions.startPoint
                    // and endPoint. A missing key throws JSONException, just as malformed text
                    // does.
                    JSONObject jsonObject = new JSONObject(lottieCutScene.getTransitionJson());
                    JSONObject transJson = jsonObject.getJSONObject("transitions");
                    int startPoint = transJson.getInt("startPoint");
                    int endPoint = transJson.getInt("endPoint");
                    TransitionsStruct transitionsStruct = new TransitionsStruct();
                    // startPoint and endPoint are scaled from frameCount units onto the
                    // 0..getIndex() span. Example: frameCount 60, getIndex() 3000, startPoint 10
                    // and endPoint 50 give a window of 500..2500.
                    transitionsStruct.startTime = startPoint * cutScene.getIndex() / transitionInfo.frameCount;
                    transitionsStruct.endTime = endPoint * cutScene.getIndex() / transitionInfo.frameCount;
                    // With a transition, the composition is parsed from getCutSceneJson(); the
                    // transition JSON supplies only the camera layers and the point range.
                    transitionsStruct.compositionData = CutSceneJsonUtils.parseCutSceneJson(lottieCutScene.getCutSceneJson());
                    this.transitionsStruct = transitionsStruct;
                } catch (JSONException e) {
                    logger.t(e);
                    this.transitionsStruct = null;
                }
            } else {
                TransitionsStruct transitionsStruct = new TransitionsStruct();
                transitionsStruct.startTime = 0;
                transitionsStruct.endTime = cutScene.getIndex();
                // Without a transition, the composition is parsed from getTransitionJson() and
                // stretched over the whole cut scene.
                transitionsStruct.compositionData = CutSceneJsonUtils.parseCutSceneJson(lottieCutScene.getTransitionJson());
                this.transitionsStruct = transitionsStruct;
            }
        } else if (cutScene instanceof Settings2) {
            this.screenSize = screenSize;
            this.clipTransforms = transform;
            TransitionsStruct transitionsStruct = new TransitionsStruct();
            Settings2 settings2 = (Settings2) cutScene;
            // When not clamped, the window is centred on getIndex() * getValue() and reaches
            // getCount() to either side. Example: a product of 1000 and getCount() 300 give
            // 700..1300. With getCount() 1200, the start clamps to 0 and the end is 2400.
            transitionsStruct.startTime = Math.max(0, (long) (settings2.getIndex() * settings2.getValue() - settings2.getCount()));
            transitionsStruct.endTime = transitionsStruct.startTime + settings2.getCount() * 2L;
            transitionsStruct.compositionData = CutSceneJsonUtils.parseCutSceneJson(settings2.getCutSceneJson());
            // Relies on clipTransforms being set just above. It does nothing while panoAnimation
            // is still null; initPanoAnimation pushes the constraints itself when it creates the
            // animation.
            updateEndPointConstraints(index);
            logger.d("PanoTransPlusAnimationtransitionsStruct.startTime:" + transitionsStruct.startTime + "\ttransitionsStruct.endTime:" + transitionsStruct.endTime);
            this.transitionsStruct = transitionsStruct;
        }

    }



    /**
     * 获得转场的实际时长
     */
    public static long getCutSceneDuration(Indexed cutScene) {
        // A LottieCutScene with a transition adds 1000 ms to getIndex(), which covers the 500 ms
        // lead-in and 500 ms lead-out that getCameraTransforms blends over; for example,
        // getIndex() 2000 gives 3000. Every other case, Settings2 included, returns getIndex()
        // unchanged.
        if (cutScene instanceof LottieCutScene) {
            if (((LottieCutScene) cutScene).hasTransition()) {
                return cutScene.getIndex() + 1000;
            }
        } else if (cutScene instanceof Settings2) {
            return ((Settings2) cutScene).getIndex();
        }
        return cutScene.getIndex();
    }

    /**
     * Fallback values in the argument order used by getTransitionTransform: both layers get
     * opacity 0.999, no offset, scale 1 and no rotation. Every effect value is 0 and there is no
     * mask.
     */
    public static LottieUpdateInfo createDefaultUpdateInfo() {
        TransitionTransform defaultTransform = new TransitionTransform(9.99000000e-001f, 0, 0, 0, 0,
                1, 1, 0, 9.99000000e-001f, 0, 0, 0, 0,
                1, 1, 0);
        TransitionEffect defaultEffect = new TransitionEffect(0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0);
        return new LottieUpdateInfo(0, 0, defaultTransform, defaultEffect, null);
    }

    /**
     * Samples layer 0 (top) and layer 1 (bottom) at progress and packs eight values per layer:
     * opacity, x and y position, two zeros, x and y scale, and rotation. Opacity is read as a
     * percentage and kept below 1, so 50 becomes 0.5 and 100 or more becomes 0.9999. Rotation goes
     * from degrees to radians. A missing channel falls back to opacity 1, position 0, scale 1 or
     * rotation 0, and a composition without transform data gives null.
     */
    public final TransitionTransform getTransitionTransform(CompositionData compositionData, float progress) {
        if (compositionData != null && compositionData.containsTransformData()) {
            FloatBezierData topOpacity = compositionData.getTransformOpacityByProgress(0, progress);
            PointBezierData topPosition = compositionData.getTransformPositionByProgress(0, progress);
            ScaleBezierData topScale = compositionData.getTransformScaleByProgress(0, progress);
            FloatBezierData topRotation = compositionData.getTransformRotationByProgress(0, progress);

            FloatBezierData bottomOpacity = compositionData.getTransformOpacityByProgress(1, progress);
            PointBezierData bottomPosition = compositionData.getTransformPositionByProgress(1, progress);
            ScaleBezierData bottomScale = compositionData.getTransformScaleByProgress(1, progress);
            FloatBezierData bottomRotation = compositionData.getTransformRotationByProgress(1, progress);
            TransitionTransform transitionTransform = new TransitionTransform(
                    topOpacity != null ? (topOpacity.getValue() / 100f >= 1 ? 0.9999f : topOpacity.getValue() / 100f) : 1,
                    topPosition != null ? topPosition.getPoint()[0] : 0,
                    topPosition != null ? topPosition.getPoint()[1] : 0,
                    0,
                    0,
                    topScale != null ? topScale.getXScale() : 1,
                    topScale != null ? topScale.getYScale() : 1,
                    (float) Math.toRadians(topRotation != null ? topRotation.getValue() : 0),
                    bottomOpacity != null ? (bottomOpacity.getValue() / 100f >= 1 ? 0.9999f : bottomOpacity.getValue() / 100f) : 1,
                    bottomPosition != null ? bottomPosition.getPoint()[0] : 0,
                    bottomPosition != null ? bottomPosition.getPoint()[1] : 0,
                    0,
                    0,
                    bottomScale != null ? bottomScale.getXScale() : 1,
                    bottomScale != null ? bottomScale.getYScale() : 1,
                    (float) Math.toRadians(bottomRotation != null ? bottomRotation.getValue() : 0)
            );
            return transitionTransform;
        }
        return null;
    }

    /**
     * True for a LottieCutScene that has a transition and for every Settings2. A LottieCutScene
     * without a transition, any other type, or null gives false.
     */
    public boolean isTransitionCutScene(){
        return (this.cutScene instanceof LottieCutScene && ((LottieCutScene) this.cutScene).hasTransition())|| this.cutScene instanceof Settings2;
    }


    /**
     * Resetting lastCutScenePosition to -1 keeps the first frame of a cut scene from being
     * compared with the previous scene's last position. sphere and face are width and height
     * pairs; computeContentRect fits each into the width by height render area, giving the outer
     * bounds from sphere and the inner bounds from face in normalized coordinates.
     */
    public BMGSessionRender.LottieSetupInfo createLottieSetupInfo(int[] sphere, int[] face, int width, int height) {
        lastCutScenePosition = -1;
        BMGSessionRender.LottieSetupInfo setupInfo = new BMGSessionRender.LottieSetupInfo();
        setupInfo.mRenderRect = new BMGSessionRender.LottieSetupInfo.RenderRect();
        setupInfo.mRenderRect.renderWidth = width;
        setupInfo.mRenderRect.renderHeight = height;

        Float[] sphereRect = computeContentRect(sphere, width, height);
        Float[] faceRect = computeContentRect(face, width, height);
        setupInfo.mRenderRect.contentOutMinX = sphereRect[0];
        setupInfo.mRenderRect.contentOutMaxX = sphereRect[1];
        setupInfo.mRenderRect.contentOutMinY = sphereRect[2];
        setupInfo.mRenderRect.contentOutMaxY = sphereRect[3];
        setupInfo.mRenderRect.contentInMinX = faceRect[0];
        setupInfo.mRenderRect.contentInMaxX = faceRect[1];
        setupInfo.mRenderRect.contentInMinY = faceRect[2];
        setupInfo.mRenderRect.contentInMaxY = faceRect[3];
        return setupInfo;
    }

    /**
     * Builds the mask from layer 1's shape and opacity at progress, passing fixed 500 by 500
     * arguments, and returns null when the composition has no mask data. The elapsed time is only
     * logged.
     */
    public final LottieUpdateInfo.LottieMaskData getMaskData(CompositionData compositionData, float progress) {
        if (compositionData != null && compositionData.containsMaskData()) {

            long startTime = SystemClock.uptimeMillis();
            LottieUpdateInfo.LottieMaskData lottieMaskData = MaskPathUtils.getLottieMaskData(
                    compositionData.getMaskShape(1, progress),
                    compositionData.getMaskOpacity(1, progress),
                    500, 500);
            long endTime = SystemClock.uptimeMillis();
            logger.d("generate lottie mask cost: " + (endTime - startTime) + "ms");

            return lottieMaskData;
        }
        return null;
    }

    /**
     * Angles go from radians to degrees, distance goes through FovDistanceUtils, and the field of
     * view goes from Y radians to X degrees using screenSize as width and height. toTransform
     * applies the reverse conversions.
     */
    public final TransState toTransState(Transform transform, int[] screenSize) {
        TransState transState = new TransState();
        transState.distance = FovDistanceUtils.convertBmgDistanceToRajawaliDistance(transform.getDistance());
        transState.fov = FovDistanceUtils.convertYFovToXFovDegree(Math.toDegrees(transform.getFov()), screenSize[0], screenSize[1]);
        transState.yaw = Math.toDegrees(transform.getYaw());
        transState.pitch = Math.toDegrees(transform.getPitch());
        transState.roll = Math.toDegrees(transform.getRoll());
        return transState;
    }

    public final Transform toTransform(TransState transState, int[] screenSize) {
        Transform transform = new Transform();
        transform.setDistance(FovDistanceUtils.convertRajawaliDistanceToBmgDistance((float) transState.distance));
        transform.setFov((float) Math.toRadians(FovDistanceUtils.convertXFovToYFovDegree(transState.fov, screenSize[0], screenSize[1])));
        transform.setYaw((float) Math.toRadians(transState.yaw));
        transform.setPitch((float) Math.toRadians(transState.pitch));
        transform.setRoll((float) Math.toRadians(transState.roll));
        return transform;
    }

    /**
     * Blends each camera field linearly from start at factor 0 to end at factor 1. First, end's
     * yaw, pitch and roll are shifted in place by whole turns of 2π until each lies within π of
     * start, so the blend takes the short way round. Example: start yaw 3.0 and end yaw -3.0
     * differ by 6.0, end becomes about 3.283, and factor 0.5 gives about 3.142 instead of 0. end
     * is modified as a side effect; start is not.
     */
    public final Transform interpolateTransInfo(Transform start, Transform end, float factor) {
        double PI = Math.PI;

        // 调整 end 的角度，使其与 start 相差不超过 π，按最短路径插值
        while (Math.abs(end.getYaw() - start.getYaw()) > PI) {
            if (end.getYaw() > start.getYaw()) {
                end.setYaw((float) (end.getYaw() - 2 * PI));
            } else {
                end.setYaw((float) (end.getYaw() + 2 * PI));
            }
        }

        while (Math.abs(end.getPitch() - start.getPitch()) > PI) {
            if (end.getPitch() > start.getPitch()) {
                end.setPitch((float) (end.getPitch() - 2 * PI));
            } else {
                end.setPitch((float) (end.getPitch() + 2 * PI));
            }
        }

        while (Math.abs(end.getRoll() - start.getRoll()) > PI) {
            if (end.getRoll() > start.getRoll()) {
                end.setRoll((float) (end.getRoll() - 2 * PI));
            } else {
                end.setRoll((float) (end.getRoll() + 2 * PI));
            }
        }

        Transform transform = new Transform();
        transform.setDistance(start.getDistance() + (end.getDistance() - start.getDistance()) * factor);
        transform.setFov(start.getFov() + (end.getFov() - start.getFov()) * factor);
        transform.setYaw(start.getYaw() + (end.getYaw() - start.getYaw()) * factor);
        transform.setPitch(start.getPitch() + (end.getPitch() - start.getPitch()) * factor);
        transform.setRoll(start.getRoll() + (end.getRoll() - start.getRoll()) * factor);

        return transform;
    }

    /**
     * Hands the pano animation the camera state of each bordering clip: clipTransforms[0] under
     * clip index and clipTransforms[1] under index + 1. It needs clipTransforms set, and a null
     * panoAnimation makes it a no-op.
     */
    public final void updateEndPointConstraints(int index){
        if(panoAnimation != null) {
            PanoTransPlusAnimation.EndPointConstraint[] endPointConstraints = new PanoTransPlusAnimation.EndPointConstraint[2];
            endPointConstraints[0] = new PanoTransPlusAnimation.EndPointConstraint();
            endPointConstraints[0].originalModelStateBeforePanoTransPlusAnimation = toModelState(clipTransforms[0]);
            endPointConstraints[0].clipIndex = index;
            endPointConstraints[1] = new PanoTransPlusAnimation.EndPointConstraint();
            endPointConstraints[1].originalModelStateBeforePanoTransPlusAnimation = toModelState(clipTransforms[1]);
            endPointConstraints[1].clipIndex = index + 1;
            panoAnimation.setEndPointConstraint(endPointConstraints);
        }
    }

    /**
     * Only a Settings2 gives a result; other types return null. time is clamped to the span from
     * cutSceneStartTime to cutSceneStartTime + getIndex(), so positions before or after are read
     * at its start or end. If initPanoAnimation returned null, the resulting exception is caught
     * and null is returned, as for any other Throwable.
     */
    public RenderState getCameraState(double time , double cutSceneStartTime , int index) {
        try {
            if (cutScene instanceof Settings2) {
                Settings2 cutScene = (Settings2) this.cutScene;
                TimePosition timePosition = new TimePosition();
                // index reaches initPanoAnimation's constraints only on the first call. After
                // that, it only goes into timePosition, where it chooses the branch in
                // getObjectStateAt.
                timePosition.setClipIndex(index);
                logger.d("PanoTransPlusAnimation setClipIndex：" +  index);
                PanoTransPlusAnimation panoAnimation = initPanoAnimation(cutSceneStartTime, index);
                logger.d("PanoTransPlusAnimation cutSceneStartTime:" +  cutSceneStartTime + "\tgetOriginDuration:" + cutScene.getIndex());
                if (time < cutSceneStartTime) {
                    logger.d("PanoTransPlusAnimation小于转场开始时间, 传入 mediatime 为：" + time);
                    timePosition.setMediaTimeMs(cutSceneStartTime);
                    return new RenderState(getObjectStateAt(timePosition), panoAnimation.getCameraState(timePosition));
                } else if (time >= cutSceneStartTime && time <= cutSceneStartTime + cutScene.getIndex()) {
                    timePosition.setMediaTimeMs(time);
                    logger.d("PanoTransPlusAnimation位于转场范围内, 传入 mediatime 为：" + time);
                    return new RenderState(getObjectStateAt(timePosition), panoAnimation.getCameraState(timePosition));
                } else {
                    timePosition.setMediaTimeMs(cutSceneStartTime + cutScene.getIndex());
                    logger.d("PanoTransPlusAnimation 大于转场范围内, 传入 mediatime 为：" + time);
                    return new RenderState(getObjectStateAt(timePosition), panoAnimation.getCameraState(timePosition));
                }
            }
            return null;
        } catch (Throwable throwable) {
            logger.d("PanoTransPlusAnimation" + throwable.getMessage());
            return null;
        }
    }

    /**
     * Clip index 0 reads the cut scene object state and any other index the regular object state.
     * It uses panoAnimation directly, so initPanoAnimation must have succeeded first.
     */
    public final PanoTransPlusAnimation.ObjectState getObjectStateAt(TimePosition timePosition) {
        if (timePosition.clipIndex == 0) {
            return panoAnimation.getCutsceneObjectState(timePosition);
        }
        return panoAnimation.getObjectState(timePosition);
    }

    /**
     * Copies the camera fields without unit conversion, so angles stay in the radians Transform
     * holds, and roll goes into preRoll.
     */
    public final ModelState toModelState(Transform transform){
        ModelState modelState = new ModelState();
        modelState.fov = transform.getFov();
        modelState.distance = transform.getDistance();
        modelState.yaw = transform.getYaw();
        modelState.preRoll = transform.getRoll();
        modelState.pitch = transform.getPitch();
        logger.d("panoTransPlusAnimation updateEndPointConstraint\t\tfov: " + modelState.fov + "\tdistance: " + modelState.distance + "\tyaw" + modelState.yaw + "\troll" + modelState.preRoll + "\tpitch" + modelState.pitch);
        return modelState;
    }

    /**
     * Returns minX, maxX, minY and maxY in 0..1 screen coordinates for a clip of clipSize width
     * and height fitted inside the screen with its ratio kept: a clip narrower than the screen
     * shrinks in X, a wider one in Y. Example: a 1920 by 1080 screen (1.778) and a square clip
     * give factor 0.5625, so X runs 0.219..0.781 and Y stays 0..1. Ratios that compare exactly
     * equal keep the full rectangle.
     */
    public final Float[] computeContentRect(int[] clipSize, int screenWidth, int screenHeight) {
        Float[] rect = new Float[4];
        rect[0] = rect[2] = 0f;
        rect[1] = rect[3] = 1f;
        float screenRatio = screenWidth * 1.0f / screenHeight;
        float clipRatio = clipSize[0] * 1.0f / clipSize[1];

        if (screenRatio != clipRatio) {
            if (screenRatio > clipRatio) {
                float factor = clipRatio / screenRatio;
                rect[0] = (1f - factor) / 2;
                rect[1] = (1f + factor) / 2;
            } else {
                float factor = screenRatio / clipRatio;
                rect[2] = (1f - factor) / 2;
                rect[3] = (1f + factor) / 2;
            }
        }
        logger.i("minX = " + rect[0] + ", maxX = " + rect[1] + ", minY = " + rect[2] + ", maxY = " + rect[3]);
        return rect;
    }


    /**
     * Samples blur and radial effect channels for layer 0 and layer 1 at progress, six values
     * each: blurriness, dimensions, radial amount, radial centre x and y, and radial type. A
     * missing channel becomes 0, and a composition without effect data gives null.
     */
    public final TransitionEffect getTransitionEffect(CompositionData compositionData, float progress) {
        if (compositionData != null && compositionData.containsEffectData()) {
            FloatBezierData topGaussianBlurriness = compositionData.getEffectGaussianBlurriness(0, progress);
            IntBezierData topGaussianDimensions = compositionData.getEffectGaussianDimensions(0, progress);
            FloatBezierData topRadialAmount = compositionData.getEffectRadialAmount(0, progress);
            PointBezierData topRadialCenter = compositionData.getEffectRadialCenter(0, progress);
            IntBezierData topRadialType = compositionData.getEffectRadialType(0, progress);
            FloatBezierData bottomGaussianBlurriness = compositionData.getEffectGaussianBlurriness(1, progress);
            IntBezierData bottomGaussianDimensions = compositionData.getEffectGaussianDimensions(1, progress);
            FloatBezierData bottomRadialAmount = compositionData.getEffectRadialAmount(1, progress);
            PointBezierData bottomRadialCenter = compositionData.getEffectRadialCenter(1, progress);
            IntBezierData bottomRadialType = compositionData.getEffectRadialType(1, progress);

            TransitionEffect transitionEffect = new TransitionEffect(
                    topGaussianBlurriness != null ? topGaussianBlurriness.getValue() : 0,
                    topGaussianDimensions != null ? topGaussianDimensions.getValue() : 0,
                    topRadialAmount != null ? topRadialAmount.getValue() : 0,
                    topRadialCenter != null ? topRadialCenter.getPoint()[0] : 0,
                    topRadialCenter != null ? topRadialCenter.getPoint()[1] : 0,
                    topRadialType != null ? topRadialType.getValue() : 0,
                    bottomGaussianBlurriness != null ? bottomGaussianBlurriness.getValue() : 0,
                    bottomGaussianDimensions != null ? bottomGaussianDimensions.getValue() : 0,
                    bottomRadialAmount != null ? bottomRadialAmount.getValue() : 0,
                    bottomRadialCenter != null ? bottomRadialCenter.getPoint()[0] : 0,
                    bottomRadialCenter != null ? bottomRadialCenter.getPoint()[1] : 0,
                    bottomRadialType != null ? bottomRadialType.getValue() : 0
            );
            return transitionEffect;
        }
        return null;
    }

    /**
     * Holds the parsed composition and the window, in cut scene position units, that
     * getLottieUpdateInfo maps onto progress 0 to 1. setupTransitions builds it.
     */
    public class TransitionsStruct {
        public CompositionData compositionData;
        public long startTime;
        public long endTime;
    }
}
