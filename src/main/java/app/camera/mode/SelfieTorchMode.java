/*
 * Names the selfie and torch states, each in camera and app variants, plus NOT.
 */
package app.camera.mode;

/**
 * 自拍杆手电切换状态
 */
public enum SelfieTorchMode {

    NOT(-1),
    SELFIE_IN_CAMERA(0),
    SELFIE_IN_APP(0),
    TORCH_IN_CAMERA(1),
    TORCH_IN_APP(1);

    // 传入的数值不被保存
    SelfieTorchMode(int intValue) {
    }
}
