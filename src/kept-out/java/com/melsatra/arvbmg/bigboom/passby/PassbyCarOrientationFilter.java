/*
 * Wraps a native car-orientation filter whose settings come from a CarOrientConfig and whose
 * results come back through a callback. The public constructor copies every config field into
 * createNativeWrap and then stores the callback. init and filterCarPose pass straight to native
 * methods. The private onProgress, onError and onComplete methods forward to the callback, and
 * onError and onComplete then call free, so the filter should not be used after either one.
 */
package com.melsatra.arvbmg.bigboom.passby;

import com.melsatra.arvbmg.bigboom.TrackerData;
import com.melsatra.arvbmg.render.gyro.BMGSequenceStabilizer;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.arvbmg.scenemodelutil.ModelIDPath;

public class PassbyCarOrientationFilter extends BMGNativeObjectRef {

    /**
     * All three failure codes are negative ints.
     */
    public final static class PassbyCarOrientationFilterErrorCode {
        public static final int ERROR_VIDEO_URL_EMPTY = -1;
        public static final int ERROR_CLASSIFIER_OPEN_FAILED = -2;
        public static final int ERROR_RENDER_EXTRACTOR_FAILED = -3;
    }

    public interface PassbyCarOrientationFilterCallback {
        void onProgress(double progress);
        void onError(int error);
        void onComplete(TrackerData[] bodyTracker);
    }

    /**
     * Fields are read only once, in the constructor, so later edits to a config are not read again
     * by this class.
     */
    public static final class CarOrientConfig {
        public String[] inputUrls;
        /**
         * Defaults to a 416 by 416 render size.
         */
        public int renderWidth = 416;
        public int renderHeight = 416;
        public String offset;
        public BMGSequenceStabilizer stabilizer;
        public float yFovRadian = 1.4835298f;
        public float distance = 0;
        /**
         * By default the begin ratio is below the end ratio.
         */
        public float beginFrameRatio = 0.11904763f;
        public float endFrameRatio = 0.8809524f;
        /**
         * Still passed to the native side alongside modelIDPathList even though it is deprecated.
         */
        @Deprecated
        public String modelPath;
        public boolean enable_debug = false;
        // 中间结果缓存路径
        public String cache_path;
        public ModelIDPath[] modelIDPathList;
    }

    /**
     * Not null-checked, so a null callback throws NullPointerException on the first progress,
     * error or completion notice.
     */
    private PassbyCarOrientationFilterCallback mPassbyCarOrientationFilterCallback;

    public PassbyCarOrientationFilter(CarOrientConfig config, PassbyCarOrientationFilterCallback callback) {
        // The native object must be built before anything else happens, because the call to
        // this(...) has to come first; the callback is assigned only after it returns.
        this(createNativeWrap(
                config.inputUrls,
                config.renderWidth,
                config.renderHeight,
                config.offset,
                config.stabilizer,
                config.yFovRadian,
                config.distance,
                config.beginFrameRatio,
                config.endFrameRatio,
                config.modelPath,
                config.enable_debug,
                config.cache_path,
                config.modelIDPathList
        ));
        mPassbyCarOrientationFilterCallback = callback;
    }

    private PassbyCarOrientationFilter(long nativeHandle) {
        // Tags the wrapped native handle with the name "PassBy".
        super(nativeHandle, "PassBy");
    }

    /**
     * Returns the native status code unchanged.
     */
    public int init() {
        return nativeInit();
    }

    public void filterCarPose(TrackerData[] bodyTracker) {
        nativeFilterCarPose(bodyTracker);
    }

    private void onProgress(double progress) {
        mPassbyCarOrientationFilterCallback.onProgress(progress);
    }

    private void onError(int error) {
        mPassbyCarOrientationFilterCallback.onError(error);
        // Freed only after the callback returns, so the native object stays valid while the
        // callback runs.
        free();
    }

    private void onComplete(TrackerData[] bodyTracker) {
        mPassbyCarOrientationFilterCallback.onComplete(bodyTracker);
        free();
    }

    private static native long createNativeWrap(String[] inputUrls,
                                                int renderWidth,
                                                int renderHeight,
                                                String offset,
                                                BMGSequenceStabilizer stabilizer,
                                                float yFovRadian,
                                                float distance,
                                                float beginFrameRatio,
                                                float endFrameRatio,
                                                String modelPath,
                                                boolean enable_debug,
                                                String cache_path,
                                                ModelIDPath[] modelIDPathList
    );

    private native int nativeInit();

    private native void nativeFilterCarPose(TrackerData[] bodyTracker);


}
