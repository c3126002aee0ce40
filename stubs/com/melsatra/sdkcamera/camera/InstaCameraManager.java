package com.melsatra.sdkcamera.camera;

import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.melsatra.insta360.basecamera.camera.CameraManager;
import com.melsatra.insta360.basecamera.log.CameraLogger;
import com.melsatra.sdkcamera.camera.callback.ICameraChangedCallback;
import com.melsatra.sdkcamera.camera.callback.ICameraOperateCallback;
import com.melsatra.sdkcamera.camera.callback.ICaptureStatusListener;
import com.melsatra.sdkcamera.camera.callback.IScanBleListener;
import com.melsatra.sdkcamera.camera.resolution.PreviewStreamResolution;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.camera.control.callback.CameraChangedCallbackAdapter;
import app.camera.control.callback.info.CameraInfoFactory;

// Stand-in for the kit's camera manager (the camera is a device, not in the project). It drives
// the stand-in camera (BaseCamera) that is in reach: connects over WiFi or BLE, forwards the
// camera's events to the registered listeners through the kit's own CameraChangedCallbackAdapter,
// records, lists and deletes files. The obfuscated field names are the ones the kit's adapter uses.
public class InstaCameraManager {
    public static final int CONNECT_TYPE_NONE = -1;
    public static final int CONNECT_TYPE_USB = 1;
    public static final int CONNECT_TYPE_WIFI = 2;
    public static final int CONNECT_TYPE_BLE = 3;

    /** Error codes the camera link reports. */
    public static final int ERROR_CODE_NOT_CONNECTED = -14040;
    public static final int ERROR_CODE_BLE_CONNECT_FAILED = -14062;

    public static final CameraLogger 肌緭 = CameraLogger.getLogger(InstaCameraManager.class);

    private static final InstaCameraManager INSTANCE = new InstaCameraManager();

    /** Registered listeners. */
    public final List<ICameraChangedCallback> 葋申湋骶映鍮秄憁鎓羭 = new CopyOnWriteArrayList<>();
    /** Listeners are called on this handler. */
    public final Handler 刻槒唱镧詴 = new Handler(Looper.getMainLooper());
    /** Last info of each camera type seen. */
    public final Map<String, CameraInfoFactory.CameraInfo> 鞈鵚主瀭孩濣痠閕讠陲檓敐 = new ConcurrentHashMap<>();

    private final CameraChangedCallbackAdapter adapter = new CameraChangedCallbackAdapter(this);
    private volatile BaseCamera camera;
    private volatile int connectedType = CONNECT_TYPE_NONE;
    private volatile ICaptureStatusListener captureStatusListener;
    private volatile IScanBleListener scanBleListener;
    /** Marks the running BLE scan's messages. */
    private final Object bleScan = new Object();
    private final Runnable captureTimeTick = new Runnable() {
        @Override
        public void run() {
            BaseCamera c = camera;
            ICaptureStatusListener l = captureStatusListener;
            if (c != null && c.isRecording()) {
                if (l != null) {
                    l.onCaptureTimeChanged(c.getRecordingTimeMs());
                }
                刻槒唱镧詴.postDelayed(this, 1000);
            }
        }
    };

    public static InstaCameraManager getInstance() {
        return INSTANCE;
    }

    public void registerCameraChangedCallback(ICameraChangedCallback callback) {
        if (!葋申湋骶映鍮秄憁鎓羭.contains(callback)) {
            葋申湋骶映鍮秄憁鎓羭.add(callback);
        }
    }

    public void unregisterCameraChangedCallback(ICameraChangedCallback callback) {
        葋申湋骶映鍮秄憁鎓羭.remove(callback);
    }

    private void notifyConnectError(int code) {
        for (ICameraChangedCallback callback : 葋申湋骶映鍮秄憁鎓羭) {
            刻槒唱镧詴.post(() -> callback.onCameraConnectError(code));
        }
    }

    private void connect(BaseCamera target, int type) {
        camera = target;
        connectedType = type;
        target.addCameraChangedCallback(adapter);
        target.connect(type == CONNECT_TYPE_BLE ? BaseCamera.ConnectType.BLE : BaseCamera.ConnectType.WIFI);
    }

    /** Opens the camera in reach over the given link (the phone is on the camera's WiFi). */
    public void openCamera(int connectType) {
        BaseCamera target = CameraManager.getInstance().getCameraInReach();
        if (target == null) {
            notifyConnectError(ERROR_CODE_NOT_CONNECTED);
            return;
        }
        connect(target, connectType);
    }

    /** Closes the camera's link, a BLE one too (the app closes the BLE link once it has the camera's WiFi, then opens the camera over WiFi). */
    public void closeCamera() {
        BaseCamera c = camera;
        if (c != null) {
            c.disconnect();
            c.removeCameraChangedCallback(adapter);
            camera = null;
            connectedType = CONNECT_TYPE_NONE;
        }
    }

    public void setScanBleListener(IScanBleListener listener) {
        scanBleListener = listener;
    }

    /** Scans for cameras; the camera in reach answers with its BLE name; the scan ends (its devices reported) after its timeout. */
    public void startBleScan(long timeoutMs) {
        IScanBleListener listener = scanBleListener;
        if (listener == null) {
            return;
        }
        List<BleDevice> found = new ArrayList<>();
        BleManager.getInstance().setScanState(BleScanState.STATE_SCANNING);
        刻槒唱镧詴.postDelayed(() -> {
            listener.onScanStartSuccess();
            BaseCamera target = CameraManager.getInstance().getCameraInReach();
            if (target != null && target.getBleName() != null) {
                // The stub reports one device with a fixed address and the in-reach camera's BLE
                // name, found as soon as the scan starts. A real scan reports each device's own
                // address as the radio finds it.
                BleDevice device = new BleDevice(target.getBleName(), "00:00:00:00:00:01");
                found.add(device);
                listener.onScanning(device);
            }
        }, bleScan, 0);
        刻槒唱镧詴.postDelayed(() -> {
            BleManager.getInstance().setScanState(BleScanState.STATE_IDLE);
            listener.onScanFinish(found);
        }, bleScan, timeoutMs);
    }

    /** Stops the running scan: it reports nothing more. */
    public void stopBleScan() {
        刻槒唱镧詴.removeCallbacksAndMessages(bleScan);
        BleManager.getInstance().setScanState(BleScanState.STATE_IDLE);
    }

    public void connectBle(BleDevice device) {
        BaseCamera target = CameraManager.getInstance().getCameraInReach();
        if (target == null || device == null || !device.getName().equals(target.getBleName())) {
            notifyConnectError(ERROR_CODE_BLE_CONNECT_FAILED);
            return;
        }
        connect(target, CONNECT_TYPE_BLE);
    }

    public void disconnectBle() {
        BaseCamera c = camera;
        if (c != null && connectedType == CONNECT_TYPE_BLE) {
            c.disconnect();
            c.removeCameraChangedCallback(adapter);
            camera = null;
            connectedType = CONNECT_TYPE_NONE;
        }
    }

    public int getCameraConnectedType() {
        BaseCamera c = camera;
        return c != null && c.getCameraStatus() == BaseCamera.CameraStatus.READY ? connectedType : CONNECT_TYPE_NONE;
    }

    public boolean isCameraConnected() {
        return getCameraConnectedType() != CONNECT_TYPE_NONE;
    }

    private BaseCamera connectedCamera() {
        BaseCamera c = camera;
        return c != null && c.getCameraStatus() == BaseCamera.CameraStatus.READY ? c : null;
    }

    public String getCameraType() {
        BaseCamera c = connectedCamera();
        return c == null ? "" : c.getCameraType();
    }

    public String getCameraVersion() {
        BaseCamera c = connectedCamera();
        return c == null ? "" : c.getFirmwareVersion();
    }

    public WifiInfo getWifiInfo() {
        BaseCamera c = connectedCamera();
        return c == null ? null : new WifiInfo(c.getSsid(), c.getPassword());
    }

    public int getCameraCurrentBatteryLevel() {
        BaseCamera c = connectedCamera();
        return c == null ? 0 : c.getBatteryLevel();
    }

    public boolean isCameraCharging() {
        BaseCamera c = connectedCamera();
        return c != null && c.isCharging();
    }

    public boolean isSdCardEnabled() {
        BaseCamera c = connectedCamera();
        return c != null && c.getSdCardState() == 0;
    }

    /** Asks the camera for its storage; listeners hear the answer. */
    public void fetchCameraStorageState() {
        BaseCamera c = connectedCamera();
        if (c != null) {
            adapter.onCameraStorageChanged(c, c.getStorageFreeSpace(), c.getStorageTotalSpace());
        }
    }

    public long getCameraStorageFreeSpace() {
        BaseCamera c = connectedCamera();
        return c == null ? 0 : c.getStorageFreeSpace();
    }

    public long getCameraStorageTotalSpace() {
        BaseCamera c = connectedCamera();
        return c == null ? 0 : c.getStorageTotalSpace();
    }

    public void switchCameraMode(int cameraMode, int focusSensor, ICameraOperateCallback callback) {
        BaseCamera c = connectedCamera();
        if (c == null) {
            刻槒唱镧詴.post(callback::onCameraConnectError);
            return;
        }
        // The stub ignores focusSensor, stores cameraMode as the sensor mode and posts success at
        // once. Nothing is sent to a device, and no reply is waited for.
        c.setSensorMode(cameraMode);
        刻槒唱镧詴.post(callback::onSuccessful);
    }

    public void setFunctionModeToCamera(int functionMode) {
        BaseCamera c = connectedCamera();
        if (c != null) {
            c.setFunctionMode(functionMode);
        }
    }

    public void setResolutionToCamera(int functionMode, PreviewStreamResolution resolution) {
        // the stand-in camera records at its one resolution
    }

    public void setExposureEV(int functionMode, float ev) {
        // no exposure on the stand-in camera
    }

    public void setWhiteBalance(int functionMode, int whiteBalance) {
        // no white balance on the stand-in camera
    }

    public void setExposureMode(int functionMode, int exposureMode) {
        // no exposure on the stand-in camera
    }

    public void setGpsData(byte[] data) {
        BaseCamera c = connectedCamera();
        if (c != null) {
            c.setGpsData(data);
        }
    }

    public void setCaptureStatusListener(ICaptureStatusListener listener) {
        captureStatusListener = listener;
    }

    public void startNormalRecord() {
        BaseCamera c = connectedCamera();
        ICaptureStatusListener l = captureStatusListener;
        if (c == null || c.isRecording()) {
            return;
        }
        if (l != null) {
            刻槒唱镧詴.post(l::onCaptureStarting);
        }
        c.startRecord();
        if (l != null) {
            刻槒唱镧詴.post(l::onCaptureWorking);
        }
        刻槒唱镧詴.postDelayed(captureTimeTick, 1000);
    }

    public void stopNormalRecord() {
        BaseCamera c = connectedCamera();
        ICaptureStatusListener l = captureStatusListener;
        if (c == null || !c.isRecording()) {
            return;
        }
        刻槒唱镧詴.removeCallbacks(captureTimeTick);
        if (l != null) {
            刻槒唱镧詴.post(l::onCaptureStopping);
        }
        String[] urls;
        try {
            urls = new String[]{c.getHttpPrefix() + c.stopRecord()};
        } catch (IOException e) {
            肌緭.e("record not saved: " + e.getMessage());
            urls = null;
        }
        final String[] result = urls;
        if (l != null) {
            刻槒唱镧詴.post(() -> l.onCaptureFinish(result));
        }
    }

    /** The paths of all files on the camera. */
    public List<String> getAllUrlList() {
        BaseCamera c = connectedCamera();
        return c == null ? Collections.emptyList() : c.getFileList();
    }

    public void deleteFileList(List<String> urls, ICameraOperateCallback callback) {
        BaseCamera c = connectedCamera();
        if (c == null) {
            刻槒唱镧詴.post(callback::onCameraConnectError);
            return;
        }
        boolean all = true;
        for (String url : urls) {
            all &= c.deleteFile(URI.create(url).getPath());
        }
        刻槒唱镧詴.post(all ? callback::onSuccessful : callback::onFailed);
    }

    /** The camera's own WiFi network. */
    public static class WifiInfo {
        private final String ssid;
        private final String pwd;

        public WifiInfo(String ssid, String pwd) {
            this.ssid = ssid;
            this.pwd = pwd;
        }

        public String getSsid() {
            return ssid;
        }

        public String getPwd() {
            return pwd;
        }
    }
}
