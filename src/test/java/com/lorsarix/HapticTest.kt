/*
 * Checks the vibration patterns VibrationManagerImpl plays, read back from Robolectric's shadow
 * vibrator after each call.
 */
package com.lorsarix

import android.app.Application
import android.os.Vibrator
import androidx.test.core.app.ApplicationProvider
import com.allanor.haptic.VibrationManagerImpl
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HapticTest {
    private val application: Application = ApplicationProvider.getApplicationContext()
    /**
     * The shadow of this service records the pattern of the latest vibration.
     */
    private val vibrator = application.getSystemService(Vibrator::class.java)

    @Test
    fun failurePlaysThreePulsesAndSuccessOne() {
        val haptic = VibrationManagerImpl(application)
        haptic.failure()
        // The values alternate wait and vibrate times in milliseconds: no wait, then three 80 ms
        // pulses with 50 ms gaps between them.
        assertArrayEquals(longArrayOf(0L, 80L, 50L, 80L, 50L, 80L), shadowOf(vibrator).pattern)
        haptic.success()
        // The shadow holds only the latest pattern, so success replaces failure's pattern with a
        // single 80 ms pulse.
        assertArrayEquals(longArrayOf(0L, 80L), shadowOf(vibrator).pattern)
    }
}
