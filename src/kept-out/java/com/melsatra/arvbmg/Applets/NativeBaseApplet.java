/*
 * Base class for native-backed applets. The constructor registers this object with native code
 * through nativeSetCallback, so native progress reaches the private onProgress and then the
 * Callbacks listener. Model states go in through inputModelState, and process and stop are
 * forwarded to native code. release frees the native side, and finalize calls release if the
 * caller did not. The animation methods return null and 0 by default for subclasses to replace.
 */
package com.melsatra.arvbmg.Applets;

import com.melsatra.arvbmg.common.Animation;
import com.melsatra.arvbmg.common.ModelState;
import com.melsatra.arvbmg.exporter.BMGExportInfo;
import com.melsatra.arvbmg.previewer.ClipRenderInfo;
import com.melsatra.insbase.nativeref.NativeObjectRef;

import java.util.List;

public class NativeBaseApplet extends NativeObjectRef {

    /**
     * Protected, so subclasses can reach the same listener; it stays null until
     * setNativeAppletListener is called.
     */
    protected Callbacks mCallback;
    protected boolean mIsRelease = false;

    public NativeBaseApplet(long pointer, String name) {
        super(pointer, name);
        nativeSetCallback();
    }

    public int inputModelState(List<ModelState> modelStates, boolean fromShow) {
        // Passes isVip false and fov 0, and the caller's fromShow becomes the isTemp argument.
        return inputModelState(modelStates, false, 0, fromShow);
    }

    public int inputModelState(List<ModelState> modelStates, boolean isVip, float fov, boolean isTemp) {
        return nativeInputModelState(modelStates, isVip, fov, isTemp);
    }

    public void process() {
        nativeProcess();
    }

    public void stop() {
        nativeStop();
    }

    public void setNativeAppletListener(Callbacks callback) {
        this.mCallback = callback;
    }

    /**
     * Called from native code: progress arriving before a listener is set is dropped.
     */
    private void onProgress(double progress, int type) {
        // Reads the field once, so a listener cleared between the null check and the call cannot
        // cause a NullPointerException.
        Callbacks callback = mCallback;
        if (callback != null) {
            callback.onProgress(progress, type);
        }
    }

    /**
     * should be called manually; otherwise finalize calls it
     */
    public void release() {
        // The native release runs first, then the base class free(), and only then is the flag set
        // that finalize checks.
        nativeRelease();
        free();
        mIsRelease = true;
    }

    @Override
    public void finalize() throws Throwable {
        // An instance reaching collection unreleased is released here.
        if (!mIsRelease) {
            release();
        }
        super.finalize();
    }

    // default implementations, return no animation
    public <T extends Animation> T createAnimation() {
        return null;
    }

    public int getAnimation(Animation animation) {
        return 0;
    }

    private native int nativeInputModelState(List<ModelState> modelStates, boolean isVip, float fov, boolean isTemp);

    private native void nativeRelease();

    private native void nativeProcess();

    private native void nativeStop();

    private native void nativeSetCallback();

    /**
     * These -3001 to -3004 codes are not returned by any Java code in this class.
     */
    public static class ErrorCode {
        public static final int SUCCESS = 0;
        public static final int ERROR_FIND_CLS = -3001;
        public static final int ERROR_INIT = -3002;
        public static final int ERROR_PREPARE_RENDER = -3003;
        public static final int ERROR_GET_OBJECT = -3004;
    }

    /**
     * This class only calls onProgress; the two getters are not invoked here.
     */
    public interface Callbacks {
        ClipRenderInfo getClipRenderInfo();

        BMGExportInfo getExportInfo();

        void onProgress(double progress, int type);
    }
}
