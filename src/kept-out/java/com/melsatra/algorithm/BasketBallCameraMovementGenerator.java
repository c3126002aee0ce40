/*
 * Wraps a native generator whose entry points are declared directly as public native methods: Init
 * takes a Config holding a ball model path, feedFrame passes one frame sample, Process runs with
 * no arguments, and GetCameraParameter takes a timestamp in seconds and a caller-supplied
 * Parameter. The shown Java enforces no order among these calls.
 */
package com.melsatra.algorithm;

import com.melsatra.arvbmg.exporter.FrameExporterSample;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;

public class BasketBallCameraMovementGenerator extends BMGNativeObjectRef {

    protected boolean mReleased = false;

    public BasketBallCameraMovementGenerator() {
        super(nativeCreateObj(), "BasketBallCameraMovementGenerator");
    }

    /**
     * release the native generator
     */
    public void release() {
        String releaseMessage = getName() + " release";
        // Second and later calls return here so free() is not repeated.
        if (mReleased) {
            return;
        }
        free();
        mReleased = true;
    }


    private static native long nativeCreateObj();

    public native int Init(Config config);

    public native int Process();

    public native int feedFrame(FrameExporterSample video);

    /**
     * Returns nothing; the caller allocates the Parameter and reads near, x, y and zoom from it
     * after the call.
     */
    public native void GetCameraParameter(double timestampS, Parameter parameter);

    public static class Parameter {
        public double near;
        public double x;
        public double y;
        public double zoom;
    }

    public static class Config {
        public String ball_model_path;
    }


}
