/*
 * Records with one MediaRecorder at a time and keeps its own clock: recordedMs holds the time
 * banked before the last resume and resumedAt the clock reading at that resume, so the elapsed
 * time is recordedMs plus the time since resumedAt. A main-thread ticker posts the timer and the
 * amplitude every TICK_MS while recording and stops the recording at the limit. Status changes go
 * through publish, which updates recorderStatus at once and posts to status.
 */
package com.core.utils.audio

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.core.utils.exception.MicrophoneAlreadyUsedException
import java.io.File
import java.io.IOException
import timber.log.Timber

/** [AudioRecorder] on the platform's MediaRecorder (AAC in an MPEG-4 file). */
class AudioRecorderImpl : AudioRecorder {

    private val statusData = MutableLiveData(RecordStatus.UNDEFINE)
    private val timerData = MutableLiveData(0L)
    private val amplitudeData = MutableLiveData(0)

    override var recorderStatus: RecordStatus = RecordStatus.UNDEFINE
        private set
    override val status: LiveData<RecordStatus> get() = statusData
    override val recorderTimer: LiveData<Long> get() = timerData
    override val amplitude: LiveData<Int> get() = amplitudeData

    private var recorder: MediaRecorder? = null
    /**
     * Total elapsed ms at which recording stops; 0 or less means no limit, because the ticker
     * checks limitMs in 1..elapsed.
     */
    private var limitMs = 0L
    private var recordedMs = 0L
    /**
     * Taken from elapsedRealtime, which changes in the wall clock do not move.
     */
    private var resumedAt = 0L
    private val handler = Handler(Looper.getMainLooper())
    private val ticker = object : Runnable {
        override fun run() {
            // Ends itself once not recording, so a post left over after a pause or a stop does
            // nothing.
            if (recorderStatus != RecordStatus.RECORDING) return
            val elapsed = recordedMs + SystemClock.elapsedRealtime() - resumedAt
            timerData.postValue(elapsed)
            amplitudeData.postValue(recorder?.maxAmplitude ?: 0)
            // Example: limit 60000 and elapsed 60040 stop the recording; limit 0 never matches.
            if (limitMs in 1..elapsed) {
                stopRecording()
                return
            }
            handler.postDelayed(this, TICK_MS)
        }
    }

    override fun startRecording(
        context: Context,
        path: String,
        limitationTime: Int,
        isAirplaneMode: Boolean,
        hasThirdParty: Boolean,
    ) = start(context, path, limitationTime.toLong())

    /**
     * Example: startTime 30000 and limitationTime -90000 give a limit of 120000, and the timer
     * starts at 30000, so at most 90000 ms are recorded.
     */
    override fun startRecording(
        context: Context,
        path: String,
        startTime: Int,
        limitationTime: Int,
        hasThirdParty: Boolean,
        isAirplaneMode: Boolean,
    ) = start(context, path, startTime - limitationTime.toLong(), startTime.toLong())

    private fun start(context: Context, path: String, limit: Long, from: Long = 0L) {
        release()
        // Missing folders are created first so that setOutputFile and prepare find the directory.
        File(path).parentFile?.mkdirs()
        // From Android 12 on, the constructor that takes a context is used.
        val mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(context) else MediaRecorder()
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(path)
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (e: IllegalStateException) {
            mediaRecorder.release()
            throw MicrophoneAlreadyUsedException()
        } catch (e: IOException) {
            mediaRecorder.release()
            throw e
        }
        // Fields change only after start succeeded.
        recorder = mediaRecorder
        limitMs = limit
        recordedMs = from
        resumedAt = SystemClock.elapsedRealtime()
        publish(RecordStatus.RECORDING)
        timerData.postValue(from)
        handler.post(ticker)
    }

    override fun pauseRecording(hasThirdParty: Boolean) {
        val current = recorder ?: return
        if (recorderStatus != RecordStatus.RECORDING) return
        current.pause()
        // Banks the time since the last resume, so paused time is not counted later.
        recordedMs += SystemClock.elapsedRealtime() - resumedAt
        handler.removeCallbacks(ticker)
        publish(RecordStatus.PAUSE)
    }

    override fun resumeRecording(hasThirdParty: Boolean) {
        val current = recorder ?: return
        if (recorderStatus != RecordStatus.PAUSE) return
        current.resume()
        resumedAt = SystemClock.elapsedRealtime()
        publish(RecordStatus.RECORDING)
        handler.post(ticker)
    }

    override fun stopRecording() {
        val current = recorder ?: return
        // A paused recording already banked its time at pause; adding again would count the pause.
        if (recorderStatus == RecordStatus.RECORDING) {
            recordedMs += SystemClock.elapsedRealtime() - resumedAt
        }
        try {
            current.stop()
        } catch (e: RuntimeException) {
            // stopped right after starting: nothing was written
            Timber.w(e)
        }
        release()
        // The final total replaces whatever the last tick posted.
        timerData.postValue(recordedMs)
        publish(RecordStatus.STOP)
    }

    /**
     * Releases without calling stop and sets recorderStatus directly, posting nothing to status.
     */
    override fun onDestroy() {
        release()
        recorderStatus = RecordStatus.UNDEFINE
    }

    private fun publish(newStatus: RecordStatus) {
        recorderStatus = newStatus
        // recorderStatus changes at once, while status observers get the value later through
        // postValue.
        statusData.postValue(newStatus)
    }

    private fun release() {
        handler.removeCallbacks(ticker)
        recorder?.release()
        recorder = null
    }

    companion object {
        private const val TICK_MS = 100L
    }
}
