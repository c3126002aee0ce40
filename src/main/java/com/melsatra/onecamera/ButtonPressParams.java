/*
 * Wraps a natively held set of camera button settings. Each setting is stored as an int32 under a
 * string key through native get and set calls. The constructor creates the native instance, and
 * release frees it.
 */
package com.melsatra.onecamera;

/**
 * 相机按钮参数配置
 */
public class ButtonPressParams {
    
    private static final String TAG = "ButtonPressParans"; 

    // Handle to the native object, managed by the native side
    private long mNativeInstance;
    /**
     * Set to Release by release(). Finalize checks it so that it does not free a native object
     * that was already released.
     */
    private State mState = State.Working;

    public enum State {
        Working,
        Release,
    }

    public ButtonPressParams() {
        nativeCreate();
    }

    public void release() {
        nativeRelease();
        mState = State.Release;
    }

    @Override
    public void finalize() throws Throwable {
        if (mState != State.Release) {
            release();
        }
        super.finalize();
    }

    public void setButtonParamRecordResolution(int resolution) {
        nativeSetInt32("button_param_record_resolution", resolution);
    }

    public int getButtonParamRecordResolution() {
        return nativeGetInt32("button_param_record_resolution");
    }

    public void setButtonParamLapseTime(int lapseTime) {
        nativeSetInt32("button_param_lapse_time", lapseTime);
    }

    public int getButtonParamLapseTime() {
        return nativeGetInt32("button_param_lapse_time");
    }

    public void setRecLimitTime(int limitTime) {
        nativeSetInt32("rec_limit_time", limitTime);
    }

    public int getRecLimitTime() {
        return nativeGetInt32("rec_limit_time");
    }

    static {
        // Runs at class load, so the native libraries are in place before the constructor calls
        // nativeCreate.
        OneDriver.NativeLibsLoader.load();
    }

    private native void nativeCreate();

    private native void nativeRelease();

    /**
     * Setting and getter pairs must pass the same key literal to reach the same native value.
     */
    private native void nativeSetInt32(String name, int value);

    private native int nativeGetInt32(String name);

}
