/*
 * Java handle for native multi-frame freeze processing. Each constructor registers the progress
 * callback with native code as soon as the handle exists. Native progress then reaches the private
 * onProgress, which passes it to the MultiFrameDelayCallback if one is set. Call
 * setMultiFrameDelayCallback before init, because init reads clip, export and extended-export data
 * from that callback. After init come process and stop, then release to free the native object.
 */
package com.melsatra.arvbmg.Applets;

import com.melsatra.arvbmg.common.ModelState;
import com.melsatra.arvbmg.exporter.BMGExportInfo;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.arvbmg.shandowclone.TrackTarget;
import com.melsatra.graphicpath.render.util.Stabilizer;

import java.util.List;

/**
 * 多帧定格
 */
public class MultiFrameDelay extends BMGNativeObjectRef {
    private static final String TAG = "com.melsatra.arvbmg.Applets.MultiFrameDelay";

    /**
     * Set by release so that finalize does not release the native object a second time.
     */
    private boolean mRelease = false;

    /**
     * Wraps an existing native pointer, and still registers the progress callback so native
     * progress reaches onProgress.
     */
    public MultiFrameDelay(long pointer) {
        super(pointer, "MultiFrameDelay");
        nativeSetProgressCallback();
    }

    public MultiFrameDelay() {
        // Asks native code for a new instance and delegates to the pointer constructor.
        this(nativeMultiFrameDelay());
    }

    private static native long nativeMultiFrameDelay();

    public void setMultiFrameDelayCallback(MultiFrameDelay.MultiFrameDelayCallback multiFrameDelayCallback) {
        this.multiFrameDelayCallback = multiFrameDelayCallback;
    }

    /**
     * Returns CALLBCK_EMPTY (-400) without touching native code when the callback check fails;
     * otherwise it returns whatever code nativeInit gives.
     */
    public int init(MultiFrameConfig mMultiFrameConfig, String targets[], List<TrackTarget> trackTargets) {
        if (!checkCallback()) {
            return MultiFrameDelay.ErrorCode.CALLBCK_EMPTY;
        }

        // The clip info's stabilizer is passed as its own argument; checkCallback does not test
        // it, so it can be null here.
        return nativeInit(mMultiFrameConfig,
                targets, trackTargets,
                multiFrameDelayCallback.getClipInfo(),
                multiFrameDelayCallback.getClipInfo().stabilizer,
                multiFrameDelayCallback.getExportInfo(),
                multiFrameDelayCallback.getExportExtendInfo());
    }

    /**
     * True only when the callback and all three of its getters return non-null; for example, a
     * null getExportExtendInfo gives false.
     */
    private boolean checkCallback() {
        if (null == multiFrameDelayCallback) {
            return false;
        } else {
            if (null == multiFrameDelayCallback.getClipInfo()) {
                return false;
            }

            if (null == multiFrameDelayCallback.getExportInfo()) {
                return false;
            }

            return null != multiFrameDelayCallback.getExportExtendInfo();
        }
    }

    private native int nativeInit(MultiFrameConfig multiFrameConfig,
                                  String[] targets,
                                  List<TrackTarget> trackTargets,
                                  MultiFrameClipInfo multiFrameClipInfo,
                                  Stabilizer stabilizer,
                                  BMGExportInfo exportInfo,
                                  ExportExtendInfo exportExtendInfo);

    public void process() {
        nativeProcess();
    }

    private native void nativeProcess();

    public void stop() {
        nativeStop();
    }

    private native void nativeStop();

    public ModelState[] getModelState() {
        return nativeGetModelState();
    }

    private native ModelState[] nativeGetModelState();

    public void release() {
        nativeRelease();
        mRelease = true;
    }

    private native void nativeRelease();

    /**
     * Releases on collection if the caller never did.
     */
    @Override
    public void finalize() throws Throwable {
        if (!mRelease) {
            release();
        }

        // Runs after the native release so the base class cleanup comes last.
        super.finalize();
    }

    /**
     * Has no Java caller in this class; native code reaches it after nativeSetProgressCallback.
     * Progress and type pass through unchanged and are dropped while no callback is set.
     */
    private void onProgress(double progress, int type) {
        if (multiFrameDelayCallback != null) {
            multiFrameDelayCallback.progress(progress, type);
        }
    }

    private native void nativeSetProgressCallback();

    /**
     * Only CALLBCK_EMPTY is produced by the Java code here; the other values are not set anywhere
     * in this class.
     */
    public static class ErrorCode {
        public static final int SUCCESS = 0;
        public static final int OBJECT_NULL = -501;
        public static final int CONFIG_NULL = -502;
        public static final int CLIPINFO_NULL = -503;
        public static final int EXPORTINFO_NULL = -504;
        public static final int TRACKTARGET_NULL = -505;
        public static final int RENDER_INIT_ERROR = -506;
        public static final int MULTIFRAME_INIT_ERROR = -507;
        public static final int CALLBCK_EMPTY = -400;
    }

    public static class MultiFrameConfig {
        /**
         * The defaults, 3840 by 1920, give a frame twice as wide as it is tall.
         */
        public int width = 3840;
        public int height = 1920;
        public double startTimeMs = 0;
        public double endTimeMs = 0;
        public long mediaFileSize = 0;
        /**
         * Takes the CacheType constants; for example, CacheType_64 is 2.
         */
        public int cacheType = 0;//0:cache48,1:cache54,2:cache64,3:cache80,4:cache96
        public String cachePath;
        public boolean isCacheImage;
    }

    public static class MultiFrameClipInfo {
        public boolean flowState = false;
        public String offset;
        public int videoFps;
        public Stabilizer stabilizer;
    }

    /**
     * Legal values for MultiFrameConfig.cacheType, numbered 0 to 4.
     */
    public static class CacheType {
        public static final int CacheType_48 = 0;
        public static final int CacheType_54 = 1;
        public static final int CacheType_64 = 2;
        public static final int CacheType_80 = 3;
        public static final int CacheType_96 = 4;
    }


    /**
     * Stays null until setMultiFrameDelayCallback is called, and while it is null init fails and
     * progress is dropped.
     */
    private MultiFrameDelayCallback multiFrameDelayCallback;


    /**
     * Supplies the data that init passes to native code and receives progress reports.
     */
    public interface MultiFrameDelayCallback {
        void progress(double processTimeUs, int processType);

        MultiFrameClipInfo getClipInfo();

        BMGExportInfo getExportInfo();

        ExportExtendInfo getExportExtendInfo();
    }

    /**
     * Unless set, there is no background music URL, the music offset is zero, video export is on,
     * and xFov and distance are 0.
     */
    public static class ExportExtendInfo {
        public String bgmUrl = "";
        public long bgmStartOffsetTimeMs = 0;
        public boolean isExportVideo = true;
        public float xFov;
        public float distance;
    }
}
