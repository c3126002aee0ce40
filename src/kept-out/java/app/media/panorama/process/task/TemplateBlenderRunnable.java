/*
 * Blends a VR360 image into a single JPEG in the template cache folder and hands its path to a
 * callback. run() clears that folder and downloads the playable file into it when the URL is
 * remote. It then parses the image asset for size and offset and sets up a TemplateBlender with a
 * fixed map size, a blend angle chosen by camera type, and a gyro stabilizer resolved from the
 * asset. Each failing step returns its own negative code and skips the callback; success returns
 * 0.
 */
package app.media.panorama.process.task;

import android.text.TextUtils;

import app.media.panorama.util.DownloadHelper;

import com.melsatra.algorithm.BlenderInfo;
import com.melsatra.algorithm.TemplateBlender;
import com.melsatra.arvbmg.render.gyro.BMGSequenceStabilizer;
import com.melsatra.arvbmg.render.gyro.ResolveGyroOptions;
import com.melsatra.graphicpath.render.source.Asset;
import com.melsatra.graphicpath.render.source.ImageAsset;
import com.melsatra.graphicpath.render.util.OffsetUtil;
import com.melsatra.insta360.basemedia.log.MediaLogger;
import com.melsatra.insta360.basemedia.model.CameraType;
import com.melsatra.insta360.basemedia.model.FileType;
import com.melsatra.insta360.basemedia.ui.player.image.IImageParams;
import com.melsatra.insta360.basemedia.ui.player.listener.IOptimizationRunnable;
import com.melsatra.insta360.basemedia.util.FileUtils;

import java.io.File;

public class TemplateBlenderRunnable implements IOptimizationRunnable {

    public static final MediaLogger LOG = MediaLogger.getLogger(TemplateBlenderRunnable.class);

    public IImageParams params;
    /**
     * May be null, in which case no notification is sent.
     */
    public TemplateBlenderCallback callback;

    public TemplateBlenderRunnable(IImageParams params, TemplateBlenderCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public int run() {
        LOG.d("TemplateBlenderRunnable run");

        if (params.getFileType() != FileType.VR360) {
            LOG.e("Template invalid file type, current file type = " + params.getFileType());
            return -35000;
        }

        File folder = new File(params.getCacheTemplateBlenderRootPath());
        // The folder is wiped on every run, so an earlier output or downloaded copy is gone before
        // this blend starts; mkdirs then recreates it.
        FileUtils.fullDelete(folder);
        if (!folder.exists()) {
            folder.mkdirs();
        }

        String filename = params.getName();
        String url = params.getUrlsForPlay();
        if (DownloadHelper.isRemoteUrl(url)) {
            LOG.d("Download camera file, url = " + url);
            // The timestamp prefix keeps the local name distinct. url is switched to this local
            // path so the blender reads the copy, and a file still missing after download gives
            // -35002.
            File newFile = new File(folder, System.currentTimeMillis() + "_" + filename);
            newFile.delete();
            DownloadHelper.downloadUrl(url, newFile.getAbsolutePath());
            url = newFile.getAbsolutePath();
            if (!newFile.exists()) {
                return -35002;
            }
        }

        String outputFile = folder.getAbsolutePath() + "/" + filename;
        // Only the last extension is replaced with .jpg, so "a.b.insp" gives "a.b.jpg"; a name
        // with no dot is used unchanged.
        if (filename.lastIndexOf(".") != -1) {
            outputFile = folder.getAbsolutePath() + "/" + filename.substring(0, filename.lastIndexOf(".")) + ".jpg";
        }
        LOG.d("templatePath " + outputFile);

        int error = 0;
        // do-while(false) serves as a block that any failed step leaves by break with error set,
        // reaching the single check below.
        do {
            // The asset is parsed from getUrlForParse, which can differ from the url blended
            // below; width, height and offset all come from it.
            Asset asset = new ImageAsset(params.getUrlForParse());
            if (!asset.parse()) {
                LOG.e("Template imageAsset parse failed");
                error = -35003;
                break;
            }
            int width = asset.getWidth();
            int height = asset.getHeight();
            String offset = asset.getOffset();
            if (TextUtils.isEmpty(offset) || !OffsetUtil.isValid(offset)) {
                LOG.e("Template invalid offset, offset = " + offset);
                error = -35001;
                break;
            }

            TemplateBlender blender = new TemplateBlender(0);
            blender.setColorAdjustment(false);
            // ONEX gets a blend angle of 10, every other camera 8.
            float stichAngle = CameraType.getForType(params.getCameraType()) ==
                    CameraType.ONEX ? 10.0F : 8.0F;
            blender.setBlendAngle(stichAngle); // 拼接角度(默认为8)
            blender.setMapSize(200, 100);
            blender.setFisheyeArrangement(BlenderInfo.FisheyeArrangement.CONNECTED);

            // init takes the validated offset; a negative result gives -35004.
            int ret = blender.init(offset);
            LOG.d("init = " + ret);
            if (ret < 0) {
                error = -35004;
                break;
            }

            ResolveGyroOptions resolveOptions = new ResolveGyroOptions();
            resolveOptions.setLoad(true);
            resolveOptions.setSingleGyroStabilizerMode(true);
            resolveOptions.setPreferredStabType(params.getStabType());
            // The stabilizer is resolved from the same asset using the params' preferred stab
            // type. It feeds the fisheye-to-sphere map together with the offset and the asset
            // size.
            BMGSequenceStabilizer inSt = BMGSequenceStabilizer.resolveSequenceStabilizer(asset, resolveOptions);

            blender.setFisheye2SphereMapForFlowState(inSt, offset, width, height);

            ret = blender.blendImage(url, outputFile, width, height);
            LOG.d("blend image ret = " + ret);
            // cancelBlend is called after every blendImage, whatever that returned.
            blender.cancelBlend();

            error = ret == 0 ? 0 : -35005;
        } while (false);

        if (error != 0) {
            LOG.e("Template blender failed, error code = " + error);
            return error;
        }

        if (callback != null) {
            callback.onBlendFinished(outputFile);
        }

        LOG.d("TemplateBlenderRunnable success");
        return 0;
    }

    @Override
    public boolean hasCache() {
        return false;
    }

    /**
     * Receives the output JPEG path, only after a successful blend.
     */
    public interface TemplateBlenderCallback {
        void onBlendFinished(String file);
    }
}
