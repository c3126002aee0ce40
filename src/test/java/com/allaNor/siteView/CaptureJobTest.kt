/*
 * Tests a 360-camera run from the runs page to its upload, under Robolectric. recordAndTransferRun
 * first sets up the phone: camera WiFi, Bluetooth, location, storage, permissions, and a
 * CameraService bound by hand. It then drives the runs page through connect, tips, position,
 * recording, stop, transfer and done. It waits on the run states stored in the database. The first
 * test checks the run's id against the server and the order of the chunked-upload calls. It also
 * checks that the uploaded bytes match the camera's file. The second test switches to mobile data
 * and feeds the run details' network callbacks. It then taps "use data" and expects the uploading
 * title. CameraManager is a shared singleton, so tearDown clears the camera.
 */
package com.allaNor.siteView

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Environment
import android.telephony.TelephonyManager
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.allaNor.siteView.camera.service.CameraService
import com.allaNor.siteView.ui.RunDetailsFragment
import com.allaNor.siteView.ui.RunsFragment
import com.allaNor.siteView.ui.create.position.RunPositionFragment
import com.allaNor.siteView.ui.create.record.RecordRunVideoFragment
import com.allaNor.siteView.ui.create.tips.RunStartingTipsFragment
import com.allaNor.siteView.ui.create.transfer.RunRecordingCompleteFragment
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.allaNor.ui.ticketDetails.tapText
import com.allaNor.ui.ticketDetails.views
import com.core.dto.tables.RunState
import com.lorsarix.R
import com.lorsarix.databinding.FragmentRecordRunVideoBinding
import com.lorsarix.databinding.FragmentRunStartingTipsBinding
import com.lorsarix.databinding.FragmentRunsBinding
import com.lorsarix.databinding.FragmentStartPositionBinding
import com.lorsarix.start.AppStartRunner
import com.melsatra.insta360.basecamera.camera.BaseCamera
import com.melsatra.insta360.basecamera.camera.CameraManager
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs

/** A run captured with the 360 camera, from the runs page to the chunked upload. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class CaptureJobTest {
    /**
     * The fourth argument is the same string as the WiFi SSID set in recordAndTransferRun.
     */
    private val camera = BaseCamera("Insta360 X4", "v1.2.20", "X4 ABC", "X4 ABC.OSC", "88888888", 64L shl 30)

    /**
     * Clears the camera from the shared CameraManager so the next test does not find it in reach.
     */
    @After
    fun tearDown() = CameraManager.getInstance().setCameraInReach(null)

    @Test
    fun runIsRecordedTransferredAndUploadedInChunks() {
        val start = SiteViewStart()
        recordAndTransferRun(start)
        // The upload worker being enqueued marks the start of the upload.
        start.until { start.runWork("RUN_UPLOAD_WORKER_TAG").isNotEmpty() }

        // A single run is still processing. Its id must be the one the server gave the run it
        // created.
        val run = start.db.daoRun().fetchProcessingRuns(SiteViewStart.C, "rp").single()
        assertEquals(start.server.list("zb/projects/rp/components/0/site_view/runs").single().get("id").asString, run.id)
        // Keeps the sixth path segment of each file-upload request. For example,
        // "/a/b/c/d/upload_chunk" splits into "", "a", "b", "c", "d", "upload_chunk", so index 5
        // is "upload_chunk". Exactly one chunk, then a confirm, then a finish check.
        assertEquals(listOf("upload_chunk", "confirm_upload", "check_if_finished"), start.server.requests.map { it.path }.filter { "file_uploads" in it }.map { it.split('/')[5] })
        // The single upload's bytes must equal the camera's only file.
        assertArrayEquals(camera.getFile(camera.fileList.single()).file.readBytes(), start.server.uploads.values.single().second)
    }

    @Test
    fun onMobileDataTheRunsUseDataButtonShowsItUploading() {
        val start = SiteViewStart()
        recordAndTransferRun(start)
        // the phone leaves WiFi: mobile data only, with its SIM card
        val app = start.app
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // The cellular capabilities are kept so they can be handed to the details' callbacks
        // below.
        val cellular = start.online(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_READY)
        // back on the project menu, Site View again: the run's row opens its details, which learn the network as Android reports it to their request
        start.until { start.find<RunsFragment>() == null }
        start.shell.menuEntry(start.activity, R.string.site_view)
        // Callbacks are recorded before the run opens, so only those registered by the details are
        // fed the cellular network.
        val callbacks = shadowOf(cm).networkCallbacks.toSet()
        start.openFirstRun()
        // The details must be resumed before their callbacks are fed the network.
        start.until { start.find<RunDetailsFragment>()?.isResumed == true }
        (shadowOf(cm).networkCallbacks - callbacks).forEach { it.onAvailable(cm.activeNetwork!!); it.onCapabilitiesChanged(cm.activeNetwork!!, cellular) }
        // the run waits for WiFi; its "use data" shows it uploading
        val shown = { text: Int -> start.find<RunDetailsFragment>()?.view?.let { views(it) }.orEmpty().any { it is TextView && it.isShown && it.text.toString() == app.getString(text) } }
        // The run waits for WiFi, so "use data" has to appear before it can be tapped.
        start.until { shown(R.string.use_data) }
        tapText(start.find<RunDetailsFragment>()!!.requireView(), app.getString(R.string.use_data))
        start.until { shown(R.string.run_uploading_to_cloud_title) }
    }

    /** The camera next to the phone: a run recorded, transferred from the camera, and the complete screen's "done" (its upload enqueued). */
    private fun recordAndTransferRun(start: SiteViewStart) {
        // Gives the account a Site View plan with minutes, so recording is allowed.
        start.server.put("zb/site_view_licenses_info", "payment-plan", "1", "total-package-minutes" to 60.0, "allowed-overusage-minutes" to 10.0)
        val app = start.app
        // The camera is put in reach before the runs page opens, so connecting can find it.
        CameraManager.getInstance().setCameraInReach(camera)
        // the phone: on the camera's WiFi, Bluetooth and location on, storage free, permissions granted
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(WifiInfo.Builder().setSsid("X4 ABC.OSC".toByteArray()).build())
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setState(BluetoothAdapter.STATE_ON)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Registers external storage with every block free and available.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 4_194_304, 4_194_304, 4_194_304)
        // Grants the runs page's required permissions plus activity recognition.
        shadowOf(app).grantPermissions(*RunsFragment.REQUIRED_PERMISSIONS, Manifest.permission.ACTIVITY_RECOGNITION)
        // Android creates the camera service that the app starts and binds
        val service = Robolectric.buildService(CameraService::class.java).create().get()
        // bindService for CameraService now hands back this instance's binder, so the app talks to
        // the service built here.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, CameraService::class.java), service.onBind(null))

        start.openRuns()
        val runs = start.find<RunsFragment>()!!
        val page = DataBindingUtil.findBinding<FragmentRunsBinding>(runs.requireView())!!
        page.cameraComposeLayout.cameraConnectButton.performClick()
        // Idling lets the app record its start of the service before the intent is looked up.
        start.idle()
        // Robolectric does not run a started service by itself, so the recorded CameraService
        // intent is delivered to onStartCommand by hand.
        service.onStartCommand(generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == CameraService::class.java.name }, 0, 1)
        start.until { runs.siteViewManager.isConnectedToCamera }
        page.createRunFab.performClick()
        start.until { start.find<RunStartingTipsFragment>()?.view != null }
        DataBindingUtil.findBinding<FragmentRunStartingTipsBinding>(start.find<RunStartingTipsFragment>()!!.requireView())!!.startRunTipsButton.performClick()
        // the position screen shows the layer, and its new run is stored
        start.until { start.find<RunPositionFragment>()?.view?.let { views(it) }.orEmpty().any { it is TextView && it.text.toString() == "Ground floor" } && start.runStates() == listOf(RunState.UNDEFINED.value) }
        DataBindingUtil.findBinding<FragmentStartPositionBinding>(start.find<RunPositionFragment>()!!.requireView())!!.startRecording.performClick()
        // Recording must have begun before the clock is idled and the stop button is pressed.
        start.until { runs.siteViewManager.isCurrentlyRecording }
        start.idle(70)
        // the record screen's stop button, then the stop dialog's "stop"
        DataBindingUtil.findBinding<FragmentRecordRunVideoBinding>(start.find<RecordRunVideoFragment>()!!.requireView())!!.siteViewRecordingStopButton.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.NEGATIVE).performClick()
        // the complete screen's buttons, found by the texts its status page shows
        val button = { text: Int -> start.find<RunRecordingCompleteFragment>()?.view?.let { views(it) }.orEmpty().filterIsInstance<Button>().firstOrNull { it.text.startsWith(app.getString(text)) } }
        // Transfer is offered only after the single stored run reaches REQUIRE_TRANSFER.
        start.until { button(R.string.site_view_transfer_to_device_button) != null && start.runStates() == listOf(RunState.REQUIRE_TRANSFER.value) }
        button(R.string.site_view_transfer_to_device_button)!!.performClick() // transfer from the camera
        // After the transfer, the run moves to REQUIRE_UPLOAD and the finish button appears.
        start.until { start.runStates() == listOf(RunState.REQUIRE_UPLOAD.value) && button(R.string.site_view_transfer_finish_button) != null }
        button(R.string.site_view_transfer_finish_button)!!.performClick() // done: the upload starts
    }
}
