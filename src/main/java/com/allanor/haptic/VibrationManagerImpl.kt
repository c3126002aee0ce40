/*
 * Plays short vibration patterns for success and failure on the device's default vibrator. Both
 * public methods pass a timing array to vibrate, which stops any vibration already running and
 * then plays the pattern once.
 */
package com.allanor.haptic

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

class VibrationManagerImpl(private val application: Application) : VibrationManager {

    /**
     * Resolved on the first vibration; Android 12 and later get it through VibratorManager.
     */
    private val vibrator: Vibrator by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (application.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            application.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    override fun success() =
        vibrate(
            arrayOf(0L, 80L)
                .toLongArray()
        )

    /**
     * Three 80 ms pulses separated by 50 ms pauses, 340 ms in total.
     */
    override fun failure() =
        vibrate(
            arrayOf(0L, 80L, 50L, 80L, 50L, 80L)
                .toLongArray()
        )

    private fun vibrate(timings: LongArray) {
        if (vibrator.hasVibrator()) {
            vibrator.cancel()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Timings alternate off and on, starting with a 0 ms delay; a repeat index of -1 plays
            // the pattern once.
            vibrator.vibrate(VibrationEffect.createWaveform(timings, -1))
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(timings, -1))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(timings, -1)
        }
    }
}
