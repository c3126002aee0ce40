package com.core.utils.audio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Plays one audio file at a time; [play] starts it (optionally only a part of it), then it can be
 * paused, resumed, moved and stopped. Its state is published in [status].
 */
abstract class AudioPlayer {

    protected val statusData = MutableLiveData(PlayerStatus(AudioStatus.UNDEFINE))

    @get:JvmName("statusData")
    val status: LiveData<PlayerStatus> get() = statusData

    fun getStatus(): LiveData<PlayerStatus> = statusData

    /**
     * Plays [path] from [startPosition] ms; a [duration] above 0 stops the playback at that
     * position (ms). [autoStart] plays the part again and again until paused.
     */
    abstract fun play(path: String, startPosition: Int = 0, duration: Int = 0, autoStart: Boolean = false)

    abstract fun pause()

    abstract fun resume()

    abstract fun stop()

    abstract fun seekTo(position: Int)

    abstract fun playingStatus(): AudioStatus

    abstract fun onDestroy()
}
