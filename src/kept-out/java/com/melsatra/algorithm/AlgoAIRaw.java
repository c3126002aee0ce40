/*
 * Wraps a native AI raw job that takes a DNG root path and a destination DNG path, configured
 * through an AIRawParam plus a separately stored offset and crop window. The two setters only
 * store fields, and each startAIRaw2 call reads them together with the param object and passes
 * everything to one native call. Its int result can be compared with the AlgoAIRawErrorCode
 * constants. cancel() forwards straight to the native side. The native loader runs at class
 * initialization, before the first native call.
 */
package com.melsatra.algorithm;

import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.arvbmg.util.ARVBMGLibsLoader;

public class AlgoAIRaw extends BMGNativeObjectRef {
    /**
     * All four crop sizes stay 0 until setPureShotPlusCropWindow is called, and they are passed
     * unchanged on every start call.
     */
    private int mWindowCropDstH;
    private int mWindowCropDstW;
    private int mWindowCropSrcH;
    private int mWindowCropSrcW;
    /**
     * Stays null until setPureShotPlusOffset is called, and is passed to native as it stands.
     */
    private String mOffset;

    /**
     * Creates the native object first, then binds its handle through the long constructor.
     */
    public AlgoAIRaw() {
        this(createNativeWrap());
    }

    public AlgoAIRaw(long nativeRef2) {
        super(nativeRef2, "AlgoAIRaw");
    }

    /**
     * Convenience form that passes brcoffwindow as 0.
     */
    public int startAIRaw2(String dngRootPath, String destDngPath, AIRawParam param) {
        return startAIRaw2(dngRootPath, destDngPath, param, 0);
    }

    /**
     * param must be non-null because its fields are read here, so a null param throws
     * NullPointerException. Offset and crop settings take effect only if they were set before this
     * call.
     */
    public int startAIRaw2(String dngRootPath, String destDngPath, AIRawParam param, int brcoffwindow) {
        return nativeStartAIRaw2(dngRootPath, destDngPath, param.rawDenoiseMNNPath, param.lutPath, param.outputDNGUrl, param.computeType, param.verbose, brcoffwindow, this.mOffset, this.mWindowCropSrcW, this.mWindowCropSrcH, this.mWindowCropDstW, this.mWindowCropDstH);
    }

    public void setPureShotPlusOffset(String offset) {
        this.mOffset = offset;
    }

    public void setPureShotPlusCropWindow(int windowCropSrcW, int windowCropSrcH, int windowCropDstW, int windowCropDstH) {
        this.mWindowCropSrcW = windowCropSrcW;
        this.mWindowCropSrcH = windowCropSrcH;
        this.mWindowCropDstW = windowCropDstW;
        this.mWindowCropDstH = windowCropDstH;
    }

    public void cancel() {
        nativeCancel();
    }

    private static native long createNativeWrap();
    private native int nativeStartAIRaw2(
        String dngFilePath,
        String destDngPath,
        String rawDenoiseMNNPath,
        String lutPath,
        String outputDNGUrl,
        int computeType,
        boolean verbose,
        int brcoffwindow,
        String offset,
        int windowCropSrcW,
        int windowCropSrcH,
        int windowCropDstW,
        int windowCropDstH
    );
    private native void nativeCancel();

    static {
        // The static initializer finishes before the no-arg constructor's createNativeWrap call,
        // so the loader has run before any native method here is used.
        ARVBMGLibsLoader.load();
    }

    public static final class AIRawParam {
        public String rawDenoiseMNNPath;
        public String lutPath;
        public String outputDNGUrl;
        public int computeType;
        public boolean verbose = false;

        public AIRawParam() {
            // computeType defaults to -1 and verbose to false, and the three path fields start as
            // null.
            this.computeType = -1;
        }
    }

    /**
     * Failures occupy -8001 through -8011, success is 0, and CANCEL_SUCCESS sits just above them
     * at -8000.
     */
    public static final class AlgoAIRawErrorCode {
        public static final int ERROR_READ_DNG = -8001;
        public static final int ERROR_GET_DNG_PARAM = -8002;
        public static final int ERROR_GET_RUN_DENOISE = -8003;
        public static final int ERROR_WRITE_DNG = -8004;
        public static final int ERROR_LOAD_LUT_FILE = -8005;
        public static final int ERROR_DNG_PARAM_NO_OFFSET = -8006;
        public static final int ERROR_WRITE_JPG = -8007;
        public static final int ERROR_CREATE_AI_DENOISE = -8008;
        public static final int ERROR_OPEN_AI_DENOISE = -8009;
        public static final int ERROR_DEFECT_ISP = -8010;
        public static final int ERROR_RAWCHROMATIC_ISP = -8011;
        public static final int SUCCESS = 0;
        public static final int CANCEL_SUCCESS = -8000;
    }
}
