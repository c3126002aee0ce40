/*
 * Runs a native detector on panoramic input; the detector is created when the object is built.
 * init configures it from a PanoDetectorConfig and, when a ClipRenderInfo is given, from a root
 * RenderModel built out of it. detect then runs on either a video sample group or an image path,
 * passes the caller's result3f array to native and returns a status listed in PanoDetectorCode.
 * release frees the native side, and the finalizer calls it if it has not been called.
 */
package com.melsatra.algorithm;

import com.melsatra.arvbmg.previewer.ClipRenderInfo;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.arvbmg.util.RenderModelUtil;
import com.melsatra.graphicpath.insmedia.common.VideoSampleGroup;
import com.melsatra.graphicpath.render.rendermodel.RenderModel;

public class PanoDetector extends BMGNativeObjectRef {
    private boolean mRelease = false;

    private PanoDetector(long nativeWrap, String name) {
        super(nativeWrap, name);
    }

    private boolean mIsInit = false;

    public PanoDetector() {
        this(nativeCreatePanoDetector(), "PanoDetector");
    }

    private native void nativeRelease();


    public int init(PanoDetectorConfig config, ClipRenderInfo renderInfo) {
        // A null renderInfo sends a null model rather than building one.
        int ret = nativeInit(config, renderInfo != null ? RenderModelUtil.createRootRenderModel(renderInfo, null) : null);
        // This is recomputed on every init, so a failing re-init clears an earlier success; 0
        // matches PanoDetectorCode.SUCCESS.
        mIsInit = (ret == 0);
        return ret;
    }

    public boolean isInit() {
        return mIsInit;
    }

    private native int nativeInit(PanoDetectorConfig config, RenderModel model);

    /**
     * isInit is not checked here; the native status is returned as-is.
     */
    public int detect(PanoDetectorRange detectorRange, VideoSampleGroup sampleGroup, float[] result3f) {
        return nativeDetect(detectorRange, sampleGroup, result3f);
    }

    public int detect(PanoDetectorRange detectorRange, String inputPrevImgPath, float[] result3f) {
        return nativeDetectUrl(detectorRange, inputPrevImgPath, result3f);
    }

    public void release() {
        nativeRelease();
        mRelease = true;
    }

    private native int nativeDetect(PanoDetectorRange detectorRange, VideoSampleGroup sampleGroup, float[] result3f);

    private native int nativeDetectUrl(PanoDetectorRange detectorRange, String inputPrevImgPath, float[] result3f);


    public static class PanoDetectorConfig {
        /**
         * Defaults are a 640 by 320 source, a threshold of 0.75, DetectType.MNNDETECTIONCONTEXT
         * and no model path.
         */
        public int srcWidth = 640;
        public int srcHeight = 320;
        public float detectThresh = 0.75f;
        public int detectType = DetectType.MNNDETECTIONCONTEXT;
        public String modelPath;
    }

    public static class PanoDetectorRange {
        public float targetAngle = 180.0f;
        public float targetRange = 30.0f;
        public boolean debug = false;
        public String debugDir;
        /**
         * quat is null unless set; srcPos defaults to (0, 0, 1).
         */
        public float[] quat;
        public float[] srcPos = new float[]{0.0f, 0.0f, 1.0f};
    }

    public static final class PanoDetectorCode {
        public static final int SUCCESS = 0;
        public static final int ERROR_DETECTOR_INIT = -10;
        public static final int ERROR_MULTI_DETECTOR_INIT = -11;
        public static final int ERROR_EMPTY_MAT = -12;
        public static final int ERROR_DETECTION_EMPTY = -13;
        public static final int ERROR_RENDER_NULL = -14;
        public static final int ERROR_INPUT_FRAME_EMPTY = -15;
    }

    public static final class DetectType {
        public static final int MNNDETECTIONCONTEXT = 0;
        public static final int MNNYOLOV3DETECTOR = 1;
    }

    private static native long nativeCreatePanoDetector();

    @Override
    public void finalize() throws Throwable {
        // If release was already called, the finalizer returns early and skips super.finalize;
        // otherwise it releases first.
        if (mRelease) {
            return;
        }
        release();
        super.finalize();
    }
}
