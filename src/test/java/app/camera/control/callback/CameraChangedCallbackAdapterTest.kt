/*
 * Robolectric tests of how camera status changes reach an ICameraChangedCallback registered on the
 * camera manager. The test callback appends one string per event to events, so each test can
 * assert both which events arrived and in what order. The first test opens a camera over Wi-Fi and
 * then closes it through the manager. The second test calls the adapter directly with a status
 * that is not READY. The manager comes from getInstance, so tearDown closes the camera, drops the
 * callback and clears the camera in reach before the next test runs.
 */
package app.camera.control.callback

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.melsatra.insta360.basecamera.camera.BaseCamera
import com.melsatra.insta360.basecamera.camera.CameraManager
import com.melsatra.sdkcamera.InstaCameraSDK
import com.melsatra.sdkcamera.camera.InstaCameraManager
import com.melsatra.sdkcamera.camera.callback.ICameraChangedCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraChangedCallbackAdapterTest {
    private val events = mutableListOf<String>()
    /**
     * Only the status change and the connect error record their arguments; SD card, storage and
     * battery events record just their kind.
     */
    private val callback = object : ICameraChangedCallback {
        override fun onCameraStatusChanged(enabled: Boolean) { events += "status $enabled" }
        override fun onCameraConnectError(errorCode: Int) { events += "error $errorCode" }
        override fun onCameraSDCardStateChanged(enabled: Boolean) { events += "sd" }
        override fun onCameraStorageChanged(freeSpace: Long, totalSpace: Long) { events += "storage" }
        override fun onCameraBatteryUpdate(batteryLevel: Int, isCharging: Boolean) { events += "battery" }
    }
    private val manager = InstaCameraManager.getInstance()

    @After
    fun tearDown() {
        manager.closeCamera()
        manager.unregisterCameraChangedCallback(callback)
        // Clears the camera that a test put in reach, so a later test starts with none.
        CameraManager.getInstance().setCameraInReach(null)
    }

    @Test
    fun becomingReadyReportsStatusThenCardStorageAndBattery() {
        // The SDK is initialised with the test application's context before a camera is put in
        // reach and opened.
        InstaCameraSDK.init(ApplicationProvider.getApplicationContext())
        val camera = BaseCamera("Insta360 X4", "v1.2.20", "X4 ABC", "X4 ABC.OSC", "88888888", 1000L)
        CameraManager.getInstance().setCameraInReach(camera)
        manager.registerCameraChangedCallback(callback)

        manager.openCamera(InstaCameraManager.CONNECT_TYPE_WIFI)
        // Runs the tasks queued on the main looper, so the callbacks posted there reach events
        // before the assertions read it.
        shadowOf(Looper.getMainLooper()).idle()

        // Becoming ready is expected to report status true first, then SD card, storage and
        // battery, in that order.
        assertEquals(listOf("status true", "sd", "storage", "battery"), events)
        // The manager's map, indexed by the camera's name, must now hold an entry with that camera
        // type.
        assertEquals("Insta360 X4", manager.鞈鵚主瀭孩濣痠閕讠陲檓敐["Insta360 X4"]?.cameraType)

        // Clearing events lets the close be checked on its own: it should give exactly one status
        // false.
        events.clear()
        manager.closeCamera()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("status false"), events)
    }

    @Test
    fun aChangeBetweenNonReadyStatusesIsSilentButIdleIsRecorded() {
        val camera = BaseCamera("Insta360 X4", "v1.2.20", "X4 ABC", "X4 ABC.OSC", "88888888", 1000L)
        manager.registerCameraChangedCallback(callback)
        // The adapter is built on the manager directly, without the SDK init or a camera in reach.
        val adapter = CameraChangedCallbackAdapter(manager)

        // IDLE -> IDLE: neither side is READY, nothing is reported
        adapter.onCameraStatusChanged(camera, BaseCamera.CameraStatus.IDLE, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), events)
        // The map entry is still expected even though only the adapter was called.
        assertEquals("Insta360 X4", manager.鞈鵚主瀭孩濣痠閕讠陲檓敐["Insta360 X4"]?.cameraType)
    }
}
