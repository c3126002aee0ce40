/*
 * Holds two static native render calls, one taking a HybridRender and one an AHybridRender. The
 * static block loads the native libraries before either call can run.
 */
package com.melsatra.arvbmg.camerapreview;

import com.melsatra.arvbmg.amobile3.AHybridRender;
import com.melsatra.arvbmg.util.ARVBMGLibsLoader;
import com.melsatra.graphicpath.render.HybridRender;

public class CameraPreviewFrameRender {

    static {
        ARVBMGLibsLoader.load();
    }


    public static native int nativeRender2(HybridRender render, int position, int size, String output_path, int frameIndex, boolean handover);

    public static native int nativeRender3(AHybridRender render, int position, int size, String output_path, int frameIndex, boolean handover);
}
