/*
 * Wraps a native processor that moves the head toward a configured position across video frames
 * and reports progress through a callback. The constructor registers the native progress callback
 * as soon as the base class holds the handle. processHeadMoveToPosition stores the caller's
 * callback, builds a root render model from the clip info and hands it to native code with the
 * paths, config and result object. The private onProgress has no Java caller here and relays each
 * report to the stored callback. stop() must run before the object is finalized.
 */
package com.melsatra.arvbmg.skeletondetect;

import com.melsatra.arvbmg.previewer.ClipRenderInfo;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.arvbmg.util.RenderModelUtil;
import com.melsatra.graphicpath.render.rendermodel.RenderModel;

public class StandMotionHeadProcessor extends BMGNativeObjectRef {
    private IStandMotionHeadCallback mStandMotionHeadCallback;
    private boolean isStop = false;


    public StandMotionHeadProcessor(long nativeObjRef) {
        super(nativeObjRef, "StandMotionHeadProcessor");
        // Registration runs in the constructor, after super() has stored the handle, so the native
        // side can deliver progress for this instance.
        nativeSetProcessCallback();
    }

    public StandMotionHeadProcessor() {
        this(nativeCreateStandMotionHeadObj());
    }

    public void processHeadMoveToPosition(ClipRenderInfo info, String[] paths, StandMotionConfig stabilizer,
                                          SkeletonVideoResult result, IStandMotionHeadCallback callback) {
        // Each call replaces the callback stored by the previous one, so progress is reported only
        // to the latest caller.
        mStandMotionHeadCallback = callback;
        RenderModel renderModel = RenderModelUtil.createRootRenderModel(info, null);
        nativeProcessStandMotionHead(renderModel, paths, stabilizer, result);
    }

    public void stop() {
        nativeStop();
        // The flag is set after the native stop and is what finalize checks.
        isStop = true;
    }

    private static native long nativeCreateStandMotionHeadObj();

    private void onProgress(double percent, int elapsedTimeMillis, SkeletonVideoResult result) {
        // Read into a local so the null check and the call use the same reference even if the
        // field is replaced in between.
        IStandMotionHeadCallback callback = mStandMotionHeadCallback;
        if (callback != null) {
            callback.onStandMotionHeadProcess(percent, elapsedTimeMillis, result);
        }
    }

    private native void nativeProcessStandMotionHead(RenderModel renderModel, String[] paths, StandMotionConfig stabilizer,
                                                     SkeletonVideoResult result);

    private native void nativeSetProcessCallback();

    private native void nativeStop();

    public interface IStandMotionHeadCallback {
        void onStandMotionHeadProcess(double percent, int elapsedTimeMillis, SkeletonVideoResult track);
    }

    @Override
    public void finalize() throws Throwable {
        // If stop() was never called, finalize throws and super.finalize() is not reached.
        if (!isStop) {
            throw new IllegalStateException("should stop manlly");
        }
        super.finalize();
    }

    public static class StandMotionConfig {
        public String modelPath;
        public String cacheDir;
        public int renderWidth;
        public int renderHeight;
        public float headThresh = 0.6f;
        public boolean debug = false;
        public float headTopRatio = 0.15f;
        public boolean changeFov = false;

    }
}
