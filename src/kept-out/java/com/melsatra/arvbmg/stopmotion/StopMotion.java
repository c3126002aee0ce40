/*
 * Wraps a native stop-motion engine whose handle is held by the base class. Most public methods
 * pass their arguments straight to a matching native method and return its int status unchanged.
 * The nested classes are plain public-field holders for config, selection and export data passed
 * across the native boundary. getFrame turns a native address into a FrameExporterSample, and
 * release frees the native side, with finalize calling it when the caller did not.
 */
package com.melsatra.arvbmg.stopmotion;

import com.melsatra.arvbmg.exporter.FrameExporterSample;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.arvbmg.shandowclone.TrackTarget;
import com.melsatra.graphicpath.render.util.Stabilizer;

import java.util.Arrays;
import java.util.List;

public class StopMotion extends BMGNativeObjectRef {

    public StopMotion(long nativeObjRef) {
        super(nativeObjRef, "StopMotion");
    }

    public StopMotion() {
        this(nativeCreateStopMotion());
    }

    public int init(StopMotionCfg config) {
        return nativeInitStopMoton(config);
    }

    public int addPoseData(String[] keys, String vid) {
        return nativeAddPoseData(keys, vid);
    }

    public int addTrackData(String[] keys, List<TrackTarget> targets) {
        return nativeAddTrackData(keys, targets);
    }

    public int getSelectPoseInfo(SelectPoseVideo video) {
        return nativeGetSelectPose(video);
    }

    public int prepareRender(String[] vids, Stabilizer stabilizer, String itvidPath, int width, int height) {
        return nativePrepareRender(vids, stabilizer, itvidPath, width, height);
    }

    public int initDetect(StopMotionDetectCfg cfg) {
        return nativeInitDetect(cfg);
    }

    public int process(FrameExporterSample sample, TrackTarget clipTargets) {
        // The points array is read from clipTargets before the native call, so a null clipTargets
        // throws NullPointerException here.
        return nativeProcessStopMotion(sample, clipTargets, clipTargets.points);

    }

    public void finishProcess() {
        nativeFinishProcess();
    }

    public int PrepareExport(ExportPoseVideo video) {
        return nativePrepareExport(video);
    }

    public FrameExporterSample getFrame(String vid) {
        // The native side returns an address; -1 means there is no frame for this video id, so
        // null is returned instead of wrapping it.
        long addr = nativeGetMatFrame(vid);
        if(addr == -1) {
            return null;
        }
        return new FrameExporterSample(addr);
    }

    public void release() {
        // The flag is set before the native release, so a later finalize sees it and does not call
        // release again.
        isRelease = true;
        nativeRelease();
    }

    private boolean isRelease = false;

    @Override
    public void finalize() throws Throwable {
        // Fallback for callers that never released: the native object is freed when the Java
        // object is finalized.
        if (!isRelease) {
            release();
        }
        super.finalize();
    }

    private static native long nativeCreateStopMotion();

    private native int nativeInitStopMoton(StopMotionCfg config);

    private native int nativeAddPoseData(String[] keys, String vid);

    private native int nativeAddTrackData(String[] keys, List<TrackTarget> targets);

    private native int nativeGetSelectPose(SelectPoseVideo video);

    private native int nativePrepareRender(String[] vids, Stabilizer stabilizer, String itvidPath, int width, int height);

    private native int nativeInitDetect(StopMotionDetectCfg cfg);

    private native long nativeGetMatFrame(String vid);

    private native int nativeProcessStopMotion(FrameExporterSample sample, TrackTarget clipTargets, TrackTarget.Point[] points);

    private native void nativeFinishProcess();

    private native int nativePrepareExport(ExportPoseVideo video);

    private native void nativeRelease();

    public static class StopMotionCfg {
        public String cacheDir;
        public String debugCacheDir;
        public boolean detectPerson = true;
        public boolean detectHead = true;
        public boolean enableDebug = false;
        public int cycle = 0;
        public int framesPerFragment = 2;
        public int fragmentLength = 10;
        public boolean repeatLastFrame = true;
    }

    /**
     * Filled in by getSelectPoseInfo through nativeGetSelectPose; each clip pairs its urls with
     * matching track targets.
     */
    public static class SelectPoseVideo {

        public SelectPoseClip[] clips;

        public void setClips(SelectPoseClip[] clips) {
            this.clips = clips;
        }

    }

    public static class SelectPoseClip {

        public String[] urls;

        public TrackTarget[] trackTargets;

        private void setUrls(String[] urls) {
            this.urls = urls;
        }

        private void setTrackTargets(TrackTarget[] trackTargets) {
            this.trackTargets = trackTargets;
        }

        @Override
        public String toString() {
            return "SelectPoseClip{" +
                    "urls=" + Arrays.toString(urls) +
                    ", trackTargets=" + Arrays.toString(trackTargets) +
                    '}';
        }
    }

    public static class StopMotionDetectCfg {
        public String headDetectModelPath;
        public String personDetectModelpath;
    }

    /**
     * Passed to PrepareExport; keys names the pose data to export.
     */
    public static class ExportPoseVideo {
        public String[] keys;

        private void setKeys(String[] keys) {
            this.keys = keys;
        }

    }


}
