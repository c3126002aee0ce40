package com.allanor.camera.handlers

import android.media.AudioManager

/**
 * Plays the system's camera action sounds (shutter, record start/stop), but only while the given
 * audio stream is not muted, so a silenced phone takes pictures silently.
 */
class MediaActionSound {
    private val sound = android.media.MediaActionSound()

    fun playWithStreamVolume(soundName: Int, audioManager: AudioManager?, streamType: Int) {
        val volume = audioManager?.getStreamVolume(streamType) ?: 0
        if (volume > 0) sound.play(soundName)
    }
}
