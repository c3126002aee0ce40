package com.allaNor.siteView

import com.allaNor.siteView.camera.SiteViewManager
import com.allaNor.siteView.camera.entity.error.SiteViewError
import com.allaNor.siteView.camera.entity.status.CameraStatus
import com.allaNor.siteView.camera.service.CameraService
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.allaNor.siteView.ui.RunListFragment
import com.allaNor.siteView.ui.RunsFragment
import com.allaNor.siteView.ui.connect.CameraConnectFragment
import com.lorsarix.databinding.FragmentCameraConnectBinding
import com.lorsarix.databinding.FragmentRunsBinding
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.location.LocationManager
import org.robolectric.Shadows.shadowOf
import com.allaNor.siteView.worker.dto.RunWorkType
import com.allaNor.siteView.worker.startRunWorker
import com.core.dto.tables.Run
import com.core.dto.tables.RunState
import com.lorsarix.databinding.FragmentRunListBinding
import com.lorsarix.start.AppStartRunner
import com.melsatra.insta360.basecamera.camera.BaseCamera
import com.melsatra.insta360.basecamera.camera.CameraManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class SiteViewRulesTest {

    /**
     * The camera placed in reach through CameraManager.getInstance() is cleared after each test,
     * so no test starts with another test's camera.
     */
    @After
    fun tearDown() = CameraManager.getInstance().setCameraInReach(null)

    /** The error dialog the runs page shows. */
    private fun SiteViewStart.shown(error: SiteViewError) = until { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.contentView?.text?.toString() == app.getString(error.message) }

    @Test
    fun aCameraWithOldFirmwareIsRefused() {
        val start = SiteViewStart().openRuns() // the runs page shows the camera's errors
        // The service is built by the test, not bound by the app; its callback is the
        // SiteViewManager whose errors and status are checked below.
        val service = Robolectric.buildService(CameraService::class.java).create().get()
        val manager = service.cameraServiceCallback as SiteViewManager
        val errors = mutableListOf<SiteViewError>()
        // observeForever needs no lifecycle owner, so every error the manager posts lands in the
        // list.
        manager.onCameraErrorHappened().observeForever { errors += it }
        CameraManager.getInstance().setCameraInReach(BaseCamera("Insta360 X4", "v1.1.0", "X4", "X4.OSC", "88888888", 64L shl 30))
        service.cameraConnect()
        start.until { errors.isNotEmpty() }
        // After the refusal the manager must not be left connected.
        assertEquals(CameraStatus.DISCONNECTED, manager.connectionStatus)
        start.shown(SiteViewError.OUTDATED_VERSION_ERROR_CODE)
        // Exactly one error, so the refusal is reported once and as the outdated firmware.
        assertEquals(listOf(SiteViewError.OUTDATED_VERSION_ERROR_CODE), errors)
    }

    @Test
    fun aCameraOfAnotherTypeFoundByTheScanIsRefused() {
        val start = SiteViewStart()
        val app = start.app
        // a camera of another type next to the phone (its WiFi name not an X4's); Bluetooth and location on, permissions granted
        CameraManager.getInstance().setCameraInReach(BaseCamera("Insta360 ONE X2", "v1.2.20", "ONE X2 ABC", "ONE X2 ABC.OSC", "88888888", 64L shl 30))
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setState(BluetoothAdapter.STATE_ON)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Granted up front so the connect button goes on to the scan screen instead of asking for
        // permissions.
        shadowOf(app).grantPermissions(*RunsFragment.REQUIRED_PERMISSIONS)
        // Android creates the camera service that the app starts and binds
        val service = Robolectric.buildService(CameraService::class.java).create().get()
        // Binding to CameraService hands out this test-built service's binder, so the app and the
        // test use the same instance.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, CameraService::class.java), service.onBind(null))
        // Robolectric records started service intents without delivering them; this waits until
        // one for CameraService is queued, drains the queue and passes the last such intent to
        // onStartCommand.
        fun started() = start.until { generateSequence { shadowOf(app).nextStartedService }.lastOrNull { it.component?.className == CameraService::class.java.name }?.let { service.onStartCommand(it, 0, 1) } != null }

        start.openRuns()
        DataBindingUtil.findBinding<FragmentRunsBinding>(start.find<RunsFragment>()!!.requireView())!!.cameraComposeLayout.cameraConnectButton.performClick()
        // the scan screen lists the camera; the user picks it: it connects over Bluetooth, hands its WiFi, the app joins it
        val found = { start.find<CameraConnectFragment>()?.view?.let { DataBindingUtil.findBinding<FragmentCameraConnectBinding>(it) }?.cameraScanResultRecycleView?.getChildAt(0) }
        start.until { found() != null }
        found()!!.performClick()
        // The connect flow starts the service twice; each call waits for its own start request.
        started()
        started()
        start.shown(SiteViewError.WRONG_CAMERA_ERROR_CODE)
    }

    @Test
    fun aRunIsNotUploadedWithoutSiteViewMinutesLeft() {
        val start = SiteViewStart().signIn()
        // No package minutes at all, only overusage minutes, and the upload must still be held
        // back.
        start.server.put("zb/site_view_licenses_info", "payment-plan", "1", "total-package-minutes" to 0.0, "allowed-overusage-minutes" to 10.0)
        // A 1024-byte file gives the run a real file path, so only the minutes can stop the
        // upload.
        val video = File(start.app.filesDir, "run.insv").apply { writeBytes(ByteArray(1024)) }
        start.db.daoRun().insertOrUpdate(Run(uuid = "run-1", customerId = SiteViewStart.C, projectId = "rp", componentId = "11", title = "Walk", state = RunState.REQUIRE_UPLOAD, durationInSeconds = 60.0, filePath = video.path))

        start.app.startRunWorker(RunWorkType.Customer(SiteViewStart.C))
        start.runWork("RUN_UPLOAD_WORKER_TAG")

        // The one stored run is left waiting for a retry instead of uploaded.
        assertEquals(listOf(RunState.UPLOAD_RETRY.value), start.runStates())
        // No request to a path containing file_uploads reached the server.
        assertEquals(emptyList<String>(), start.server.requests.map { it.path }.filter { "file_uploads" in it })
    }

    @Test
    fun withNoMinutesLeftTheRunListShowsTheQuotaUsedUp() {
        val start = SiteViewStart()
        // 30 package minutes against a run of 1800 seconds, which is 30 minutes, so the quota is
        // used up exactly.
        start.server.put("zb/site_view_licenses_info", "payment-plan", "1", "total-package-minutes" to 30.0)
        start.server.put("zb/projects/rp/components/0/site_view/runs", "capture", "900", "name" to "Walk", "video_duration" to "1800")
        start.openRuns()

        val list = DataBindingUtil.findBinding<FragmentRunListBinding>(start.find<RunListFragment>()!!.requireView())!!
        start.until { list.exceedLimit == true }
        // The shown text is the failure message; it must hold the total as the Double 30.0 prints.
        assertTrue(list.quotaText.text.toString(), list.quotaText.text.contains("30.0"))
    }
}
