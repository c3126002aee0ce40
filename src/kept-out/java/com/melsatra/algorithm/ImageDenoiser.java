/*
 * Denoises an image in native code, either from an input file to an output file or from a video
 * frame described by a ClipRenderInfo and an exporter sample. Both paths return a native status
 * int whose known values are listed in ErrorCode. The static block loads the native libraries when
 * the class is initialized, before either native call can run.
 */
package com.melsatra.algorithm;

import com.melsatra.arvbmg.exporter.FrameExporterSample;
import com.melsatra.arvbmg.previewer.ClipRenderInfo;
import com.melsatra.arvbmg.util.ARVBMGLibsLoader;
import com.melsatra.graphicpath.render.util.Stabilizer;

public class ImageDenoiser {
    static {
        ARVBMGLibsLoader.load();
    }

    /**
     * Zero means success; every failure code here is negative except INVALID_DATA_TYPE.
     */
    public static class ErrorCode {
        public static final int SUCCESS = 0;
        public static final int INVALID_DATA_TYPE = 5;
        public static final int CONFIG_CLS_NULL = -501;
        public static final int MODEL_EMPTH = -502;
        public static final int INPUT_EMPTY = -503;
        public static final int OUTPUT_EMPTY = -504;
        public static final int FRAMETOMAT_FAIL = -514;
    }

    public static class CameraType {
        public static final int UNKNOWN = 0;
        public static final int IMX577 = 1;
        public static final int IMX283 = 2;
        public static final int IMX586 = 3;
    }


    public static class AIEnginType {
        public static final int COREML = 0;
        public static final int MNN = 1;
        public static final int TENSORRT = 2;
        public static final int NCNN = 3;
    }

    public static class ImageDenoiserConfig {
        public int width;
        public int height;
        /**
         * Defaults are engine AIEnginType.MNN and iso 500; cameraType starts at 0, the UNKNOWN
         * value.
         */
        public int enginType = AIEnginType.MNN;
        public int cameraType;
        public int iso = 500;
        public String modelPath;
    }

    public static int denoise(ImageDenoiserConfig config, String inputImagePath, String outputImagePath) {
        return nativeDenoise(config,inputImagePath,outputImagePath);
    }

    private static native int nativeDenoise(ImageDenoiserConfig config, String inputImagePath, String outputImagePath);


    public static int denoiseVideoImage(ImageDenoiserConfig config, ClipRenderInfo info,FrameExporterSample exporterSample, String path) {
        // Only the layout, offset and stabilizer of info cross to native, so info must be
        // non-null.
        return nativeDenoiseVideoImage(config, info.getImageLayout(), info.getOffset(), info.getStabilizer(), exporterSample, path);
    }

    private static native int nativeDenoiseVideoImage(ImageDenoiserConfig config, int imgLayoutRawValue, String offset, Stabilizer stabilizer, FrameExporterSample exporterSample, String path);

}
