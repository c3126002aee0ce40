/*
 * Wraps a native video-tagging engine with an explicit lifecycle. The constructor stores a render
 * callback. Init asks the callback for a ClipRenderInfo, builds a root RenderModel from it and
 * passes the config and model to the native side. Frames are then fed in either as a local URL
 * with a timestamp or as an exported sample, and getResult fills a VideoTagResult. DeInit must
 * come before release: release throws while mIsInit is true, and so does finalize.
 */
package com.melsatra.arvbmg.aieditor;

import com.melsatra.arvbmg.exporter.FrameExporterSample;
import com.melsatra.arvbmg.previewer.ClipRenderInfo;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.arvbmg.util.RenderModelUtil;
import com.melsatra.graphicpath.render.rendermodel.RenderModel;

import java.util.Arrays;

public class VideoTager extends BMGNativeObjectRef {

    private boolean mIsRelease = false;
    /**
     * Becomes true in Init before nativeInit runs, so even a failing native init leaves the object
     * marked initialized until DeInit is called.
     */
    private boolean mIsInit = false;

    private IVideoTagRenderCallback mVideoTagRenderCallback;

    private static native long nativeCreateObject();

    private VideoTager(long nativePtr) {
        super(nativePtr, "VideoTager");
    }

    /**
     * A null callback is accepted here; the check happens later, in Init.
     */
    public VideoTager(IVideoTagRenderCallback videoTagRenderCallback) {
        this(nativeCreateObject());
        mVideoTagRenderCallback = videoTagRenderCallback;
    }

    public int Init(VideoTagerConfig config) {

        // Fails fast with IllegalArgumentException before any render model is built.
        if (mVideoTagRenderCallback == null) {
            throw new IllegalArgumentException("should set IVideoTagRenderCallback ");
        }

        ClipRenderInfo clipRenderInfo = mVideoTagRenderCallback.getCliprenderInfo();

        // A null ClipRenderInfo raises NullPointerException with a message, rather than failing
        // later inside createRootRenderModel.
        if (clipRenderInfo == null){
            throw new NullPointerException("cliprenderinfo should not null");
        }
        // The second argument is passed as null.
        RenderModel rootModel = RenderModelUtil.createRootRenderModel(clipRenderInfo, null);
        // The flag is set before the native call, so DeInit is still required whatever status
        // nativeInit returns.
        mIsInit = true;
        return nativeInit(config, rootModel);
    }


    /**
     * This overload goes to nativeProcessUrl with the timestamp in milliseconds; the other
     * overload passes an exported sample.
     */
    public int processFrame(String localUrl, double timestamp_ms) {
        return nativeProcessUrl(localUrl, timestamp_ms);
    }

    public int processFrame(FrameExporterSample frameExporterSample) {
        return nativeProcessFrame(frameExporterSample);
    }

    public int getResult(VideoTagResult resultFrame) {
        return nativeGetResult(resultFrame);
    }


    /**
     * Returns early when not initialized, so calling it twice, or before Init, does nothing.
     */
    public void DeInit() {
        if (!mIsInit) {
            return;
        }
        nativeDeInit();
        mIsInit = false;
    }

    @Override
    public void finalize() throws Throwable {

        // Throwing from finalize skips super.finalize(); the JVM ignores exceptions thrown from
        // finalize, apart from halting that object's finalization.
        if (mIsInit) {
            throw new IllegalStateException("should deint before release, manlly");
        } else {
            super.finalize();
        }
    }

    public void release() {

        // Enforces DeInit first: for example, Init, then release() without DeInit, throws
        // IllegalStateException and the native object is left in place.
        if (mIsInit) {
            throw new IllegalStateException("should deint before release");
        }

        // Native resources are released before the base handle is freed.
        nativeRelease();
        free();
        mIsRelease = true;
    }

    /**
     * Defaults: the MNN engine, a 512×256 render size, and debug, saveJson and isPano all off.
     */
    public static class VideoTagerConfig {
        public String cacheDir;
        public boolean debug = false;
        public boolean saveJson = false;

        /**
         * Holds one of the AIEnginType int codes.
         */
        public int enginType = AIEnginType.MNN;

        public String sceneModel;

        public String bikeMotoModel;

        public String underwaterModel;

        public String pcdModel;

        public boolean isPano = false;

        public int renderWidth = 512;

        public int renderHeight = 256;

    }


    /**
     * Plain int constants from 0 to 3 rather than an enum, so any int can be stored in enginType.
     */
    public static class AIEnginType {
        public final static int COREML = 0;
        public final static int MNN = 1;
        public final static int TENSORRT = 2;
        public final static int NCNN = 3;
    }

    public interface IVideoTagRenderCallback {
        ClipRenderInfo getCliprenderInfo();
    }

    private native void nativeDeInit();

    private native int nativeInit(VideoTagerConfig config, RenderModel rootRenderModel);

    private native int nativeProcessFrame(FrameExporterSample frameExporterSample);

    private native int nativeProcessUrl(String url, double timestamp_ms);

    private native int nativeGetResult(VideoTagResult result);

    private native void nativeRelease();

    /**
     * Two scene flags plus per-tag details; toString prints tagInfos through Arrays.toString,
     * which prints "null" if the array is unset.
     */
    public static class VideoTagResult {

        public boolean isUnderWater = false;

        public boolean isMotorCycle = false;

        public VideoTagInfo[] tagInfos;

        private void setUnderWater(boolean isUnderWater) {
            this.isUnderWater = isUnderWater;
        }

        private void setMotorCycle(boolean motorCycle) {
            isMotorCycle = motorCycle;
        }

        private void setTagInfos(VideoTagInfo[] tagInfos) {
            this.tagInfos = tagInfos;
        }

        @Override
        public String toString() {
            return "VideoTagResult{" +
                    "isUnderWater=" + isUnderWater +
                    ", isMotorCycle=" + isMotorCycle +
                    ", tagInfos=" + Arrays.toString(tagInfos) +
                    '}';
        }
    }

    /**
     * Each tag pairs a name with an array of named confidence values.
     */
    public static class VideoTagInfo {
        public String tagName;
        public ConfInfo[] confInfos;

        private void setTagName(String tagName) {
            this.tagName = tagName;
        }

        private void setConfInfos(ConfInfo[] confInfos) {
            this.confInfos = confInfos;
        }

        @Override
        public String toString() {
            return "VideoTagInfo{" +
                    "tagName='" + tagName + '\'' +
                    ", confInfos=" + Arrays.toString(confInfos) +
                    '}';
        }
    }

    public static class ConfInfo {

        public String name;

        public float confidence;

        private void setName(String name) {
            this.name = name;
        }

        private void setConfidence(float confidence) {
            this.confidence = confidence;
        }

        @Override
        public String toString() {
            return "ConfInfo{" +
                    "name='" + name + '\'' +
                    ", confidence=" + confidence +
                    '}';
        }
    }

}
