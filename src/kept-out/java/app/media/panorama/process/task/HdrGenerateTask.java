/*
 * Builds an HDR image from a work's source images through Hdr.doHdr. The result goes to a uniquely
 * named temp file in an "HDR" cache folder. For result codes 0, 1, 10 and 11, the temp file gets
 * the work's offset and camera type, plus the first source's gyro data when it has any. Any
 * non-negative code then replaces the output file with the temp file. For camera files, the
 * sources are first downloaded into the cache and deleted afterward.
 */
package app.media.panorama.process.task;

import com.melsatra.arvbmg.hdr.Hdr;
import com.melsatra.graphicpath.render.source.Asset;
import com.melsatra.graphicpath.render.source.ImageAsset;
import com.melsatra.insbase.nativeref.NativeBuffer;
import com.melsatra.insta360.basemedia.MediaModule;
import com.melsatra.insta360.basemedia.asset.AssetUtils;
import com.melsatra.insta360.basemedia.log.MediaLogger;
import com.melsatra.insta360.basemedia.model.work.Work;
import com.melsatra.insta360.basemedia.ui.player.listener.IOptimizationRunnable;
import com.melsatra.insta360.basemedia.util.FileUtils;
import com.melsatra.sdkmedia.work.WorkWrapper;

import app.media.panorama.util.DownloadHelper;

import java.io.File;
import java.util.UUID;

public class HdrGenerateTask implements IOptimizationRunnable {
    public static final MediaLogger LOGGER = MediaLogger.getLogger(HdrGenerateTask.class);

    public final WorkWrapper workWrapper;
    public final String outputPath;

    public HdrGenerateTask(WorkWrapper workWrapper, String outputPath) {
        this.workWrapper = workWrapper;
        this.outputPath = outputPath;
    }

    @Override
    public boolean hasCache() {
        return false;
    }

    @Override
    public int run() {
        LOGGER.d("GenerateHDRRunnable run");

        final File outputFile = new File(outputPath);
        File parentFile = outputFile.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        // Build Cache Folder
        File cacheFolder = new File(MediaModule.getCacheFolder(), "HDR");
        File cachePath = new File(cacheFolder.getAbsolutePath());
        if (!cachePath.exists()) {
            cachePath.mkdirs();
        }

        // Output to tmp first
        File tmpFile = new File(cachePath, UUID.randomUUID() + "tmp_hdr.jpg");
        tmpFile.delete();

        // 复制原始图
        String[] urlsForBlend = workWrapper.getUrls(false);
        // For camera files, each entry of the URL array is overwritten in place with its cache
        // path, for example "0_" plus the work's file name, so doHdr and the gyro copy read the
        // local copies. Download results are not checked here.
        if (workWrapper.isCameraFile()) {
            for (int i = 0; i < urlsForBlend.length; i++) {
                // 原始文件下载
                String mainUrl = urlsForBlend[i];
                String originName = workWrapper.O8〇oO8〇88.getName();
                File cacheFile = new File(cachePath, i + "_" + originName);
                cacheFile.delete();
                urlsForBlend[i] = cacheFile.getAbsolutePath();
                DownloadHelper.download(mainUrl, cacheFile.getAbsolutePath());
            }
        }

        Work work = workWrapper.O8〇oO8〇88;
        int errorCode = Hdr.doHdr(urlsForBlend, work.getMediaOffset(), tmpFile.getAbsolutePath());
        // Non-negative codes other than these four still reach the rename below, but without
        // metadata or gyro data.
        if (errorCode == 0 || errorCode == 1 || errorCode == 10 || errorCode == 11) {
            // Copy the gyro data of the first source image into the HDR result
            Asset sourceAsset = new ImageAsset(urlsForBlend[0]);
            sourceAsset.parse();
            NativeBuffer gyroBuffer = sourceAsset.copyRawGyroData();
            Asset asset = new ImageAsset(tmpFile.getAbsolutePath());
            // The extra-info slot appended here, 3, is the same slot the gyro frame is written to
            // below.
            asset.appendNewExtraInfo(3);
            AssetUtils.setOffset(asset, work.getOffset());
            AssetUtils.setCameraType(asset, work.getCameraType());
            if (gyroBuffer != null) {
                asset.writeFrame(3, 0, gyroBuffer);
            }
            asset.save();
        }
        // The downloaded copies are removed before the result is checked, so this runs on both
        // success and failure.
        if (workWrapper.isCameraFile()) {
            for (String url : urlsForBlend) {
                File cacheFile = new File(url);
                cacheFile.delete();
            }
        }

        // Any existing output is deleted before the rename. The result is judged by whether the
        // output exists afterward: 0 if it does, -1 if it does not. A negative doHdr code deletes
        // the temp file and is returned unchanged.
        if (errorCode >= 0) {
            outputFile.delete();
            FileUtils.renameTo(tmpFile, outputFile);
            LOGGER.i("GenerateHDR rename result: " + outputFile.exists());
            return outputFile.exists() ? 0 : -1;
        }

        tmpFile.delete();
        LOGGER.i("GenerateHDR getHDRFile Error " + errorCode);
        return errorCode;
    }
}
