package com.melsatra.sdkcamera.camera.callback;

// Stand-in for the kit's result listener of one camera command (not in the project).
public interface ICameraOperateCallback {
    void onSuccessful();

    void onFailed();

    void onCameraConnectError();
}
