/*
 * Both members are inherited by ClipRenderSettings and ScreenSettings, which extend this
 * interface.
 */
package app.render.settings;

/**
 * 旋转参数
 */
public interface RotateSettings {

    int getRotateDegree();

    boolean isRotateScreenRatioEnabled();
}
