/*
 * Names the star shooting modes, plus a constant for none.
 */
package app.camera.mode;

public enum StarMode {
    //设备未处于星空拍摄模式
    NOT_STAR_MODE,
    //星空延时摄影-照片
    STAR_LAPSE_PHOTO,
    //星空延时摄影-视频
    STAR_LAPSE_VIDEO,
    STAR_TRAILS_PHOTO;
}
