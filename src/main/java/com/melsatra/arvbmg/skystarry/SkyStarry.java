/*
 * Wraps a native starry-sky image generator. The public constructor creates the native object and
 * passes its handle to the base class. loadConfiguration sets the maximum size and GPU use,
 * generateStarryImage processes the given image paths into cacheDir, and cancelStarryImage stops
 * that work.
 */
package com.melsatra.arvbmg.skystarry;

import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;

public class SkyStarry extends BMGNativeObjectRef {
    private boolean releaseSwitch;

    public SkyStarry() {
        this(nativeCreateObj());
        // Set only through the public constructor; an instance built with the private one keeps
        // false.
        releaseSwitch = true;
    }

    private SkyStarry(long native_obj) {
        super(native_obj, "SkyStarry");
    }

    public void loadConfiguration(int maxSize, boolean useGpu) {
        nativeLoadConfiguration(maxSize, useGpu);
    }

    private native void nativeLoadConfiguration(int maxSize, boolean useGpu);

    public void generateStarryImage(String[] paths, String cacheDir) {
        nativeGenerateStarryImage(paths, cacheDir);
    }

    public void cancelStarryImage() {
        nativeCancelStarryImage();
    }

    private native void nativeCancelStarryImage();

    private static native long nativeCreateObj();

    private native void nativeGenerateStarryImage(String[] paths, String cacheDir);

}
