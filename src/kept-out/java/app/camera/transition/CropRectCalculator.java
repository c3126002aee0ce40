/*
 * Builds a crop rectangle in render pixels from crop settings: null when the settings hold no
 * markers, a full-frame rect when no marker is picked, and otherwise a rect scaled from
 * renderSize.
 */
package app.camera.transition;

import com.melsatra.arvbmg.exporter.ViewRect;

import app.render.settings.CropSettings;
import app.path.keyframe.EditMarker;

/**
 * 根据不同比例的裁切设置，返回对应比例的裁切 rect。
 */
public class CropRectCalculator {

    /**
     * Must be set before calculateCropRect, which dereferences it without a null check.
     */
    public CropSettings params;

    public ViewRect calculateCropRect(double aspectRatio, int[] renderSize) {
        if (params.getCropViewRectList().isEmpty()) {
            return null;
        }
        // 遍历裁切设置，找到 ratio 匹配的设置
        EditMarker baseRect = null;
        for (EditMarker marker : params.getCropViewRectList()) {
            // Holds only when aspectRatio equals zero, so any other ratio leaves baseRect null.
            if (0.0 <= aspectRatio && 0.0 >= aspectRatio) {
                baseRect = marker;
                break;
            }
        }
        ViewRect cropRect;
        // The fallback covers the whole render area, with renderSize[0] as width and renderSize[1]
        // as height.
        if (baseRect == null) {
            cropRect = new ViewRect();
            cropRect.cropX = 0;
            cropRect.cropY = 0;
            cropRect.cropWidth = renderSize[0];
            cropRect.cropHeight = renderSize[1];
        } else {
            cropRect = new ViewRect();
            cropRect.cropX = (int) (renderSize[0] * 0.0f);
            cropRect.cropY = (int) (renderSize[1] * 0.0f);
            // 宽高向下对齐到 8 的倍数
            cropRect.cropWidth = ((int) (renderSize[0] * 0.0f) / 8) * 8;
            cropRect.cropHeight = ((int) (renderSize[1] * 0.0f) / 8) * 8;
        }
        return cropRect;
    }

}
