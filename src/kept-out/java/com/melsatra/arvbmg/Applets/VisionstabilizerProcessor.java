/*
 * Wraps a native vision stabilization job registered under the name MultiFrameDelay. The caller
 * runs init with the input and output paths and export settings, starts the job with process, and
 * may interrupt it with stop. Progress, a last-update flag and a state reach the callback set
 * through setVisionStabilizerProcessorCallback.
 */
package com.melsatra.arvbmg.Applets;

import com.melsatra.arvbmg.exporter.BMGExportInfo;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;

public class VisionstabilizerProcessor extends BMGNativeObjectRef {
    private static final String TAG = "com.melsatra.arvbmg.Applets.VisionstabilizerProcessor";
    private VisionStabilizerProcessorCallback visionStabilizerProcessorCallback;

    public interface VisionStabilizerProcessorCallback {
        void progress(double progress, boolean last, int state);
    }
    /**
     * Uses the same values as the shadow dancing codes, with -507 named for multi-frame
     * initialisation.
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
        public static final int MULTIFRAME_INIT_ERROR = -507;
    }

    public VisionstabilizerProcessor() {
        this(nativeProcessor());
    }

    public VisionstabilizerProcessor(long nativeObj) {
        super(nativeObj, "MultiFrameDelay");
    }

    private static native long nativeProcessor();

    /**
     * Returns the native result directly, with no Java-side checks on the paths or the export
     * info.
     */
    public int init(String inputPath, String outputPath,
                       BMGExportInfo exportInfo) {
        return nativeInit(inputPath, outputPath, exportInfo);
    }

    public void setVisionStabilizerProcessorCallback(VisionStabilizerProcessorCallback callback) {
        this.visionStabilizerProcessorCallback = callback;
    }

    public void process() {
        nativeProcess();
    }

    public void stop() {
        nativeStop();
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    private void onProgress(double process, boolean isLast, int state) {
        // Progress updates are dropped while no callback is set.
        if (this.visionStabilizerProcessorCallback != null) {
            this.visionStabilizerProcessorCallback.progress(process, isLast, state);
        }
    }

    private native int nativeInit(String inputPath, String outputPath,
                                  BMGExportInfo exportInfo);

    private native void nativeProcess();

    private native void nativeStop();
}
