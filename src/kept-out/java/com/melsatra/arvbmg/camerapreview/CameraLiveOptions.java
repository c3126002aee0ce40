/*
 * Bundles live-stream settings into one native object: the target url, the video size, bitrate,
 * fps and frame settings, audio bitrate, sample rate and channel count, the preview length, the
 * reconnect timeout, the handover flag and an external surface context. The settings constructor
 * builds the native object and marks it for manual freeing; the handle constructor only wraps an
 * existing handle.
 */
package com.melsatra.arvbmg.camerapreview;

import com.melsatra.arvbmg.exporter2.ExternalSurfaceContext;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;

public class CameraLiveOptions extends BMGNativeObjectRef {

    public CameraLiveOptions(String url, int width, int height, double bitrate, int fps,
                             String logoPath, int renderWidth, boolean applyModelMatrix,
                             boolean hmdlighteing, String watermarkPath, boolean enableDebug,
                             int audioBitrate, int audioSampleRate, int audioChannelCount,
                             long previewDurationMs, int hwAccelType, int bframe, int reconnectTimeSec, boolean handover,
                             ExternalSurfaceContext mContext) {
        this(createNativeWrap(
                url, width, height, bitrate, fps,
                logoPath, renderWidth, applyModelMatrix,
                hmdlighteing, watermarkPath, enableDebug,
                audioBitrate, audioSampleRate, audioChannelCount,
                previewDurationMs, hwAccelType, bframe, reconnectTimeSec, handover, mContext
        ));
        // Objects built from settings must be freed explicitly by their owner.
        setRequireFreeManually();
    }

    /**
     * Does not call setRequireFreeManually, so a wrapped handle keeps the base class's default
     * release behaviour.
     */
    public CameraLiveOptions(long nativeHandle) {
        super(nativeHandle, "CameraLiveOptions");
    }

    /**
     * Arguments are passed by position, so this list must stay in step with the native
     * implementation.
     */
    private static native long createNativeWrap(String url, int width, int height, double bitrate, int fps,
                                                String logoPath, int renderWidth, boolean applyModelMatrix,
                                                boolean hmdlighteing, String watermarkPath, boolean enableDebug,
                                                int audioBitrate, int audioSampleRate, int audioChannelCount,
                                                long previewDurationMs, int hwAccelType, int bframe, int reconnectTimeSec, boolean handover,
                                                ExternalSurfaceContext mContext
    );
}
