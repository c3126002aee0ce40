/*
 * Every callback takes the reporting BaseCamera first, so one listener can serve several cameras;
 * some also pass the earlier value, as status changes give the previous status and SD card changes
 * give both states.
 */
package com.melsatra.insta360.basecamera.camera;

import com.melsatra.onecamera.cameranotification.NotifyDarkEisStatus;
import com.melsatra.onecamera.cameranotification.NotifyDetectFace;
import com.melsatra.onecamera.cameranotification.UpgradeState;

// Stand-in for the kit's low-level camera event interface (not in the project): the events a
// camera reports to its listeners.
public interface IBaseCameraChangedCallback {
    void onCameraStatusChanged(BaseCamera baseCamera, BaseCamera.CameraStatus previousCameraStatus, int sysError);

    void onCameraAuthorizationStateChanged(BaseCamera baseCamera, int aid);

    void onCameraUpgradeStateChanged(BaseCamera baseCamera, UpgradeState upgradeState);

    void onCameraDetectFaceChanged(BaseCamera baseCamera, NotifyDetectFace notifyDetectFace);

    void onCameraCheckStart(BaseCamera baseCamera, String fileHashTime);

    void onCameraLiveviewBeginRotate(BaseCamera baseCamera);

    void onFmgStallChanged(BaseCamera baseCamera);

    void onFmgLowTemperatureChanged(BaseCamera baseCamera);

    void onFmgImbalanceChanged(BaseCamera baseCamera);

    void onFmgModeChanged(BaseCamera baseCamera);

    void onFmgSleepChanged(BaseCamera baseCamera);

    void onFmgLimitPitchChanged(BaseCamera baseCamera);

    void onFmgLimitYawChanged(BaseCamera baseCamera);

    void onCameraCaptureStatusChanged(BaseCamera baseCamera, BaseCamera.CaptureType captureType);

    void onCameraSensorModeChanged(BaseCamera baseCamera);

    void onCameraDarkEisStatusChanged(BaseCamera baseCamera, NotifyDarkEisStatus notifyDarkEisStatus);

    void onCameraPreviewStreamParamsChanged(BaseCamera baseCamera, boolean available);

    void onCameraSDCardStateChanged(BaseCamera baseCamera, int preSdCardState, int sdCardState);

    void onCameraStorageChanged(BaseCamera baseCamera, long freeSpace, long totalSpace);

    void onCameraBatteryUpdate(BaseCamera baseCamera);

    void onCameraBatteryLow(BaseCamera baseCamera);

    void readyToCaptureWhileRecording(BaseCamera baseCamera);

    void onFmgPayloadChanged(BaseCamera baseCamera);

    void onFmgHvModeChanged(BaseCamera baseCamera);

    void onCameraSyncStatusChanged(BaseCamera baseCamera, BaseCamera.CameraSyncStatus syncStatus, int syncError);

    void onCameraChargeBoxConnectedStateUpdate(BaseCamera baseCamera);

    void onCameraChargeBoxVersionChanged(BaseCamera baseCamera);

    void onCameraTemperatureChanged(BaseCamera baseCamera, int temperature);

    void onCameraExposureUpdate(BaseCamera baseCamera, int shutterSpeedIndex);
}
