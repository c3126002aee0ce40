/*
 * Wraps a native shadow-dancing processor whose handle comes from nativeShadowDancing or from a
 * pointer the caller supplies. A ShadowDancingCallback must be set before init. init pulls the
 * clip, export and extended export settings from that callback and passes them to native code
 * together with the config, the foreground paths and the track targets. After init the caller runs
 * process, can interrupt it with stop, and reads results through getModelState and
 * GetModelStatesConfig. Progress goes through onProgress to the same callback. release frees the
 * native side, and finalize falls back to it if release was never called.
 */
package com.melsatra.arvbmg.Applets;

import com.melsatra.arvbmg.common.ModelState;
import com.melsatra.arvbmg.exporter.BMGExportInfo;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.arvbmg.scenemodelutil.ModelIDPath;
import com.melsatra.arvbmg.shandowclone.TrackTarget;
import com.melsatra.graphicpath.render.util.Stabilizer;

import java.util.List;

public class ShadowDancing extends BMGNativeObjectRef {
    private static final String TAG = "com.melsatra.arvbmg.Applets.ShadowDancing";
    /**
     * Set by release so that finalize knows whether the native side still needs freeing.
     */
    private boolean mRelease = false;
    private ShadowDancingCallback shadowDancingCallback;

    /**
     * Return codes for init; the Java side only ever produces SUCCESS-free CALLBCK_EMPTY, and
     * every other value comes back from nativeInit.
     */
    public static class ErrorCode {
        public static final int SUCCESS = 0;
        public static final int CALLBCK_EMPTY        = -400;
        public static final int OBJECT_NULL          = -501;
        public static final int CONFIG_NULL          = -502;
        public static final int CLIPINFO_NULL        = -503;
        public static final int EXPORTINFO_NULL      = -504;
        public static final int TRACKTARGET_NULL     = -505;
        public static final int RENDER_INIT_ERROR    = -506;
        public static final int SHADOWDANCING_INIT_ERROR = -507;
    }

    public static class ShadowDancingConfig {
        /**
         * The defaults describe a 3840 by 1920 frame; callers override them for sources of any
         * other size.
         */
        public int   width                    = 3840;
        public int   height                   = 1920;
        public long  mediaFileSize            = 0;
        public ModelIDPath[] modelIDPathList;
        @Deprecated
        public String personSegModel;
        public String personSegPriors;
        public String cachePath;
        public boolean debug                  = false;
        public boolean isFilterOverlap        = true;
    }

    public static class ExportExtendInfo {
        public float   distance;
        public float   xFov;
        public String  bgmUrl                 = "";
        public long    bgmStartOffsetTimeMs   = 0;
        public boolean isExportVideo          = true;
        public int     round                  = 8;
        public float   addXFov                = 15f;
    }

    public static class ShadowDancingClipInfo {
        public boolean flowState              = false;
        public int   videoFps;
        public String offset;
        public Stabilizer stabilizer;
    }

    public static class PlayMultipleInfo {
        public double startTimeMs             = 0;
        public double endTimeMs               = 0;
        /**
         * Until the setters are called, this describes a multiple of 2 over an empty span from 0
         * to 0 milliseconds.
         */
        public int    playMultiple            = 2;

        public void setStartTimeMs(double startTimeMs) {
            this.startTimeMs = startTimeMs;
        }

        public void setEndTimeMs(double endTimeMs) {
            this.endTimeMs = endTimeMs;
        }

        public void setPlayMultiple(int playMultiple) {
            this.playMultiple = playMultiple;
        }
    }

    public interface ShadowDancingCallback {
        void progress(double progress, int state);
        ShadowDancingClipInfo getClipInfo();
        BMGExportInfo getExportInfo();
        ExportExtendInfo getExportExtendInfo();
    }

    public ShadowDancing() {
        this(nativeShadowDancing());
    }

    public void setShadowDancingCallback(ShadowDancingCallback callback) {
        this.shadowDancingCallback = callback;
    }

    /**
     * Both constructors go through here, so the progress callback is registered with native code
     * for every instance, including one made by the no-argument constructor.
     */
    public ShadowDancing(long nativeObj) {
        super(nativeObj, "ShadowDancing");
        nativeSetProgressCallback();
    }

    /**
     * Example: if the callback's getExportInfo returns null, checkCallback fails and init returns
     * -400 without reaching native code. The getters are called again to build the native
     * arguments, so they should return the same objects each time. The stabilizer argument is read
     * from a separate getClipInfo call, not from the clip info object that is passed alongside it.
     */
    public int init(ShadowDancingConfig config, String[] fgPath, List<TrackTarget> trackTargets) {
        if (!checkCallback()) {
            return ErrorCode.CALLBCK_EMPTY;
        }

        return nativeInit(config, fgPath, trackTargets, shadowDancingCallback.getClipInfo(),
                shadowDancingCallback.getClipInfo().stabilizer, shadowDancingCallback.getExportInfo(), shadowDancingCallback.getExportExtendInfo());
    }

    /**
     * Succeeds only when the callback and all three of its info getters are non-null. A null from
     * any getter is reported as CALLBCK_EMPTY, not as CLIPINFO_NULL or EXPORTINFO_NULL.
     */
    private boolean checkCallback() {
        if (this.shadowDancingCallback == null) {
            return false;
        }

        if (this.shadowDancingCallback.getClipInfo() == null) {
            return false;
        }

        if (this.shadowDancingCallback.getExportInfo() == null) {
            return false;
        }

        if (this.shadowDancingCallback.getExportExtendInfo() == null) {
            return false;
        }

        return true;
    }

    public void process() {
        nativeProcess();
    }

    public void stop() {
        nativeStop();
    }

    public ModelState[] getModelState() {
        return nativeGetModelState();
    }

    public PlayMultipleInfo GetModelStatesConfig() {
        return nativeGetModelStatesConfig();
    }

    public void release() {
        nativeRelease();
        // The flag is set after the native release, so a later finalize does not release a second
        // time.
        mRelease = true;
    }

    @Override
    public void finalize() throws Throwable {
        // Frees the native side only when release was not called explicitly.
        if(!mRelease){
            release();
        }
        super.finalize();
    }

    /**
     * Forwards progress and state to the current callback; with no callback set, the update is
     * dropped.
     */
    private void onProgress(double progress, int state) {
        if (this.shadowDancingCallback != null) {
            this.shadowDancingCallback.progress(progress, state);
        }
    }

    private native void nativeSetProgressCallback();

    private static native long nativeShadowDancing();

    private native int nativeInit(ShadowDancingConfig config, String[] fgPath,
                                   List<TrackTarget> trackTargets,
                                   ShadowDancingClipInfo clipInfo,
                                   Stabilizer stabilizer,
                                   BMGExportInfo exportInfo,
                                   ExportExtendInfo extendInfo);

    private native void nativeProcess();

    private native void nativeStop();

    private native ModelState[] nativeGetModelState();

    private native PlayMultipleInfo nativeGetModelStatesConfig();

    private native void nativeRelease();

}
