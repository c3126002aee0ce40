package com.core.utils.audio

/** State of the audio player. */
enum class AudioStatus { UNDEFINE, PLAYING, PAUSE }

/** State of the audio recorder. */
enum class RecordStatus { UNDEFINE, RECORDING, PAUSE, STOP }

/**
 * What the player reports: its state, the position and the length of the clip in milliseconds
 * (-1 where not known).
 */
data class PlayerStatus(
    val audioStatus: AudioStatus,
    val progress: Long = -1,
    val duration: Long = -1,
)
