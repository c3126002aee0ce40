/*
 * Wraps a native export-clip configuration. The full constructor hands every export setting to a
 * static native factory, gets back a long handle and forwards it to the handle-taking constructor,
 * which passes it with a label to the base class.
 */
package com.melsatra.arvbmg.exporter2;

import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.graphicpath.render.rendermodel.RenderModel;

public class RenderExportClipInfo2 extends BMGNativeObjectRef {

    public RenderExportClipInfo2(final RenderModel renderModel,
                                 int exportScreenId, boolean isProjectionModeStretched,
                                 boolean isClipOffScreenRenderEnable, float flatFovH, float flatFovV,
                                 boolean usePrecreateScreens, float clipAudioMode, int screenCount,
                                 boolean debugFlatScreenFor360, boolean disableWatermark) {
        // Java requires this(...) to be the first statement, so the native object is created
        // inside the argument expression through a static method.
        this(createNativeWrap(renderModel, exportScreenId, isProjectionModeStretched,
                isClipOffScreenRenderEnable, flatFovH, flatFovV, usePrecreateScreens, clipAudioMode, screenCount,
                debugFlatScreenFor360, disableWatermark));
    }

    /**
     * Can also wrap a handle created elsewhere.
     */
    public RenderExportClipInfo2(final long instance) {
        super(instance, "RenderExportClipInfo");
    }

    private static native long createNativeWrap(RenderModel renderModel,
                                                int exportScreenId, boolean isProjectionModeStretched,
                                                boolean isClipOffScreenRenderEnable, float flatFovH, float flatFovV,
                                                boolean usePrecreateScreens, float clipAudioMode, int screenCount,
                                                boolean debugFlatScreenFor360, boolean disableWatermark);

}
