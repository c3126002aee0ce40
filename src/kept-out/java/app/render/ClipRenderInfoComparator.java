/*
 * Decides, for an old and a new ClipRenderInfo, whether the render settings stayed the same,
 * seeding the result with the filter comparison from FilterRatioConverter and then checking a long
 * list of render fields one by one. The converter supplies both the unsupported flag and the
 * params map. Any render field that differs afterwards forces unsupported to false and leaves
 * params as the converter produced them. Each differing field is logged by name, and the elapsed
 * time is logged on every exit path, including the early returns for a null input.
 */
package app.render;

import android.text.TextUtils;

import app.render.filter.FilterRatioConverter;

import com.melsatra.arvbmg.previewer.ClipRenderInfo;
import com.melsatra.insta360.basemedia.log.MediaLogger;

import java.util.Map;
import java.util.Objects;

/**
 * 比较两个ClipRenderInfo
 */
public class ClipRenderInfoComparator {

    /**
     * Shared logger; each compare call writes a start line, one line per differing field and an
     * end line with the elapsed milliseconds.
     */
    public static final MediaLogger LOG = MediaLogger.getLogger(ClipRenderInfoComparator.class);

    /**
     * Builds a fresh ComparisonResult on each call and keeps no state between calls. Example: the
     * converter reports unsupported true, the old render width is 1920 and the new one is 1080, so
     * the width check sets unsupported to false while params stay as the converter returned them.
     */
    public ComparisonResult compare(ClipRenderInfo oldClipRenderInfo, ClipRenderInfo newClipRenderInfo) {
        ComparisonResult result = new ComparisonResult();

        // Wall-clock start in milliseconds, subtracted in each end log to report the cost.
        long timestamp = System.currentTimeMillis();
        LOG.d("ClipRenderInfoComparator start");
        // With either input null the filter converter is never called, so the result keeps its
        // defaults: unsupported false and params null.
        if (null == oldClipRenderInfo) {
            LOG.w("oldClipRenderInfo is null");
            LOG.d("ClipRenderInfoComparator end, cost = " + (System.currentTimeMillis() - timestamp) + "ms");
            return result;
        }
        // Same early return for a missing new info; callers receive a null params map on this path
        // too.
        if (null == newClipRenderInfo) {
            LOG.w("newClipRenderInfo is null");
            LOG.d("ClipRenderInfoComparator end, cost = " + (System.currentTimeMillis() - timestamp) + "ms");
            return result;
        }

        // A new converter is made per call; the filter lists of both infos go in together, and its
        // result seeds both fields of the answer.
        FilterRatioConverter filterRatioConverter = new FilterRatioConverter();
        FilterRatioConverter.ConvertResult convertResult = filterRatioConverter.convert(oldClipRenderInfo.getFilterInfos(), newClipRenderInfo.getFilterInfos());
        // From here on unsupported can only keep the converter's value or be lowered to false;
        // nothing below sets it to true.
        result.unsupported = convertResult.unsupported;
        result.params = convertResult.params;

        // Each check below compares one getter with != (or TextUtils.equals for the offset
        // strings) and, on a difference, logs the field name and clears unsupported. All checks
        // run even after one has cleared the flag, so every changed field is logged.
        if (oldClipRenderInfo.getModelType() != newClipRenderInfo.getModelType()) {
            LOG.d("mModelType changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getPlaneRotationDegreee() != newClipRenderInfo.getPlaneRotationDegreee()) {
            LOG.d("mPlaneRotationDegreee changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getContentMode() != newClipRenderInfo.getContentMode()) {
            LOG.d("mContentMode changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getColdShoeMode() != newClipRenderInfo.getColdShoeMode()) {
            LOG.d("mColdShoeMode changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getStabilizingType() != newClipRenderInfo.getStabilizingType()) {
            LOG.d("mStabilizingType changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getGyroType() != newClipRenderInfo.getGyroType()) {
            LOG.d("mGyroType changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getStabType() != newClipRenderInfo.getStabType()) {
            LOG.d("mStabType changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getStabilizer() != newClipRenderInfo.getStabilizer()) {
            LOG.d("mStabilizer changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getBaseCameraController() != newClipRenderInfo.getBaseCameraController()) {
            LOG.d("mBaseCameraController changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getLogoInfo() != newClipRenderInfo.getLogoInfo()) {
            LOG.d("mLogoInfo changed");
            result.unsupported = false;
        }
        // TextUtils.equals treats two null offsets as equal and a null against a non-null string
        // as a change.
        if (!TextUtils.equals(oldClipRenderInfo.getOffset(), newClipRenderInfo.getOffset())) {
            LOG.d("mOffset changed");
            result.unsupported = false;
        }
        if (!TextUtils.equals(oldClipRenderInfo.getOffset2(), newClipRenderInfo.getOffset2())) {
            LOG.d("mOffset2 changed");
            result.unsupported = false;
        }
        if (!TextUtils.equals(oldClipRenderInfo.getOffset3(), newClipRenderInfo.getOffset3())) {
            LOG.d("mOffset3 changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getImageLayout() != newClipRenderInfo.getImageLayout()) {
            LOG.d("mImageLayout changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getSubStreamImageLayout() != newClipRenderInfo.getSubStreamImageLayout()) {
            LOG.d("mSubStreamImageLayout changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getMaxMotionBlurNum() != newClipRenderInfo.getMaxMotionBlurNum()) {
            LOG.d("mMaxMotionBlurNum changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.isEnableHDR() != newClipRenderInfo.isEnableHDR()) {
            LOG.d("mEnableHDR changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getHdrStrength() != newClipRenderInfo.getHdrStrength()) {
            LOG.d("mHdrStrength changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getDenoiseLevel() != newClipRenderInfo.getDenoiseLevel()) {
            LOG.d("mDenoiseLevel changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.isEnableDenoise() != newClipRenderInfo.isEnableDenoise()) {
            LOG.d("mEnableDenoise changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.isEnableTimeScaleCopySameFrame() != newClipRenderInfo.isEnableTimeScaleCopySameFrame()) {
            LOG.d("enableTimeScaleCopySameFrame changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getSphereSlices() != newClipRenderInfo.getSphereSlices()) {
            LOG.d("mSphereSlices changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getSphereStacks() != newClipRenderInfo.getSphereStacks()) {
            LOG.d("mSphereStacks changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getVRMode() != newClipRenderInfo.getVRMode()) {
            LOG.d("mVRMode changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.isEnableSuperNight() != newClipRenderInfo.isEnableSuperNight()) {
            LOG.d("mEnableSuperNight changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.isEnableCartoon() != newClipRenderInfo.isEnableCartoon()) {
            LOG.d("enableCartoon changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getCameraFacing() != newClipRenderInfo.getCameraFacing()) {
            LOG.d("mCameraFacing changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getSuperNightNoiseLevel() != newClipRenderInfo.getSuperNightNoiseLevel()) {
            LOG.d("mSuperNightNoiseLevel changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getHdrLevel() != newClipRenderInfo.getHdrLevel()) {
            LOG.d("mHdrLevel changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.isImageFusion() != newClipRenderInfo.isImageFusion()) {
            LOG.d("mImageFusion changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.isColorAdjust() != newClipRenderInfo.isColorAdjust()) {
            LOG.d("mColorAdjust changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getBlendAngleRad() != newClipRenderInfo.getBlendAngleRad()) {
            LOG.d("mBlendAngleRad changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getDynamicStitchType() != newClipRenderInfo.getDynamicStitchType()) {
            LOG.d("mDynamicStitchType changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getDynamicStitchAccuracyLevel() != newClipRenderInfo.getDynamicStitchAccuracyLevel()) {
            LOG.d("mDynamicStitchAccuracyLevel changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getPovMode() != newClipRenderInfo.getPovMode()) {
            LOG.d("mPovMode changed");
            result.unsupported = false;
        }
        // Unlike the other checks, this one does not compare the two values: a non-null multi-view
        // info on either side clears unsupported, even when both sides hold the same value.
        if (oldClipRenderInfo.getMultiViewInfo() != null || newClipRenderInfo.getMultiViewInfo() != null) {
            LOG.d("mMultiViewInfo changed");
            result.unsupported = false;
        }
        // The visible rect counts as unchanged when both sides are the same reference, including
        // both null, or both are non-null with equal left, top, right and bottom. One null and one
        // present counts as a change.
        ClipRenderInfo.PlaneVisibleRect oldPlaneVisibleRect = oldClipRenderInfo.getPlaneVisibleRect();
        ClipRenderInfo.PlaneVisibleRect newPlaneVisibleRect = newClipRenderInfo.getPlaneVisibleRect();
        if (!(oldPlaneVisibleRect == newPlaneVisibleRect || (oldPlaneVisibleRect != null && newPlaneVisibleRect != null
                && oldPlaneVisibleRect.mRectLeft == newPlaneVisibleRect.mRectLeft
                && oldPlaneVisibleRect.mRectTop == newPlaneVisibleRect.mRectTop
                && oldPlaneVisibleRect.mRectRight == newPlaneVisibleRect.mRectRight
                && oldPlaneVisibleRect.mRectBottom == newPlaneVisibleRect.mRectBottom))) {
            LOG.d("mPlaneVisibleRect changed");
            result.unsupported = false;
        }
        // Objects.equals handles null on either side and otherwise uses the matrix type's own
        // equals.
        if (!Objects.equals(oldClipRenderInfo.getPlaneRotateMatrix(), newClipRenderInfo.getPlaneRotateMatrix())) {
            LOG.d("mPlaneRotateMatrix changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getHwAccelFlags() != newClipRenderInfo.getHwAccelFlags()) {
            LOG.d("mHwAccelFlags changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.isAsyncStitch() != newClipRenderInfo.isAsyncStitch()) {
            LOG.d("mAsyncStitch changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getStitchInterval() != newClipRenderInfo.getStitchInterval()) {
            LOG.d("mStitchInterval changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getDynamicStitchOcclusionRate() != newClipRenderInfo.getDynamicStitchOcclusionRate()) {
            LOG.d("mDynamicStitchOcclusionRate changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.isExternalMapWhileDynamicStitch() != newClipRenderInfo.isExternalMapWhileDynamicStitch()) {
            LOG.d("mExternalMapWhileDynamicStitch changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getRenderWidth() != newClipRenderInfo.getRenderWidth()) {
            LOG.d("mRenderWidth changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getRenderHeight() != newClipRenderInfo.getRenderHeight()) {
            LOG.d("mRenderHeight changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getPreferOffsetV2V3() != newClipRenderInfo.getPreferOffsetV2V3()) {
            LOG.d("mPreferOffsetV2V3 changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getOpticalFlowType() != newClipRenderInfo.getOpticalFlowType()) {
            LOG.d("mOpticalFlowType changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getBlendAngleOptimizeEnable() != newClipRenderInfo.getBlendAngleOptimizeEnable()) {
            LOG.d("mBlendAngleOptimizeEnable changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getBlendRealTimeRunningEnable() != newClipRenderInfo.getBlendRealTimeRunningEnable()) {
            LOG.d("mBlendRealTimeRunningEnable changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getBeltImgIntensityAdjustFlag() != newClipRenderInfo.getBeltImgIntensityAdjustFlag()) {
            LOG.d("mBeltImgIntensityAdjustFlag changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getOpticalFlowResolutionLevel() != newClipRenderInfo.getOpticalFlowResolutionLevel()) {
            LOG.d("mOpticalFlowResolutionLevel changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.isBlockDenoiseEnable() != newClipRenderInfo.isBlockDenoiseEnable()) {
            LOG.d("mBlockDenoiseEnable changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getX3Selfie() != newClipRenderInfo.getX3Selfie()){
            LOG.d("mX3Selfie changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getX3BulletTime() != newClipRenderInfo.getX3BulletTime()){
            LOG.d("mX3BulletTime changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getBulletTimeDynamicStitchOptimize() != newClipRenderInfo.getBulletTimeDynamicStitchOptimize()) {
            LOG.d("mBulletTimeDynamicStitchOptimize changed");
            result.unsupported = false;
        }
        if (oldClipRenderInfo.getBuiltinSecondarySteramSupportEnable() != newClipRenderInfo.getBuiltinSecondarySteramSupportEnable()) {
            LOG.d("mBuiltinSecondarySteramSupportEnable changed");
            result.unsupported = false;
        }

        // Reached only when both inputs are non-null; params here is the same map reference the
        // converter returned.
        LOG.d("ClipRenderInfoComparator end, cost = " + (System.currentTimeMillis() - timestamp) + "ms");
        return result;
    }

    /**
     * Holder with public mutable fields; a default instance (unsupported false, params null) is
     * what compare returns for a null input.
     */
    public static class ComparisonResult {
        /**
         * 取自滤镜比较结果，任一渲染参数变化时置为 false
         */
        public boolean unsupported = false;
        /**
         * 内容参数
         */
        public Map<String, Object> params;
    }
}
