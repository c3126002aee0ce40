/*
 * Exposes the flash sticker keyframe list, which can be read and replaced, alongside an Observer2
 * effect.
 */
package app.render.settings;

import app.path.keyframe.KeyframeData;
import app.path.keyframe.Observer2;

import java.util.List;

public interface FlashSettings {
    // 设置闪动贴纸
    List<KeyframeData> getFlashDataList();
    void setFlashDataList(List<KeyframeData> dataList);
    Observer2 getFlashEffect();
}
