/*
 * Static entry points that hand object detection and camera-direction estimation to native code,
 * which the class's static initializer loads. The detect overloads fill in defaults step by step:
 * the five-argument form adds the label "person", and the six-argument form with a boolean is
 * where drawRect is set. Each detect variant ends in one of the native detect methods and returns
 * that call's int status unchanged. detectCameraDirection picks one of two native routines by the
 * config's sphereDetect flag. Nested classes hold model type codes, status codes, the direction
 * config and a result holder.
 */
package com.melsatra.algorithm;

import com.melsatra.arvbmg.exporter.FrameExporterSample;
import com.melsatra.arvbmg.util.ARVBMGLibsLoader;
import com.melsatra.graphicpath.insmedia.common.VideoSampleGroup;
import com.melsatra.graphicpath.render.engine.Transform;
import com.melsatra.graphicpath.render.util.Stabilizer;

public class RoiDetect {

    private static final String TAG = "RoiDetect";
    protected boolean mReleased;

    static {
        // Runs once, when the class is first initialized, so the native libraries are loaded
        // before any native method here is first invoked.
        ARVBMGLibsLoader.load();
    }

    /**
     * Defaults the label to "person"; detectRect is passed on unchanged as the array the native
     * call receives.
     */
    public static int detect(String detectorModelPath, String inputImagePath, String outputImagePath, float[] detectRect) {
        return detect(detectorModelPath, inputImagePath, "person", outputImagePath, detectRect);
    }

    public static int detect(String detectorModelPath, String inputImagePath, String detectName, String outputImagePath, float[] detectRect) {
        // Passes drawRect as false, so both shorter overloads reach the drawing-capable path with
        // drawing off.
        return detect(detectorModelPath, inputImagePath, detectName, outputImagePath, detectRect, false);
    }

    /**
     * Every overload that takes a drawRect flag converges here; RoiDetectErrorCode names 0 as
     * success and two negative codes.
     */
    public static int detect(String detectorModelPath, String inputImagePath, String detectName, String outputImagePath, float[] detectRect, boolean drawRect) {
        return nativeDetect(detectorModelPath, inputImagePath, detectName, outputImagePath, detectRect, drawRect);
    }

    /**
     * Same inputs as the path above, except that a config file path replaces drawRect and a
     * separate native entry point is used.
     */
    public static int detect(String detectorModelPath, String inputImagePath, String detectName, String outputImagePath, float[] detectRect, String cfgFilePath) {
        return nativeDetect3(detectorModelPath, inputImagePath, detectName, outputImagePath, detectRect, cfgFilePath);
    }

    public static int testDetect(String detectorModelPath, String inputImagePath, String detectName, int detectType, float confidence) {
        return nativeTestDetect(detectorModelPath, inputImagePath, detectName, detectType, confidence);
    }

    /**
     * Detects on a VideoSampleGroup rather than an image path, with an explicit confidence and a
     * DetectResult handed to native code alongside the other inputs.
     */
    public static int detect(String modelPath, String cfgPath, VideoSampleGroup group, int trackedCameraIndex, String detectName, String debugImagePath, float confidence, DetectResult detectResult) {
        return nativeDetect2(modelPath, cfgPath, group, trackedCameraIndex, detectName, debugImagePath, confidence, detectResult);
    }

    public static int detectCameraDirection(String[] assetsPath, FrameExporterSample gyro, CameraDirectionCfg cfg, Transform transform) {
        // cfg must be non-null because sphereDetect is read first. Both branches pass cfg and
        // cfg.stabilizer separately, and nothing on the Java side checks the stabilizer for null.
        if (cfg.sphereDetect) {
            return nativeDetectCameraDirection2(assetsPath, gyro, cfg, cfg.stabilizer, transform);
        } else {
            return nativeDetectCameraDirection(assetsPath, gyro, cfg, cfg.stabilizer, transform);
        }
    }

    private static native int nativeDetect(String detectorModelPath, String inputImagePath, String detectName, String outputImagePath, float[] detectRect, boolean drawRect);

    private static native int nativeDetect2(String modelPath, String cfgPath, VideoSampleGroup group, int trackedCameraIndex, String detectName, String debugImagePath, float confidence, DetectResult detectResult);

    private static native int nativeDetect3(String detectorModelPath, String inputImagePath, String detectName, String outputImagePath, float[] detectRect, String cfgFilePath);

    private static native int nativeTestDetect(String detectorModelPath, String inputImagePath, String detectName, int detectType, float confidence);


    private static native int nativeDetectCameraDirection(String[] assetsPath, FrameExporterSample gyro, CameraDirectionCfg cfg, Stabilizer stabilizer, Transform transform);

    private static native int nativeDetectCameraDirection2(String[] assetsPath, FrameExporterSample gyro, CameraDirectionCfg cfg, Stabilizer stabilizer, Transform transform);


    public static final class DetectModelType {
        public static final int TYPE_MNNYolov3Detector = 0;
        public static final int TYPE_MMDetectionContext = 1;
    }

    /**
     * Status codes to compare against the ints that the detect methods return; only these three
     * values are named.
     */
    public static final class RoiDetectErrorCode {
        public static final int SUCCESS = 0;
        public static final int DETECT_EMPTY = -9001;
        public static final int DETECT_MIMATCH = -9002;
    }

    /**
     * Mutable settings read by detectCameraDirection. The defaults are label "person", direction
     * 3, detectType 0 and debug false. sphereDetect starts false, so the first native routine is
     * chosen unless it is set.
     */
    public static class CameraDirectionCfg {
        public String ballDetectModelPath;
        public String detectModelPath;
        public String detectName = "person";
        public String offset;
        public Stabilizer stabilizer;
        public int direction = 3;
        public int detectType = 0;
        public boolean sphereDetect;
        public String outImagePath;
        public boolean debug = false;
    }

    /**
     * Stores and returns the array reference as given, with no copy; getDetectObjects returns null
     * until setDetectObjects is called.
     */
    public static final class DetectResult {
        private DetectObject[] mDetectObjects;

        public DetectObject[] getDetectObjects() {
            return mDetectObjects;
        }

        public void setDetectObjects(DetectObject[] detectObjects) {
            mDetectObjects = detectObjects;
        }

        public static final class DetectObject {
            private String detectName;
            private double[] detectRects;
            private float confidence;

            public String getDetectName() {
                return detectName;
            }

            public void setDetectName(String detectName) {
                this.detectName = detectName;
            }

            public double[] getDetectRects() {
                return detectRects;
            }

            public void setDetectRects(double[] detectRects) {
                this.detectRects = detectRects;
            }

            public float getConfidence() {
                return confidence;
            }

            public void setConfidence(float confidence) {
                this.confidence = confidence;
            }

            /**
             * Reads indices 0 to 3 of detectRects. An unset array throws NullPointerException, and
             * one with fewer than four entries throws ArrayIndexOutOfBoundsException.
             */
            public void printInfo() {
                StringBuilder sb = new StringBuilder();
                sb.append(" detectName ").append(detectName)
                        .append(" rect (").append(detectRects[0]).append(",").append(detectRects[1]).append(",").append(detectRects[2]).append(",").append(detectRects[3]).append(")")
                        .append(" confidence ").append(confidence);
            }
        }
    }

}
