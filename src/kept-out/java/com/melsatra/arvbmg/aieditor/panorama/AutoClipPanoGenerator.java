/*
 * Prepares a film from an AutoClipPanoFilm's two JSON strings through native code, then returns
 * the MotionClip array the native side produces and reports whether a montage is recommended.
 * release is guarded by a flag, so finalize and explicit calls free the native object only once.
 */
package com.melsatra.arvbmg.aieditor.panorama;

import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;

public class AutoClipPanoGenerator extends BMGNativeObjectRef {

    private final static String TAG = "AutoClipPanoAnimation";
    /**
     * Set before nativeRelease and free(), so a second release, including one from finalize,
     * returns immediately.
     */
    private boolean mReleased;

    public AutoClipPanoGenerator(long nativePtr) {
        super(nativePtr, "AutoClipPanoAnimation");
    }

    public AutoClipPanoGenerator() {
        this(nativeCreateObj());
    }

    private static native long nativeCreateObj();

    public void release() {
        if (mReleased) {
            return;
        }
        mReleased = true;
        nativeRelease();
        free();
    }

    @Override
    public void finalize() throws Throwable {
        release();
        super.finalize();
    }

    private native void nativeRelease();

    public int prepare(AutoClipPanoFilm autoClipPanoFilm) {
        // Both JSON strings are read straight from the film's fields; a null film throws
        // NullPointerException.
        String jsonFilm = autoClipPanoFilm.jsonFilm;
        String jsonAdjFilm = autoClipPanoFilm.jsonAdjFilm;
        return nativePrepare(jsonFilm, jsonAdjFilm);
    }

    public AutoClipPanoAnimation.MotionClip[] getMotionClips() {
        // Returns whatever array the native side builds; the clips use AutoClipPanoAnimation's
        // MotionClip type.
        return nativeGetMotionClips();
    }

    public boolean checkHasMontageRecommended() {
        return nativeCheckHasMontageRecommended();
    }

    private native int nativePrepare(String jsonFilm, String jsonAdjFilm);

    private native AutoClipPanoAnimation.MotionClip[] nativeGetMotionClips();

    private native boolean nativeCheckHasMontageRecommended();

}
