/*
 * Defines one cloneable parameter type for capture that merges the media, screen, clip-render,
 * rotation, time-mapping and render settings interfaces. Every getter marked @Override comes from
 * one of those parent interfaces. The unannotated methods add setters, extra getters and a group
 * of stabilizer methods. Code holding an ICaptureParams can configure a capture and pass the same
 * object wherever any parent settings type is expected.
 */
package com.melsatra.insta360.basemedia.ui.player.capture;

import app.camera.timemap.BufferHolder;
import app.filter.Filter2;
import app.lut.Lut;
import app.marker.Marker2;
import app.media.base.core.engine.style.StyleFilter;
import app.listener.RangeListener;
import app.render.TimeMappable;
import app.render.settings.ClipRenderSettings;
import app.render.settings.MediaParams;
import app.render.settings.RenderSettings;
import app.render.settings.RotateSettings;
import app.render.settings.ScreenSettings;
import edit.api.PointProvider;
import app.path.keyframe.AdjustColorParams;
import app.media.base.core.player.params.color.beauty.byted.BytedBeautyParams;
import app.media.base.core.player.params.decoration.ViewDecoration;

import com.melsatra.arvbmg.previewer.ClipRenderInfo;
import com.melsatra.arvbmg.render.gyro.BMGStabilizer;
import com.melsatra.graphicpath.render.source.AssetInfo;
import com.melsatra.insta360.basemedia.model.FileType;
import com.melsatra.insta360.basemedia.model.offset.OffsetData;
import com.melsatra.insta360.basemedia.model.viewconstraint.Constraint;

import java.util.List;

/**
 * Cloneable alone gives no public clone method; the clone redeclared further down is what makes
 * copying callable through this type.
 */
public interface ICaptureParams extends MediaParams, ScreenSettings, ClipRenderSettings, RotateSettings, TimeMappable, RenderSettings, Cloneable {

    void setAssetInfo(AssetInfo assetInfo);

    void setCameraType(String cameraType);

    void setStabType(int stabType);

    void setGyroType(int gyroType);

    boolean isImageFusion();

    boolean isDenoise();

    /**
     * The parameter is named widthOrigin, yet getWidth and getWidthOrigin are declared separately;
     * the contract alone does not say which of them this value feeds, and setHeight has the same
     * split with getHeight and getHeightOrigin.
     */
    void setWidth(int widthOrigin);

    void setHeight(int heightOrigin);

    @Override
    boolean isTiltShiftBlurFilterOn();

    ClipRenderInfo.StabilizingType getStabilizingType();

    int getWidth();

    long getPreviewDeltaNs();

    int getGyroType();

    void setPreviewDeltaNs(long previewDelta);

    void setStitchType(int stitchType);

    void setOffsetData(OffsetData offsetData);

    /**
     * The trailing brackets are the older array-declarator form, so the return type is int[],
     * exactly as if written int[] getPlaneRatio().
     */
    @Override
    int getPlaneRatio()[];

    void setUnderwaterColorRestorationFilter(Filter2 filter);

    @Override
    float getUnderWaterColorRestorationFilterBalance();

    void setUnderWaterColorRestorationFilterBalance(float intensity);

    @Override
    float getUnderWaterColorRestorationFilterStrength();

    void setUnderWaterColorRestorationFilterStrength(float intensity);

    void setConstraint(Constraint constraint);

    void setSingleFrameDenoiseOn(boolean singleFrameDenoiseOn);

    void setSkySegmentFilterOn(boolean skySegmentFilterOn);

    void setBackgroundBlurOn(boolean backgroundBlurOn);

    void setFlashingGraffitiOn(boolean flashingGraffitiOn);

    void setCartoonFilterOn(boolean cartoonFilterOn);

    void setVerticalMirrorFilterOn(boolean verticalMirrorFilterOn);

    void setFishEyeEdgePaddingOn(boolean isFishEyePaddingOn);

    @Override
    boolean isSkyMirrorMode();

    @Override
    int getCameraFacing();

    void setCameraFacing(int cameraFacing);

    @Override
    boolean isLogoEnabled();

    void setLogoEnabled(boolean enable);

    @Override
    boolean isWatermarkEnabled();

    @Override
    int getColdShoeMode();

    void setColdShoeMode(int coldShoeMode);

    int getCameraPosture();

    void setCameraPosture(int cameraPosture);

    @Override
    String getCameraType();

    boolean isAutoFovOn();

    boolean isColorAdjustEnabled();

    void setColorAdjustEnabled(boolean enable);

    @Override
    boolean isLTM2Enabled();

    void setLTM2Enabled(boolean enable);

    @Override
    boolean isColorPlusEnabled();

    void setColorPlusEnabled(boolean enable);

    @Override
    boolean isInstaMedia();

    void setInstaMedia(boolean mediaSource);

    boolean isFishEyeEdgePaddingOn();

    void setDualStream(boolean isDualStream);

    @Override
    boolean isDualStream();

    @Override
    boolean isLTMEnabled();

    void setLTMEnabled(boolean enable);

    @Override
    boolean isRotateScreenRatioEnabled();

    void setRotateScreenRatioEnabled(boolean rotateScreenRatioEnabled);

    @Override
    Filter2 getUnderWaterColorRestorationFilter();

    void setDenoise(boolean denoise);

    void setImageFusion(boolean imageFusion);

    void setBlendAngleOptimizeEnable(boolean enable);

    boolean isBlendAngleOptimizeEnable();

    @Override
    float getColorPlusFilterIntensity();

    void setColorPlusFilterIntensity(float intensity);

    boolean isTorchMode();

    void setTorchMode(boolean torchMode);

    @Override
    float getContrastIntensity();

    void setContrastIntensity(float contrastIntensity);

    void setRotateEnabled(boolean rotateEnabled);

    /**
     * Takes whether the preview is multi-stream and hands the created BMGStabilizer straight back;
     * getStabilizer further down is a separate accessor.
     */
    BMGStabilizer createStabilizer(boolean isMultiStreamPreview);

    /**
     * Takes a single int, named as a rolling-shutter time, and returns nothing, so callers receive
     * no result from the update.
     */
    void updateStabilizer(int rollingShutTime);

    /**
     * Reports its outcome as a boolean, so callers can tell from the return value whether the
     * cancel took effect.
     */
    boolean cancelStabilizer();

    boolean isRotateEnabled();

    @Override
    boolean isPowerPanoMode();

    void setPowerPanoMode(boolean isPowerPanoMode);

    void setPowerPanoFocusSensor(int powerPanoFocusSensor);

    @Override
    String getMotionLapseJsonPath();

    @Override
    boolean isBeltImgIntensityAdjustOn();

    @Override
    int getFitMode();

    void setFitMode(int fitMode);

    /**
     * Narrows the return type from Object to ICaptureParams so copies need no cast; because
     * interface methods are public, every implementer must widen the protected Object.clone to
     * public.
     */
    @Override
    ICaptureParams clone();

    /**
     * Loading takes a RangeListener and reports its outcome as a boolean, like cancelStabilizer.
     */
    boolean loadStabilizer(RangeListener rl);

    int getWidthOrigin();

    int getHeight();

    int getHeightOrigin();

    /**
     * Takes a double, matching the overriding getFps below, so fractional frame rates pass through
     * without rounding.
     */
    void setFps(double fps);

    @Override
    double getFps();

    void setFileType(FileType fileType);

    @Override
    boolean isPanoramaFormat();

    @Override
    AssetInfo getAssetInfo();

    void setLutFilter(Lut lutFilter);

    void setStyleFilter(StyleFilter styleFilter);

    @Override
    StyleFilter getStyleFilter();

    void setStyleFilterIntensity(float intensity);

    @Override
    float getSharpnessIntensity();

    void setSharpnessIntensity(float sharpnessIntensity);

    @Override
    FileType getFileType();

    @Override
    int[] getConstraintRatio();

    @Override
    void setConstraintRatio(int[] ratio);

    int getPowerPanoFocusSensor();

    @Override
    Marker2 getLogoSticker();

    void setLogoSticker(Marker2 sticker);

    @Override
    Constraint getConstraint();

    int getStabType();

    BMGStabilizer getStabilizer();

    @Override
    List<ViewDecoration> getViewDecorationList();

    void setViewDecorationList(List<ViewDecoration> viewDecorationList);

    @Override
    boolean isSingleFrameDenoiseOn();

    @Override
    boolean isFlashingGraffitiOn();

    @Override
    float getSkyModeRollSpeed();

    @Override
    boolean isHorizontalMirrorFilterOn();

    @Override
    boolean isVerticalMirrorFilterOn();

    @Override
    boolean isRoadFlowOn();

    void setRoadFlowOn(boolean isRoadFlowOn);

    @Override
    int getOffsetVersion();

    @Override
    String getOffsetForPlay();

    @Override
    PointProvider getWatermarkRectCalculator();

    @Override
    float getMotionBlurSpread();

    @Override
    boolean isMotionBlur();

    @Override
    float getMotionBlurIntensity();

    @Override
    int getStitchType();

    @Override
    boolean isBackgroundBlurOn();

    @Override
    boolean isSkySegmentFilterOn();

    @Override
    int[] getScreenRatio();

    @Override
    void setScreenRatio(int[] screenRatio);

    @Override
    int getBeautyFilterLevel();

    void setBeautyFilterLevel(int beautyFilterLevel);

    @Override
    boolean isCartoonFilterOn();

    @Override
    boolean isVideo();

    @Override
    float getStyleFilterIntensity();

    @Override
    String getWatermarkResourcesPath();

    @Override
    ClipRenderInfo.LogoInfo getLogoInfo();

    @Override
    boolean isStitchInside();

    /**
     * Three separate rotation degrees are declared: this metadata one, which has no setter in this
     * interface, the overriding getRotateDegree paired with setRotateDegree, and
     * getRotateDegreeContent paired with setRotateDegreeContent.
     */
    int getMetaDataRotateDegree();

    @Override
    int getRotateDegree();

    void setRotateDegree(int degree);

    int getRotateDegreeContent();

    void setRotateDegreeContent(int degree);

    @Override
    Lut getLutFilter();

    @Override
    OffsetData getOffsetData();

    @Override
    int getLensType();

    /**
     * Returns a double rather than the long used by getPreviewDeltaNs, so the two time values are
     * not interchangeable without conversion.
     */
    @Override
    double getFirstFrameTimeStamp();

    @Override
    BufferHolder getAAANativeBufferWrapper();

    @Override
    float getPowerPanoRotateYaw();

    @Override
    ClipRenderInfo.PlaneVisibleRect getPowerPanoVisibleRect();

    @Override
    String[] getLrvUrlsForPlay();

    @Override
    AdjustColorParams getAdjustColorParams();

    BytedBeautyParams getBytedBeautyParams();
}
