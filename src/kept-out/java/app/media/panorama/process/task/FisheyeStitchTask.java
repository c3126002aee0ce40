/*
 * Stitches two separate fisheye images into one image twice the first image's width. run() first
 * brings both inputs into the cache folder. It then parses them, merges their offsets, and
 * configures a TemplateBlender with a gyro stabilizer resolved from the first image. Next it
 * blends the images and writes panorama XMP into the output. Last, it deletes any downloaded
 * copies. It returns 0 on success or a negative code naming the failed step.
 */
package app.media.panorama.process.task;

import android.text.TextUtils;

import com.melsatra.algorithm.OffsetConvert;
import com.melsatra.algorithm.TemplateBlender;
import com.melsatra.arvbmg.render.gyro.BMGSequenceStabilizer;
import com.melsatra.arvbmg.render.gyro.ResolveGyroOptions;
import com.melsatra.graphicpath.render.source.Asset;
import com.melsatra.graphicpath.render.source.ImageAsset;
import com.melsatra.graphicpath.render.util.OffsetUtil;
import com.melsatra.graphicpath.render.util.Stabilizer;
import com.melsatra.insta360.basemedia.MediaModule;
import com.melsatra.insta360.basemedia.asset.AssetUtils;
import com.melsatra.insta360.basemedia.export.task.ExportTaskUtils;
import com.melsatra.insta360.basemedia.log.MediaLogger;
import com.melsatra.insta360.basemedia.ui.player.listener.IOptimizationRunnable;

import app.media.panorama.util.DownloadHelper;

import java.io.File;
import java.util.HashMap;

public class FisheyeStitchTask implements IOptimizationRunnable {

    public static final MediaLogger LOGGER = MediaLogger.getLogger(FisheyeStitchTask.class);
    public final String leftImagePath;
    public final String rightImagePath;
    public final String outputPath;
    /**
     * The constructor reads the three paths from params, so params must be non-null at
     * construction, even though run() checks it again before configuring the blender.
     */
    public final TemplateBlenderConfig params;

    public FisheyeStitchTask(TemplateBlenderConfig params) {
        this.params = params;
        this.leftImagePath = params.getInputFilePath1();
        this.rightImagePath = params.getInputFilePath2();
        this.outputPath = params.getOutFilePath();
    }

    @Override
    public boolean hasCache() {
        return false;
    }

    @Override
    public int run() {
        LOGGER.d("SeparatedFisheyeStitchRunnable run");

        final File cacheFolder = new File(MediaModule.getCacheFolder());
        if (!cacheFolder.exists()) {
            cacheFolder.mkdirs();
        }
        // These locals shadow the fields: the fields keep the original inputs for the remote check
        // at cleanup, and the locals hold the cache copies. A null from either download returns
        // -35002 before any output directory is created.
        String leftImagePath = DownloadHelper.downloadToFolder(cacheFolder, this.leftImagePath);
        String rightImagePath = DownloadHelper.downloadToFolder(cacheFolder, this.rightImagePath);
        if (leftImagePath == null || rightImagePath == null) {
            return -35002;
        }

        File file = new File(outputPath);
        File parentFile = file.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }

        int errorCode = 0;
        String outputPath = this.outputPath;
        LOGGER.d("outputPath " + outputPath);
        // do/while(false) lets each failed step break out to the shared cleanup below, so
        // downloaded copies are removed on both success and failure.
        do {
            Asset imageAsset1 = new ImageAsset(leftImagePath);
            boolean parse = imageAsset1.parse();
            if (!parse) {
                LOGGER.e("Template imageAsset parse failed: " + leftImagePath);
                errorCode = -35003;
                break;
            }

            Asset imageAsset2 = new ImageAsset(rightImagePath);
            parse = imageAsset2.parse();
            if (!parse) {
                LOGGER.e("Template imageAsset parse failed: " + rightImagePath);
                errorCode = -35003;
                break;
            }

            // The output width comes only from the first image. For example, two 3000x3000 fisheye
            // inputs give a 6000x3000 output.
            int outputWidth = imageAsset1.getWidth() * 2;
            int outputHeight = imageAsset1.getHeight();

            // The second image's offset is passed first. An empty merge result stops with -35006.
            String subOffset = OffsetConvert.mergeSubOffset(
                    imageAsset2.getOffset(),
                    imageAsset1.getOffset()
            );

            if (TextUtils.isEmpty(subOffset)) {
                LOGGER.e("mergeSubOffset failed, offset1 = " + imageAsset1.getOffset() + ", offset2 = " + imageAsset2.getOffset());
                errorCode = -35006;
                break;
            } else {
                LOGGER.d("mergeSubOffset success, result = " + subOffset + ", offset1 = " + imageAsset1.getOffset() + ", offset2 = " + imageAsset2.getOffset());
            }

            // An offset that is non-empty but rejected by OffsetUtil.isValid stops with -35001.
            if (TextUtils.isEmpty(subOffset) || !OffsetUtil.isValid(subOffset)) {
                LOGGER.e("Template invalid offset, offset = " + subOffset);
                errorCode = -35001;
                break;
            }

            // Colour adjustment and fisheye arrangement come from params. Blend angle 8.0 and map
            // size 200x100 are fixed. None of these are applied when params is null.
            TemplateBlender templateBlender = new TemplateBlender(0);
            if (this.params != null) {
                templateBlender.setColorAdjustment(this.params.colorAdjustment);
                templateBlender.setBlendAngle(8.0F);
                templateBlender.setMapSize(200, 100);
                templateBlender.setFisheyeArrangement(this.params.fisheyeArrangement);
            }
            // A negative init result means the merged offset could not be used, and the task stops
            // with -35004.
            int ret = templateBlender.init(subOffset);
            LOGGER.d("init = " + ret);
            if (ret < 0) {
                errorCode = -35004;
                break;
            }

            ResolveGyroOptions options = new ResolveGyroOptions();
            options.setLoad(true);
            options.setSingleGyroStabilizerMode(true);
            options.setPreferredStabType(0);

            // The stabilizer is resolved from the first image alone, with gyro loading,
            // single-gyro mode and preferred stab type 0. Its data is loaded before it is handed
            // to the sphere map.
            Stabilizer stabilizer = BMGSequenceStabilizer.resolveSequenceStabilizer(imageAsset1, options);
            stabilizer.loadData();

            // The fisheye-to-sphere map is built from the stabilizer, the offset and the output
            // size, and it must be set before blendImage.
            templateBlender.setFisheye2SphereMapForFlowState(stabilizer, subOffset, outputWidth, outputHeight);

            // The input order depends on whether the first image is the selfie lens
            String leftInput;
            String rightInput;
            if (AssetUtils.isSelfie(imageAsset1)) {
                leftInput = leftImagePath;
                rightInput = rightImagePath;
            } else {
                // When the first image is not the selfie lens, the two inputs are swapped, so the
                // second file goes in as the left input.
                rightInput = leftImagePath;
                leftInput = rightImagePath;
            }


            ret = templateBlender.blendImage(leftInput, rightInput, outputPath, outputWidth, outputHeight);

            LOGGER.d("blend image ret = " + ret);
            // cancelBlend runs after every blend, whatever it returned. Any non-zero result then
            // becomes -35005.
            templateBlender.cancelBlend();
            if (ret != 0) {
                errorCode = -35005;
                break;
            }

            // 追加XMP信息
            HashMap<String, String> xmpMap = new HashMap<>();
            // The first image's camera type is recorded as both the capture and the stitching
            // software.
            String cameraType = AssetUtils.getCameraType(imageAsset1);
            xmpMap.put("captureSoftware", cameraType);
            xmpMap.put("stitchingSoftware", cameraType);
            ExportTaskUtils.writeXmpPanorama(outputPath, xmpMap, outputWidth, outputHeight);

        } while (false);

        // Only inputs that were remote are deleted, by their cache copy path; local source files
        // are left in place.
        if (DownloadHelper.isRemote(this.leftImagePath)) {
            new File(leftImagePath).delete();
        }
        if (DownloadHelper.isRemote(this.rightImagePath)) {
            new File(rightImagePath).delete();
        }

        if (errorCode != 0) {
            LOGGER.e("Template blender failed, error code = " + errorCode);
            return errorCode;
        }

        LOGGER.d("SeparatedFisheyeStitchRunnable success");
        return 0;
    }
}
