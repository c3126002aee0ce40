/*
 * Runs at most one firmware upload to the primary active camera at a time, through a shared
 * singleton. startUpgrade checks three things first and reports failure through the caller's
 * listener: an upgrade already running (-1000), no camera (-1001) or low battery (-1002). It then
 * creates the upload task with a wrapper listener. The wrapper posts each event to the main thread
 * and clears upgradeTask on cancel, success or failure. isUpgrading and the next startUpgrade rely
 * on upgradeTask being cleared.
 */
package com.melsatra.sdkcamera.upgrade;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.melsatra.insta360.basecamera.camera.CameraManager;
import com.melsatra.insta360.basecamera.camera.CameraType;
import com.melsatra.insta360.basecamera.log.CameraLogger;

import app.camera.control.firmware.FirmwareUploadTask;

public class FwUpgradeManager {

    public static final CameraLogger logger = CameraLogger.getLogger(FwUpgradeManager.class);

    public static FwUpgradeManager getInstance() {
        return FwUpgradeManager.InstanceHolder.instance;
    }

    /**
     * Bound to the main looper, so the caller's listener runs on the main thread whatever thread
     * the task reports from.
     */
    public Handler mainHandler;
    /**
     * Non-null from task creation until the wrapper receives a final event; isUpgrading reads only
     * this field.
     */
    public FirmwareUploadTask upgradeTask;

    public FwUpgradeManager() {
        mainHandler = new Handler(Looper.getMainLooper());
        upgradeTask = null;
    }

    /**
     * Leaves upgradeTask set; it is cleared only when the task reports a final event to the
     * wrapper.
     */
    public void cancelUpgrade() {
        if (upgradeTask != null) {
            upgradeTask.cancel(false);
            upgradeTask.disconnect();
        }
    }

    public boolean isUpgrading() {
        return upgradeTask != null;
    }

    public void startUpgrade(final String firmwareFilePathOnPC, final FwUpgradeListener callback) {
        if (isUpgrading()) {
            logger.d("startUpgrade, but already in upgrading");
            if (callback != null) {
                callback.onUpgradeFail(-1000, "already in upgrading");
            }
            return;
        }

        BaseCamera camera = CameraManager.getInstance().getPrimaryActiveCamera(false);
        if (camera == null) {
            logger.d("startUpgrade, but camera not connected");
            if (callback != null) {
                callback.onUpgradeFail(-1001, "camera not connected");
            }
            return;
        }

        // The battery check is skipped for NANOS cameras and cameras of unknown type
        boolean isNanos = CameraType.NANOS.type.equals(camera.getCameraType());
        // A non-NANOS camera at battery level 12 that is not charging fails with -1002. The
        // upgrade can go ahead at level 13, or at any level while charging.
        boolean isLowPower = !isNanos && !TextUtils.isEmpty(camera.getCameraType())
                && camera.getBatteryLevel() <= 12 && !camera.isCharging();
        if (isLowPower) {
            logger.d("startUpgrade, but camera low power");
            if (callback != null) {
                callback.onUpgradeFail(-1002, "camera low power");
            }
            return;
        }

        logger.d("startUpgrade");
        // The wrapper sits between the task and the caller, logging each final event and resetting
        // state before the caller hears of it.
        upgradeTask = new FirmwareUploadTask(camera, firmwareFilePathOnPC, new FwUpgradeListener() {

            @Override
            public void onUpgradeProgress(final double progress) {
                if (callback != null) {
                    mainHandler.post(() -> callback.onUpgradeProgress(progress));
                }
            }

            @Override
            public void onUpgradeCancel() {
                logger.d("onUpgradeCancel");
                if (callback != null) {
                    mainHandler.post(() -> callback.onUpgradeCancel());
                }
                // Cleared at once while the caller's callback is only queued, so isUpgrading
                // already returns false when that callback runs.
                upgradeTask = null;
            }

            @Override
            public void onUpgradeSuccess() {
                logger.d("onUpgradeSuccess");
                if (callback != null) {
                    mainHandler.post(() -> callback.onUpgradeSuccess());
                }
                upgradeTask = null;
            }

            @Override
            public void onUpgradeFail(int errorType, final String errorMessage) {
                logger.d("onUpgradeFail, errorCode: " + errorType + ", message: " + errorMessage);
                if (callback != null) {
                    mainHandler.post(() -> callback.onUpgradeFail(errorType, errorMessage));
                }
                upgradeTask = null;
            }
        });
        // Assigned before execute, so a second startUpgrade made during the upload is rejected
        // with -1000.
        upgradeTask.execute();
    }

    /**
     * The JVM creates the instance when this class is first used, normally through getInstance.
     */
    public static class InstanceHolder {
        public static final FwUpgradeManager instance = new FwUpgradeManager();
    }

}
