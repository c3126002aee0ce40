/*
 * Read-only render inputs: URLs for playback, a native frame buffer wrapper, a LUT and filter
 * intensities, motion blur and sky effect switches, and frame timing through fps and the first
 * frame timestamp.
 */
package app.render.settings;

import app.effect.buffer.FrameBufferWrapper;
import app.lut.Lut;

/** 渲染参数 */
public interface RenderSettings {

    String[] getLrvUrlsForPlay();
    FrameBufferWrapper getAAANativeBufferWrapper();

    // 滤镜
    Lut getLutFilter();
    float getContrastIntensity();
    float getSharpnessIntensity();
    boolean isMotionBlur();
    float getMotionBlurIntensity();
    float getMotionBlurSpread();
    boolean isFlashingGraffitiOn();
    boolean isSkySegmentFilterOn();
    boolean isRoadFlowOn();
    float getSkyModeRollSpeed();
    String getMotionLapseJsonPath();
    double getFps();
    double getFirstFrameTimeStamp();
    boolean isSkyMirrorMode();
}
