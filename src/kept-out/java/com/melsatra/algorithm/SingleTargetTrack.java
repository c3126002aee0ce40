/*
 * Wraps a native tracker that runs against a live HybridRender, with separate native paths for
 * spherical and flat video. init picks one of four native initializers by checking two things:
 * whether a starting rectangle was given and whether isFlatVideo is set. initTrack and
 * initTrackForNormalVideo are the alternatives driven by a model and a config. For each frame,
 * track or flatTrack passes a TrackResult to native code. release deinitializes, stores the
 * skeleton count and frees the native object, so getSkeletonCount reports -1 until release has
 * run.
 */
package com.melsatra.algorithm;

import com.melsatra.algorithm.SingleTargetTrackInfo.TrackInfo.SingleTargetRect;
import com.melsatra.algorithm.SingleTargetTrackInfo.TrackResult;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.graphicpath.render.HybridRender;

public class SingleTargetTrack extends BMGNativeObjectRef {

    private static final String TAG = "SingleTargetTrack";
    protected boolean mReleased;
    /**
     * Stays -1 until release copies the native count, since the native object is freed right after
     * that copy.
     */
    private int mSkeletCount = -1;

    public SingleTargetTrack(long ref) {
        super(ref, TAG);
    }

    public SingleTargetTrack() {
        // Unlike the offline tracker, this constructor does not call setRequireFreeManually.
        this(createNativeWrap());
    }

    /**
     * Rectangle plus flat gives nativeInit2ForNormalVideo, and rectangle plus non-flat gives
     * nativeInit2. No rectangle plus flat gives nativeInitForNormalVideo, and neither gives
     * nativeInit. Only the flat variants receive the player view size, video size and
     * singleFisheyeVideo, so those arguments are dropped for non-flat video. roundedX and roundedY
     * are dropped whenever a rectangle is present.
     */
    public int init(HybridRender hybridRender, String detectMode, String ballDetectMode, String detectName, float thresholdUp, String skeletonDetector, String skeletonCahcePath, int outWidth, int outHeight, float minFov, float maxFov, float roundCurrentFov, boolean updateRoundFov, int smoothType, float roundedX, float roundedY, final SingleTargetRect singleTargetRect, boolean selfIntersectionTrack, int detectorType, int detectorInputWidth, int detectorInputHeight, int playerViewWidth, int playerViewHeight, int videoWidth, int videoHeight, boolean isFlatVideo, boolean singleFisheyeVideo) {
        // Rectangle fields go out as doubles, while the point branches send roundedX and roundedY
        // as floats.
        if (singleTargetRect != null) {
            if (isFlatVideo) {
                return nativeInit2ForNormalVideo(hybridRender, detectMode, ballDetectMode, detectName, thresholdUp, skeletonDetector, skeletonCahcePath, outWidth, outHeight, minFov, maxFov, roundCurrentFov, updateRoundFov, smoothType, singleTargetRect.x, singleTargetRect.y, singleTargetRect.width, singleTargetRect.height, singleTargetRect.conincideRate, selfIntersectionTrack, detectorType, detectorInputWidth, detectorInputHeight, playerViewWidth, playerViewHeight, videoWidth, videoHeight, singleFisheyeVideo);
            } else {
                return nativeInit2(hybridRender,
                        detectMode,
                        ballDetectMode,
                        detectName,
                        thresholdUp,
                        skeletonDetector,
                        skeletonCahcePath,
                        outWidth,
                        outHeight,
                        minFov,
                        maxFov,
                        roundCurrentFov,
                        updateRoundFov,
                        smoothType,
                        singleTargetRect.x, singleTargetRect.y, singleTargetRect.width, singleTargetRect.height, singleTargetRect.conincideRate,
                        selfIntersectionTrack,
                        detectorType,
                        detectorInputWidth,
                        detectorInputHeight);
            }

        } else {
            if (isFlatVideo) {
                return nativeInitForNormalVideo(hybridRender, detectMode, ballDetectMode, detectName, thresholdUp, skeletonDetector, skeletonCahcePath, outWidth, outHeight, minFov, maxFov, roundCurrentFov, updateRoundFov, smoothType, roundedX, roundedY, selfIntersectionTrack, detectorType, detectorInputWidth, detectorInputHeight, playerViewWidth, playerViewHeight, videoWidth, videoHeight, singleFisheyeVideo);
            } else {
                return nativeInit(hybridRender,
                        detectMode,
                        ballDetectMode,
                        detectName,
                        thresholdUp,
                        skeletonDetector,
                        skeletonCahcePath,
                        outWidth,
                        outHeight,
                        minFov,
                        maxFov,
                        roundCurrentFov,
                        updateRoundFov,
                        smoothType,
                        roundedX,
                        roundedY,
                        selfIntersectionTrack,
                        detectorType,
                        detectorInputWidth,
                        detectorInputHeight);
            }
        }
    }

    public int initTrack(HybridRender hybridRender, String visionModelPath, String cfgFilePath, int type, TrackResult trackResult) {
        return nativeInitTrack(hybridRender, visionModelPath, cfgFilePath, type, trackResult);
    }

    /**
     * Takes the same parameters as initTrack but routes them to the flat-video native initializer.
     */
    public int initTrackForNormalVideo(HybridRender hybridRender, String visionModelPath, String cfgFilePath, int type, TrackResult trackResult) {
        return nativeInitTrackForNormalVideo(hybridRender, visionModelPath, cfgFilePath, type, trackResult);
    }


    public void enableDebug(String image_path) {
        nativeEnableDebug(image_path);
    }


    /**
     * Spherical per-frame path; passes trackResult to native code and returns its int status
     * unchanged.
     */
    public int track(HybridRender hybridRender, TrackResult trackResult) {
        return nativeTrack(hybridRender, trackResult);
    }

    //平面视频路径算法
    public int flatTrack(HybridRender hybridRender, TrackResult trackResult) {
        // Flat-video counterpart of track, taking the same two arguments.
        return nativeTrackForNormalVideo(hybridRender, trackResult);
    }


    /**
     * Unlike the offline tracker, this takes the renderer and, having no callback, stores the
     * skeleton count in a field. A second call returns early and leaves the stored count
     * unchanged.
     */
    public void release(HybridRender hybridRender) {
        StringBuilder sb = new StringBuilder();
        sb.append(getName()).append(" release");
        if (mReleased) return;
        nativeDeinit(hybridRender);
        // Read after deinit and before free, the last point at which the native object is still
        // held.
        mSkeletCount = nativeGetSkeletonCount();
        free();
        mReleased = true;
    }

    /**
     * If release was skipped, the exception stops finalization before super.finalize runs; the JVM
     * ignores exceptions thrown from finalize.
     */
    @Override
    public void finalize() throws Throwable {
        if (!mReleased) {
            throw new IllegalStateException(getName() + " not release before finalize ");
        }
        super.finalize();
    }

    /**
     * Returns the stored field and never queries native code; -1 until release has run, unless the
     * native count itself was -1.
     */
    public int getSkeletonCount() {
        return mSkeletCount;
    }


    private static native long createNativeWrap();

    private native void nativeDeinit(HybridRender hybridRender);

    private native void nativeEnableDebug(String image_path);

    private native int nativeInit2(HybridRender hybridRender, String detectMode, String ballDetectMode, String detectName, float thresholdUp, String skeletonDetector, String skeletonCahcePath, int outWidth, int outHeight, float minFov, float maxFov, float roundCurrentFov, boolean updateRoundFov, int smoothType, double x, double y, double w, double h, double rate, boolean selfIntersectionTrack, int detectorType, int detectorInputWidth, int detectorInputHeight);

    private native int nativeInit(HybridRender hybridRender, String detectMode, String ballDetectMode, String detectName, float thresholdUp, String skeletonDetector, String skeletonCahcePath, int outWidth, int outHeight, float minFov, float maxFov, float roundCurrentFov, boolean updateRoundFov, int smoothType, float roundedX, float roundedY, boolean selfIntersectionTrack, int detectorType, int detectorInputWidth, int detectorInputHeight);

    private native int nativeInit2ForNormalVideo(HybridRender hybridRender, String detectMode, String ballDetectMode, String detectName, float thresholdUp, String skeletonDetector, String skeletonCahcePath, int outWidth, int outHeight, float minFov, float maxFov, float roundCurrentFov, boolean updateRoundFov, int smoothType, double x, double y, double w, double h, double rate, boolean selfIntersectionTrack, int detectorType, int detectorInputWidth, int detectorInputHeight, int playerViewWidth, int playerViewHeight, int videoWidth, int videoHeight, boolean singleFisheyeVideo);

    private native int nativeInitForNormalVideo(HybridRender hybridRender, String detectMode, String ballDetectMode, String detectName, float thresholdUp, String skeletonDetector, String skeletonCahcePath, int outWidth, int outHeight, float minFov, float maxFov, float roundCurrentFov, boolean updateRoundFov, int smoothType, float roundedX, float roundedY, boolean selfIntersectionTrack, int detectorType, int detectorInputWidth, int detectorInputHeight, int playerViewWidth, int playerViewHeight, int videoWidth, int videoHeight, boolean singleFisheyeVideo);

    private native int nativeInitTrack(HybridRender hybridRender, String visionModelPath, String cfgFilePath, int type, TrackResult trackResult);

    private native int nativeInitTrackForNormalVideo(HybridRender hybridRender, String visionModelPath, String cfgFilePath, int type, TrackResult trackResult);

    private native int nativeTrack(HybridRender hybridRender, TrackResult trackResult);

    private native int nativeTrackForNormalVideo(HybridRender hybridRender, TrackResult trackResult);

    private native int nativeGetSkeletonCount();


}
