package com.core.utils.audio

import android.content.Context
import androidx.lifecycle.LiveData

/**
 * Records from the microphone into a file, with pause and resume, up to a time limit; publishes
 * its state, the time recorded and the loudness while it records.
 */
interface AudioRecorder {

    val recorderStatus: RecordStatus
    val status: LiveData<RecordStatus>
    /** Milliseconds recorded so far. */
    val recorderTimer: LiveData<Long>
    /** Loudness of the last 100 ms, 0..32767. */
    val amplitude: LiveData<Int>

    /** Records into [path] for at most [limitationTime] milliseconds (0: no limit). */
    fun startRecording(
        context: Context,
        path: String,
        limitationTime: Int,
        isAirplaneMode: Boolean = false,
        hasThirdParty: Boolean = false,
    )

    /**
     * Records the part that replaces the clip from [startTime] (ms) on, into [path]; [limitationTime]
     * is minus the time left from [startTime] to the maximum (ms), so at most -limitationTime here.
     * Its [recorderTimer] counts from [startTime] (the position plus the part recorded), and it stops
     * when that reaches [startTime] - [limitationTime], the maximum.
     */
    fun startRecording(
        context: Context,
        path: String,
        startTime: Int,
        limitationTime: Int,
        hasThirdParty: Boolean = false,
        isAirplaneMode: Boolean = false,
    )

    fun pauseRecording(hasThirdParty: Boolean = false)

    fun resumeRecording(hasThirdParty: Boolean = false)

    fun stopRecording()

    fun onDestroy()
}
