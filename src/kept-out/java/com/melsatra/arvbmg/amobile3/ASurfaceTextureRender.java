/*
 * Wraps a natively created surface-texture renderer in a Java handle: the constructor builds the
 * native object from size, rotation, a PTS flag and a plane limit and hands its handle to the base
 * reference, the native getters query it, and release() tears it down.
 */
package com.melsatra.arvbmg.amobile3;

import android.view.Surface;

import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;

class ASurfaceTextureRender extends BMGNativeObjectRef {
    private boolean mReleased;

    public ASurfaceTextureRender(int width, int height, double rotationDegree, boolean isPTS1S, int maxPlane) {
        super(createNativeWrap(width, height, rotationDegree, isPTS1S, maxPlane), "ASurfaceTextureRender");
        setRequireFreeManually();
    }

    public Surface getSurface() {
        return nativeGetSurface();
    }

    public void release() {
        new StringBuilder().append(getName()).append(" release");
        // Repeated calls return here, so nativeRelease and free run at most once per instance.
        if (mReleased) {
            return;
        }
        // The native release runs before free(), and mReleased is set only after both have
        // finished.
        nativeRelease();

        free();

        mReleased = true;
    }

    public native void nativeInit();

    private static native long createNativeWrap(int width, int height, double rotationDegree, boolean isPTS1S, int maxPlane);

    private native void nativeRelease();

    public native int nativeGetTextureId();

    public native long nativeUpdateImage();

    private native Surface nativeGetSurface();

    public native int nativeGetWidth();

    public native int nativeGetHeight();

    public native double nativeGetRotationDegree();
}
