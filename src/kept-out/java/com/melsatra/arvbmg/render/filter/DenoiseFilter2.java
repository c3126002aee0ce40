/*
 * Java side of a native denoise filter. The constructor builds the native part through
 * createNativeWrap, sized by the maximum refer frame count, and hands the returned long to
 * FilterObject with the tag and render lifecycle. The public setters only forward their values to
 * private native methods, so Java keeps no copy of these settings.
 */
package com.melsatra.arvbmg.render.filter;

import com.melsatra.graphicpath.lifecycle.RenderLifecycle;
import com.melsatra.graphicpath.render.base.BaseCameraController;
import com.melsatra.graphicpath.render.filter.FilterObject;

public class DenoiseFilter2 extends FilterObject {

    public DenoiseFilter2(RenderLifecycle lifecycle, int maxReferFrameNum) {
        // createNativeWrap is static, so it can run before the superclass constructor receives its
        // result.
        super(createNativeWrap(maxReferFrameNum), "DenoiseFilter2", lifecycle);
    }

    public native void nativeSetRenderFramePtsMs(double renderFramePtsMs);

    public native void nativeEnableForceUpdate();

    public native void nativeSetBaseCameraController(BaseCameraController controller);

    public void setReferDirection(int referDirection) {
        nativeSetReferDirection(referDirection);
    }

    public void setReferFrameNum(int referFrameNum) {
        nativeSetReferFrameNum(referFrameNum);
    }

    public void setMaxReferFrameNum(int maxReferFrameNum) {
        nativeSetMaxReferFrameNum(maxReferFrameNum);
    }

    private static native long createNativeWrap(int maxReferFrameNum);

    private native void nativeSetReferDirection(int referDirection);

    private native void nativeSetReferFrameNum(int referFrameNum);

    private native void nativeSetMaxReferFrameNum(int maxReferFrameNum);
}
