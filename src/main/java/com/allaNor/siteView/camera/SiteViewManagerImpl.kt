/*
 * Coordinates connecting to a camera, recording on it and moving its files to the phone, sitting
 * between observers and a bound CameraService. A connection attempt goes through Wi-Fi checks,
 * then a manual or automatic Wi-Fi join or a Bluetooth fallback, then starts the service and binds
 * to it, while a main-looper timer falls back to Bluetooth if CONNECTED is not reached in time.
 * The service reports back through the callback methods and the capture and transfer listener
 * objects built here. Every status change goes through updateConnection, so the model, the
 * LiveData stream and the listener stay in step. The connectionAttemptRegistered flag stops a
 * second Wi-Fi attempt while one is pending, and recordedVideos holds finished recordings until
 * each is transferred.
 */
package com.allaNor.siteView.camera

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import androidx.lifecycle.LiveData

import com.melsatra.sdkcamera.camera.callback.ICaptureStatusListener
import com.clj.fastble.data.BleDevice
import com.core.base.BaseApp
import com.core.dto.enums.AnalyticEvent
import com.core.dto.requestModel.Telemetry
import com.core.dto.tables.Run
import com.core.utils.SingleLiveEvent
import com.core.utils.extension.contains
import com.core.utils.extension.isServiceRunning
import com.allaNor.siteView.camera.entity.CameraStatusModel
import com.allaNor.siteView.camera.entity.error.SiteViewError
import com.allaNor.siteView.camera.entity.status.CameraStatus
import com.allaNor.siteView.camera.service.CameraService
import com.allaNor.siteView.camera.service.CameraServiceCallback
import com.allaNor.siteView.camera.transfer.CameraFileTransferCallback
import com.allaNor.siteView.camera.transfer.SiteViewStorageUtil
import com.allaNor.siteView.camera.wifi.WiFiManager
import com.allaNor.siteView.dto.RunFileTransfer
import com.allaNor.siteView.interfaces.SiteViewListener
import com.allaNor.siteView.ui.create.transfer.entity.RunTransferState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber
import javax.inject.Inject

/**
 * Implements the manager API, receives the service binding as a ServiceConnection, and is the
 * target of the service's callbacks.
 */
class SiteViewManagerImpl @Inject constructor(
    private val application: Application,
    private val siteViewStorageUtil: SiteViewStorageUtil,
    private val wiFiManager: WiFiManager,
) :
    SiteViewManager, ServiceConnection, CameraServiceCallback, Insta360Interface {

    companion object {
        /**
         * Delay between posting checkConnectionRunnable and its judging whether the attempt
         * succeeded.
         */
        private const val CONNECTION_TIMER = 1000 * 25L // 25 sec.
        /**
         * Interval between telemetry posts while recording, tested in isTimeToSaveTelemetry.
         */
        private const val TELEMETRY_TIME_CALLBACK = 1000 * 60 * 5L // 5 min
        /**
         * How far past each interval mark a capture-time tick may land and still count as that
         * mark.
         */
        private const val TELEMETRY_TIME_TOLERANCE = 100L // 100 ms
    }

    /**
     * Set through setListener; every listener notification is skipped while it is null.
     */
    private var listener: SiteViewListener? = null
    /**
     * Set on bind and cleared on unbind; every use is null-safe, so service calls made before
     * binding do nothing.
     */
    private var cameraService: CameraService? = null
    /**
     * Gate for the Wi-Fi flows: while true, startWiFiConnectionFlow and tryAutoWiFiConnection only
     * re-arm the timer. It is cleared by the timeout runnable, stopCheckingConnectionTimer,
     * disconnects, the BLE-failure branch and reconnectToCamera.
     */
    private var connectionAttemptRegistered = false
    /**
     * Set by startRecording; when true, a connection lost while recording also raises
     * LOST_CONNECTION_OUTDOOR.
     */
    private var isOutdoor = false
    /**
     * Set by stopCurrentRecordingAndDeleteIt and consumed once in onCaptureFinish, which then
     * deletes the finished file instead of queuing it.
     */
    private var isShouldDeleteLastRecordedVideo = false

    /**
     * Single-delivery streams returned by the callback getters below; values are posted, so they
     * can be raised from IO coroutines.
     */
    private val _cameraState = SingleLiveEvent<CameraStatus>()

    private val _cameraError = SingleLiveEvent<SiteViewError>()

    private val _userActionRequired = SingleLiveEvent<Boolean>()

    private val _bleConnectRequired = SingleLiveEvent<Boolean>()

    private val _runTelemetry = SingleLiveEvent<Telemetry?>()

    /**
     * File URLs already renamed by setupFileUrl and waiting for transfer; each entry is removed
     * when its transfer succeeds.
     */
    var recordedVideos: MutableList<String> = mutableListOf()
    override val cameraModel: CameraStatusModel = CameraStatusModel()

    /**
     * Bound to the main looper, so the timeout runnable runs on the main thread whichever thread
     * posted it.
     */
    private val checkConnectionHandler = Handler(Looper.getMainLooper())

    private val context = application.applicationContext

    /**
     * Runs CONNECTION_TIMER after being posted. It clears the gate first so that later flows can
     * start again. If the status read, which may also bind to a running service, is not CONNECTED,
     * it disconnects and asks for a Bluetooth connection.
     */
    private val checkConnectionRunnable = Runnable {
        connectionAttemptRegistered = false
        Timber.d("CAMERA CONNECTION STATUS: checkConnectionRunnable performed, status: ${cameraModel.cameraStatus.get()?.name}")
        if (connectionStatus != CameraStatus.CONNECTED) {
            cameraDisconnect()
            startBluetoothConnectionFlow()
        }
    }

    //region CAMERA SERVICE CALLBACK
    override fun onCameraErrorHappened(): LiveData<SiteViewError> {
        return _cameraError
    }

    override fun onCameraStateChanged(): LiveData<CameraStatus> {
        return _cameraState
    }

    override fun onUserActionRequired(): LiveData<Boolean> {
        return _userActionRequired
    }

    override fun onBluConnectRequired(): LiveData<Boolean> {
        return _bleConnectRequired
    }

    override fun onTelemetryDataUpdated(): LiveData<Telemetry?> {
        return _runTelemetry
    }

    override fun setListener(listener: SiteViewListener?) {
        this.listener = listener
    }

    override fun onServiceConnected(p0: ComponentName?, binder: IBinder?) {
        // The binder must be the service's LocalBinder; any other binder type makes this cast
        // throw.
        cameraService = (binder as CameraService.LocalBinder).getService()
    }

    override fun onServiceDisconnected(p0: ComponentName?) {
        cameraService = null
    }
    //endregion

    private fun tryToBindToServiceIfRunning(bleDevice: BleDevice? = null) {
        Timber.d("CAMERA CONNECTION STATUS: tryToBindToServiceIfRunning, bleDevice: ${bleDevice?.name}")
        // When a service is already bound, it is asked to refresh its recording callback before
        // another bind is requested.
        if (cameraService != null) {
            cameraService?.updateRecordingCallback()
        }
        val mIntent = Intent(context, CameraService::class.java)
        mIntent.putExtra("BLE_DEVICE", bleDevice)
        // A flags value of 0 omits BIND_AUTO_CREATE, so this binds only to a service that is
        // already running and never starts one.
        context?.bindService(mIntent, this, 0)
    }

    override val connectionStatus: CameraStatus get() {
        // Reading the status has a side effect: if the service is running but this manager holds
        // no binding, it binds.
        if (context?.isServiceRunning(CameraService::class.java) == true) {
            tryToBindToServiceIfRunning() // CAMERA SERVICE RUNNING, BUT MANAGER DIDN'T BIND
        }
        // A status that was never set reads as DISCONNECTED.
        return cameraModel.cameraStatus.get() ?: CameraStatus.DISCONNECTED
    }

    override val isCurrentlyRecording: Boolean
        get() = cameraModel.cameraStatus.get() == CameraStatus.RECORDING

    override val isConnectingToCamera: Boolean
        get() = cameraModel.cameraStatus.get() == CameraStatus.CONNECTING

    override val isConnectedToCamera: Boolean
        get() = cameraModel.cameraStatus.get() == CameraStatus.CONNECTED

    private fun startService(bleDevice: BleDevice? = null) {
        Timber.d("CAMERA CONNECTION STATUS: startService(), viaBle: ${bleDevice != null}")
        try {
            val mIntent = Intent(context, CameraService::class.java)
            mIntent.putExtra("BLE_DEVICE", bleDevice)
            // From Android O on, starting the service in the background requires
            // startForegroundService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context?.startForegroundService(mIntent)
            } else {
                context?.startService(mIntent)
            }
            // Binds right after starting, passing the same device, then arms the timer so that a
            // silent failure still ends in the Bluetooth fallback.
            tryToBindToServiceIfRunning(bleDevice)
            checkConnectionAfterTimer()
        } catch (e: Exception) {
            // UNKNOWN_ERROR reaches the default branch of onErrorHappened, which disconnects with
            // that error.
            onErrorHappened(SiteViewError.UNKNOWN_ERROR)
            e.printStackTrace()
        }
    }

    override fun startConnectionFlow() {
        // Only a camera that is neither connected nor connecting starts a new attempt; otherwise
        // only the timeout check is armed.
        when {
            !isConnectedToCamera && !isConnectingToCamera -> {
                Timber.d("CAMERA CONNECTION STATUS: startConnectionFlow(), CONNECTING")
                updateConnection(CameraStatus.CONNECTING)
                // Order of choice: Wi-Fi off leads to the manual Wi-Fi flow; already on what looks
                // like the camera network starts the service; a possible auto-join tries it;
                // anything else goes to Bluetooth.
                if (!wiFiManager.isWiFiEnabled()) {
                    startWiFiConnectionFlow()
                } else {
                    when {
                        wiFiManager.isAlreadyProbablyConnectedToCameraWiFi() -> {
                            startService()
                        }
                        wiFiManager.isAutoConnectionPossible() -> {
                            tryAutoWiFiConnection()
                        }
                        else -> {
                            startBluetoothConnectionFlow()
                        }
                    }
                }
            }
            else -> checkConnectionAfterTimer()
        }
    }

    private fun startBluetoothConnectionFlow() {
        // Marks an attempt as pending, so Wi-Fi flows triggered meanwhile only wait on the timer.
        // It drops the stored camera Wi-Fi credentials so the Bluetooth path can supply new ones.
        connectionAttemptRegistered = true
        wiFiManager.clearCameraWiFiData()
        _bleConnectRequired.postValue(true)
    }

    override fun connectWithBluetooth(bleDevice: BleDevice?) {
        // The device travels to the service in the intent; the timer is armed inside startService.
        updateConnection(CameraStatus.CONNECTING)
        startService(bleDevice)
    }

    override fun reconnectToCamera() {
        updateConnection(CameraStatus.CONNECTING)
        // Clearing the gate is required here, or startWiFiConnectionFlow would only re-arm the
        // timer.
        connectionAttemptRegistered = false
        startWiFiConnectionFlow()
    }

    /**
     * Device storage is checked first, so the camera is queried only when the phone has room. Each
     * failure posts its own error and returns false.
     */
    override suspend fun checkAvailableStorage(): Boolean {
        return withContext(Dispatchers.IO) {
            if (!siteViewStorageUtil.checkDeviceAvailableStorage()) {
                Timber.d("CAMERA CONNECTION STATUS: not enough storage on device!")
                onErrorHappened(SiteViewError.NOT_ENOUGH_STORAGE_ON_DEVICE)
                return@withContext false
            }
            // Can be null or 0 when no service is bound, and that value is still passed to the
            // camera storage check.
            val availableSpace = updateAvailableSpaceBeforeRecording()
            if (!siteViewStorageUtil.checkCameraAvailableStorage(availableSpace)) {
                Timber.d("CAMERA CONNECTION STATUS: not enough storage on camera!")
                onErrorHappened(SiteViewError.NOT_ENOUGH_STORAGE)
                return@withContext false
            }
            return@withContext true
        }
    }

    private fun startWiFiConnectionFlow() {
        when {
            // Only the first call of an attempt asks the Wi-Fi manager to connect. Success starts
            // the service; failure asks the user to act.
            !connectionAttemptRegistered -> {
                connectionAttemptRegistered = true
                Timber.d("CAMERA CONNECTION STATUS: startWiFiConnectionFlow()")
                try {
                    wiFiManager.connectToWiFiManually(onSuccess = {
                        startService()
                    }, onFailure = {
                        _userActionRequired.postValue(true)
                    })
                    // Armed after the request, so a request that never calls back still ends in
                    // the timeout runnable.
                    checkConnectionAfterTimer()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // An exception thrown by the Wi-Fi manager switches straight to Bluetooth.
                    startBluetoothConnectionFlow()
                }
            }
            else -> {
                checkConnectionAfterTimer()
            }
        }
    }

    private fun tryAutoWiFiConnection(ssid: String? = null, password: String? = null) {
        when {
            (wiFiManager.isAutoConnectionPossible() || ssid != null) && !connectionAttemptRegistered -> {
                Timber.d("CAMERA CONNECTION STATUS: tryAutoWiFiConnection()")
                updateConnection(CameraStatus.CONNECTING)
                try {
                    connectionAttemptRegistered = true
                    // Unlike the manual flow, a failure here switches to Bluetooth instead of
                    // asking the user to act.
                    wiFiManager.connectToWiFiAutomatically(
                        onSuccess = {
                            startService()
                        }, onFailure = {
                            startBluetoothConnectionFlow()
                        }, ssid = ssid, password = password
                    )
                    checkConnectionAfterTimer()
                } catch (e: Exception) {
                    e.printStackTrace()
                    startBluetoothConnectionFlow()
                }
            }
            else -> {
                checkConnectionAfterTimer()
            }
        }
    }

    override fun checkConnectionAfterTimer(shouldCheck: Boolean) {
        // Arms at most one timeout: a pending check is kept rather than reposted, so repeated
        // calls neither stack nor restart the wait. When already connected, or when shouldCheck is
        // false, any pending check is cancelled.
        if (!isConnectedToCamera && shouldCheck) {
            val hasPendingCheck = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                checkConnectionHandler.hasCallbacks(checkConnectionRunnable)
            } else {
                // hasCallbacks needs Android Q. A posted runnable is queued as a message with what
                // 0, so hasMessages(0) also finds it.
                checkConnectionHandler.hasMessages(0)
            }
            if (!hasPendingCheck) {
                Timber.d("CAMERA CONNECTION STATUS: checkConnectionAfterTimer() started")
                checkConnectionHandler.postDelayed(checkConnectionRunnable, CONNECTION_TIMER)
            }
        } else {
            stopCheckingConnectionTimer()
        }
    }

    override fun stopCheckingConnectionTimer() {
        Timber.d("CAMERA CONNECTION STATUS: stopCheckingConnectionTimer()")
        // Removes what-0 messages and the runnable itself, then clears the gate so the next flow
        // can begin a new attempt.
        checkConnectionHandler.removeMessages(0)
        checkConnectionHandler.removeCallbacks(checkConnectionRunnable)
        connectionAttemptRegistered = false
    }

    override fun cameraDisconnect(
        disconnectWifiManager: Boolean,
        unbindServices: Boolean,
    ) {
        // Guarded so that a repeated disconnect neither resubmits the failure analytics event nor
        // reposts DISCONNECTED.
        if (cameraModel.cameraStatus.get() != CameraStatus.DISCONNECTED) {
            Timber.d("CAMERA CONNECTION STATUS: cameraDisconnect()")
            (application as BaseApp).submitEvent(AnalyticEvent.TRACKING_EVENT_SITE_AUTO_CONNECTION_FAILS.value)
            updateConnection(CameraStatus.DISCONNECTED)
            connectionAttemptRegistered = false
            // unbindServices is passed on to the service. Stopping the timer, Wi-Fi teardown,
            // clearing credentials and resetting the run's outdoor flag happen only when
            // disconnectWifiManager is set.
            cameraService?.cameraDisconnect(unbindServices)
            if (disconnectWifiManager) {
                stopCheckingConnectionTimer()
                disconnectCameraWifi()
                wiFiManager.clearCameraWiFiData()
                cameraModel.runCreateModel.get()?.isOutdoor?.set(false)
            }
        }
    }

    override fun startRecording(isOutdoorRecording: Boolean) {
        Timber.d("CAMERA CONNECTION STATUS: startRecording: PROCESSING, isOutdoorRecording: $isOutdoorRecording")
        // Allowed from CONNECTED or PROCESSING, and each status read may also bind. The status
        // stays PROCESSING until the capture callbacks report RECORDING.
        if (connectionStatus == CameraStatus.CONNECTED || connectionStatus == CameraStatus.PROCESSING) {
            isOutdoor = isOutdoorRecording
            updateConnection(CameraStatus.PROCESSING)
            cameraService?.startRecording()
        }
    }

    override fun stopRecording() {
        cameraService?.stopRecording()
    }

    override fun deleteVideo(url: String) {
        // Runs on IO because the file check suspends. The service is read once, so the check and
        // the delete use the same instance; deletion needs a status other than DISCONNECTED and
        // the file present on the camera.
        CoroutineScope(Dispatchers.IO).launch {
            Timber.d("CAMERA CONNECTION STATUS, DELETE VIDEO, URL: $url")
            val service = cameraService
            if (connectionStatus != CameraStatus.DISCONNECTED) {
                if (checkFileOnCamera(url)) {
                    service?.deleteRecording(url)
                }
            }
        }
    }

    override fun stopCurrentRecordingAndDeleteIt() {
        // The flag must be set before stopping, because onCaptureFinish reads it when the camera
        // reports the finished file.
        isShouldDeleteLastRecordedVideo = true
        cameraService?.stopRecording()
    }

    override fun downloadFile(uuid: String, path: String, fileSize: Long, url: String?) {
        // The transfer state becomes Processing before the IO work begins.
        cameraModel.runTransferModel.get()?.state?.set(RunTransferState.Processing())
        CoroutineScope(Dispatchers.IO).launch {
            // A false answer, or no service, ends with FILE_NOT_FOUND; onErrorHappened reports
            // that as SUDDENLY_DISCONNECTED when already disconnected.
            if (cameraService?.isFileOnTheDevice(url) != true) {
                onErrorHappened(SiteViewError.FILE_NOT_FOUND)
                return@launch
            }
            val localContext = context
            // An explicit url wins. Without one, the single recorded video, or else each recorded
            // video in turn, is transferred with the same uuid, path and size. For example, a null
            // url with two recorded videos gives two transfers.
            if (url != null && cameraService != null) {
                cameraService?.transferFileOnDevice(uuid, path, fileSize, url, localContext)
            } else if (recordedVideos.size == 1) {
                cameraService?.transferFileOnDevice(
                    uuid,
                    path,
                    fileSize,
                    recordedVideos[0],
                    localContext
                )
            } else {
                for (video in recordedVideos) {
                    cameraService?.transferFileOnDevice(uuid, path, fileSize, video, localContext)
                }
            }
        }
    }

    override fun downloadFiles(selectedRuns: Collection<Run>) {
        CoroutineScope(Dispatchers.IO).launch {
            // Transfer of the chosen runs is left to the service.
            cameraService?.transferFileOnDevice(selectedRuns, context)
        }
    }

    override fun onCameraConnected(ssid: String, password: String) {
        Timber.d("CAMERA CONNECTION STATUS: onCameraConnectedViaWiFi")
        (application as BaseApp).submitEvent(AnalyticEvent.TRACKING_EVENT_SITE_AUTO_CONNECTION_SUCCESS.value)
        // Stopping the timer also clears the gate, so the timeout runnable can no longer tear this
        // connection down. An empty network name leaves the previous camera name in place.
        stopCheckingConnectionTimer()
        (ssid ?: wiFiManager.getCurrentWiFiName()).let { resultSSID ->
            if (resultSSID.isNotEmpty()) cameraModel.cameraName.set(resultSSID)
        }
        updateConnection(CameraStatus.CONNECTED)
    }

    override suspend fun isBatteryLevelOk(): Boolean {
        return withContext(Dispatchers.IO) {
            // With no service, the critical-level constant stands in for the reading. Only a level
            // above CAMERA_BATTERY_LEVEL_LOW passes, and a failing level also posts
            // BATTERY_TOO_LOW.
            val batteryLevel = cameraService?.getCameraBatteryLevel() ?: CameraService.CAMERA_BATTERY_LEVEL_CRITICAL
            if (batteryLevel <= CameraService.CAMERA_BATTERY_LEVEL_LOW) {
                onErrorHappened(SiteViewError.BATTERY_TOO_LOW)
            }
            return@withContext batteryLevel > CameraService.CAMERA_BATTERY_LEVEL_LOW
        }
    }

    override suspend fun getFirmwareVersion(): String {
        return withContext(Dispatchers.IO) {
            // With no bound service, toString on the null result gives the text "null".
            return@withContext cameraService?.getFirmwareVersion().toString()
        }
    }

    override fun onCameraWiFiDataChanged(ssid: String, password: String) {
        // Credentials reported by the camera are stored for later Wi-Fi joins.
        wiFiManager.saveCameraWiFiData(ssid, password)
    }

    override fun onCameraConnectedViaBle(ssid: String, password: String) {
        Timber.d("CAMERA CONNECTION STATUS: onCameraConnectedViaBle()")
        Timber.d("CAMERA CONNECTION STATUS: WifI data: $ssid")
        (application as BaseApp).submitEvent(AnalyticEvent.TRACKING_EVENT_SITE_MANUAL_CONNECTION_SUCCESS.value)
        // The Bluetooth link only delivers Wi-Fi credentials. The current state is torn down, then
        // the automatic Wi-Fi join runs with them; stopping the timer clears the gate, which
        // tryAutoWiFiConnection needs.
        stopCheckingConnectionTimer()
        cameraDisconnect()
        tryAutoWiFiConnection(ssid, password)
    }

    override fun onCameraDisconnected() {
        Timber.d("CAMERA CONNECTION STATUS: onCameraDisconnected()")
        // A drop while CONNECTING is ignored here. A drop while RECORDING is routed as a
        // lost-connection error rather than a plain disconnect.
        if (!isConnectingToCamera) {
            if (isCurrentlyRecording) {
                onErrorHappened(SiteViewError.LOST_CONNECTION_WHILE_RECORDING)
            } else {
                wiFiManager.unregisterNetwork()
                updateConnection(CameraStatus.DISCONNECTED)
            }
        }
        // The timer is stopped in every case, including while connecting.
        stopCheckingConnectionTimer()
    }

    override suspend fun checkFileOnCamera(url: String): Boolean {
        // No bound service counts as the file being absent.
        return cameraService?.isFileOnTheDevice(url) ?: return false
    }

    override fun onErrorHappened(cameraError: SiteViewError) {
        Timber.d("CAMERA CONNECTION STATUS: onErrorHappened(), ${cameraError.name}!")
        // Each error picks a recovery: network errors retry the automatic Wi-Fi join, some errors
        // are only posted to observers, and anything not listed disconnects through
        // disconnectWithError.
        when (cameraError) {
            SiteViewError.NOT_CONNECTED_TO_NETWORK -> {
                tryAutoWiFiConnection()
            }
            SiteViewError.WRONG_NETWORK -> {
                tryAutoWiFiConnection()
            }
            SiteViewError.TRANSFER_ERROR -> {
                disconnectWithError(cameraError)
            }
            SiteViewError.SUDDENLY_DISCONNECTED -> {
                // An unexpected disconnect acts only during recording or a transfer; otherwise it
                // is ignored.
                if (isCurrentlyRecording || isTransferring) {
                    disconnectWithError(cameraError)
                }
            }
            SiteViewError.LOST_CONNECTION_WHILE_RECORDING -> {
                (application as BaseApp).submitEvent(AnalyticEvent.TRACKING_EVENT_SITE_VIEW_CAMERA_CONNECTION_LOST.value)
                updateConnection(CameraStatus.DISCONNECTED)
                stopCheckingConnectionTimer()
                // Outdoor recordings raise a second error through a recursive call, which clears
                // isOutdoor and notifies the listener.
                if (isOutdoor) {
                    onErrorHappened(SiteViewError.LOST_CONNECTION_OUTDOOR)
                }
            }
            SiteViewError.FILE_NOT_FOUND -> {
                // When the status is already DISCONNECTED, observers get SUDDENLY_DISCONNECTED
                // instead of FILE_NOT_FOUND.
                if (cameraModel.cameraStatus.get() == CameraStatus.DISCONNECTED) {
                    _cameraError.postValue(SiteViewError.SUDDENLY_DISCONNECTED)
                } else {
                    _cameraError.postValue(cameraError)
                }
            }
            SiteViewError.LOST_CONNECTION_OUTDOOR -> {
                isOutdoor = false
                listener?.onRecordingErrorHappened(cameraError)
            }
            SiteViewError.NOT_ENOUGH_STORAGE -> {
                _cameraError.postValue(cameraError)
            }
            SiteViewError.CAMERA_CONNECT_BLE_FAILED -> {
                (application as BaseApp).submitEvent(AnalyticEvent.TRACKING_EVENT_SITE_MANUAL_CONNECTION_FAILS.value)
                // A failed Bluetooth connection stops the service and falls back to the manual
                // Wi-Fi flow. Clearing the gate beforehand is what lets that flow run.
                cameraService?.stopSelf()
                updateConnection(CameraStatus.DISCONNECTED)
                connectionAttemptRegistered = false
                wiFiManager.clearCameraWiFiData()
                startWiFiConnectionFlow()
            }
            SiteViewError.BATTERY_TOO_LOW -> {
                _cameraError.postValue(cameraError)
            }
            else -> {
                disconnectWithError(cameraError)
            }
        }
    }

    private fun disconnectWithError(e: SiteViewError) {
        // Returns early once disconnected, so a burst of errors posts only the first one.
        if (cameraModel.cameraStatus.get() == CameraStatus.DISCONNECTED) return
        // Stops the service, posts the error, cancels the timer and Wi-Fi registration, clears the
        // gate, and only then marks DISCONNECTED.
        cameraService?.stopSelf()
        _cameraError.postValue(e)
        stopCheckingConnectionTimer()
        wiFiManager.unregisterNetwork()
        connectionAttemptRegistered = false
        updateConnection(CameraStatus.DISCONNECTED)
    }

    override fun onCameraStatusUpdated(
        fileRemain: Long?,
        batteryLevel: Int?,
        isCharging: Boolean,
    ) {
        // Null values from the service leave the current battery icon or disk-space text
        // unchanged.
        batteryLevel?.let {
            cameraModel.setBatteryIcon(it, isCharging)
        }
        fileRemain?.let { space ->
            cameraModel.runCreateModel.get()?.setAvailableDiskSpace(
                with(cameraModel) { space.formatSizeString() })
        }
    }

    //region INSTA CALLBACKS
    override fun onFileTransferCallback(result: RunFileTransfer): CameraFileTransferCallback {
        // A new callback is made per transfer and tied to its RunFileTransfer, so the export id
        // from onStart is there to stop that transfer later.
        return object : CameraFileTransferCallback {
            override fun onStart(id: Int) {
                result.exportId = id
            }

            override fun onSuccess() {
                // Removes the entry equal to the transferred url; if nothing matches, nothing is
                // removed. Only when the list is empty is the transfer marked Completed and
                // stopped.
                recordedVideos.remove(recordedVideos.find { it == result.url }) // Note: it's inefficient.
                listener?.onFileTransferred(result)
                if (recordedVideos.isEmpty()) {
                    cameraModel.runTransferModel.get()?.state?.set(
                        RunTransferState.Completed()
                    )
                    stopTransferring(result.exportId)
                }
                Timber.d("------SiteView: transfer onSuccess ${result.uuid}")
            }

            override fun onFail(error: SiteViewError) {
                Timber.e("------SiteView: transfer error ${error.message}")
                // The error goes through the normal routing, where TRANSFER_ERROR disconnects,
                // before the export is stopped.
                onErrorHappened(error)
                stopTransferring(result.exportId)
            }

            override fun onCancel() {
                stopTransferring(result.exportId)
            }

            override fun onProgress(progress: Int, timeEstimate: Long) {
                // Each progress tick sets CONNECTED, overwriting whatever status was there while
                // data flows.
                updateConnection(CameraStatus.CONNECTED)
                cameraModel.runTransferModel.get()?.state?.set(RunTransferState.InProgress())
                cameraModel.updateProgressBar(context, progress, timeEstimate)
                Timber.d("------SiteView: transfer onProgress $progress: time $timeEstimate")
            }
        }
    }

    override fun onVideoRecordingCallback(): ICaptureStatusListener {
        return object : ICaptureStatusListener {
            override fun onCaptureStarting() {
                Timber.d("CAMERA CONNECTION STATUS: onCaptureStarting(), PROCESSING!")
                updateConnection(CameraStatus.PROCESSING)
                // Prepares the run model for the capture that is starting.
                cameraModel.runCreateModel.get()?.prepare()
            }

            override fun onCaptureWorking() {
                Timber.d("CAMERA CONNECTION STATUS: onCaptureWorking(), RECORDING!")
                // Guarded so that repeated working callbacks neither repost RECORDING nor restart
                // telemetry.
                if (cameraModel.cameraStatus.get() != CameraStatus.RECORDING) {
                    updateConnection(CameraStatus.RECORDING)
                    startCollectingTelemetryData()
                }
            }

            override fun onCaptureStopping() {
                Timber.d("CAMERA CONNECTION STATUS: onCaptureStopping(), PROCESSING!")
                updateConnection(CameraStatus.PROCESSING)
            }

            override fun onCaptureFinish(filePaths: Array<out String>?) {
                Timber.d("CAMERA CONNECTION STATUS: onCaptureFinish(), filePaths: ${filePaths?.toList()}")
                // PROCESSING, set by startRecording or onCaptureStopping, returns to CONNECTED.
                // Any other status is reposted as read, and that read may also bind to a running
                // service.
                if (cameraModel.cameraStatus.get() == CameraStatus.PROCESSING)
                    updateConnection(CameraStatus.CONNECTED)
                else
                    updateConnection(connectionStatus)
                CoroutineScope(Dispatchers.IO).launch {
                    // lastOrNull() gives null for an empty array, so the null/empty check below
                    // covers an empty array as well as a null array or an empty final path.
                    val path = filePaths?.lastOrNull()
                    // Telemetry stops for every finished capture with a usable path, whether the
                    // file is then deleted or kept.
                    if (filePaths != null && !path.isNullOrEmpty()) {
                        val telemetry = stopGpsAndPedometerAndGetResult()
                        // Delete mode removes the file from the camera only when it is not already
                        // queued, then resets the flag so the next capture is kept.
                        if (isShouldDeleteLastRecordedVideo) {
                            if (!recordedVideos.contains(path)) {
                                deleteVideo(path)
                            }
                            isShouldDeleteLastRecordedVideo = false
                        } else {
                            lastVideoRecordedStatus
                            // Each path is queued after setupFileUrl, and the transfer button gets
                            // the running count; two paths set it to 1, then 2.
                            filePaths.forEach {
                                recordedVideos.add(setupFileUrl(it))
                                cameraModel.runTransferModel.get()?.setTransferRunButton(
                                    recordedVideos.size
                                )
                            }
                        }
                        // The listener receives the last path as reported, not the renamed one.
                        listener?.onCaptureFinished(path, telemetry)
                    } else if (cameraService != null) {
                        updateConnection(CameraStatus.CONNECTED)
                    }

                }
            }

            private fun startCollectingTelemetryData() {
                val model = cameraModel.runCreateModel.get() ?: return
                // A timeStart of 0 means collection has not begun for this run, so GPS and
                // pedometer start only once per run model.
                if (model.timeStart == 0L) {
                    cameraService?.startCollectingGpsData(context)
                    cameraService?.startPedometer()
                    model.timeStart = System.currentTimeMillis()
                }
            }

            private fun stopGpsAndPedometerAndGetResult(): Telemetry {
                // Stops both collectors, stamps the run's end time and clears isOutdoor; with no
                // service, both readings are null.
                val pedometer = cameraService?.stopPedometer()
                val gps = cameraService?.stopCollectingGpsData()
                cameraModel.runCreateModel.get()?.timeEnd =
                    System.currentTimeMillis()
                isOutdoor = false
                return Telemetry(pedometer, gps)
            }

            override fun onCaptureTimeChanged(captureTime: Long) {
                // A time tick means recording, so the status is set to RECORDING whenever it isn't
                // already.
                if (cameraModel.cameraStatus.get() != CameraStatus.RECORDING) {
                    updateConnection(CameraStatus.RECORDING)
                }
                cameraModel.updateCaptureTimer(captureTime)
                CoroutineScope(Dispatchers.IO).launch {
                    // Integer division gives whole seconds, and storage is refreshed on seconds
                    // divisible by 3: 6500 ms gives 6, which refreshes. Since 300 s is a multiple
                    // of 3, the five-minute telemetry mark falls inside this gate.
                    val time = captureTime / 1000
                    if (time % 3 == 0L) {
                        // A missing service reports 0 free space.
                        val space = cameraService?.getCurrentFreeSpace() ?: 0L
                        cameraModel.updateRecordingSize(space)
                        if (isTimeToSaveTelemetry(captureTime)) {
                            _runTelemetry.postValue(cameraService?.getTelemetryData())
                        }
                    }
                }
            }
        }
    }

    /**
     * True when captureTime lies within TELEMETRY_TIME_TOLERANCE after a multiple of
     * TELEMETRY_TIME_CALLBACK: 300050 leaves 50, which is true, and 299950 leaves 299950, which is
     * false. The second clause changes the result only for negative remainders: -299950 plus
     * 300000 gives 50, which is true.
     */
    fun isTimeToSaveTelemetry(captureTime: Long): Boolean {
        val toleranceMillis = TELEMETRY_TIME_TOLERANCE
        val remainder = captureTime % TELEMETRY_TIME_CALLBACK
        return remainder in -toleranceMillis..toleranceMillis ||
                (remainder + TELEMETRY_TIME_CALLBACK) % TELEMETRY_TIME_CALLBACK in -toleranceMillis..toleranceMillis

    }

    /**
     * Computed by the model from the context on every read.
     */
    override val lastVideoRecordedStatus: String
        get() = cameraModel.lastVideoRecordedStatus(context)

    private fun setupFileUrl(url: String): String {
        // Every occurrence of ".mp4" is replaced, so "dir/VID.mp4" becomes "dir/VID.insv"; other
        // urls pass through unchanged.
        return if (url.contains(".mp4")) {
            url.replace(".mp4", ".insv")
        } else {
            url
        }
    }

    private suspend fun updateAvailableSpaceBeforeRecording(): Long? {
        return withContext(Dispatchers.IO) {
            val space = cameraService?.getCurrentFreeSpace()
            // Only a positive reading is stored on the run model and reported to the listener;
            // null or 0 is still returned to the caller.
            if (space != null && space > 0L) {
                cameraModel.runCreateModel.get()?.freeSpaceBeforeCreateRun =
                    space
                listener?.onCameraAvailableSizeReceived(space)
            }
            return@withContext space
        }
    }
    //endregion

    //region SUPPORT METHODS
    private fun updateConnection(status: CameraStatus) {
        // The one place the status changes. The model field is set first, then a LiveData value is
        // posted for later delivery on the main thread, then the listener is called on the calling
        // thread.
        cameraModel.cameraStatus.set(status)
        _cameraState.postValue(status)
        listener?.onConnectionStateChanged(status)
    }

    override fun disconnectCameraWifi() {
        // Only unregisters the network; callers clear the stored credentials separately.
        wiFiManager.unregisterNetwork()
    }

    /**
     * No bound service counts as not transferring.
     */
    override val isTransferring: Boolean
        get() = cameraService?.isTransferring() ?: false

    override fun stopTransferring(exportId: Int?) {
        // A null id is handed to the service as it is.
        cameraService?.stopTransferring(exportId)
    }
    //endregion
}
