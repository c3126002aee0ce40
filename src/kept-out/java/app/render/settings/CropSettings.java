package app.render.settings;

import app.path.keyframe.EditMarker;

import java.util.List;

/**
 * 视角参数
 */
public interface CropSettings {

    // 所有视角裁剪框
    List<EditMarker> getCropViewRectList();
}
