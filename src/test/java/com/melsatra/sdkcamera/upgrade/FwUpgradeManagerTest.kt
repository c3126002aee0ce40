package com.melsatra.sdkcamera.upgrade

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.melsatra.insta360.basecamera.camera.BaseCamera
import com.melsatra.insta360.basecamera.camera.CameraManager
import com.melsatra.sdkcamera.InstaCameraSDK
import com.melsatra.sdkcamera.camera.InstaCameraManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FwUpgradeManagerTest {
    private val failures = mutableListOf<Pair<Int, String>>()
    private val listener = object : FwUpgradeListener {
        override fun onUpgradeProgress(progress: Double) {}
        override fun onUpgradeCancel() {}
        override fun onUpgradeSuccess() {}
        override fun onUpgradeFail(errorType: Int, errorMessage: String) {
            failures += errorType to errorMessage
        }
    }

    @After
    fun tearDown() {
        InstaCameraManager.getInstance().closeCamera()
        CameraManager.getInstance().setCameraInReach(null)
    }

    private fun connect(type: String, battery: Int, charging: Boolean) {
        InstaCameraSDK.init(ApplicationProvider.getApplicationContext())
        val camera = BaseCamera(type, "v1.2.20", "X4 ABC", "X4 ABC.OSC", "88888888", 64L shl 30)
        camera.setBattery(battery, charging)
        CameraManager.getInstance().setCameraInReach(camera)
        InstaCameraManager.getInstance().openCamera(InstaCameraManager.CONNECT_TYPE_WIFI)
    }

    @Test
    fun upgradeIsRefusedWithoutCameraAndOnLowBatteryUnlessCharging() {
        val manager = FwUpgradeManager()
        manager.startUpgrade("/nowhere/fw.bin", listener)
        assertEquals(listOf(-1001 to "camera not connected"), failures)

        connect("Insta360 X4", battery = 12, charging = false)
        failures.clear()
        manager.startUpgrade("/nowhere/fw.bin", listener)
        assertEquals(listOf(-1002 to "camera low power"), failures)
        assertFalse(manager.isUpgrading)
    }

    @Test
    fun nanoSkipsTheBatteryCheck() {
        connect("Insta360 Nano S", battery = 5, charging = false)
        val manager = FwUpgradeManager()
        manager.startUpgrade("/nowhere/fw.bin", listener)
        // the upload task starts (and fails on the missing file), it is not refused for power
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(failures.any { it.first == -1002 })
    }
}
