/*
 * Builds the watermark filter for one clip render. It returns null unless playback is on, the
 * settings enable the watermark, and the image file exists and parses. It then computes the
 * image's placement in the stream. The settings' rect calculator supplies size and margins, which
 * this code converts into an x, y, width, height rectangle anchored to the right edge.
 */
package app.camera.transition;

import android.text.TextUtils;

import com.melsatra.arvbmg.previewer.ClipRenderInfo;
import com.melsatra.graphicpath.render.source.Asset;
import com.melsatra.insta360.basemedia.log.MediaLogger;

import app.media.sdk.core.asset.AssetLoader;
import edit.api.PointProvider;

import java.io.File;
import java.util.HashMap;

public class WatermarkFilter {

    public static final MediaLogger LOGGER = MediaLogger.getLogger(WatermarkFilter.class);
    public Watermark.WatermarkSettings config;

    public WatermarkFilter(Watermark.WatermarkSettings config) {
        this.config = config;
    }

    /**
     * Returns null in any of four cases: not playing, watermark disabled, empty or nonexistent
     * path, or the asset fails to parse. Callers must handle the missing filter.
     */
    public ClipRenderInfo.FilterInfo createWatermarkFilter(int streamWidth, int streamHeight, boolean playing) {
        if (!isWatermarkActive(playing)) {
            return null;
        }
        String watermarkPath = config.getWatermarkResourcesPath();
        if (TextUtils.isEmpty(watermarkPath) || !new File(watermarkPath).exists()) {
            return null;
        }
        ClipRenderInfo.FilterInfo watermarkFilter = new ClipRenderInfo.FilterInfo();
        watermarkFilter.setFilterName("watermark_filter");
        HashMap watermarkParams = new HashMap();
        // The asset is parsed before its width and height are read, because the rect calculation
        // below needs the image's real pixel size.
        Asset imageAsset = AssetLoader.loadAsset(watermarkPath);
        if (!imageAsset.parse(256)) {
            LOGGER.t(new RuntimeException("parse asset fail"));
            return null;
        }
        watermarkParams.put("watermark_imageasset", imageAsset);
        // This always passes false, so the rectangle's y here is the bottom margin itself.
        watermarkParams.put("watermark_rect", computeWatermarkRect(streamWidth, streamHeight, imageAsset.getWidth(), imageAsset.getHeight(), false));
        watermarkFilter.setFilterParams(watermarkParams);
        return watermarkFilter;
    }

    public boolean isWatermarkActive(boolean playing) {
        return playing && config.isWatermarkEnabled();
    }

    /**
     * @return float[]{x, y, width, height}
     */
    public float[] computeWatermarkRect(int streamWidth, int streamHeight, int watermarkImageWidth, int watermarkImageHeight, boolean emuiSpecial) {
        float[] realRect;
        PointProvider watermarkRectCalculator = config.getWatermarkRectCalculator();
        if (watermarkRectCalculator != null) {
            // The returned array is read as width, height, right margin and bottom margin, not as
            // a final rectangle.
            realRect = watermarkRectCalculator.getRect(streamWidth, streamHeight, watermarkImageWidth, watermarkImageHeight);
        } else {
            LOGGER.e("watermarkRectCalculator is null!");
            // Fallback size 200 by 100 with zero margins, which places the watermark flush against
            // the right edge.
            realRect = new float[]{200, 100, 0, 0};
        }
        int width = Math.round(realRect[0] / 2 * 2);
        int height = Math.round(realRect[1] / 2 * 2);
        int rightMargin = Math.round(realRect[2] / 2 * 2);
        int bottomMargin = Math.round(realRect[3] / 2 * 2);
        // Example with the fallback on a 1920 by 1080 stream: x = 1920 - 200 - 0 = 1720. With
        // emuiSpecial false, y = 0. With it true, y = 1080 - 100 - 0 = 980.
        int x = streamWidth - width - rightMargin;
        int y = emuiSpecial ? (streamHeight - height - bottomMargin) : bottomMargin;
        return new float[]{x, y, width, height};
    }
}
