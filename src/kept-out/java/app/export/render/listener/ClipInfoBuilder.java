/*
 * Assembles the per-clip ClipRenderInfo structures that drive rendering of a cutscene project for
 * export, covering filter chains, stitching, stabilization, denoise and HDR settings. bindProject
 * must run first, and the caller must fill the per-clip lists (clipFilterBuilders, clipMeta,
 * multiViews, clipExtras) and watermarker, each indexed in the same order as the project's clips.
 * buildClipRenderInfo fills a main render info and, when the clip's multi-view state is enabled
 * and flash is not applied, a nested multi-view one. Both take their filters from
 * buildFilterInfos, which appends the composite filters from buildCompositeFilterInfos only on the
 * single-view path.
 */
package app.export.render.listener;

import app.media.player.project.CutsceneProject;
import app.media.player.project.PlayParams;
import app.camera.transition.ClipFilterBuilder;
import app.camera.transition.ClipSource;
import app.camera.transition.CropRectCalculator;
import app.camera.transition.MultiViewState;
import app.camera.transition.PanoramaViewController;
import app.camera.transition.StabilizerLoader;
import app.camera.transition.TransitionCameraController;
import app.camera.transition.ViewTransformProvider;
import app.camera.transition.WatermarkFilter;
import app.path.keyframe.Indexed;
import media.sdk.engine.core.render.model.task.RenderTask;
import app.playback.timeconvert.TimeConverter;

import android.content.Context;

import com.melsatra.arvbmg.previewer.ClipRenderInfo;
import com.melsatra.arvbmg.render.filter.BlendImageInfo;
import com.melsatra.arvbmg.render.gyro.BMGSequenceStabilizer;
import com.melsatra.arvbmg.render.gyro.BMGStabilizer;
import com.melsatra.graphicpath.render.rendermodel.RenderModelType;
import com.melsatra.insta360.basemedia.export.task.ExportTaskUtils;
import com.melsatra.insta360.basemedia.export.task.single.params.video.IExportVideoParams;
import com.melsatra.insta360.basemedia.log.MediaLogger;
import com.melsatra.insta360.basemedia.model.CameraType;
import com.melsatra.insta360.basemedia.model.FileType;
import com.melsatra.insta360.basemedia.ui.player.video.IVideoParams;

import java.util.ArrayList;
import java.util.List;

public class ClipInfoBuilder {
    public static final MediaLogger LOG = MediaLogger.getLogger(ClipInfoBuilder.class);
    /**
     * Holds a pair of double offsets; cropRects stores values of this type.
     */
    public static class Offset {
        public double offsetX;
        public double offsetY;
    }
    /**
     * Empty marker type, used as the value type of threadStage.
     */
    public static class StageMarker {
    }
    public final Context context;
    /**
     * Set by bindProject; every method that reads clips or resolution casts it to CutsceneProject,
     * so any other PlayParams type throws ClassCastException at that cast.
     */
    public PlayParams project;
    /**
     * One builder per clip, looked up by clip index; hasSphereWithoutAutoFov walks every project
     * clip, so this list needs at least as many entries as there are clips or get throws
     * IndexOutOfBoundsException.
     */
    public List<ClipFilterBuilder> clipFilterBuilders;
    public List<Offset> cropRects = new ArrayList<>();
    public IExportVideoParams exportParams;

    /**
     * Per-clip sources; buildCompositeFilterInfos passes the indexed entry's source info to the
     * composite filters.
     */
    public List<ClipSource> clipExtras;

    public List<CropRectCalculator> clipStates;
    /**
     * Per-clip multi-view state; buildClipRenderInfo builds a nested multi-view render info only
     * when the indexed entry reports enabled.
     */
    public List<MultiViewState> multiViews;
    public List<TransitionCameraController> clipAdjusters;
    public List<ViewTransformProvider> clipExtraInfos;

    /**
     * Keeps a separate StageMarker per thread, so a value set on one thread is not seen by
     * another.
     */
    public final ThreadLocal<StageMarker> threadStage = new ThreadLocal<>();

    public boolean paused = false;

    /**
     * Volatile, so a write on one thread is seen by readers on other threads without locking.
     */
    public volatile boolean ready = true;
    public volatile int threadCount = 4;
    public List<StabilizerLoader> stabilizers;
    /**
     * Per-clip view controllers; their camera controller feeds both the filter list and the main
     * render info's base camera, and isModeSupported decides whether camera facing is set.
     */
    public List<PanoramaViewController> clipMeta;

    /**
     * Must be set before buildCompositeFilterInfos runs, because that method calls into it on
     * every call.
     */
    public WatermarkFilter watermarker;

    /**
     * Starts at -1, which is below any valid list index.
     */
    public int currentIndex = -1;

    public final List<RenderTask> pendingTasks = new ArrayList<>();

    /**
     * Combines the export width with its multiplier through ExportTaskUtils; exportParams must
     * already be bound or this throws NullPointerException. The value is recomputed on each call,
     * so later changes to the params show up in later results.
     */
    public int getOutputWidth() {
        return ExportTaskUtils.handleValueWithMultiplier(this.exportParams.getWidth(), this.exportParams.getWidthMultiplier());
    }

    /**
     * Same as getOutputWidth, using the export height and its multiplier.
     */
    public int getOutputHeight() {
        return ExportTaskUtils.handleValueWithMultiplier(this.exportParams.getHeight(), this.exportParams.getHeightMultiplier());
    }

    /**
     * Only the context is set here; project, export params and the per-clip builder and state
     * lists stay null until the caller assigns them.
     */
    public ClipInfoBuilder(Context context) {
        new ArrayList<>();
        new ThreadLocal<>();
        this.context = context;
    }

    /**
     * Must be called before any build or size method, since all of them read these two references.
     */
    public void bindProject(PlayParams playParams, IExportVideoParams videoParams) {
        this.project = playParams;
        this.exportParams = videoParams;
    }




    /**
     * Returns true if at least one clip is a VR360, fisheye, wide-angle or special-selfie file,
     * resolves to a sphere export model through its filter builder, and has auto FOV off. The loop
     * does not stop at the first match, and an empty clip list gives false. Example: clips [VR360
     * exported as sphere with auto FOV off, UNPANORAMA] give true from index 0; turning auto FOV
     * on for the first clip makes the result false.
     */
    public boolean hasSphereWithoutAutoFov() {
        boolean result = false;
        for (int i = 0; i < ((CutsceneProject) this.project).clips.size(); i++) {
            IVideoParams clipVideoParams = ((CutsceneProject) this.project).clips.get(i);
            ClipFilterBuilder clipFilterBuilder = this.clipFilterBuilders.get(i);
            // The export's render model type is resolved by each clip's own builder, so the sphere
            // check is made per clip.
            if ((clipVideoParams.getFileType() == FileType.VR360 || clipVideoParams.getFileType() == FileType.FISH_EYE || clipVideoParams.getFileType() == FileType.WIDE_ANGLE || clipVideoParams.getFileType() == FileType.SPECIAL_SELFIE) && ExportTaskUtils.isExportAsSphere(clipFilterBuilder.resolveRenderModelType(this.exportParams.getRenderModelType()).getType()) && !clipVideoParams.isAutoFovOn()) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Builds a clip's filter list: the builder's per-clip filters, followed by the composite
     * filters unless isMultiView is true. Trim points are converted from project source time to
     * media time and passed along with the output size, model type and export fps.
     */
    public final ClipRenderInfo.FilterInfo[] buildFilterInfos(int clipIndex, boolean isMultiView, Indexed clipState, int modelType, boolean isExport) {
        boolean applyFlash = this.exportParams.isApplyFlash();
        ClipRenderInfo.FilterInfo[] clipExtraInfoResults = null;
        BlendImageInfo blendImageInfo;
        // A blend image info holding an empty image info is created only when the export applies
        // flash; otherwise null goes to the builder.
        if (applyFlash) {
            blendImageInfo = new BlendImageInfo();
            blendImageInfo.setImageInfo(new BlendImageInfo.ImageInfo());
        } else {
            blendImageInfo = null;
        }
        IVideoParams clipVideoParams = ((CutsceneProject) this.project).clips.get(clipIndex);
        // TimeConverter maps the trim time to media time for this clip index; the result is
        // narrowed to float here.
        float mediaTrimStart = (float) TimeConverter.projectSrcTimeToMediaTime(this.project, clipIndex, clipVideoParams.getTrimStart());
        float mediaTrimEnd = (float) TimeConverter.projectSrcTimeToMediaTime(this.project, clipIndex, clipVideoParams.getTrimEnd());
        ClipFilterBuilder clipFilterBuilder = this.clipFilterBuilders.get(clipIndex);
        PanoramaViewController clipMeta = this.clipMeta.get(clipIndex);
        int dimensionsWidth = getOutputWidth();
        int dimensionsHeight = getOutputHeight();
        // On the multi-view path null stands in for the composite filters, because
        // buildClipRenderInfo attaches them to the MultiViewInfo instead, so they appear only
        // once.
        return media.sdk.engine.core.util.FilterArrays.concat(clipFilterBuilder.buildFilterList(blendImageInfo, clipMeta.cameraController, dimensionsWidth, dimensionsHeight, true, false, false, false, modelType, false, mediaTrimStart, mediaTrimEnd, this.exportParams.getFps()), !isMultiView ? buildCompositeFilterInfos(clipIndex, clipState, isExport) : clipExtraInfoResults);
    }

    /**
     * Composite filters come from the clip's builder, built with the output size, project
     * resolution, clip state, export flag and the clip's source info, followed by one watermark
     * slot. The watermark filter is created only when the watermarker reports active for the
     * export's watermark flag and isExport is false; otherwise wrap receives null.
     */
    public final ClipRenderInfo.FilterInfo[] buildCompositeFilterInfos(int clipIndex, Indexed clipState, boolean isExport) {
        return media.sdk.engine.core.util.FilterArrays.concat(this.clipFilterBuilders.get(clipIndex).buildCompositeFilters(getOutputWidth(), getOutputHeight(), false, ((CutsceneProject) this.project).resolution, clipState, isExport, this.clipExtras.get(clipIndex).getSourceInfo()), media.sdk.engine.core.util.FilterArrays.wrap(this.watermarker.isWatermarkActive(this.exportParams.isApplyWatermark()) && !isExport ? this.watermarker.createWatermarkFilter(getOutputWidth(), getOutputHeight(), this.exportParams.isApplyWatermark()) : null));
    }

    /**
     * Builds the full render description for one clip. When multi-view is enabled and flash is
     * off, a nested render info is filled first from the multi-view state; the main info is then
     * filled from the clip params and clipMeta and carries the nested one. The index must be valid
     * for clips, clipFilterBuilders, clipMeta, multiViews and clipExtras.
     */
    public ClipRenderInfo buildClipRenderInfo(int clipIndex, Indexed clipState, boolean isExport) {
        ClipRenderInfo.MultiViewInfo multiViewInfo;
        ClipFilterBuilder clipFilterBuilder = this.clipFilterBuilders.get(clipIndex);
        PanoramaViewController clipMeta = this.clipMeta.get(clipIndex);
        IVideoParams clipVideoParams = ((CutsceneProject) this.project).clips.get(clipIndex);
        clipFilterBuilder = this.clipFilterBuilders.get(clipIndex);
        clipMeta = this.clipMeta.get(clipIndex);
        clipVideoParams = ((CutsceneProject) this.project).clips.get(clipIndex);
        MultiViewState transitionState = this.multiViews.get(clipIndex);
        // Flash forces the single-view path even when multi-view is enabled, leaving multiViewInfo
        // null.
        if (!transitionState.isEnabled() || this.exportParams.isApplyFlash()) {
            multiViewInfo = null;
        } else {
            multiViewInfo = new ClipRenderInfo.MultiViewInfo();
            ClipRenderInfo multiViewRenderInfo = new ClipRenderInfo();
            multiViewRenderInfo.setHwAccelFlags(13);
            RenderModelType renderModelType = clipFilterBuilder.resolveRenderModelType(this.exportParams.getRenderModelType());
            multiViewRenderInfo.setModelType(renderModelType.getType());
            clipFilterBuilder.applyOffsets(multiViewRenderInfo);
            multiViewRenderInfo.setCameraType(((CutsceneProject) this.project).clips.get(clipIndex).getCameraType());
            // Here camera facing depends on the multi-view state, while the main info asks
            // clipMeta for the same decision.
            if (transitionState.isCameraFacingSupported(renderModelType.getType())) {
                multiViewRenderInfo.setCameraFacing(clipFilterBuilder.resolveCameraFacing(renderModelType));
            }
            // Content rotation applies only to UNPANORAMA clips that have rotation turned on.
            if (clipVideoParams.isRotateContentEnabled() && clipVideoParams.getFileType() == FileType.UNPANORAMA) {
                multiViewRenderInfo.setPlaneRotationDegreee(clipVideoParams.getRotateDegreeContent());
            }
            if (clipFilterBuilder.isPovCompatible(clipVideoParams.getFileType(), renderModelType.getType())) {
                multiViewRenderInfo.setColorAdjust(clipVideoParams.isColorAdjustEnabled());
                // A negative blend angle is skipped, leaving the render info's own value in place.
                if (clipVideoParams.getBlendAngleRad() >= 0.0f) {
                    multiViewRenderInfo.setBlendAngleRad(clipVideoParams.getBlendAngleRad());
                }
            }
            multiViewRenderInfo.setContentMode(clipFilterBuilder.resolveFitMode(((CutsceneProject) this.project).resolution));
            multiViewRenderInfo.setImageLayout(clipFilterBuilder.getDualStreamCount(false));
            // The nested info takes its base camera from the multi-view state's view controller,
            // not from clipMeta.
            multiViewRenderInfo.setBaseCameraController(transitionState.viewController.cameraController);
            BMGStabilizer stabilizer = clipVideoParams.getStabilizer();
            if (stabilizer != null) {
                multiViewRenderInfo.setStabilizer(stabilizer);
                multiViewRenderInfo.setStabilizingType(clipVideoParams.getStabilizingType());
            }
            // The stitch type depends on stitching, color adjust, image fusion, model type and
            // whether the stabilizer is a sequence stabilizer; the external map flag is on for any
            // type other than OFF.
            ClipRenderInfo.DynamicStitchType dynamicStitchType = clipFilterBuilder.resolveDynamicStitchType(clipFilterBuilder.isStitchingEnabled(), clipVideoParams.isColorAdjustEnabled(), clipVideoParams.isImageFusion(), renderModelType.getType(), clipVideoParams.getStabilizer() instanceof BMGSequenceStabilizer, true);
            multiViewRenderInfo.setDynamicStitchType(dynamicStitchType);
            multiViewRenderInfo.setOpticalFlowType(clipFilterBuilder.getStitchMode(false));
            multiViewRenderInfo.setAIModelPath(clipVideoParams.getAIStitchModelPath());
            multiViewRenderInfo.setDynamicStitchAccuracyLevel(1);
            multiViewRenderInfo.setBeltImgIntensityAdjustFlag(clipFilterBuilder.shouldAdjustBeltIntensity(false));
            multiViewRenderInfo.setExternalMapWhileDynamicStitch(dynamicStitchType != ClipRenderInfo.DynamicStitchType.OFF);
            multiViewRenderInfo.setBlendAngleOptimizeEnable(clipVideoParams.isBlendAngleOptimizeEnable());
            multiViewRenderInfo.setImageFusion(clipVideoParams.isImageFusion());
            // isMultiView is true, so composite filters are left out here and attached to
            // mCompositeFilterInfos further down.
            multiViewRenderInfo.setFilterInfos(buildFilterInfos(clipIndex, true, clipState, renderModelType.getType(), isExport));
            multiViewRenderInfo.setMaxMotionBlurNum(ExportTaskUtils.getMotionBlurNum(clipVideoParams));
            multiViewRenderInfo.setEnableTimeScaleCopySameFrame(clipVideoParams.isSpeedSectionCopySameFrame());
            CameraType cameraType = CameraType.getForType(clipVideoParams.getCameraType());
            // Bullet-time and selfie fields are set only for X3 cameras; bullet time sets both the
            // flag and the stitch optimization.
            if (cameraType == CameraType.X3) {
                multiViewRenderInfo.setX3BulletTime(clipVideoParams.isBulletTime());
                multiViewRenderInfo.setBulletTimeDynamicStitchOptimize(clipVideoParams.isBulletTime());
                multiViewRenderInfo.setX3Selfie(clipVideoParams.getFileType() == FileType.SPECIAL_SELFIE);
            }
            // Sphere mesh slices and stacks are fixed at the same values in both render infos.
            multiViewRenderInfo.setSphereSlices(100);
            multiViewRenderInfo.setSphereStacks(50);
            multiViewRenderInfo.setEnableSuperNight(clipVideoParams.isSuperNight());
            // The noise level is set only when super night is on.
            if (clipVideoParams.isSuperNight()) {
                multiViewRenderInfo.setSuperNightNoiseLevel(clipVideoParams.getSuperNightDenoiseLevel());
            }

            // Denoise needs both the clip's flag and the export's sequence denoise flag; the level
            // is passed either way.
            multiViewRenderInfo.setEnableDenoise(clipVideoParams.isDenoise() && this.exportParams.isApplySequenceDenoise());
            multiViewRenderInfo.setDenoiseLevel(clipVideoParams.getDenoiseLevel());
            multiViewRenderInfo.setEnableHDR(clipVideoParams.isHDREnabled());
            multiViewRenderInfo.setHdrStrength(clipVideoParams.getHDRStrength());
            multiViewRenderInfo.setHdrLevel(clipVideoParams.getHDREffectLevel());

            multiViewInfo.mClipRenderInfo = multiViewRenderInfo;
            // Both calls use 0.0, and the rect is read before the state is updated, so keep this
            // order when changing either call.
            multiViewInfo.mMultiViewRectInfo = transitionState.getMultiViewRectInfo(0.0d, false, true);
            transitionState.update(0.0d, true);
            multiViewInfo.mSkyMirrorInfo = null;
            multiViewInfo.mCompositeFilterInfos = buildCompositeFilterInfos(clipIndex, clipState, isExport);
        }
        // The main render info repeats the nested info's settings and adds power pano, cold shoe,
        // POV mode, logo, block denoise and torch mode, none of which the nested info receives.
        ClipRenderInfo clipRenderInfo2 = new ClipRenderInfo();
        clipRenderInfo2.setHwAccelFlags(13);
        RenderModelType renderModelType2 = clipFilterBuilder.resolveRenderModelType(this.exportParams.getRenderModelType());
        clipRenderInfo2.setModelType(renderModelType2.getType());
        clipFilterBuilder.applyOffsets(clipRenderInfo2);
        clipRenderInfo2.setCameraType(((CutsceneProject) this.project).clips.get(clipIndex).getCameraType());
        // Camera facing is set only when clipMeta supports the resolved model type.
        if (clipMeta.isModeSupported(renderModelType2.getType())) {
            clipRenderInfo2.setCameraFacing(clipFilterBuilder.resolveCameraFacing(renderModelType2));
        }
        if (clipVideoParams.isRotateContentEnabled() && clipVideoParams.getFileType() == FileType.UNPANORAMA) {
            clipRenderInfo2.setPlaneRotationDegreee(clipVideoParams.getRotateDegreeContent());
        }
        if (clipFilterBuilder.isPovCompatible(clipVideoParams.getFileType(), renderModelType2.getType())) {
            clipRenderInfo2.setColorAdjust(clipVideoParams.isColorAdjustEnabled());
            if (clipVideoParams.getBlendAngleRad() >= 0.0f) {
                clipRenderInfo2.setBlendAngleRad(clipVideoParams.getBlendAngleRad());
            }
        }
        // Power pano clips take a rotation matrix from the builder and a visible rect from its
        // media config.
        if (clipVideoParams.isPowerPanoMode()) {
            clipRenderInfo2.setPlaneRotateMatrix(clipFilterBuilder.getPowerPanoRotationMatrix());
            clipRenderInfo2.setPlaneVisibleRect(clipFilterBuilder.mediaConfig.getPowerPanoVisibleRect());
        }
        clipRenderInfo2.setContentMode(clipFilterBuilder.resolveFitMode(((CutsceneProject) this.project).resolution));
        clipRenderInfo2.setImageLayout(clipFilterBuilder.getDualStreamCount(false));
        clipRenderInfo2.setBaseCameraController(clipMeta.cameraController);
        BMGStabilizer stabilizer2 = clipVideoParams.getStabilizer();
        if (stabilizer2 != null) {
            clipRenderInfo2.setStabilizer(stabilizer2);
            clipRenderInfo2.setStabilizingType(clipVideoParams.getStabilizingType());
        }
        ClipRenderInfo.DynamicStitchType dynamicStitchType2 = clipFilterBuilder.resolveDynamicStitchType(clipFilterBuilder.isStitchingEnabled(), clipVideoParams.isColorAdjustEnabled(), clipVideoParams.isImageFusion(), renderModelType2.getType(), clipVideoParams.getStabilizer() instanceof BMGSequenceStabilizer, true);
        clipRenderInfo2.setDynamicStitchType(dynamicStitchType2);
        clipRenderInfo2.setOpticalFlowType(clipFilterBuilder.getStitchMode(false));
        clipRenderInfo2.setAIModelPath(clipVideoParams.getAIStitchModelPath());
        clipRenderInfo2.setDynamicStitchAccuracyLevel(1);
        clipRenderInfo2.setBeltImgIntensityAdjustFlag(clipFilterBuilder.shouldAdjustBeltIntensity(false));
        clipRenderInfo2.setExternalMapWhileDynamicStitch(dynamicStitchType2 != ClipRenderInfo.DynamicStitchType.OFF);
        clipRenderInfo2.setColdShoeMode(clipVideoParams.getColdShoeMode());
        clipRenderInfo2.setBlendAngleOptimizeEnable(clipVideoParams.isBlendAngleOptimizeEnable());
        // POV mode falls back to 0 when the clip has no constraint.
        clipRenderInfo2.setPovMode(clipVideoParams.getConstraint() != null ? clipVideoParams.getConstraint().getPovMode() : 0);
        clipRenderInfo2.setImageFusion(clipVideoParams.isImageFusion());
        clipRenderInfo2.setLogoInfo(clipFilterBuilder.getLogoInfo(clipFilterBuilder.mediaConfig.isLogoEnabled()));
        // Passing multiViewInfo != null puts the composite filters here only on the single-view
        // path, matching where the nested info carries them.
        clipRenderInfo2.setFilterInfos(buildFilterInfos(clipIndex, multiViewInfo != null, clipState, renderModelType2.getType(), isExport));
        // These lines read the same clip entry as clipVideoParams.
        clipRenderInfo2.setMaxMotionBlurNum(ExportTaskUtils.getMotionBlurNum(((CutsceneProject) this.project).clips.get(clipIndex)));
        clipRenderInfo2.setEnableTimeScaleCopySameFrame(((CutsceneProject) this.project).clips.get(clipIndex).isSpeedSectionCopySameFrame());
        CameraType cameraType2 = CameraType.getForType(clipVideoParams.getCameraType());
        if (cameraType2 == CameraType.X3) {
            clipRenderInfo2.setX3BulletTime(clipVideoParams.isBulletTime());
            clipRenderInfo2.setBulletTimeDynamicStitchOptimize(clipVideoParams.isBulletTime());
            clipRenderInfo2.setX3Selfie(clipVideoParams.getFileType() == FileType.SPECIAL_SELFIE);
        }
        clipRenderInfo2.setSphereSlices(100);
        clipRenderInfo2.setSphereStacks(50);
        clipRenderInfo2.setEnableSuperNight(clipVideoParams.isSuperNight());
        if (clipVideoParams.isSuperNight()) {
            clipRenderInfo2.setSuperNightNoiseLevel(clipVideoParams.getSuperNightDenoiseLevel());
        }

        clipRenderInfo2.setEnableDenoise(clipVideoParams.isDenoise() && this.exportParams.isApplySequenceDenoise());
        clipRenderInfo2.setDenoiseLevel(clipVideoParams.getDenoiseLevel());
        // Block denoise is enabled only when it is requested and block denoise data is present.
        clipRenderInfo2.setEnableBlockDenoise(clipVideoParams.isBlockDenoise() && clipVideoParams.getBlockDenoiseData() != null);

        clipRenderInfo2.setEnableHDR(clipVideoParams.isHDREnabled());
        clipRenderInfo2.setHdrStrength(clipVideoParams.getHDRStrength());
        clipRenderInfo2.setHdrLevel(clipVideoParams.getHDREffectLevel());

        // A null value here means the clip renders without a nested multi-view info.
        clipRenderInfo2.setMultiViewInfo(multiViewInfo);
        clipRenderInfo2.setTorchMode(clipVideoParams.isTorchMode());
        return clipRenderInfo2;
    }
}
