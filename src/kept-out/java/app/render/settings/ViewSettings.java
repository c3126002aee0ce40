/*
 * Read-only view inputs: content rotation, the view constraint and its ratio, default yaw and
 * pitch, the half-sphere bullet time flag, file type and view rotation. It declares
 * getRotateDegree itself rather than extending RotateSettings.
 */
package app.render.settings;

import com.melsatra.insta360.basemedia.model.FileType;
import com.melsatra.insta360.basemedia.model.viewconstraint.Constraint;

/**
 * 视角参数
 */
public interface ViewSettings {

    boolean isRotateContentEnabled();
    int getRotateDegreeContent();

    // 设置视角约束
    Constraint getConstraint();
    int[] getConstraintRatio();

    // 默认角度
    float[] getDefaultYawPitch();

    // 是否是半球的子弹时间
    boolean isHalfSphereBulletTime();

    // 文件类型
    FileType getFileType();

    // 视角旋转
    int getRotateDegree();
}
