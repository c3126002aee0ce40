/*
 * A read-only set of per-clip render inputs in which every member is a getter. Because it extends
 * RotateSettings, implementers must also report the rotation degree and the screen-ratio rotation
 * flag. It covers the media kind and offset data, tone and color switches, power pano yaw and
 * visible rect, and the logo. It also covers the panorama constraint with the constraint, screen
 * and plane ratios, filter style and intensities, denoise and mirror toggles, camera and lens
 * details, and underwater color restoration.
 */
package app.render.settings;

import app.marker.Marker2;
import app.effect.style.StyleFilter;
import app.filter.Filter2;
import app.path.keyframe.AdjustColorParams;

import com.melsatra.arvbmg.previewer.ClipRenderInfo;
import com.melsatra.graphicpath.render.source.AssetInfo;
import com.melsatra.insta360.basemedia.model.FileType;
import com.melsatra.insta360.basemedia.model.offset.OffsetData;
import com.melsatra.insta360.basemedia.model.viewconstraint.Constraint;

public interface ClipRenderSettings extends RotateSettings {

    boolean isVideo();

    boolean isInstaMedia();

    /**
     * The offset comes in three forms: a structured OffsetData, a string for playback and a
     * version number.
     */
    OffsetData getOffsetData();

    String getOffsetForPlay();

    int getOffsetVersion();

    // 启用LTM
    boolean isLTMEnabled();

    // 启用LTM2
    boolean isLTM2Enabled();

    // 是否内部拼接
    boolean isStitchInside();

    // 色彩增强
    boolean isColorPlusEnabled();

    boolean isPowerPanoMode();

    float getPowerPanoRotateYaw();

    ClipRenderInfo.PlaneVisibleRect getPowerPanoVisibleRect();

    boolean isLogoEnabled();

    ClipRenderInfo.LogoInfo getLogoInfo();

    Marker2 getLogoSticker();

    // 设置是否为全景视图
    boolean isPanoramaFormat();

    // 设置视角约束
    Constraint getConstraint();

    int[] getConstraintRatio();

    // 屏幕比例
    int[] getScreenRatio();

    int[] getPlaneRatio();

    float getColorPlusFilterIntensity();

    float getStyleFilterIntensity();

    StyleFilter getStyleFilter();

    AdjustColorParams getAdjustColorParams();

    boolean isDualStream();

    int getFitMode();

    boolean isSingleFrameDenoiseOn();

    boolean isVerticalMirrorFilterOn();

    boolean isHorizontalMirrorFilterOn();

    AssetInfo getAssetInfo();

    int getBeautyFilterLevel();

    int getStitchType();

    int getCameraFacing();
    int getColdShoeMode();
    FileType getFileType();
    int getLensType();
    String getCameraType();

    /**
     * The strength and balance are returned separately from the Filter2 object returned further
     * down.
     */
    float getUnderWaterColorRestorationFilterStrength();
    float getUnderWaterColorRestorationFilterBalance();
    boolean isBackgroundBlurOn();
    Filter2 getUnderWaterColorRestorationFilter();
    boolean isCartoonFilterOn();
    boolean isTiltShiftBlurFilterOn();

    boolean isBeltImgIntensityAdjustOn();
}
