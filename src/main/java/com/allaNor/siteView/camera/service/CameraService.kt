/*
 * Runs a bound, foreground Android service that connects a camera through InstaCameraManager over
 * BLE or Wi-Fi, reacts to its connection, storage and battery callbacks, and passes results and
 * errors to the injected CameraServiceCallback. A start intent carrying a BLE device connects over
 * BLE; without one, the service opens the camera over Wi-Fi. A Wi-Fi connection installs the
 * capture listener, checks the camera model and firmware, and applies capture modes, and
 * startRecording applies the modes again before it records. Between their start and stop calls,
 * phone location fixes are sent to the camera and kept as telemetry, and step-detector events are
 * kept as step records; getTelemetryData drains both lists. Files are copied off the camera
 * through FileTransferUtil, and recordings can be deleted on the camera.
 */
package com.allaNor.siteView.camera.service

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import com.melsatra.insta360.basemedia.model.gps.GpsData
import com.melsatra.sdkcamera.camera.InstaCameraManager
import com.melsatra.sdkcamera.camera.callback.ICameraChangedCallback
import com.melsatra.sdkcamera.camera.callback.ICameraOperateCallback
import com.melsatra.sdkcamera.camera.callback.ICaptureStatusListener
import com.melsatra.sdkcamera.camera.resolution.PreviewStreamResolution
import com.melsatra.sdkmedia.work.WorkWrapper
import com.clj.fastble.data.BleDevice
import com.core.dto.requestModel.Telemetry
import com.core.dto.tables.Run
import com.core.utils.extension.contains
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.allaNor.siteView.camera.entity.CameraStatusModel
import com.allaNor.siteView.camera.entity.error.SiteViewError
import com.allaNor.siteView.camera.entity.telemtry.GpsTelemetry
import com.allaNor.siteView.camera.entity.telemtry.Step
import com.allaNor.siteView.camera.transfer.FileTransferUtil
import com.allaNor.siteView.dto.RunFileTransfer
import com.allaNor.siteView.notification.NotificationsHelper
import com.vdurmont.semver4j.Semver
import dagger.hilt.android.AndroidEntryPoint
import java.net.URI
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class CameraService() : CameraManager, ICameraChangedCallback, SensorEventListener, Hilt_CameraService() {

    @Inject
    lateinit var cameraServiceCallback: CameraServiceCallback
    @Inject
    lateinit var fileTransferUtil: FileTransferUtil
    @Inject
    lateinit var basePath: String

    /**
     * One manager instance is held for the service's life, and every camera call and callback
     * registration goes through it.
     */
    private val cameraInstance: InstaCameraManager = InstaCameraManager.getInstance()
    private val binder = LocalBinder()
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    /**
     * Holds every fix since startCollectingGpsData, and the whole list is re-sent to the camera on
     * each new fix.
     */
    private val mCollectGpsDataList = ArrayList<GpsData>()
    private lateinit var locationRequest: LocationRequest
    /**
     * Not read or written anywhere else in this class.
     */
    var model = CameraStatusModel()

    private val sensorManager: SensorManager by lazy {
        getSystemService(SENSOR_SERVICE) as SensorManager
    }
    /**
     * Running step number for the current pedometer session, so each Step record carries its
     * position in that session.
     */
    private var stepsCount = 0

    private val stepsRecords = ArrayList<Step>()
    private val gpsRecords = ArrayList<GpsTelemetry>()

    /**
     * Stays null until updateRecordingCallback runs, and startRecording uses this to tell whether
     * a capture listener is installed yet.
     */
    private var recordingCallback: ICaptureStatusListener? = null

    companion object {
        const val BLE_DEVICE_PARAM = "BLE_DEVICE"
        /**
         * Firmware floor checked by isFirmwareUpdated; the camera's version string must compare
         * greater than or equal to this.
         */
        private val X4_MIN_VERSION = Semver("1.2.20")
        private const val VIDEO_EXPORT_PATH = "VIDEO_EXPORT_PATH"
        private const val CAMERA_NAME_TAG = "CONNECTED CAMERA NAME"
        private const val X4_CAMERA_NAME = "X4"
        private const val BLE_TAG = "BLE"
        private const val CAMERA_CONNECTION_STATUS_TAG = "CAMERA CONNECTION STATUS CHANGED:"
        private const val CAMERA_CONNECTION_ERROR_TAG = "CAMERA CONNECTION STATUS: error:"
        private const val DELETE_RECORDING_TAG = "CAMERA CONNECTION STATUS, DELETE RECORDING:"
        private const val GPS_TAG = "CAMERA CONNECTION STATUS: GPS LOCATION"
        private const val GPS_MIN_INTERVAL = 1000L
        private const val GPS_INTERVAL = 1000L
        /**
         * onCameraBatteryUpdate matches only the exact values 10 and 5; any other level skips both
         * branches and only forwards the status.
         */
        const val CAMERA_BATTERY_LEVEL_CRITICAL = 5
        const val CAMERA_BATTERY_LEVEL_LOW = 10

        private val ultraHdResolution = PreviewStreamResolution.STREAM_3840_1920_30FPS
    }
    /**
     * Lets a client in the same process bound via onBind call this service instance directly.
     */
    inner class LocalBinder : Binder() {
        fun getService(): CameraService = this@CameraService
    }
    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    /**
     * Reads the optional BleDevice extra, which decides whether startAsForegroundService connects
     * over BLE or Wi-Fi.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val device: BleDevice? =
            if (intent != null && intent.hasExtra(BLE_DEVICE_PARAM)) {
                intent.getParcelableExtra(BLE_DEVICE_PARAM)
            } else {
                null
            }
        // The foreground start, and with it the connection attempt, happens only on API 29 and
        // above; on older versions this method connects nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startAsForegroundService(device)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onCreate() {
        super.onCreate()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        locationRequest = LocationRequest.create().apply {
            interval = GPS_INTERVAL
            fastestInterval = GPS_MIN_INTERVAL
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    /**
     * Promotes the service to the foreground with notification id 1 and then starts the connection
     * on an IO coroutine.
     */
    private fun startAsForegroundService(device: BleDevice? = null) {
        try {
            Timber.d("CAMERA CONNECTION STATUS: startAsForegroundService() ")
            NotificationsHelper.createNotificationChannel(this)
            startForeground(
                1,
                NotificationsHelper.buildNotification(this),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION or ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
                else
                    0,
            )
            // Connection errors thrown inside this coroutine are only logged and never reach
            // cameraServiceCallback.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    if (device == null)
                        cameraConnect()
                    else
                        initialConnect(device)
                }
                catch (e: Exception) {
                    Timber.e(e.message)
                }
            }

        } catch (e: RuntimeException) {
            e.printStackTrace()
            Timber.d("CAMERA CONNECTION STATUS: foreground launch is failed() ")
        }
    }

    override fun initialConnect(device: BleDevice) {
        Timber.d("CAMERA CONNECTION STATUS: INITIAL CONNECT: " + device.name)
        // Unregistering before registering means repeated connect calls do not stack registrations
        // of this service as a listener.
        cameraInstance.unregisterCameraChangedCallback(this)
        cameraInstance.registerCameraChangedCallback(this)
        cameraInstance.stopBleScan()
        cameraInstance.connectBle(device)
    }

    /**
     * Opens the camera over Wi-Fi; the outcome arrives later through onCameraStatusChanged or
     * onCameraConnectError.
     */
    override fun cameraConnect() {
        cameraInstance.unregisterCameraChangedCallback(this)
        cameraInstance.registerCameraChangedCallback(this)
        cameraInstance.openCamera(InstaCameraManager.CONNECT_TYPE_WIFI)
    }

    /**
     * Stops recording, the service and GPS updates in that order, then closes only the transport
     * named by isBle. The pedometer is not stopped here.
     */
    override fun cameraDisconnect(isBle: Boolean) {
        stopRecording()
        stopSelf()
        stopCollectingGpsData()
        if (isBle) {
            cameraInstance.disconnectBle()
        } else {
            cameraInstance.closeCamera()
        }
    }

    /**
     * Only files whose camera name contains ".insv" are transferred; any other name reports
     * TRANSFER_ERROR and copies nothing.
     */
    override suspend fun transferFileOnDevice(
        uuid: String,
        filePath: String,
        fileSize: Long,
        fileOnCam: String,
        context: Context,
    ) {
        if (fileOnCam?.contains(".insv") == true) {
            Timber.d("------SiteView: Run File Transferring")
            val wrapper = WorkWrapper(fileOnCam)

            Timber.d("------SiteView: VIDEO_EXPORT_PATH $filePath")

            // Run metadata is read from the camera file through WorkWrapper, while the copy uses
            // the fileSize passed by the caller. The start time is the phone's clock when the
            // transfer is set up.
            val run = RunFileTransfer(
                uuid = uuid,
                url = fileOnCam,
                filePath = filePath,
                fileSize = wrapper.fileSize,
                fps = wrapper.fps,
                durationInMs = wrapper.durationInMs,
                resolution = listOf(wrapper.width.toDouble(), wrapper.height.toDouble()),
                startTime = System.currentTimeMillis(),
            )
            fileTransferUtil.transferFileOnDevice(
                fileName = fileOnCam,
                fileSize = fileSize,
                destinationPath = filePath,
                fileTransferCallback = cameraServiceCallback.onFileTransferCallback(run)
            )
        }
        else {
            onErrorHappened(SiteViewError.TRANSFER_ERROR)
        }
    }

    /**
     * Runs are handled one after another; a run whose file is missing on the camera reports
     * FILE_NOT_FOUND, and the loop goes on with the next run.
     */
    override suspend fun transferFileOnDevice(runList: Collection<Run>, context: Context) {
        for (run in runList) {
            if (isFileOnTheDevice(run.fileOnCam))
                transferFileOnDevice(run.uuid, run.filePath, run.fileSize, run.fileOnCam, context)
            else
                onErrorHappened(SiteViewError.FILE_NOT_FOUND)
        }
    }

    @SuppressLint("WrongConstant")
    private fun setCameraModes(afterWork: (()-> Unit)? = null) {
        CoroutineScope(Dispatchers.IO).launch {
            InstaCameraManager.getInstance().switchCameraMode(3, 3, object : ICameraOperateCallback {
                override fun onSuccessful() {
                    Timber.d("CAMERA CONNECTION STATUS: change mode SUCCESS!")
                    afterWork?.invoke()

                }

                override fun onFailed() {
                    Timber.d("CAMERA CONNECTION STATUS: change mode ERROR!")
                    onErrorHappened(SiteViewError.CAMERA_MODE_ERROR)
                    afterWork?.invoke()
                }
                // A connect error during the mode switch reports a mode error, which disconnects,
                // and does not invoke afterWork, so a pending startRecording never records.
                override fun onCameraConnectError() {
                    onErrorHappened(SiteViewError.CAMERA_MODE_ERROR)
                }
            })
            cameraInstance.setFunctionModeToCamera(7)
            cameraInstance.setResolutionToCamera(7, ultraHdResolution)


            cameraInstance.setExposureEV(7, 0f)

            cameraInstance.setWhiteBalance(7, 0)
            cameraInstance.setExposureMode(7, 5)
        }
    }


    /**
     * Asks the manager to fetch storage state, then returns the manager's free-space value.
     */
    override fun getCurrentFreeSpace(): Long {
            cameraInstance?.fetchCameraStorageState()
            return cameraInstance.cameraStorageFreeSpace
        }

    override fun isTransferring(): Boolean = fileTransferUtil.isTransferringInProgress()

    /**
     * A null exportId cancels every transfer; otherwise only the matching export is cancelled.
     */
    override fun stopTransferring(exportId: Int?) {
        if (exportId != null)
            fileTransferUtil.cancelTransferringByExportId(exportId)
        else
            fileTransferUtil.cancelAll()
    }

    override fun deleteRecording(url: String) {
        Timber.d("$DELETE_RECORDING_TAG $url")
        CoroutineScope(Dispatchers.IO).launch {
            // WorkWrapper gives the full set of camera URLs to delete for this recording, so a
            // single call can remove several files.
            val toDelete = WorkWrapper(url).urlsForDelete.toList()
            cameraInstance.deleteFileList(
                toDelete,
                object : ICameraOperateCallback {
                    override fun onSuccessful() {
                        Timber.d("$DELETE_RECORDING_TAG SUCCESS")
                    }

                    // Success and failure are only logged; only a connection error is reported to
                    // cameraServiceCallback.
                    override fun onFailed() {
                        Timber.d("$DELETE_RECORDING_TAG FAILURE")
                    }

                    override fun onCameraConnectError() {
                        onErrorHappened(SiteViewError.SUDDENLY_DISCONNECTED)
                        Timber.d("$DELETE_RECORDING_TAG CONNECT ERROR")
                    }
                }
            )
        }
    }

    @SuppressLint("MissingPermission")
    override fun startCollectingGpsData(context: Context) {
        // Both lists are cleared when collection starts, so each session begins empty. Lists
        // returned by an earlier stop call are the same instances and are emptied too.
        mCollectGpsDataList.clear()
        gpsRecords.clear()
        Timber.d("SENSOR: GPS collecting started!")
        // Fixes are delivered on the main looper, and each location in a result is handled in
        // order.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                for (location in locationResult.locations) {
                    val gpsData = GpsData().apply {
                        latitude = location.latitude
                        longitude = location.longitude
                        groundSpeed = location.speed
                        groundCrouse = location.bearing
                        geoidUndulation = location.altitude
                        utcTimeMs = location.time
                    }
                    gpsData.setVaild(true)
                    mCollectGpsDataList.add(gpsData)
                    Timber.d("$GPS_TAG ${gpsData.latitude} ${gpsData.longitude}")
                    Timber.d("$GPS_TAG SET GPS: ${mCollectGpsDataList.map { it }}")
                    // The camera gets the whole accumulated list on every fix; after the third fix
                    // of a session, for example, all three entries are encoded and sent.
                    cameraInstance.setGpsData(GpsData.GpsData2ByteArray(mCollectGpsDataList))

                    val singleRecord = GpsTelemetry(
                        location.latitude,
                        location.longitude,
                        location.altitude,
                        location.bearing,
                        location.bearingAccuracyDegrees,
                        location.time,
                        location.accuracy,
                        location.verticalAccuracyMeters,
                        location.speed,
                        location.speedAccuracyMetersPerSecond,
                    )
                    gpsRecords.add(singleRecord)
                    Timber.d("SENSOR GPS TELEMETRY UPDATE: $singleRecord")
                }
            }
        }
        // Uses the one-second, high-accuracy request built in onCreate; requestLocationUpdates is
        // not called if the client is null.
        fusedLocationClient?.requestLocationUpdates(locationRequest, locationCallback!!, Looper.getMainLooper())
    }

    /**
     * Removes location updates only if a callback was ever created. It returns the live gpsRecords
     * list, not a copy.
     */
    override fun stopCollectingGpsData(): List<GpsTelemetry> {
        Timber.d("SENSOR: GPS collecting stopped!")
        locationCallback?.let {
            fusedLocationClient?.removeLocationUpdates(it)
        }
        return gpsRecords
    }

    /**
     * Returns the live stepsRecords list; the next startPedometer clears that same instance.
     */
    override fun stopPedometer(): List<Step> {
        sensorManager.unregisterListener(this)
        return stepsRecords
    }

    /**
     * Takes snapshots first and then removes exactly those entries, so records added after the
     * snapshot stay for the next call. Each call returns only data gathered since the previous
     * one.
     */
    fun getTelemetryData(): Telemetry {
        val steps = stepsRecords.toList()
        val gpsTelemetryRecords =gpsRecords.toList()
        stepsRecords.removeAll(steps)
        gpsRecords.removeAll(gpsTelemetryRecords)
        return Telemetry(steps, gpsTelemetryRecords)
    }

    override fun startRecording() {
        // Modes are applied first, and recording starts only after the mode switch reports success
        // or failure. If no capture listener is set yet, this call installs one before
        // recording.
        setCameraModes {
            if (recordingCallback != null)
                cameraInstance.startNormalRecord()
            else {
                updateRecordingCallback()
                cameraInstance.startNormalRecord()
            }
        }
    }

    /**
     * If the device has no step-detector sensor, nothing is registered and no error is reported,
     * so the step lists stay as they were.
     */
    override fun startPedometer() {
        val stepCounterSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
        if (stepCounterSensor != null) {
            Timber.d("SENSOR: Pedometer started")
            stepsRecords.clear()
            stepsCount = 0
            sensorManager.registerListener(
                this,
                stepCounterSensor,
                SensorManager.SENSOR_DELAY_FASTEST,
            )
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // Each step-detector event counts as one step.
        if (event != null && event.sensor.type == Sensor.TYPE_STEP_DETECTOR) {
            // system's elapsed time to current time
            val offsetNanos = event.timestamp - SystemClock.elapsedRealtimeNanos()
            // For example, an event timestamp of 5,000,000,000 ns read at an elapsed time of
            // 5,200,000,000 ns gives an offset of -200 ms, so the step is dated 200 ms before the
            // current wall-clock time.
            val stepTime = System.currentTimeMillis() + TimeUnit.NANOSECONDS.toMillis(offsetNanos)
                stepsCount++
                stepsRecords.add(Step(stepTime, stepsCount))
                Timber.d("TELEMETRY: TYPE_STEP_DETECTOR: Step! steps: ${stepsRecords.size}")
        }
    }

    override fun stopRecording() {
        cameraInstance.stopNormalRecord()
    }

    /**
     * The callback is fetched twice, once for the log and once to store, and the stored one is
     * installed as the manager's capture listener.
     */
    override fun updateRecordingCallback() {
        Timber.d("CAMERA CONNECTION STATUS: updateRecordingCallback(), ${cameraServiceCallback.onVideoRecordingCallback()}")
        recordingCallback = cameraServiceCallback.onVideoRecordingCallback()
        cameraInstance.setCaptureStatusListener(recordingCallback)
    }

    override suspend fun isFileOnTheDevice(url: String?): Boolean = withContext(Dispatchers.IO){
        return@withContext cameraInstance.allUrlList.contains(URI(url).path)
    }

    override fun onCameraStatusChanged(connected: Boolean) {
        Timber.d("$CAMERA_CONNECTION_STATUS_TAG: $connected")
        // A connection counts as usable only when both the SSID and the password are present;
        // otherwise it is just logged and no callback fires.
        if (connected) {
            val ssid = cameraInstance?.wifiInfo?.ssid
            val pwd = cameraInstance?.wifiInfo?.pwd
            if (ssid != null && pwd != null) {
                updateCameraConnectionData(ssid, pwd)

                // Over BLE, only the Wi-Fi credentials are passed on; the listener, model,
                // firmware and mode steps run only for a non-BLE connection.
                if (cameraInstance.cameraConnectedType == InstaCameraManager.CONNECT_TYPE_BLE) {
                    Timber.d("CAMERA CONNECTION STATUS: CameraService() connected via BLE")
                    cameraServiceCallback.onCameraConnectedViaBle(ssid, pwd)
                } else {
                    Timber.d("CAMERA CONNECTION STATUS: CameraService() connected via WiFi")
                    cameraServiceCallback.onCameraConnected(ssid, pwd)
                    updateRecordingCallback()
                    checkIfCameraAndFirmwareCorrect()
                    setCameraModes()
                }
            } else {
                Timber.d("CAMERA CONNECTION STATUS: error! camera connected, but WiFi data is null")
            }
        } else {
            // Any disconnect notifies the callback and stops the service.
            cameraServiceCallback.onCameraDisconnected()
            stopSelf()
        }
    }

    /**
     * The model is checked first, so a wrong camera reports only WRONG_CAMERA_ERROR_CODE and skips
     * the firmware check.
     */
    private fun checkIfCameraAndFirmwareCorrect() {
        if (!this.isSupportedCamera())
            onErrorHappened(SiteViewError.WRONG_CAMERA_ERROR_CODE)
        else if (!this.isFirmwareUpdated())
            onErrorHappened(SiteViewError.OUTDATED_VERSION_ERROR_CODE)
    }

    override fun isFirmwareUpdated(): Boolean {
        // Every "v" is removed before parsing, so "v1.2.21" becomes "1.2.21", which passes against
        // 1.2.20, while "v1.2.19" fails.
        val version = getFirmwareVersion().replace("v", "")
        return Semver(version).isGreaterThanOrEqualTo(X4_MIN_VERSION)
    }

    override fun getFirmwareVersion(): String = cameraInstance.cameraVersion

    override fun isSupportedCamera(): Boolean {
        val cameraName = cameraInstance.cameraType
        Timber.d("$CAMERA_NAME_TAG: $cameraName")
        // Any camera type containing "X4" counts as supported.
        return cameraName.contains(X4_CAMERA_NAME)
    }

    override fun onCameraConnectError(errorCode: Int) {
        val error = SiteViewError.getErrorByCode(errorCode)
        // Any mapped error whose name contains "BLE" is reported as the general
        // CAMERA_CONNECT_BLE_FAILED instead of the specific error.
        if (error.name.contains(BLE_TAG))
            onErrorHappened(SiteViewError.CAMERA_CONNECT_BLE_FAILED)
        else
            onErrorHappened(SiteViewError.getErrorByCode(errorCode))
    }

    private fun onErrorHappened(e: SiteViewError) {
        cameraServiceCallback.onErrorHappened(e)
        Timber.d("$CAMERA_CONNECTION_ERROR_TAG ${e.name}")
    }

    /**
     * Ignores both parameters and reports the manager's current free space, with null passed in
     * the battery slot.
     */
    override fun onCameraStorageChanged(freeSpace: Long, totalSpace: Long) {
        cameraServiceCallback.onCameraStatusUpdated(
            cameraInstance.cameraStorageFreeSpace, null
        )
    }

    override fun onCameraBatteryUpdate(batteryLevel: Int, isCharging: Boolean) {
        // At exactly 10 it only warns; at exactly 5 it warns and disconnects. In both cases the
        // status update below still runs.
        when (batteryLevel) {
            CAMERA_BATTERY_LEVEL_LOW -> {
                onErrorHappened(SiteViewError.BATTERY_TOO_LOW)
            }
            CAMERA_BATTERY_LEVEL_CRITICAL -> {
                onErrorHappened(SiteViewError.BATTERY_TOO_LOW)
                cameraDisconnect()
            }
        }
        cameraServiceCallback.onCameraStatusUpdated(
            getCurrentFreeSpace(),
            batteryLevel,
            isCharging,
        )
    }

    /**
     * Warns first, then defers to the interface's default handling.
     */
    override fun onCameraBatteryLow() {
        onErrorHappened(SiteViewError.BATTERY_TOO_LOW)
        super.onCameraBatteryLow()
    }

    /**
     * Reading the level also pushes a status update with the current free space to the callback.
     */
    override fun getCameraBatteryLevel(): Int {
            val batteryLevel = cameraInstance.cameraCurrentBatteryLevel
            cameraServiceCallback.onCameraStatusUpdated(
                getCurrentFreeSpace(),
                batteryLevel
            )
            return batteryLevel
        }

    /**
     * Null arguments fall back to the manager's Wi-Fi info. Any exception is printed and
     * swallowed, so the callbacks below may not fire.
     */
    private fun updateCameraConnectionData(ssid: String?, pwd: String?) {
        try {
            val cameraSsid: String = ssid ?: cameraInstance.wifiInfo.ssid
            val cameraPassword: String = pwd ?: cameraInstance.wifiInfo.pwd
            cameraServiceCallback.onCameraWiFiDataChanged(cameraSsid, cameraPassword)
            cameraServiceCallback.onCameraStatusUpdated(getCurrentFreeSpace(), cameraInstance.cameraCurrentBatteryLevel)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Disconnects through cameraDisconnect, then unregisters the sensor listener and the camera
     * callback so no events reach a destroyed service.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraDisconnect()
        sensorManager.unregisterListener(this)
        cameraInstance.unregisterCameraChangedCallback(this)
    }
}
