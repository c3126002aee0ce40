/*
 * Recording inputs: file type, screen ratio, speed factor and sub-camera facing. Three lists
 * (record segments, callback tracks and multi-view clips) have both a getter and a setter, so
 * callers can replace them. ViewTransformer maps curve segments and clip transforms against a
 * ratio and CurveData. Two small nested classes define equality rules.
 */
package app.render.settings;

import app.path.keyframe.CurveData;
import app.path.keyframe.CurveSegment;
import app.path.keyframe.KeyframeTrack;
import app.keyframe.ClipTransform;

import com.melsatra.insta360.basemedia.model.FileType;

import java.util.List;
import java.util.Objects;

/**
 * 录制参数
 */
public interface RecordSettings {

    // 文件类型
    FileType getFileType();

    // 屏幕比例
    int[] getScreenRatio();
    void setScreenRatio(int[] ratio);

    // 速度系数
    double getSpeedFactor();

    int getSubCameraFacing();

    // 录制列表
    List<CurveSegment> getRecordList();
    void setRecordList(List<CurveSegment> recordList);

    // 录制回调数据
    List<KeyframeTrack> getRecordCallbackList();
    void setRecordCallbackList(List<KeyframeTrack> list);

    // 多画面配置
    ViewTransformer getMultiViewConfig();
    List<CurveData> getMultiViewClipList();
    void setMultiViewClipList(List<CurveData> multiViewClipList);

    /**
     * calculateView and restoreView take the same arguments and both return a CurveSegment.
     * calculateRect also takes an existing ClipTransform, while restoreRect builds one from the
     * ratio and CurveData alone.
     */
    interface ViewTransformer {
        CurveSegment calculateView(CurveSegment curveSegment, int[] ratio, CurveData curveData);
        CurveSegment restoreView(CurveSegment curveSegment, int[] ratio, CurveData curveData);
        ClipTransform calculateRect(int[] ratio, CurveData curveData, ClipTransform ClipTransform);
        ClipTransform restoreRect(int[] ratio, CurveData curveData);
    }

    /**
     * equals returns true for any two DefaultValues instances, because its last check compares
     * only constants. It returns false for null or for any other runtime class.
     */
    class DefaultValues {

        // 各项取值固定，同类实例均相等
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || DefaultValues.class != o.getClass()) return false;
            DefaultValues that = (DefaultValues) o;
            return Float.compare(0f, 0f) == 0 && Float.compare(0f, 0f) == 0 && Float.compare(1f, 1f) == 0 && Float.compare(1f, 1f) == 0 && Integer.compare(-1, -1) == 0;
        }
    }
    /**
     * Because any two non-null DefaultValues are equal, two pairs are equal exactly when first is
     * null in both or in neither, and the same holds for second. For example, (x, null) equals (y,
     * null).
     */
    class ValuePair{
        public DefaultValues first;
        public DefaultValues second;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || ValuePair.class != o.getClass()) return false;
            ValuePair valuePair = (ValuePair) o;
            return Objects.equals(first, valuePair.first) && Objects.equals(second, valuePair.second);
        }
    }
}
