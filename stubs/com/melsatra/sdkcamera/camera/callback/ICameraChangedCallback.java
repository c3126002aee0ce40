package com.melsatra.sdkcamera.camera.callback;

import com.melsatra.insta360.basecamera.camera.BaseCamera;

// Stand-in for the kit's camera event listener (not in the project); every event has an empty
// default, a listener overrides the ones it needs.
public interface ICameraChangedCallback {
    default void onCameraStatusChanged(boolean enabled) {}

    default void onCameraConnectError(int errorCode) {}

    default void onCameraSDCardStateChanged(boolean enabled) {}

    default void onCameraStorageChanged(long freeSpace, long totalSpace) {}

    default void onCameraBatteryUpdate(int batteryLevel, boolean isCharging) {}

    default void onCameraBatteryLow() {}

    default void onCameraSensorModeChanged(int cameraSensorMode) {}

    default void onCameraPreviewStreamParamsChanged(BaseCamera baseCamera, boolean available) {}
}
