/*
 * Turns a clip's settings into the choices a clip renderer needs: render model type, fit mode,
 * camera facing, stitch mode, dual-stream count, dynamic stitch type and offsets, plus ordered
 * arrays of ClipRenderInfo.FilterInfo descriptors. All state lives in the two public settings
 * fields, mediaConfig and the nullable videoRenderOptions, which are read afresh on every call, so
 * results follow whatever those objects hold at that moment. resolveFitMode and
 * buildCompositeFilters both rely on hasStandardRatio, which compares a ratio against
 * resolvePlaneRatio. Each filter builder appends descriptors to a list in a fixed sequence, and
 * that sequence is the order of the returned array. resolveRenderModelType also writes into the
 * clip's AssetInfo, so calling it changes shared state.
 */
package app.camera.transition;

import android.text.TextUtils;

import com.melsatra.algorithm.SkyMirrorUtil;
import com.melsatra.arvbmg.previewer.ClipRenderInfo;
import com.melsatra.arvbmg.render.filter.BlendImageInfo;
import com.melsatra.graphicpath.render.base.BaseCameraController;
import com.melsatra.graphicpath.render.rendermodel.RenderModelType;
import com.melsatra.graphicpath.render.source.AssetInfo;
import com.melsatra.graphicpath.render.source.Source;
import com.melsatra.insbase.joml.Matrix4f;
import com.melsatra.insbase.nativeref.NativeBuffer;
import com.melsatra.insta360.basemedia.MediaModule;
import com.melsatra.insta360.basemedia.log.MediaLogger;
import com.melsatra.insta360.basemedia.model.CameraType;
import com.melsatra.insta360.basemedia.model.FileType;
import com.melsatra.insta360.basemedia.model.StitchType;
import com.melsatra.insta360.basemedia.model.offset.OffsetData;
import com.melsatra.insta360.basemedia.model.viewconstraint.Constraint;
import com.melsatra.insta360.basemedia.util.GPUUtil;
import com.melsatra.insta360.basemedia.util.OffsetUtils;

import app.asset.AssetLoader;
import app.camera.timemap.BufferHolder;
import app.filter.Filter2;
import app.filter.UnderWaterRestorationDefaults;
import app.lut.Lut;
import app.lut.LutFilterDefaults;
import app.path.keyframe.AdjustColorParams;
import app.path.keyframe.Indexed;
import app.path.keyframe.Settings2;
import app.playback.timeconvert.ConstraintHelper;
import app.render.settings.ClipRenderSettings;
import app.render.settings.RenderSettings;
import app.style.StyleFilter;
import app.style.StyleFilterDefaults;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class ClipFilterBuilder {
	/**
	 * One static logger shared by every instance; the filter builders log the final filter names
	 * through it on each call.
	 */
	public static final MediaLogger LOGGER = MediaLogger.getLogger(ClipFilterBuilder.class);
	/**
	 * Most methods dereference this without a null check, so it must be set before any resolve or
	 * build call.
	 */
	public ClipRenderSettings mediaConfig;
	/**
	 * May be null, for example when the clip is an image; every read in this class checks for null
	 * first and then falls back to "off" or zero.
	 */
	public RenderSettings videoRenderOptions;

	public ClipFilterBuilder(ClipRenderSettings mediaConfig, RenderSettings videoRenderOptions) {
		this.mediaConfig = mediaConfig;
		this.videoRenderOptions = videoRenderOptions;
	}

	/**
	 * Picks the render model in three stages: normalise defRenderType, build a model from either
	 * the asset-based path or the switch, then apply remaps. Example: not power-pano,
	 * defRenderType 0, file type VR360, not isInstaMedia gives 1, then case 1 gives type 3; with
	 * stitch-inside, 3 is unchanged; if either offset is incompatible, the result is replaced by
	 * type 20 carrying the play offset.
	 */
	public RenderModelType resolveRenderModelType(int defRenderType){
		// Power-pano mode overrides any caller value; only the value 0 is otherwise replaced, and
		// the replacement depends on the file type.
		if (mediaConfig.isPowerPanoMode()){
			defRenderType = 10;
		} else {
			if (defRenderType == 0) {
				if (mediaConfig.getFileType() == FileType.UNPANORAMA) {
					defRenderType = 10;
				} else {
					defRenderType = 1;
				}
			}
		}

		AssetInfo assetInfo = mediaConfig.getAssetInfo();

		RenderModelType renderModelType = null;

		// The asset path copies the destination crop size into the source crop fields of the
		// shared AssetInfo before resolving, so the change is visible to every later reader of
		// that AssetInfo.
		if (mediaConfig.isInstaMedia() && assetInfo != null){
			assetInfo.cropWindowSrcHeight = assetInfo.cropWindowDstHeight;
			assetInfo.cropWindowSrcWidth = assetInfo.cropWindowDstWidth;
			int lensType = mediaConfig.getLensType();
			// For these lens types, an UNPANORAMA file is fixed to model 20 and the Source-based
			// resolution below is skipped.
			if (lensType == 80 || lensType == 89 || lensType == 70 || lensType == 71
					|| lensType == 58 || lensType == 74 || lensType == 75) {

				if (mediaConfig.getFileType() == FileType.UNPANORAMA) {
					renderModelType = new RenderModelType(20);
				}
			}

			if (renderModelType == null){
				renderModelType = Source.resolveRenderModelType(assetInfo,new RenderModelType(defRenderType));
			}
		} else {
			// A missing AssetInfo is only logged; the switch below still produces a model from
			// defRenderType alone.
			if (assetInfo == null) {
				LOGGER.e("getRenderModelType, but assetInfo is null, maybe camera is disconnected?");
			}
			switch (defRenderType) {
				case 1:
					renderModelType = new RenderModelType(3);
					break;
				case 10:
					if (mediaConfig.getFileType() == FileType.VR360){
						renderModelType = new RenderModelType(12);
					} else {
						renderModelType = new RenderModelType(20);
					}
					break;
				default:
					// Any other value keeps the caller's type and attaches the play offset.
					renderModelType = new RenderModelType(defRenderType,mediaConfig.getOffsetForPlay());
					break;
			}
		}

		// Stitch-inside remaps 11 to 12 and 2 to 3; other types pass through unchanged.
		if (mediaConfig.isStitchInside()){
			if (renderModelType.getType() == 11){
				renderModelType.setType(12);
			} else if (renderModelType.getType() == 2) {
				renderModelType.setType(3);
			}
		}

		// 这里修改镜头渲染模型
		if (mediaConfig.getFileType() == FileType.VR360 && mediaConfig.isPowerPanoMode() && renderModelType.getType() == 20) {
			// The VR360 power-pano case turns 20 into 12 and skips the offset check in the else
			// branch below.
			renderModelType.setType(12);
		} else if (!renderModelType.isOffsetCompatible(mediaConfig.getOffsetForPlay())
				|| !renderModelType.isOffsetCompatible(mediaConfig.getOffsetData().getOffsetV1())) {
			// If either the play offset or the v1 offset is incompatible, the model is rebuilt as
			// 20, discarding every earlier choice, including the stitch-inside remap.
			renderModelType = new RenderModelType(20, mediaConfig.getOffsetForPlay());
		}

		return renderModelType;
	}

	/**
	 * Builds a yaw-only rotation from the power-pano yaw. The sign is flipped when vertical
	 * mirroring is on, the same case in which buildFilterList rotates by π about the Y axis.
	 */
	public Matrix4f getPowerPanoRotationMatrix() {
		float rotateAngle = mediaConfig.getPowerPanoRotateYaw();
		if (mediaConfig.isVerticalMirrorFilterOn()) {
			rotateAngle = -rotateAngle;
		}

		Matrix4f rotationxMatrix = AssetLoader.rotationY(rotateAngle, 0, 0).get(new Matrix4f());
		return rotationxMatrix;
	}

	/**
	 * A null ratio falls back to the screen ratio after the clip's constraint is applied. The
	 * ratio counts as standard when its normalised form equals resolvePlaneRatio's output; a null
	 * from resolvePlaneRatio gives false. When the config fit mode is 3, resolvePlaneRatio returns
	 * its input, so any ratio with both parts positive counts as standard.
	 */
	public boolean hasStandardRatio(int[]ratio) {
		if (ratio == null) {
			int[] screenRatio = ConstraintHelper.applyConstraint(mediaConfig.getScreenRatio(), ConstraintHelper.getConstraintRatio(mediaConfig));
			ratio = screenRatio;
		}
		// Expects at least two entries; a non-positive width or height is never standard, and it
		// is rejected before normalising.
		if (ratio[0] <= 0 || ratio[1] <= 0) {
			return false;
		}
		// Normalised first because resolvePlaneRatio returns normalised values, except in fit mode
		// 3, where it echoes this already normalised array, so both sides have the same form.
		ratio = ConstraintHelper.normalizeRatio(ratio);
		int[] newRatio = resolvePlaneRatio(ratio);
		return Arrays.equals(ratio,newRatio);
	}

	/**
	 * 计算非标长宽比，并根据全景平面填充长宽比区间
	 */
	public int[]resolvePlaneRatio(int[]in){
		// Fit mode 3 returns the input untouched, which may be null or unnormalised.
		if (mediaConfig.getFitMode() == 3){
			return in;
		}
		int[] realRatio;
		if (mediaConfig.getFileType() == FileType.UNPANORAMA) {
			realRatio = mediaConfig.getPlaneRatio();
		} else if (mediaConfig.isPowerPanoMode()){
			ClipRenderInfo.PlaneVisibleRect visibleRect =  mediaConfig.getPowerPanoVisibleRect();
			// The visible rect's horizontal span is doubled and scaled by 1000. Example: left
			// 0.25, right 0.75, top 1, bottom 0 gives 1000 by 1000 before normalising. Casting to
			// int truncates fractions.
			int planeRatioX = (int) ((visibleRect.mRectRight - visibleRect.mRectLeft) * 1000 * 2); // 归一化到2
			int planeRatioY = (int) ((visibleRect.mRectTop - visibleRect.mRectBottom) * 1000);
			realRatio = new int[]{ planeRatioX,planeRatioY };
			realRatio = ConstraintHelper.normalizeRatio(realRatio);
		} else {
			realRatio = mediaConfig.getConstraintRatio();
		}

		// A null source ratio propagates as null; hasStandardRatio then returns false and
		// buildCompositeFilters only logs it.
		if (realRatio == null){
			return null;
		}

		// The base constraint is applied to the source ratio and the result is normalised, so
		// callers can compare it with Arrays.equals.
		int[] constraintRatio = ConstraintHelper.applyConstraint(realRatio,ConstraintHelper.getBaseConstraintRatio(mediaConfig));
		return ConstraintHelper.normalizeRatio(constraintRatio);
	}

	/**
	 * 计算渲染画面OSD信息
	 */
	public ClipRenderInfo.LogoInfo getLogoInfo(boolean isVideo) {
		// Only videos carry logo info; images always get null.
		if (isVideo) {
			return mediaConfig.getLogoInfo();
		}
		return null;
	}

	/**
	 * A standard ratio forces fit mode 3 before the mapping. UNPANORAMA keeps 1 and 2 and maps
	 * everything else, including 3, to 3. Other files return 11 when the constraint's POV mode is
	 * 1, regardless of fit mode, and otherwise 11 for fit mode 1 and 10 for the rest. Example: a
	 * panorama with a standard ratio and no constraint yields 3, which maps to 10.
	 */
	public int resolveFitMode(int[] graphicRatio){
		int fitMode = mediaConfig.getFitMode();
		if (hasStandardRatio(graphicRatio)) {
			fitMode = 3;
		}
		if (mediaConfig.getFileType() == FileType.UNPANORAMA){
			switch (fitMode){
				case 1:
					return 1;
				case 2:
					return 2;
				default:
					return 3;
			}
		} else {
			Constraint constraint = mediaConfig.getConstraint();
			if (constraint != null && mediaConfig.getConstraint().getPovMode() == 1){
				return 11;
			}

			switch (fitMode){
				case 1:
					return 11;
				default:
					return 10;
			}
		}
	}

	/**
	 * Returns 0 when LRV play URLs exist and are non-empty; returns -1 otherwise, including when
	 * the options are null.
	 */
	public int getLrvStatus() {
		if (videoRenderOptions != null
				&& videoRenderOptions.getLrvUrlsForPlay() != null
				&& videoRenderOptions.getLrvUrlsForPlay().length != 0) {
			return 0;
		} else {
			return -1;
		}
	}

	/**
	 * -1 is the sentinel for "use the model's default facing"; any other stored value wins.
	 */
	public int resolveCameraFacing(RenderModelType renderModelType){
		if (mediaConfig.getCameraFacing() == -1) {
			return renderModelType.getDefaultFacing();
		} else {
			return mediaConfig.getCameraFacing();
		}
	}

	/**
	 * When previewing LRV with URLs present, the URL count alone decides: exactly two gives 2 and
	 * any other count gives 0, even if the config is dual-stream. Only without that LRV preview
	 * does the config's dual-stream flag give 2.
	 */
	public int getDualStreamCount(boolean isPlayLrvForPreview){
		// urls 状态优先于配置
		if (isPlayLrvForPreview && videoRenderOptions != null && videoRenderOptions.getLrvUrlsForPlay() != null
				&& videoRenderOptions.getLrvUrlsForPlay().length != 0){
			if (videoRenderOptions.getLrvUrlsForPlay().length == 2) {
				return 2;
			}
		} else if (mediaConfig.isDualStream()) {
			return 2;
		}
		return 0;
	}

	/**
	 * Dynamic stitching needs LRV preview, a panorama file, blend info, fit mode 11 or 2 and GPU
	 * support; canSmartStitch then chooses VIDEO over IMAGE. The missing-support message is logged
	 * on every call on such devices, whether or not dynamic stitching was requested.
	 */
	public ClipRenderInfo.DynamicStitchType resolveDynamicStitchType(
			boolean isPlayLrvForPreview, boolean isPlayLrvForPlay,
			boolean isSpeedChange, int fitMode, boolean hasBlendImageInfo, boolean canSmartStitch){

		boolean isDynamic = isPlayLrvForPreview && ConstraintHelper.isPanoramaFileType(mediaConfig.getFileType()) && hasBlendImageInfo && (fitMode == 11 || fitMode == 2);
		boolean supportDynamicStitch = GPUUtil.isDynamicStitchSupported();
		if (!supportDynamicStitch){
			LOGGER.e("device do not support dynamic stitch, force it to off");
		}

		if (isDynamic && supportDynamicStitch){
			if (canSmartStitch) {
				return ClipRenderInfo.DynamicStitchType.VIDEO;
			} else {
				return ClipRenderInfo.DynamicStitchType.IMAGE;
			}
		} else if (!isPlayLrvForPlay && !isSpeedChange && mediaConfig.getColdShoeMode() == 0 && (mediaConfig.getConstraint() == null || mediaConfig.getConstraint().getPovMode() == 0) || !ConstraintHelper.isPanoramaFileType(mediaConfig.getFileType())){
			return ClipRenderInfo.DynamicStitchType.OFF;
		} else {
			return ClipRenderInfo.DynamicStitchType.TEMPLATE;
		}
	}

	/**
	 * Each offset is set only when present. v1 has no version gate, v2 needs offset version ≥ 2
	 * and a valid string, and v3 needs ≥ 3 and a valid string. A skipped field leaves whatever
	 * clipRenderInfo already held.
	 */
	public void applyOffsets(ClipRenderInfo clipRenderInfo) {
		OffsetData offsetData = mediaConfig.getOffsetData();

		String offsetV1 = offsetData.getOffsetV1();
		if (!TextUtils.isEmpty(offsetV1)) {
			clipRenderInfo.setOffset(offsetV1);
		}
		if (mediaConfig.getOffsetVersion() >= 2
				&& !TextUtils.isEmpty(offsetData.getOffsetV2())
				&& OffsetUtils.isOffsetV2Valid(offsetData.getOffsetV2())) {
			clipRenderInfo.setOffset2(offsetData.getOffsetV2());
		}
		if (mediaConfig.getOffsetVersion() >= 3
				&& !TextUtils.isEmpty(offsetData.getOffsetV3())
				&& OffsetUtils.isOffsetV3Valid(offsetData.getOffsetV3())) {
			clipRenderInfo.setOffset3(offsetData.getOffsetV3());
		}
	}

	/**
	 * Both the caller flag and the config must say video, and the camera must be X3 or X4 or lens
	 * type 62, to force mode 0 ahead of the stitch type. Otherwise optical flow maps to 1, AI flow
	 * to 2, and anything else to 0.
	 */
	public int getStitchMode(boolean _isVideo){
		CameraType type = CameraType.getForType(mediaConfig.getCameraType());
		if (_isVideo && mediaConfig.isVideo() && (type == CameraType.X3 || mediaConfig.getLensType() == 62 || type == CameraType.X4)) {
			return 0;
		}
		int stitchType = mediaConfig.getStitchType();
		if (stitchType == StitchType.STITCH_TYPE_OPTICAL_FLOW) {
			return 1;
		} else if (stitchType == StitchType.STITCH_TYPE_AI_FLOW) {
			return 2;
		}
		return 0;
	}

	public boolean isStitchingEnabled() {
		return mediaConfig.getStitchType() != StitchType.STITCH_TYPE_NORMAL;
	}

	/**
	 * True only for panorama file types rendered with model 2 or 11.
	 */
	public boolean isPovCompatible(FileType fileType, int renderType) {
		return ConstraintHelper.isPanoramaFileType(fileType) && (renderType == 2 || renderType == 11);
	}

	/**
	 * True only when the config flag is on and getStitchMode returns 1, so the forced-0 video
	 * cameras never qualify.
	 */
	public boolean shouldAdjustBeltIntensity(boolean _isVideo) {
		if (mediaConfig.isBeltImgIntensityAdjustOn()) {
			return getStitchMode(_isVideo) == 1;
		}
		return false;
	}

	/**
	 * Builds the per-clip filter chain in a fixed order: denoise (images only), LUT, the two
	 * color-plus filters, LTM, contrast, sharpness (videos only), color adjustments, underwater,
	 * beauty, style, cartoon, tilt-shift, image blend, sky segment, road flow, graffiti, 3D
	 * transform, motion blur, screen record and motion lapse. beltIntensity and beltIntensity2
	 * serve as a frame width and height for the size and padding parameters.
	 */
	public ClipRenderInfo.FilterInfo[] buildFilterList(BlendImageInfo blendInfo, BaseCameraController iRenderController,
													   int beltIntensity, int beltIntensity2, boolean mIsVideo,
													   boolean mIsScreenRecord, boolean isHDRI, boolean isLTM,
													   int videoRenderScaleValue, boolean isSpeedChange,
													   float dstMediaTime, float dstDuration, double dstFps) {

		ArrayList<ClipRenderInfo.FilterInfo> filterList = new ArrayList<>();

		ClipRenderInfo.FilterInfo sfdnFilter = null;
		if (videoRenderOptions != null && mediaConfig.isSingleFrameDenoiseOn() && videoRenderOptions.getAAANativeBufferWrapper() != null){
			BufferHolder bufferHolder = videoRenderOptions.getAAANativeBufferWrapper();
			NativeBuffer nativeBuffer;
			// The buffer reference is read under the holder's monitor so this thread sees the
			// value last published through that lock.
			synchronized (bufferHolder) {
				nativeBuffer = bufferHolder.nativeBuffer;
			}

			// No buffer means no denoise filter, even with the setting on.
			if (nativeBuffer != null) {
				sfdnFilter = new ClipRenderInfo.FilterInfo();
				sfdnFilter.setFilterName("single_frame_denoise_filter");

				HashMap<String, Object> params = new HashMap<>();
				BufferHolder aaaBufferHolder = bufferHolder;
				NativeBuffer aaaData;
				synchronized (aaaBufferHolder) {
					aaaData = nativeBuffer;
				}
				params.put("single_frame_denoise_aaa_data", aaaData);
				params.put("single_frame_denoise_filter_copy_mode", 2);
				params.put("single_frame_denoise_filter_transfer_type", 0);
				params.put("single_frame_denoise_filter_algo_accel_type", 0);
				// The first frame's timestamp is passed so the filter can offset its timing from
				// the start of the stream.
				params.put("single_frame_denoise_first_frame_time_offset", videoRenderOptions.getFirstFrameTimeStamp());
				sfdnFilter.setFilterParams(params);
			}
		}

		if (sfdnFilter != null) {
			if (!mIsVideo){ // image need sfdn filter at first
				filterList.add(sfdnFilter);
			}
		}

		/**
		 * lut filter
		 */
		ClipRenderInfo.FilterInfo lutFilter = null;
		Lut lutModel;
		if (videoRenderOptions == null){
			LOGGER.w("getLutFilter, but mVideoRenderOptionParams is null, maybe a image?");
			lutModel = null;
		} else {
			lutModel = videoRenderOptions.getLutFilter();
		}

		// 默认为空滤镜
		if (lutModel != null && lutModel != LutFilterDefaults.getInstance()
				&& lutModel.getData() != null && lutModel.getTable() != null) {
			lutFilter = new ClipRenderInfo.FilterInfo();
			lutFilter.setFilterName("lut_filter");
			HashMap<String, Object> params = new HashMap<>();
			params.put("lut_data", lutModel.getData());
			params.put("lut_dimension", lutModel.getTable());
			lutFilter.setFilterParams(params);
		}

		if (lutFilter != null) {
			filterList.add(lutFilter);
		}

		ClipRenderInfo.FilterInfo colorPlusFilter1st = null;
		ClipRenderInfo.FilterInfo colorPlusPostFilter = null;
		ClipRenderInfo.FilterInfo colorPlusFilter2nd = null;

		// The color-plus block runs for every video, for HDRI, or when color plus is enabled for
		// previews globally.
		if ((MediaModule.isPreviewUseColorPlus() || mIsVideo || isHDRI)) {
			if (mediaConfig.isColorPlusEnabled() && MediaModule.getColorPlusModelPath() != null) {
				float intensity = 1.f;
				// Intensity stays 1 unless color plus is enabled for previews, in which case the
				// clip's own intensity is used; zero drops only the first color-plus filter, not
				// the post filter.
				if (MediaModule.isPreviewUseColorPlus()){
					intensity = mediaConfig.getColorPlusFilterIntensity(); // mix(base,after,intensity)
				}

				if (intensity != 0) {
					colorPlusFilter1st = new ClipRenderInfo.FilterInfo();
					colorPlusFilter1st.setFilterName("color_pluc_lut_filter");

					HashMap<String, Object> params = new HashMap<>();

					params.put("color_plus_lut_model_path", MediaModule.getColorPlusModelPath());
					params.put("color_plus_lut_camera_controller", iRenderController);
					params.put("color_plus_lut_upload_type", 1);
					params.put("color_plus_lut_style_intensity", intensity);
					params.put("color_plus_lut_moving_ratio", 0.4095099999999998);
					params.put("color_plus_process_frame_interval", 5);
					colorPlusFilter1st.setFilterParams(params);
				}
			}

			// The post filter depends only on the LTM flag, not on the model path checked above.
			if (mediaConfig.isLTMEnabled()) {
				colorPlusPostFilter = new ClipRenderInfo.FilterInfo();
				colorPlusPostFilter.setFilterName("color_pluc_post_lut_filter");
				HashMap<String, Object> params = new HashMap<>();
				params.put("color_plus_lut_post_camera_controller", iRenderController);
				params.put("color_plus_lut_post_upload_type", 1);
				params.put("color_plus_lut_post_download_type", 1);
				params.put("color_plus_lut_post_process_frame_interval", 1);
				// The size is sent only when both dimensions are non-zero, which also avoids
				// dividing by zero. Example: 3840 by 1920 gives width 3840*1080/1920 = 2160 and
				// height 1080; integer division truncates.
				if (beltIntensity != 0 && beltIntensity2 != 0) {
					// 较短边缩放到1080
					int postHeight = 1080;
					if (beltIntensity > beltIntensity2) {
						params.put("color_plus_lut_post_width", beltIntensity * 1080 / beltIntensity2);
					} else {
						params.put("color_plus_lut_post_width", 1080);
						postHeight = beltIntensity2 * 1080 / beltIntensity;
					}
					params.put("color_plus_lut_post_height", postHeight);
				}

				int maxTextureSize = GPUUtil.getMaxTextureSize();
				// LTM mode needs a VR360 video, an allowed render scale, and a width below the GPU
				// texture limit, which keeps the padding below positive.
				if (mIsVideo && mediaConfig.getFileType() == FileType.VR360 && ConstraintHelper.isLtmAllowed(videoRenderScaleValue) &&
						beltIntensity < maxTextureSize){
					params.put("color_plus_lut_post_ltm_mode", 1);
					// Padding is needed when the width plus two twelfths of the shorter side
					// exceeds the limit. Example: limit 4096, 3840 by 1920: 3840 + 320 > 4096,
					// padding (4096-3840)/2 = 128, ratio ceil(1920/128/2)*2 = 16.
					if (beltIntensity + Math.min(beltIntensity, beltIntensity2) / 12 * 2 > maxTextureSize) {
						double padding = (maxTextureSize - beltIntensity) / 2.0;
						int ratio = (int) (Math.ceil(Math.min(beltIntensity, beltIntensity2) / padding / 2.0) * 2.0);
						params.put("ltm_filter_padding_ratio", ratio);
					}
				}
				colorPlusPostFilter.setFilterParams(params);
			}
		}

		if (colorPlusFilter1st != null) {
			filterList.add(colorPlusFilter1st);
		}

		if (colorPlusPostFilter != null) {
			filterList.add(colorPlusPostFilter);
		}

		// Gated separately from color plus: any video, the isLTM flag, or the global preview-LTM
		// switch.
		if ((MediaModule.isIsPreviewUseLTM() || mIsVideo || isLTM)){
			if (mediaConfig.isLTM2Enabled()) {
				colorPlusFilter2nd = new ClipRenderInfo.FilterInfo();

				colorPlusFilter2nd.setFilterName("ltm_filter");
				HashMap<String, Object> params = new HashMap<>();
				params.put("ltm_filter_upload_type", 1);
				params.put("ltm_filter_download_type", 1);

				int maxTextureSize = GPUUtil.getMaxTextureSize();
				// Same conditions and padding formula as the post filter above, with the twelfth
				// and the rounding to even named as local constants.
				if (mIsVideo && mediaConfig.getFileType() == FileType.VR360 && ConstraintHelper.isLtmAllowed(videoRenderScaleValue) &&
						beltIntensity < maxTextureSize){
					params.put("ltm_filter_ltm_mode", 1);
					int USE_LTM_MIN_PADDING = 12;
					if (beltIntensity + Math.min(beltIntensity,beltIntensity2) / USE_LTM_MIN_PADDING * 2 > maxTextureSize) {
						int USE_LTM_2NDGPU_MIN_PADDING = 2;
						double padding = (maxTextureSize - beltIntensity) / 2.0;  // 左右padding
						int ratio = (int) (Math.ceil(Math.min(beltIntensity, beltIntensity2) / padding / USE_LTM_2NDGPU_MIN_PADDING) * USE_LTM_2NDGPU_MIN_PADDING);
						params.put("ltm_filter_padding_ratio",ratio);
					}
				}
				colorPlusFilter2nd.setFilterParams(params);
			}
		}

		if (colorPlusFilter2nd != null) {
			filterList.add(colorPlusFilter2nd);
		}


		ClipRenderInfo.FilterInfo contrastFilter = null;
		// Null options mean zero contrast, so no filter is added.
		float contrast = videoRenderOptions == null? 0 : videoRenderOptions.getContrastIntensity();
		if (contrast != 0){
			contrastFilter = new ClipRenderInfo.FilterInfo();
			contrastFilter.setFilterName("color_control_filter");
			HashMap<String,Object> params = new HashMap<>();
			params.put("contrast",contrast);
			contrastFilter.setFilterParams(params);
		}

		if (contrastFilter != null) {
			filterList.add(contrastFilter);
		}


		if (mIsVideo){
			ClipRenderInfo.FilterInfo sharpnessFilter = null;
			// Only videos read sharpness; zero or null options add nothing.
			float sharpness = videoRenderOptions == null ? 0 : videoRenderOptions.getSharpnessIntensity();
			if (sharpness != 0){
				sharpnessFilter = new ClipRenderInfo.FilterInfo();
				sharpnessFilter.setFilterName("sharpness_filter");
				HashMap<String,Object> params = new HashMap<>();
				params.put("sharpness",sharpness);
				sharpnessFilter.setFilterParams(params);
			}

			if (sharpnessFilter != null) {
				filterList.add(sharpnessFilter);
			}
		}


		/**
		 * 调色滤镜
		 */

		ArrayList<ClipRenderInfo.FilterInfo> colorAdjustFilterList = null;
		// Each non-zero adjustment adds one filter in the fixed order exposure, contrast, color
		// temperature, tone, saturation, highlight, shadow, sharpness; zero values are skipped,
		// and a params object with all zeros adds none.
		if (mediaConfig != null) {
			AdjustColorParams adjustColorParams = mediaConfig.getAdjustColorParams();
			if (adjustColorParams != null) {
				colorAdjustFilterList = new ArrayList<>();
				ClipRenderInfo.FilterInfo filter;
				filter = null;
				if (adjustColorParams.exposure != 0) {
					filter = new ClipRenderInfo.FilterInfo();
					filter.setFilterName("image_exposure_filter");
					HashMap<String, Object> filterParams = new HashMap<>();
					filterParams.put("image_exposure_ratio", adjustColorParams.exposure);
					filter.setFilterParams(filterParams);
				}
				if (filter != null) {
					colorAdjustFilterList.add(filter);
				}

				filter = null;
				if (adjustColorParams.contrast != 0) {
					filter = new ClipRenderInfo.FilterInfo();
					filter.setFilterName("image_contrast_filter");
					HashMap<String, Object> filterParams = new HashMap<>();
					filterParams.put("image_contrast_ratio", adjustColorParams.contrast);
					filter.setFilterParams(filterParams);
				}
				if (filter != null) {
					colorAdjustFilterList.add(filter);
				}

				filter = null;
				if (adjustColorParams.colorTemperature != 0) {
					filter = new ClipRenderInfo.FilterInfo();
					filter.setFilterName("image_color_temperature_filter");
					HashMap<String, Object> filterParams = new HashMap<>();
					filterParams.put("image_color_temp_ratio", adjustColorParams.colorTemperature);
					filter.setFilterParams(filterParams);
				}
				if (filter != null) {
					colorAdjustFilterList.add(filter);
				}

				filter = null;
				if (adjustColorParams.tone != 0) {
					filter = new ClipRenderInfo.FilterInfo();
					filter.setFilterName("image_tone_filter");
					HashMap<String, Object> filterParams = new HashMap<>();
					filterParams.put("image_tone_ratio", adjustColorParams.tone);
					filter.setFilterParams(filterParams);
				}
				if (filter != null) {
					colorAdjustFilterList.add(filter);
				}

				filter = null;
				if (adjustColorParams.saturation != 0) {
					filter = new ClipRenderInfo.FilterInfo();
					filter.setFilterName("image_saturation_filter");
					HashMap<String, Object> filterParams = new HashMap<>();
					filterParams.put("image_saturation_ratio", adjustColorParams.saturation);
					filter.setFilterParams(filterParams);
				}
				if (filter != null) {
					colorAdjustFilterList.add(filter);
				}

				filter = null;
				if (adjustColorParams.highlight != 0) {
					filter = new ClipRenderInfo.FilterInfo();
					filter.setFilterName("image_highlight_filter");
					HashMap<String, Object> filterParams = new HashMap<>();
					filterParams.put("image_highlight_ratio", adjustColorParams.highlight);
					filter.setFilterParams(filterParams);
				}
				if (filter != null) {
					colorAdjustFilterList.add(filter);
				}

				filter = null;
				if (adjustColorParams.shadow != 0) {
					filter = new ClipRenderInfo.FilterInfo();
					filter.setFilterName("image_shadow_filter");
					HashMap<String, Object> filterParams = new HashMap<>();
					filterParams.put("image_shadow_ratio", adjustColorParams.shadow);
					filter.setFilterParams(filterParams);
				}
				if (filter != null) {
					colorAdjustFilterList.add(filter);
				}

				filter = null;
				if (adjustColorParams.sharpness != 0) {
					filter = new ClipRenderInfo.FilterInfo();
					filter.setFilterName("image_sharpness_filter");
					HashMap<String, Object> filterParams = new HashMap<>();
					filterParams.put("image_sharpness_ratio", adjustColorParams.sharpness);
					filter.setFilterParams(filterParams);
				}
				if (filter != null) {
					colorAdjustFilterList.add(filter);
				}
			}
		}

		if (colorAdjustFilterList != null) {
			filterList.addAll(colorAdjustFilterList);
		}

		ClipRenderInfo.FilterInfo waterColorFilter = null;
		Filter2 waterColorModel = mediaConfig.getUnderWaterColorRestorationFilter();
		if (waterColorModel != null && mediaConfig.getUnderWaterColorRestorationFilterStrength() != 0) {
			// no model path is provided here
			String lutPath = null;
			if (!TextUtils.isEmpty(lutPath)) {
				File modelFile = new File(lutPath);
				if (modelFile.exists() & modelFile.isFile()) {
					waterColorFilter = new ClipRenderInfo.FilterInfo();
					waterColorFilter.setFilterName("color_restoration_underwater_filter");
					HashMap<String, Object> params = new HashMap<>();
					params.put("copy_mode", 1);
					params.put("algo_accel_type", 0);
					params.put("image_transfer_type", 0);
					params.put("version", 2);
					params.put("lut_path", lutPath);
					params.put("strength", mediaConfig.getUnderWaterColorRestorationFilterStrength());
					params.put("balance", mediaConfig.getUnderWaterColorRestorationFilterBalance());
					waterColorFilter.setFilterParams(params);
				} else {
					LOGGER.e("UnderWaterColorRestoration model file do not exist~");
				}
			} else {
				if (waterColorModel != UnderWaterRestorationDefaults.getInstance()) {
					LOGGER.e("UnderWaterColorRestoration model file is empty~");
				}
			}
		}

		if (waterColorFilter != null) {
			filterList.add(waterColorFilter);
		}


		ClipRenderInfo.FilterInfo beautyFilter = null;
		// Any non-zero level, positive or negative, adds the beauty filter with that level.
		int beautyLevel = mediaConfig.getBeautyFilterLevel();
		if (beautyLevel != 0) {
			beautyFilter = new ClipRenderInfo.FilterInfo();
			beautyFilter.setFilterName("beautify");
			HashMap<String, Object> params = new HashMap<>();
			params.put("level", beautyLevel);
			beautyFilter.setFilterParams(params);
		}

		if (beautyFilter != null) {
			filterList.add(beautyFilter);
		}

		/**
		 * 滤镜风格,默认空滤镜
		 */
		ClipRenderInfo.FilterInfo styleFilter = null;
		StyleFilter styleModel = mediaConfig.getStyleFilter();
		// 模型不为空，而且不是默认空滤镜才进行更新滤镜item
		if (styleModel != null && styleModel != StyleFilterDefaults.getInstance()) {

			// load() is tried when the LUT data or dimension is missing, and each is checked again
			// afterwards, so the filter appears only when loading produced both; a failed load
			// silently skips it.
			if (styleModel.lutData == null) {
				styleModel.load();
			}

			if (styleModel.lutData != null) {
				if (styleModel.lutDimension == null) {
					styleModel.load();
				}
				if (styleModel.lutDimension != null) {
					styleFilter = new ClipRenderInfo.FilterInfo();
					styleFilter.setFilterName("lut_style_filter");
					HashMap<String, Object> params = new HashMap<>();
					if (styleModel.lutData == null) {
						styleModel.load();
					}
					params.put("lut_style_data", styleModel.lutData);
					if (styleModel.lutDimension == null) {
						styleModel.load();
					}
					params.put("lut_style_dimension", styleModel.lutDimension);
					// Intensity comes from the clip config, not from the style model.
					params.put("lut_style_intensity", mediaConfig.getStyleFilterIntensity());
					styleFilter.setFilterParams(params);
				}
			}
		}

		if (styleFilter != null) {
			filterList.add(styleFilter);
		}

		ClipRenderInfo.FilterInfo cartoonFilter = null;
		// Both dimensions must be positive, because they are divisors below.
		if (mediaConfig.isCartoonFilterOn() && beltIntensity > 0 && beltIntensity2 > 0) {
			cartoonFilter = new ClipRenderInfo.FilterInfo();
			cartoonFilter.setFilterName("cartoon_filter");
			HashMap<String, Object> params = new HashMap<>();
			params.put("copy_mode", 1);
			params.put("algo_accel_type", 10);
			params.put("image_transfer_type", 0);
			// Half size is used, but neither side may drop below 256 unless the source is smaller;
			// the other side is rescaled to keep the aspect. Example: 400 by 300 gives 200 by 150,
			// then 256 by 192, then 341 by 256.
			int width = beltIntensity / 2;
			int height = beltIntensity2 / 2;
			int SAFE_MIN = 256;
			if (width < SAFE_MIN) {
				width = Math.min(beltIntensity,SAFE_MIN);
				height = width * beltIntensity2 / beltIntensity;
			}
			if (height < SAFE_MIN) {
				height = Math.min(beltIntensity2,SAFE_MIN);
				width = beltIntensity * height / beltIntensity2;
			}
			params.put("cartoon_width", width);
			params.put("cartoon_height", height);
			cartoonFilter.setFilterParams(params);
		}

		if (cartoonFilter != null) {
			filterList.add(cartoonFilter);
		}


		ClipRenderInfo.FilterInfo tiltShiftFilter = null;
		if (mediaConfig.isTiltShiftBlurFilterOn()) {
			tiltShiftFilter = new ClipRenderInfo.FilterInfo();
			tiltShiftFilter.setFilterName("tilt_shift_blur_filter");
		}

		if (tiltShiftFilter != null) {
			filterList.add(tiltShiftFilter);
		}

		/**
		 * 图像拼接滤镜
		 */
		if (blendInfo != null) { // 透传blendInfo
			// The blend info object is passed through unchanged under a single key.
			ClipRenderInfo.FilterInfo imageBlendFilter = new ClipRenderInfo.FilterInfo();
			imageBlendFilter.setFilterName("image_blend_filter");
			HashMap<String, Object> imageBlendParams = new HashMap<>();
			imageBlendParams.put("imageblend_info", blendInfo);
			imageBlendFilter.setFilterParams(imageBlendParams);
			filterList.add(imageBlendFilter);
		}

		boolean isSkySegmentFilterOn;
		if (videoRenderOptions != null) {
			isSkySegmentFilterOn = videoRenderOptions.isSkySegmentFilterOn();
		} else {
			isSkySegmentFilterOn = false;
		}

		// 天际线特效
		ClipRenderInfo.FilterInfo skySegmentFilter = null;

		if (isSkySegmentFilterOn) {
			skySegmentFilter = new ClipRenderInfo.FilterInfo();
			skySegmentFilter.setFilterName("sky_segment_filter");
		}

		if (skySegmentFilter != null) {
			filterList.add(skySegmentFilter);
		}

		// 道路流光特效
		ClipRenderInfo.FilterInfo roadFlowFilter = null;
		boolean isRoadFlowOn;
		if (videoRenderOptions != null) {
			isRoadFlowOn = videoRenderOptions.isRoadFlowOn();
		} else {
			isRoadFlowOn = false;
		}
		// Road flow and, below, flashing graffiti are suppressed while the speed changes.
		if (isRoadFlowOn && !isSpeedChange) {
			roadFlowFilter = new ClipRenderInfo.FilterInfo();
			roadFlowFilter.setFilterName("road_flow_filter");
		}
		if (roadFlowFilter != null) {
			filterList.add(roadFlowFilter);
		}


		// 轨迹跟踪特效
		ClipRenderInfo.FilterInfo flashGraffitiFilter = null;
		boolean isFlashGraffitiOn;
		if (videoRenderOptions != null) {
			isFlashGraffitiOn = videoRenderOptions.isFlashingGraffitiOn();
		} else {
			isFlashGraffitiOn = false;
		}
		if (isFlashGraffitiOn && !isSpeedChange) {
			flashGraffitiFilter = new ClipRenderInfo.FilterInfo();
			flashGraffitiFilter.setFilterName("flashing_graffiti_filter");
		}
		if (flashGraffitiFilter != null) {
			filterList.add(flashGraffitiFilter);
		}


		ClipRenderInfo.FilterInfo tranform3DFilter = null;
		// Horizontal mirroring rotates by π about X and vertical by π about Y; with both on, the
		// two rotations are composed in that order.
		if (mediaConfig.isHorizontalMirrorFilterOn() || mediaConfig.isVerticalMirrorFilterOn()) {
			tranform3DFilter = new ClipRenderInfo.FilterInfo();
			tranform3DFilter.setFilterName("transform_3d_filter");
			HashMap<String, Object> params = new HashMap<>();
			Matrix4f modelM = new Matrix4f();
			modelM.scale(1, 1, 1);
			if (mediaConfig.isHorizontalMirrorFilterOn()) {
				modelM.rotate((float) Math.PI, 1, 0, 0);
			}
			if (mediaConfig.isVerticalMirrorFilterOn()) {
				modelM.rotate((float) Math.PI, 0, 1, 0);
			}

			params.put("transform3d_matrix", modelM);
			tranform3DFilter.setFilterParams(params);
		}

		if (tranform3DFilter != null) {
			filterList.add(tranform3DFilter);
		}

		mediaConfig.getLogoSticker();

		ClipRenderInfo.FilterInfo motionBlurFilter = null;
		// The negated comparisons reject zero or negative target FPS and intensity; the source FPS
		// and spread are passed as-is.
		if (videoRenderOptions != null && !(dstFps <= 0) && videoRenderOptions.isMotionBlur() && !(videoRenderOptions.getMotionBlurIntensity() <= 0)) {
			LOGGER.d("ClipMotionBlurFilter, SRC_FPS: " + videoRenderOptions.getFps()
					+ ", DST_FPS: " + (float) dstFps);

			motionBlurFilter = new ClipRenderInfo.FilterInfo();
			motionBlurFilter.setFilterName("real_smart_motion_blur_filter");
			HashMap<String, Object> params = new HashMap<>();
			params.put("copy_mode", 1);
			params.put("algo_accel_type", 0);
			params.put("image_transfer_type", 0);
			params.put("blur_strength", videoRenderOptions.getMotionBlurIntensity());
			params.put("blur_threshold", videoRenderOptions.getMotionBlurSpread());
			params.put("src_fps", (float) videoRenderOptions.getFps());
			params.put("dst_fps", (float) dstFps);
			params.put("is_panorama", mediaConfig.isPanoramaFormat());
			motionBlurFilter.setFilterParams(params);
		}

		if (motionBlurFilter != null) {
			filterList.add(motionBlurFilter);
		}

		ClipRenderInfo.FilterInfo screenRecordFilter = null;
		if (mIsScreenRecord) {
			screenRecordFilter = new ClipRenderInfo.FilterInfo();
			screenRecordFilter.setFilterName("screen_record_filter");
		}

		if (screenRecordFilter != null) {
			filterList.add(screenRecordFilter);
		}


		ClipRenderInfo.FilterInfo motionLapseFilter = null;
		if (videoRenderOptions != null) {
			String lapseJsonPath = videoRenderOptions.getMotionLapseJsonPath();
			// Requires 0 ≤ dstMediaTime ≤ dstDuration, a positive duration and a non-empty JSON
			// path; the -1 values sent by buildDefaultFilterList always fail this test.
			if (!(dstMediaTime < 0) && !(dstMediaTime > dstDuration) && !(dstDuration <= 0) &&
					!TextUtils.isEmpty(lapseJsonPath)) {

				motionLapseFilter = new ClipRenderInfo.FilterInfo();
				motionLapseFilter.setFilterName("plane_affine_transform_filter");
				HashMap<String, Object> transformFilterParam = new HashMap<>();
				transformFilterParam.put("start_media_time", dstMediaTime);
				transformFilterParam.put("end_media_time", dstDuration);
				transformFilterParam.put("json_file_path", lapseJsonPath);
				motionLapseFilter.setFilterParams(transformFilterParam);
			}
		}

		if (motionLapseFilter != null) {
			filterList.add(motionLapseFilter);
		}

		// The names are logged comma-joined with a trailing separator; the array keeps the
		// insertion order built above.
		ClipRenderInfo.FilterInfo[] filters = filterList.toArray(new ClipRenderInfo.FilterInfo[]{});
		String paramString = "";
		for (ClipRenderInfo.FilterInfo item : filters) {
			paramString += item.getFilterName() + ", ";
		}
		LOGGER.i("filterInfoList: " + paramString);
		return filters;
	}

	/**
	 * Delegates with null blend info, so no image_blend_filter is added, with HDRI and LTM off,
	 * and with -1 media time and duration, which rule out motion lapse.
	 */
	public ClipRenderInfo.FilterInfo[] buildDefaultFilterList(BlendImageInfo blendInfo, BaseCameraController iRenderController,
															  int beltIntensity, int beltIntensity2, boolean mIsVideo,
															  boolean mIsScreenRecord, int videoRenderScaleValue, boolean isSpeedChange, double dstFps) {
		return buildFilterList(null,iRenderController,beltIntensity,beltIntensity2,mIsVideo,mIsScreenRecord,
				false,false,videoRenderScaleValue,isSpeedChange,-1,-1,dstFps);
	}

	/**
	 * Builds the composite chain: sky-mirror crop, background blur, the createMeisheFilter result,
	 * then overlay last. failedOnCheckGPU suppresses the last two.
	 */
	public ClipRenderInfo.FilterInfo[] buildCompositeFilters(int instaVideoWidth, int instaVideoHeight, boolean mIsVideo,
															 int[] graphicRatio, Indexed keyframes,
															 boolean failedOnCheckGPU, boolean hasProcessed) {

		ArrayList<ClipRenderInfo.FilterInfo> compositeFilterInfoList = new ArrayList<>();

		ClipRenderInfo.FilterInfo skyMirrorFilter = null;
		if (videoRenderOptions != null && videoRenderOptions.isSkyMirrorMode()
				&& instaVideoWidth > 0 && instaVideoHeight > 0) {
			skyMirrorFilter = new ClipRenderInfo.FilterInfo();
			skyMirrorFilter.setFilterName("sky_mirror_crop_filter");
			HashMap<String, Object> params = new HashMap<>();
			// The crop rect comes from SkyMirrorUtil for the given source size; non-positive sizes
			// skip the filter.
			params.put("sky_mirror_crop_rect", SkyMirrorUtil.getBigWidthAndHeightForRollRotation(instaVideoWidth, instaVideoHeight).cropRect);
			skyMirrorFilter.setFilterParams(params);
		}

		if (skyMirrorFilter != null) {
			compositeFilterInfoList.add(skyMirrorFilter);
		}

		/**
		 * 是否需要高斯模糊背景
		 */
		FileType fileType = mediaConfig.getFileType();
		// Only logged here; the blur decision calls hasStandardRatio, which computes the plane
		// ratio again.
		int[] renderRatio = resolvePlaneRatio(graphicRatio);

		LOGGER.i("getBackgroundBlurFilter, graphicRatio is: " + Arrays.toString(graphicRatio) + ", renderRatio is: " + Arrays.toString(renderRatio));

		ClipRenderInfo.FilterInfo blurFilter = null;
		// Blur applies to fish-eye, wide-angle, unpanorama, special-selfie or power-pano VR360
		// clips, with config fit mode 1 and a non-standard ratio.
		if (mediaConfig.isBackgroundBlurOn() && (fileType == FileType.FISH_EYE || fileType == FileType.WIDE_ANGLE || fileType == FileType.UNPANORAMA || fileType == FileType.SPECIAL_SELFIE || (fileType == FileType.VR360 && mediaConfig.isPowerPanoMode()))
				&& mediaConfig.getFitMode() == 1
				&& !hasStandardRatio(graphicRatio)){
			blurFilter = new ClipRenderInfo.FilterInfo();
			blurFilter.setFilterName("blur_background_filter");
		}

		if (blurFilter != null) {
			compositeFilterInfoList.add(blurFilter);
		}

		if (!failedOnCheckGPU) {
			ClipRenderInfo.FilterInfo meisheFilter = createMeisheFilter(mIsVideo,keyframes,false);
			if (meisheFilter != null) {
				compositeFilterInfoList.add(meisheFilter);
			}
		}

		// Overlay needs no keyframes, a passing GPU check and hasProcessed, and is appended last.
		if (keyframes == null){
			if (!failedOnCheckGPU){
				// overlay最后进行添加
				ClipRenderInfo.FilterInfo overLayFilter = null;
				if (hasProcessed){
					overLayFilter = new ClipRenderInfo.FilterInfo();
					overLayFilter.setFilterName("overlay_filter");
				}
				if (overLayFilter != null) {
					compositeFilterInfoList.add(overLayFilter);
				}
			}
		}

		ClipRenderInfo.FilterInfo[] prefilterList = compositeFilterInfoList.toArray(new ClipRenderInfo.FilterInfo[]{});
		String paramString = "";
		for (ClipRenderInfo.FilterInfo item : prefilterList) {
			paramString += item.getFilterName() + ", ";
		}

		LOGGER.i("compositeFilterInfoList: " + paramString);
		return prefilterList;
	}

	/**
	 * isPush forces the filter; otherwise only videos without keyframes get it. Example: an image,
	 * or a video with keyframes, returns null when isPush is false.
	 */
	public final ClipRenderInfo.FilterInfo createMeisheFilter(boolean isVideo, Indexed keyframes, boolean isPush) {
		boolean needPush;
		if (isPush) {
			needPush = true;
		} else {
			needPush = isVideo && keyframes == null;
		}

		ClipRenderInfo.FilterInfo filter;
		if (needPush) {
			filter = new ClipRenderInfo.FilterInfo();
			filter.setFilterName("meishe_filter");
		} else {
			filter = null;
		}
		return filter;
	}

	/**
	 * createMeisheFilter is called with isPush true, so the returned array always holds exactly
	 * one filter, whatever mIsVideo and keyframes are.
	 */
	public ClipRenderInfo.FilterInfo[] buildCutSceneFilters(boolean mIsVideo, Indexed keyframes) {
		ArrayList<ClipRenderInfo.FilterInfo> filterInfoList = new ArrayList<>();
		if (keyframes instanceof Settings2) {
			((Settings2)keyframes).getOption();
		}

		ClipRenderInfo.FilterInfo meisheFilter = createMeisheFilter(mIsVideo,keyframes,true);
		if (meisheFilter != null) {
			filterInfoList.add(meisheFilter);
		}

		ClipRenderInfo.FilterInfo[] filters = filterInfoList.toArray(new ClipRenderInfo.FilterInfo[]{});
		String paramString = "";
		for (ClipRenderInfo.FilterInfo item : filters) {
			paramString += item.getFilterName() + ", ";
		}
		LOGGER.i("cutSceneFilterInfoArray: " + paramString);
		return filters;
	}
}
