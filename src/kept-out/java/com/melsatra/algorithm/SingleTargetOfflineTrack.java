/*
 * Wraps a native tracker that works from exported frame samples instead of a live renderer. The
 * no-argument constructor creates the native object and then calls setRequireFreeManually. init or
 * initTrack prepares tracking, track takes a FrameExporterSample and a TrackResult for each frame,
 * and release tears the native side down at most once. An optional ITrackCallback receives the
 * native skeleton count from finishGetSkeletonCount and during release. finalize throws if release
 * never ran.
 */
package com.melsatra.algorithm;

import com.melsatra.algorithm.SingleTargetTrackInfo.TrackInfo;
import com.melsatra.algorithm.SingleTargetTrackInfo.TrackInfo.SingleTargetRect;
import com.melsatra.algorithm.SingleTargetTrackInfo.TrackResult;
import com.melsatra.arvbmg.exporter.FrameExporterSample;
import com.melsatra.arvbmg.previewer.ClipRenderInfo;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.arvbmg.util.RenderModelUtil;
import com.melsatra.graphicpath.render.rendermodel.RenderModel;

public class SingleTargetOfflineTrack extends BMGNativeObjectRef {
    private static final String TAG = "SingleTargetTrack";
    protected boolean mReleased;
    private ITrackCallback mITrackCallback;

    public SingleTargetOfflineTrack() {
        // Delegates to the long constructor with a freshly created native handle.
        this(createNativeWrap());
        setRequireFreeManually();
    }

    public SingleTargetOfflineTrack(long nativeRef) {
        super(nativeRef, TAG);
    }

    /**
     * If release was skipped, the exception ends finalization before super.finalize runs; the JVM
     * ignores exceptions thrown from finalize.
     */
    @Override
    public void finalize() throws Throwable {
        if (!mReleased) {
            throw new IllegalStateException(getName() + " not release before finalize ");
        }
        super.finalize();
    }

    public int init(ClipRenderInfo clipRenderInfo, TrackInfo trackInfo, FrameExporterSample gyro) {
        // Builds a new root render model from the clip info, with null as the second argument; it
        // is handed to native init and not kept on the Java side.
        RenderModel rootModel = RenderModelUtil.createRootRenderModel(clipRenderInfo, null);
        SingleTargetRect singleTargetRect = trackInfo.mSingleTargetRect;
        String detectorPath = trackInfo.detectorPath;
        String ballDetectPath = trackInfo.ballDetectorPath;
        String detectName = trackInfo.detectName;
        String skeletonDetectPath = trackInfo.skeletonDetectorPath;
        String skeletonCachePath = trackInfo.skeletonCachePath;
        int offscreenWidth = trackInfo.offscreenWidth;
        int offscreenHeight = trackInfo.offscreenHeight;
        float minFov = trackInfo.minFov;
        float maxFov = trackInfo.maxFov;
        float currentFov = trackInfo.currentFov;
        boolean updateFov = trackInfo.updateFov;
        int smoothType = trackInfo.smoothType;
        float x = trackInfo.trackPointX;
        float y = trackInfo.trackPointY;
        // trackInfo must be non-null. A non-null mSingleTargetRect selects the rectangle form,
        // with x, y, width, height and conincideRate sent as doubles. Otherwise the float point
        // trackPointX, trackPointY is sent, which defaults to 0.5, 0.5.
        if (singleTargetRect != null) {
            return nativeInit2(rootModel, gyro, detectorPath, ballDetectPath, detectName, skeletonDetectPath, skeletonCachePath, offscreenWidth, offscreenHeight, minFov, maxFov, currentFov, updateFov, smoothType, singleTargetRect.x, singleTargetRect.y, singleTargetRect.width, singleTargetRect.height, singleTargetRect.conincideRate);
        } else {
            return nativeInit(rootModel, gyro, detectorPath, ballDetectPath, detectName, skeletonDetectPath, skeletonCachePath, offscreenWidth, offscreenHeight, minFov, maxFov, currentFov, updateFov, smoothType, x, y);
        }
    }

    /**
     * An alternative setup that takes a model path, a config path and an int track type, and
     * passes the TrackResult to the native call.
     */
    public int initTrack(FrameExporterSample gyro, String modelPath, String cfgPath, int trackType, TrackResult trackResult) {
        return nativeInitTrack(gyro, modelPath, cfgPath, trackType, trackResult);
    }


    public int track(FrameExporterSample gyro, TrackResult trackResult) {
        return nativeTrack(gyro, trackResult);
    }


    public void enableDebug() {
        nativeEnableDebug();
    }

    /**
     * Does nothing when no callback is set; otherwise it queries the native count at the moment of
     * the call.
     */
    public void finishGetSkeletonCount() {
        if (mITrackCallback != null) {
            mITrackCallback.onStopCallback(getSkeletonCount());
        }

    }

    public void release() {
        StringBuilder sb = new StringBuilder();
        sb.append(getName()).append(" release");
        // A repeated call returns here, so nativeDeinit, the callback and free each run at most
        // once per object.
        if (mReleased) return;
        nativeDeinit();
        // The callback fires after nativeDeinit but before free, while the native object is still
        // held. The int count widens to the callback's long parameter.
        if (mITrackCallback != null) {
            mITrackCallback.onStopCallback(getSkeletonCount());
        }
        free();
        // Set only after every step above completes, so if one of them throws, the object still
        // counts as unreleased and finalize will throw.
        mReleased = true;
    }

    /**
     * Replaces any earlier callback; passing null turns off both points where the callback is
     * invoked.
     */
    public void setTrackCallback(ITrackCallback trackCallback) {
        mITrackCallback = trackCallback;
    }


    private static native long createNativeWrap();

    private native int getSkeletonCount();

    private native void nativeDeinit();

    private native int nativeInit2(RenderModel rootModel, FrameExporterSample gyro, String detectorPath, String ballDetectPath, String detectName, String skeletonDetectPath, String skeletonCachePath, int offscreenWidth, int offscreenHeight, float minFov, float maxFov, float currentFov, boolean updateFov, int smoothType, double x, double y, double width, double height, double conincideRate);

    private native void nativeEnableDebug();

    private native int nativeInitTrack(FrameExporterSample gyro, String modelPath, String cfgPath, int trackType, TrackResult trackResult);

    private native int nativeTrack(FrameExporterSample gyro, TrackResult trackResult);

    private native int nativeInit(RenderModel rootModel, FrameExporterSample gyro, String detectorPath, String ballDetectPath, String detectName, String skeletonDetectPath, String skeletonCachePath, int offscreenWidth, int offscreenHeight, float minFov, float maxFov, float currentFov, boolean updateFov, int smoothType, float x, float y);

    public interface ITrackCallback {
        /**
         * Invoked from finishGetSkeletonCount and from release, each time with the current native
         * count.
         */
        void onStopCallback(long skeletonCount);
    }

}
