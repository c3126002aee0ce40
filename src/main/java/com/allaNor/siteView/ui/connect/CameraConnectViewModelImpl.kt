/*
 * Scans for Bluetooth cameras each time the screen resumes and publishes a list of found devices
 * to the UI, deduplicated by name. Each scan re-registers a listener on the camera SDK singleton.
 * That listener merges single-device hits and end-of-scan results into pendingDevices and the live
 * event. A finished scan with no devices schedules another scan after a short delay. Tapping a
 * device starts a Bluetooth connection and remembers it; on pause the rescan is cancelled,
 * scanning stops, and the camera is disconnected unless a device was picked.
 */
package com.allaNor.siteView.ui.connect

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.melsatra.sdkcamera.camera.InstaCameraManager
import com.melsatra.sdkcamera.camera.callback.IScanBleListener
import com.clj.fastble.data.BleDevice
import com.core.utils.SingleLiveEvent
import com.allaNor.siteView.camera.SiteViewManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class CameraConnectViewModelImpl @Inject constructor(
    private val siteViewManager: SiteViewManager
) : CameraConnectViewModel() {

    companion object {
        /**
         * Passed to startBleScan as the length of each scan.
         */
        private const val BLUETOOTH_TIMER = 5000L
        /**
         * Milliseconds to wait before scanning again after a scan that found nothing.
         */
        private const val RESCAN_TIMER = 2000L
    }

    /**
     * Set by onItemClicked and read in onPause: when non-null, the connection is kept instead of
     * being dropped.
     */
    private var lastSelectedCamera: BleDevice? = null

    private var rescanJob: Job? = null

    /**
     * Holds the most recently posted list. It is read before _bleDevicesFounded.value because
     * postValue updates value asynchronously, so value can lag behind a list that was just posted.
     */
    private var pendingDevices: List<BleDevice>? = null

    private val _onCameraSelected = SingleLiveEvent<Boolean>()
    override fun onCameraSelected(): SingleLiveEvent<Boolean> {
        return _onCameraSelected
    }

    private val _bleDevicesFounded: SingleLiveEvent<List<BleDevice>> = SingleLiveEvent()
    override fun onBleDevicesFounded(): LiveData<List<BleDevice>> = _bleDevicesFounded

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        scanForCameras()
    }

    override fun scanForCameras() {
        // Stops any scan still running from an earlier call before the listener is replaced and a
        // new scan starts.
        InstaCameraManager.getInstance().stopBleScan()
        InstaCameraManager.getInstance().setScanBleListener(onBluetoothScannerCallback())
        InstaCameraManager.getInstance().startBleScan(BLUETOOTH_TIMER)
    }

    private fun onBluetoothScannerCallback() = object : IScanBleListener {
        override fun onScanStartSuccess() {}
        override fun onScanStartFail() {}
        override fun onScanFinish(devices: MutableList<BleDevice>?) {
            val scannedDevices = devices?.toList() ?: listOf()
            val previousDevices = (pendingDevices ?: _bleDevicesFounded.value)?.toMutableList() ?: listOf()
            // An empty result leaves the shown list untouched and retries after RESCAN_TIMER; the
            // job is kept so onPause can cancel it.
            if (scannedDevices.isEmpty()) {
                rescanJob = viewModelScope.launch {
                    delay(RESCAN_TIMER)
                    scanForCameras()
                }
            } else scannedDevices.map { it.name }.toSet().let { existingDevicesNames ->
                previousDevices.map { it.name }.toSet().let { previousDevicesNames ->
                    if (existingDevicesNames != previousDevicesNames) {
                        _bleDevicesFounded.postValue(scannedDevices.distinctBy { it.name }
                            .also { newDevices -> pendingDevices = newDevices })
                    } else {
                        pendingDevices = previousDevices
                        _bleDevicesFounded.postValue(previousDevices)
                    }
                }
            }
        }

        override fun onScanning(device: BleDevice?) {
            device?.let {
                (pendingDevices ?: _bleDevicesFounded.value ?: emptyList()).let { listDevices ->
                    (listDevices.isEmpty() || listDevices.find { foundedDevice ->
                        foundedDevice.name == it.name
                    } == null).let {
                        if (it)
                            _bleDevicesFounded.postValue((listDevices + device)
                                .distinctBy { foundedDevice -> foundedDevice.name }
                                .also { newDevices -> pendingDevices = newDevices })
                    }
                }
            }
        }
    }

    override fun stopScanner() {
        InstaCameraManager.getInstance().stopBleScan()
    }

    override fun onItemClicked(bleDevice: BleDevice) {
        siteViewManager.connectWithBluetooth(bleDevice)
        lastSelectedCamera = bleDevice
        _onCameraSelected.postValue(true)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        siteViewManager.checkConnectionAfterTimer(false)
        // Cancelling the pending rescan keeps it from starting a scan after the screen has paused.
        rescanJob?.cancel()
        stopScanner()

        lastSelectedCamera?.let {
            // a camera was selected, so its connection is kept
        } ?: siteViewManager.cameraDisconnect()
    }
}
