/*
 * Forwards change events from a BaseCamera to each ICameraChangedCallback in
 * cameraManager.葋申湋骶映鍮秄憁鎓羭, posting every callback call through cameraManager.刻槒唱镧詴 instead of
 * calling it directly. Status changes are the main path: when readiness flips, the adapter runs
 * fetchAllOptions, and only once that answers are callbacks told about readiness and, when ready,
 * given SD card, storage and battery values. The map cameraManager.鞈鵚主瀭孩濣痠閕讠陲檓敐, keyed by camera
 * type, is refreshed on the ready path and whenever the camera reports IDLE. Many interface events
 * have empty bodies and are dropped.
 */
package app.camera.control.callback;

import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.melsatra.insta360.basecamera.camera.IBaseCameraChangedCallback;
import com.melsatra.insta360.basecamera.camera.ICameraController;
import com.melsatra.onecamera.cameranotification.NotifyDarkEisStatus;
import com.melsatra.onecamera.cameranotification.NotifyDetectFace;
import com.melsatra.onecamera.cameranotification.UpgradeState;
import com.melsatra.sdkcamera.camera.InstaCameraManager;
import com.melsatra.sdkcamera.camera.callback.ICameraChangedCallback;

import app.camera.control.callback.info.CameraInfoFactory;

/**
 * Keeps no state besides the manager, and each forwarding method reads the callback collection
 * when its event arrives, so a callback added later only sees later events.
 */
public class CameraChangedCallbackAdapter implements IBaseCameraChangedCallback {

    /**
     * Every shared piece this adapter touches is reached through this reference: the callback
     * collection, the posting target and the camera info map.
     */
    public final InstaCameraManager cameraManager;

    public CameraChangedCallbackAdapter(InstaCameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    @Override
    public void onCameraStatusChanged(final BaseCamera baseCamera, BaseCamera.CameraStatus previousCameraStatus, final int sysError) {

        // Only transitions matter: the XOR is true when readiness flips, so READY to IDLE gives
        // true ^ false and fetches options, while READY reported twice gives true ^ true and does
        // nothing.
        final boolean wasReady = previousCameraStatus == BaseCamera.CameraStatus.READY;
        final boolean isReady = baseCamera.getCameraStatus() == BaseCamera.CameraStatus.READY;
        if (wasReady ^ isReady) {
            // Callbacks are held back until the camera answers the fetch; the result code is not
            // checked, so notification follows any outcome.
            baseCamera.fetchAllOptions(new ICameraController.IFetchOptionsListener() {
                @Override
                public void onFetchOptionsResult(int result) {


                    // The camera info entry is updated once on the ready path, whether or not any
                    // callbacks are registered.
                    if (isReady) {
                        cameraManager.刻槒唱镧詴.post(() -> cameraManager.鞈鵚主瀭孩濣痠閕讠陲檓敐.put(baseCamera.getCameraType(), CameraInfoFactory.create(baseCamera)));
                    }
                    // Each callback gets its own posted task; on the ready path it receives status
                    // first, then SD card, storage and battery, read from the manager when the
                    // task runs.
                    for (ICameraChangedCallback callback : cameraManager.葋申湋骶映鍮秄憁鎓羭) {
                        cameraManager.刻槒唱镧詴.post(() -> {
                            callback.onCameraStatusChanged(isReady);
                            if (isReady) {
                                callback.onCameraSDCardStateChanged(cameraManager.isSdCardEnabled());
                                callback.onCameraStorageChanged(cameraManager.getCameraStorageFreeSpace(), cameraManager.getCameraStorageTotalSpace());
                                callback.onCameraBatteryUpdate(cameraManager.getCameraCurrentBatteryLevel(), cameraManager.isCameraCharging());
                            }
                        });
                    }
                }
            });
        }

        // Independent of the readiness check, so a READY to ERROR change sends both
        // onCameraConnectError(sysError) now and onCameraStatusChanged(false) after the fetch.
        if (baseCamera.getCameraStatus() == BaseCamera.CameraStatus.ERROR) {
            for (ICameraChangedCallback callback : cameraManager.葋申湋骶映鍮秄憁鎓羭) {
                cameraManager.刻槒唱镧詴.post(() -> callback.onCameraConnectError(sysError));
            }
        }

        // Unlike the ready path, the IDLE entry is written on the calling thread rather than
        // posted, replacing any entry for the same camera type.
        if (baseCamera.getCameraStatus() == BaseCamera.CameraStatus.IDLE) {
            InstaCameraManager.肌緭.d("baseCamera idle cameraType: "+ baseCamera.getCameraType());
            cameraManager.鞈鵚主瀭孩濣痠閕讠陲檓敐.put(baseCamera.getCameraType(), CameraInfoFactory.create(baseCamera));
        }

    }

    @Override
    public void onCameraAuthorizationStateChanged(BaseCamera baseCamera, int aid) {

    }

    @Override
    public void onCameraUpgradeStateChanged(BaseCamera baseCamera, UpgradeState upgradeState) {

    }

    @Override
    public void onCameraDetectFaceChanged(BaseCamera baseCamera, NotifyDetectFace notifyDetectFace) {

    }

    @Override
    public void onCameraCheckStart(BaseCamera baseCamera, String fileHashTime) {

    }

    @Override
    public void onCameraLiveviewBeginRotate(BaseCamera baseCamera) {

    }

    @Override
    public void onFmgStallChanged(BaseCamera baseCamera) {

    }

    @Override
    public void onFmgLowTemperatureChanged(BaseCamera baseCamera) {

    }

    @Override
    public void onFmgImbalanceChanged(BaseCamera baseCamera) {

    }

    @Override
    public void onFmgModeChanged(BaseCamera baseCamera) {

    }

    @Override
    public void onFmgSleepChanged(BaseCamera baseCamera) {

    }

    @Override
    public void onFmgLimitPitchChanged(BaseCamera baseCamera) {

    }

    @Override
    public void onFmgLimitYawChanged(BaseCamera baseCamera) {

    }

    @Override
    public void onCameraCaptureStatusChanged(BaseCamera baseCamera, BaseCamera.CaptureType captureType) {

    }

    @Override
    public void onCameraSensorModeChanged(BaseCamera baseCamera) {
        for (ICameraChangedCallback callback : cameraManager.葋申湋骶映鍮秄憁鎓羭) {
            // Sensor mode is read from baseCamera when each posted task runs, not when the event
            // arrives.
            cameraManager.刻槒唱镧詴.post(() -> callback.onCameraSensorModeChanged(baseCamera.getCameraSensorMode()));
        }
    }

    @Override
    public void onCameraDarkEisStatusChanged(BaseCamera baseCamera, NotifyDarkEisStatus notifyDarkEisStatus) {

    }

    @Override
    public void onCameraPreviewStreamParamsChanged(final BaseCamera baseCamera, final boolean available) {
        for (ICameraChangedCallback callback : cameraManager.葋申湋骶映鍮秄憁鎓羭) {
            // Both the camera and the flag are passed through unchanged.
            cameraManager.刻槒唱镧詴.post(() -> callback.onCameraPreviewStreamParamsChanged(baseCamera, available));
        }
    }

    @Override
    public void onCameraSDCardStateChanged(final BaseCamera baseCamera, int preSdCardState, final int sdCardState) {
        // A state of 0 counts as enabled and any other value as disabled; callbacks hear only
        // about flips, so 0 then 2 sends false to each callback, while 2 then 3 sends nothing.
        boolean previousEnable = preSdCardState == 0;
        boolean currentEnable = sdCardState == 0;
        if (previousEnable ^ currentEnable) {
            for (ICameraChangedCallback callback : cameraManager.葋申湋骶映鍮秄憁鎓羭) {
                boolean enable = sdCardState == 0;
                cameraManager.刻槒唱镧詴.post(() -> callback.onCameraSDCardStateChanged(enable));
            }
        }
    }

    @Override
    public void onCameraStorageChanged(final BaseCamera baseCamera, long freeSpace, long totalSpace) {
        for (ICameraChangedCallback callback : cameraManager.葋申湋骶映鍮秄憁鎓羭) {
            // The freeSpace and totalSpace arguments are not forwarded; each posted task reads
            // both values from baseCamera at run time.
            cameraManager.刻槒唱镧詴.post(() -> callback.onCameraStorageChanged(baseCamera.getStorageFreeSpace(), baseCamera.getStorageTotalSpace()));
        }
    }

    @Override
    public void onCameraBatteryUpdate(final BaseCamera baseCamera) {
        for (ICameraChangedCallback callback : cameraManager.葋申湋骶映鍮秄憁鎓羭) {
            // Level and charging state are read from baseCamera when each task runs, so they may
            // be newer than the event.
            cameraManager.刻槒唱镧詴.post(() -> callback.onCameraBatteryUpdate(baseCamera.getBatteryLevel(), baseCamera.isCharging()));
        }
    }

    @Override
    public void onCameraBatteryLow(final BaseCamera baseCamera) {
        for (ICameraChangedCallback callback : cameraManager.葋申湋骶映鍮秄憁鎓羭) {
            // Carries no data; the callback only learns that the event occurred.
            cameraManager.刻槒唱镧詴.post(callback::onCameraBatteryLow);
        }
    }

    @Override
    public void readyToCaptureWhileRecording(BaseCamera baseCamera) {

    }

    @Override
    public void onFmgPayloadChanged(BaseCamera baseCamera) {

    }

    @Override
    public void onFmgHvModeChanged(BaseCamera baseCamera) {

    }

    @Override
    public void onCameraSyncStatusChanged(BaseCamera baseCamera, BaseCamera.CameraSyncStatus syncStatus, int syncError) {

    }

    @Override
    public void onCameraChargeBoxConnectedStateUpdate(BaseCamera baseCamera) {

    }

    @Override
    public void onCameraChargeBoxVersionChanged(BaseCamera baseCamera) {

    }

    @Override
    public void onCameraTemperatureChanged(BaseCamera baseCamera, int temperature) {

    }

    @Override
    public void onCameraExposureUpdate(BaseCamera baseCamera, int shutterSpeedIndex) {

    }

}
