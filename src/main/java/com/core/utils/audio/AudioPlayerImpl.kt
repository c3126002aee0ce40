/*
 * Wraps one MediaPlayer at a time behind AudioPlayer: play releases any previous player, prepares
 * the new one synchronously, starts it at the requested position and posts a main-thread ticker
 * that runs every TICK_MS. The ticker publishes the position and enforces the end of a part.
 * pause, resume, stop and seekTo report through publish, and all of them except stop do nothing
 * until play has created a player.
 */
package com.core.utils.audio

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper

/** [AudioPlayer] on the platform's MediaPlayer; the position is reported every 100 ms. */
class AudioPlayerImpl : AudioPlayer() {

    private var player: MediaPlayer? = null
    private var state = AudioStatus.UNDEFINE
    private var startPosition = 0
    /**
     * Position in ms where a part ends, taken from the duration argument; 0 or less means the file
     * plays to its own end.
     */
    private var endPosition = 0
    private var loop = false
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Keeps running while paused, republishing PAUSE; at the end of a part it jumps back to
     * startPosition when looping, or else pauses, rewinds and stops scheduling itself. Example:
     * startPosition 2000, endPosition 5000, no loop: a tick at 5030 pauses at 2000.
     */
    private val ticker = object : Runnable {
        override fun run() {
            val current = player ?: return
            val position = current.currentPosition
            if (endPosition > 0 && position >= endPosition) {
                if (loop) current.seekTo(startPosition) else {
                    current.pause()
                    current.seekTo(startPosition)
                    publish(AudioStatus.PAUSE)
                    return
                }
            }
            publish(state)
            handler.postDelayed(this, TICK_MS)
        }
    }

    override fun play(path: String, startPosition: Int, duration: Int, autoStart: Boolean) {
        // Drops the previous player and its ticker, so a second play never leaves two players
        // running.
        release()
        this.startPosition = startPosition
        this.endPosition = duration
        this.loop = autoStart
        player = MediaPlayer().apply {
            try {
                setDataSource(path)
                prepare()
            } catch (e: Exception) {
                // Frees the failed player before rethrowing; the player field stays null because
                // release above already cleared it.
                this.release()
                throw e
            }
            // Native looping repeats the whole file only, so a part is looped by the ticker
            // seeking back instead.
            isLooping = autoStart && duration <= 0
            setOnCompletionListener {
                publish(AudioStatus.UNDEFINE, it.duration.toLong())
                state = AudioStatus.UNDEFINE
            }
            seekTo(startPosition)
            start()
        }
        publish(AudioStatus.PLAYING)
        handler.post(ticker)
    }

    override fun pause() {
        val current = player ?: return
        if (state == AudioStatus.PLAYING) {
            current.pause()
            publish(AudioStatus.PAUSE)
        }
    }

    override fun resume() {
        val current = player ?: return
        if (state == AudioStatus.PAUSE) {
            current.start()
            publish(AudioStatus.PLAYING)
            // Without removing it first, the ticker still scheduled since pause would run twice as
            // often.
            handler.removeCallbacks(ticker)
            handler.post(ticker)
        }
    }

    override fun stop() {
        release()
        publish(AudioStatus.UNDEFINE)
    }

    override fun seekTo(position: Int) {
        val current = player ?: return
        current.seekTo(position)
        publish(state)
    }

    override fun playingStatus(): AudioStatus = state

    override fun onDestroy() {
        release()
    }

    /**
     * Without an explicit position it reads the player's, and -1 when there is none; postValue
     * lets observers see only the latest value.
     */
    private fun publish(newState: AudioStatus, position: Long? = null) {
        state = newState
        val current = player
        statusData.postValue(
            PlayerStatus(
                newState,
                position ?: current?.currentPosition?.toLong() ?: -1,
                current?.duration?.toLong() ?: -1,
            )
        )
    }

    /**
     * Publishes nothing itself: stop adds UNDEFINE, onDestroy does not.
     */
    private fun release() {
        handler.removeCallbacks(ticker)
        player?.release()
        player = null
        state = AudioStatus.UNDEFINE
    }

    companion object {
        private const val TICK_MS = 100L
    }
}
