/*
 * Plays PCM audio from an IPCMAudioData source through an AudioTrack on a dedicated decoder
 * thread. play, pause and stop change flags, and each flag change recomputes the AtomicSleep gate
 * in updateShouldDecodeAndPlay. play creates the thread on first use, and stop destroys it before
 * releasing the source. On each pass the loop picks a sample index, either from the video preview
 * time or from a pending seek. It then writes one buffer through playAudioAt and waits up to a
 * second while the loop's sleep flag is set. State-handler events for pause, resume, shutdown and
 * mute drive the same flags.
 */
package ly.img.android.pesdk.backend.decoder.sound

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Process
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import ly.img.android.pesdk.annotations.OnEvent
import ly.img.android.pesdk.backend.model.state.TrimSettings
import ly.img.android.pesdk.backend.model.state.VideoState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.model.state.manager.StateHandlerBindable
import ly.img.android.pesdk.kotlin_extension.AtomicSleep
import ly.img.android.pesdk.utils.FastArrayOp
import ly.img.android.pesdk.utils.IPCMAudioData
import ly.img.android.pesdk.utils.PCMAudioData
import ly.img.android.pesdk.utils.SingletonReference
import ly.img.android.pesdk.utils.TerminableLoop
import ly.img.android.pesdk.utils.TerminableThread
import ly.img.android.pesdk.backend.model.state.manager.stateHandlerResolve

/**
 * An AudioSource player
 */
class AudioSourcePlayer(
        override var stateHandler: StateHandler,
        audioSource: IPCMAudioData? = null,
        private val usePreviewTime: Boolean = false,
        private val listenToGlobalMuteState: Boolean = false
) : StateHandlerBindable {

    /**
     * The audio sample source
     */
    var audioSource: IPCMAudioData? = audioSource
        set(value) {
            // Setting a source queues a seek to time 0, so non-preview playback of the new source
            // starts from its beginning.
            field = value
            seekTime = 0
            updateShouldDecodeAndPlay()
        }

    /**
     * Both are resolved from the state handler, and the isMuted initializer below already reads
     * trimSettings, so this declaration must stay above it.
     */
    private val trimSettings: TrimSettings by stateHandlerResolve()
    private val videoPlayState: VideoState by stateHandlerResolve()

    /**
     * If the playback is currently Playing or not
     */
    var isPlaying: Boolean = false
        private set(value) {
            field = value

            // Every flag change goes through updateShouldDecodeAndPlay so the gate stays
            // consistent with the flags.
            updateShouldDecodeAndPlay()
        }

    /**
     * If the playback is stopped or not.
     */
    var isStopped = false

    /**
     * Written from caller threads (the source setter and stop) and consumed by the decoder thread;
     * -1 means no seek is pending.
     */
    @Volatile
    private var seekTime = -1L

    /**
     * The next sample index to play, as returned by the previous playAudioAt call.
     */
    private var currentIndex = 0L

    private var isMuted: Boolean = listenToGlobalMuteState && trimSettings.isMuted
    private var appIsInForeground: Boolean = true

    private val startLock = ReentrantLock(true)

    private var doDecodeAndPlay: AtomicSleep = AtomicSleep(!isMuted && appIsInForeground && isPlaying)

    private var recentlyPlayedIndex: Long = -1L
    /**
     * The preview time seen on the previous pass, used to detect a preview clock that has not
     * moved.
     */
    private var lastPreviewTime = -1L

    private fun updateShouldDecodeAndPlay() {
        doDecodeAndPlay.set(!isMuted && appIsInForeground && isPlaying && audioSource != null)
    }

    private fun setMuted(muted: Boolean) {
        isMuted = muted
        updateShouldDecodeAndPlay()
    }

    private fun setAppIsInForeground(inForeground: Boolean) {
        appIsInForeground = inForeground
        updateShouldDecodeAndPlay()
    }

    /**
     * Returns the next index to play. If startIndex repeats lastPlayedIndex, nothing is read and
     * the cleared buffer is written as silence. The index then advances by one buffer of stereo
     * frames: 1764 shorts gives startIndex + 882. If an exception occurs, startIndex is returned,
     * so the next pass retries the same position.
     */
    private fun playAudioAt(audioTrack: AudioTrack, startIndex: Long = Long.MAX_VALUE): Long {
        var index: Long

        try {
            FastArrayOp.clear(sourceSampleBuffer)

            index = startIndex + sourceSampleBuffer.size / 2

            val audioSource = audioSource
            // With no source, or with a repeated index, the zeroed buffer plays as silence.
            if (audioSource != null && this.lastPlayedIndex != startIndex) {
                index = audioSource.readData(sourceSampleBuffer, startIndex, SAMPLE_RATE, CHANNEL_COUNT)
                this.lastPlayedIndex = startIndex
            }

            audioTrack.write(sourceSampleBuffer, 0, sourceSampleBuffer.size)
        } catch (e: Exception) {
            e.printStackTrace()
            return startIndex
        }

        return index
    }

    /**
     * The AudioTrack belongs to this thread alone and is flushed and released only after the loop
     * ends.
     */
    private val audioDecoderRunnable: (TerminableLoop).() -> Unit = {
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO)

        val audioTracker = AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM)

        while (isAlive) {
            // These checks are repeated here, separately from the gate, so a pass that wakes early
            // plays nothing while paused, muted, in the background or before the video is ready.
            if (appIsInForeground && !isMuted
                    && isPlaying && !videoPlayState.videoNotReady) {
                var targetTime: Long
                val currentTime: Long
                var index = currentIndex
                currentTime = PCMAudioData.sampleIndexToNanoTime(index, SAMPLE_RATE)

                if (usePreviewTime) {
                    targetTime = videoPlayState.previewPlayTimeInNano
                    // A preview time that has not moved (for example, a paused video) selects
                    // lastPlayedIndex, which makes playAudioAt write silence instead of advancing.
                    if (targetTime == lastPreviewTime) {
                        index = lastPlayedIndex
                    } else if (currentTime < targetTime - bufferTime || currentTime > targetTime + bufferTime) {
                        // Resync happens only when drift exceeds one buffer's duration. If
                        // bufferTime were 20 ms, audio at 1.00 s against a preview at 1.05 s would
                        // jump, while a preview at 1.01 s would not.
                        index = PCMAudioData.nanoTimeToSampleIndex(videoPlayState.previewPlayTimeInNano, SAMPLE_RATE)

                        "Correct time shifted index ${PCMAudioData.nanoTimeToSampleIndex(videoPlayState.previewPlayTimeInNano, SAMPLE_RATE)} $currentIndex"
                    }
                    lastPreviewTime = targetTime
                } else {
                    // A pending seek is consumed once and then cleared, so later passes continue
                    // from currentIndex.
                    if (seekTime >= 0) {
                        index = PCMAudioData.nanoTimeToSampleIndex(seekTime, SAMPLE_RATE)
                        seekTime = -1
                    }
                }

                // The track is started lazily on the first pass that actually has audio to play.
                if (audioTracker.playState != AudioTrack.PLAYSTATE_PLAYING) {
                    audioTracker.play()
                }

                if (recentlyPlayedIndex != index) {
                    currentIndex = playAudioAt(audioTracker, index)
                }
            }
            synchronized(pauseLock) {
                if (isAlive) {
                    if (sleepEnacted)
                        try {
                            (pauseLock as java.lang.Object).wait(1000)
                        } catch (ignored: InterruptedException) {
                        }

                }
            }
        }

        audioTracker.flush()
        audioTracker.release()
    }

    /**
     * The third lambda builds and starts the thread when value is read, and the second tears it
     * down on destroy.
     */
    private val decoderThread = SingletonReference(null,
            {
                // The gate is opened before terminating so the loop is not held asleep and can
                // reach its exit and release the AudioTrack; the join waits until it has.
                doDecodeAndPlay.set(true)
                it.terminateAsync()
                it.join()
            }, {
        TerminableThread("AudioSourceMixPlayer decoder", audioDecoderRunnable).also {
            it.start()
        }
    })

    /**
     * getMinBufferSize returns bytes, and each 16-bit sample takes two of them.
     */
    private val sourceSampleBuffer = ShortArray(bufferSize / 2)

    private var lastPlayedIndex: Long = -1L

    init {
        stateHandler.registerSettingsEventListener(this)
    }

    /**
     * Starts the playback
     */
    fun play() {
        isStopped = false
        isPlaying = true
        // The fair lock keeps concurrent play calls from racing on thread creation.
        startLock.withLock {
            decoderThread.value
        }
    }

    /**
     * Pauses the playback.
     */
    fun pause() {
        isStopped = false
        isPlaying = false
    }

    /**
     * Stops the playback, terminates the decoder thread and releases the audio source.
     */
    fun stop() {
        // The next thread created by play will start again at time 0.
        seekTime = 0
        isPlaying = false
        isStopped = true
        // Ends the decoder thread and waits for it before the source is released, so the loop does
        // not keep reading from a released source.
        decoderThread.forceDestroy()
        // The source is released only after the thread has been joined.
        audioSource?.release()
    }

    fun release() {
        // Events are unregistered first, so a shutdown event cannot call stop again while this
        // call is stopping.
        finalize()
        stop()
    }

    @OnEvent("EditorShowState.PAUSE",
            doInitCall = false)
    @Suppress("unused")
    fun onAppPause() {
        setAppIsInForeground(false)
    }

    @OnEvent("EditorShowState.RESUME",
            doInitCall = false)
    @Suppress("unused")
    fun onAppResume() {
        setAppIsInForeground(true)
    }

    @OnEvent("EditorShowState.SHUTDOWN",
            doInitCall = false)
    @Suppress("unused")
    fun onAppStop() {
        stop()
    }

    @OnEvent("TrimSettings.MUTE_STATE",
            doInitCall = false)
    @Suppress("unused")
    fun onMuteChange() {
        // Global mute changes are ignored unless the player was built to follow them.
        if (listenToGlobalMuteState) {
            setMuted(trimSettings.isMuted)
        }
    }

    /**
     * Unregisters this player from the state handler's event listeners.
     */
    fun finalize() {
        stateHandler.unregisterSettingsEventListener(this)
    }

    companion object {
        /** Audio player sample rate */
        const val SAMPLE_RATE = 44100

        /** Audio player channel count */
        const val CHANNEL_COUNT = 2

        /**
         * The minimum AudioTrack buffer, in bytes, for 16-bit stereo output at SAMPLE_RATE.
         */
        private val bufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT)
        /**
         * The duration of one such buffer, which serves as the drift tolerance for preview-time
         * sync.
         */
        private val bufferTime = PCMAudioData.sampleIndexToNanoTime(bufferSize.toLong(), SAMPLE_RATE, CHANNEL_COUNT)

    }
}
