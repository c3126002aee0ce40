/*
 * Supplies whether the watermark is on, its resource path and its position provider.
 */
package app.render.settings;

import edit.api.PointProvider;

public interface WatermarkSettings {
    boolean isWatermarkEnabled();
    String getWatermarkResourcesPath();
    PointProvider getWatermarkRectCalculator();
}
