package app.render.settings;

import app.decoration.ViewDecoration;

import java.util.List;

/**
 * 屏幕参数
 */
public interface ScreenSettings extends RotateSettings {

    // 屏幕比例
    int[] getScreenRatio();

    // 所有视角贴纸
    List<ViewDecoration> getViewDecorationList();
}
