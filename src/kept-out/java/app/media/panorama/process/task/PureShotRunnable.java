/*
 * Runs AI processing on a work's first raw image and writes the result to outputPath, returning 0
 * on success or a negative error code. run() first checks that the work supports the step. It
 * downloads the first raw URL into the media cache folder, then picks a LUT file by camera type
 * and lens type and a "Pm" model file, both from algoFolderPath. All three go to
 * AlgoAIRaw.startAIRaw2, and a downloaded copy is deleted afterwards. For a VR360 work whose
 * output is taller than wide, the output is rewritten as one wide image with its two halves side
 * by side.
 */
package app.media.panorama.process.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import app.media.panorama.util.AlgoFileResolver;
import app.media.panorama.util.DownloadHelper;

import com.melsatra.algorithm.AlgoAIRaw;
import com.melsatra.insta360.basemedia.MediaModule;
import com.melsatra.insta360.basemedia.log.MediaLogger;
import com.melsatra.insta360.basemedia.model.CameraType;
import com.melsatra.insta360.basemedia.model.FileType;
import com.melsatra.insta360.basemedia.model.work.Work;
import com.melsatra.insta360.basemedia.ui.player.listener.IOptimizationRunnable;
import com.melsatra.sdkmedia.work.WorkWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

public class PureShotRunnable implements IOptimizationRunnable {

    public static final MediaLogger LOG = MediaLogger.getLogger(PureShotRunnable.class);

    /**
     * Source of the work whose raw URLs, camera type, lens type and file type drive run().
     */
    public final WorkWrapper workWrapper;
    /**
     * Path of the processed image; its parent folder is created before processing, and for VR360
     * the file may be replaced in place.
     */
    public final String outputPath;
    /**
     * Folder searched through AlgoFileResolver for the LUT file and the model file.
     */
    public final String algoFolderPath;

    @Override
    public int run() {
        LOG.d("GeneratePureShotRunnable run");

        if (!workWrapper.supportPureShot()) {
            LOG.e("work is not normal photo");
            return -35100;
        }

        Work work = workWrapper.O8〇oO8〇88;
        String[] rawUrls = work.getRawUrls();
        // Only the first raw URL is used; a null or empty array, or a first entry that is null or
        // blank, ends the run with -35101 before any download.
        if (rawUrls == null || rawUrls.length == 0 || rawUrls[0] == null || rawUrls[0].trim().isEmpty()) {
            LOG.e("invalid dng path");
            return -35101;
        }

        File folder = new File(MediaModule.getCacheFolder());
        if (!folder.exists()) {
            folder.mkdirs();
        }
        String dngPath = DownloadHelper.downloadFile(folder, rawUrls[0]);
        if (dngPath == null) {
            LOG.e("download remote dng path failed");
            return -35102;
        }

        // Pick the LUT file matching the camera model and lens
        CameraType cameraType = CameraType.getForType(work.getCameraType());
        int cameraLensType = work.getCameraLensType();
        String lutFilePath;
        // Camera type is tested first, so an ONEX2 or X3 gets its file whatever its lens type, and
        // only other cameras reach the lens type checks. An unlisted lens type leaves lutFilePath
        // null, reported as -35100, the same code as an unsupported work.
        if (cameraType == CameraType.ONEX2) {
            lutFilePath = AlgoFileResolver.resolveFile(algoFolderPath, "577.ilp");
        } else if (cameraType == CameraType.X3) {
            lutFilePath = AlgoFileResolver.resolveFile(algoFolderPath, "X3.ilp");
        } else if (Arrays.asList(58, 74, 75).contains(cameraLensType)) {
            lutFilePath = AlgoFileResolver.resolveFile(algoFolderPath, "586.ilp");
        } else if (Arrays.asList(33, 34).contains(cameraLensType)) {
            lutFilePath = AlgoFileResolver.resolveFile(algoFolderPath, "577.ilp");
        } else if (cameraLensType == 35) {
            lutFilePath = AlgoFileResolver.resolveFile(algoFolderPath, "283wide.ilp");
        } else if (cameraLensType == 62) {
            lutFilePath = AlgoFileResolver.resolveFile(algoFolderPath, "283fish.ilp");
        } else {
            lutFilePath = null;
        }
        if (lutFilePath == null) {
            LOG.e("lutFilePath is null, cameraType = " + work.getCameraType() + ", cameraLensType = " + work.getCameraLensType());
            return -35100;
        }
        // Resolved paths are checked on disk: a missing LUT gives -35103 and a missing model gives
        // -35104.
        if (!new File(lutFilePath).exists()) {
            LOG.e("load lutFile failed, algoFolderPath = " + algoFolderPath);
            return -35103;
        }

        String rawModelFilePath = AlgoFileResolver.resolveFile(algoFolderPath, "Pm");
        if (!new File(rawModelFilePath).exists()) {
            LOG.e("load model failed, algoFolderPath = " + algoFolderPath);
            return -35104;
        }

        AlgoAIRaw.AIRawParam aiRawParam = new AlgoAIRaw.AIRawParam();
        aiRawParam.rawDenoiseMNNPath = rawModelFilePath;
        aiRawParam.lutPath = lutFilePath;
        // The parent folder is created so startAIRaw2 writes outputPath into an existing folder.
        File outputDir = new File(outputPath).getParentFile();
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        LOG.d("outputPath " + outputPath);
        int error = new AlgoAIRaw().startAIRaw2(dngPath, outputPath, aiRawParam);
        // For a remote URL, the downloaded dngPath is removed from the cache folder.
        if (DownloadHelper.isRemoteUrl(rawUrls[0])) {
            new File(dngPath).delete();
        }

        if (error == 0) {
            LOG.d("GeneratePureShotRunnable success");
        } else {
            LOG.e("startAIRaw2 failed, error code = " + error);
        }

        String newPath = outputPath;

        if (error == 0 && work.getFileType() == FileType.VR360) { // 如果是VR图片，需要判断宽高，有可能生成成TB方式
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no pixels
            // are loaded, so the size test needs no full decode.
            BitmapFactory.decodeFile(newPath, options);

            // 是TB存储方式
            if (options.outHeight > options.outWidth) {
                Bitmap tempBitmap = BitmapFactory.decodeFile(newPath);
                // Width and height are swapped. For example, an output 2000 wide and 4000 high
                // becomes 4000 wide and 2000 high: the square from y 0 to 2000 is drawn at x 0,
                // and the square from y 2000 to 4000 at x 2000.
                Bitmap newBitmap = Bitmap.createBitmap(options.outHeight, options.outWidth, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(newBitmap);
                Paint paint = new Paint();
                // 上半部分
                canvas.drawBitmap(tempBitmap, new Rect(0, 0, options.outWidth, options.outWidth),
                        new Rect(0, 0, options.outWidth, options.outWidth), paint);
                // 下半部分
                canvas.drawBitmap(tempBitmap, new Rect(0, options.outWidth, options.outWidth, options.outWidth * 2),
                        new Rect(options.outWidth, 0, options.outWidth * 2, options.outWidth), paint);
                // The new image is written to a sibling temp file and then renamed over
                // outputPath. If writing fails, the temp file is removed and outputPath is kept.
                File tempFile = new File(newPath + ".tmp");
                boolean written = false;
                try (FileOutputStream fileOut = new FileOutputStream(tempFile)) {
                    written = newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOut);
                } catch (Exception e) {
                    written = false;
                    e.printStackTrace();
                }
                if (written) {
                    new File(newPath).delete();
                    tempFile.renameTo(new File(newPath));
                } else {
                    tempFile.delete();
                }
            }
        }
        // The return value is the startAIRaw2 code, so a failed VR360 rewrite still returns 0 and
        // leaves the stacked output in place.
        return error;
    }

    public PureShotRunnable(WorkWrapper workWrapper, String outputPath, String algoFolderPath) {
        this.workWrapper = workWrapper;
        this.outputPath = outputPath;
        this.algoFolderPath = algoFolderPath;
    }

    @Override
    public boolean hasCache() {
        // Always false, so results are never reported as cached.
        return false;
    }

}
