/*
 * Callback contract through which the player helper passes repeat, shuffle, playing, loading and
 * error events.
 */
package com.core.utils.helper

import androidx.media3.common.PlaybackException

interface MediaPlayerListener {
    fun onRepeatModeChanged(repeatMode: Int)

    fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean)

    fun onPlayerError(error: PlaybackException)

    fun onIsPlayingChanged(isPlaying: Boolean)

    fun onIsLoadingChanged(isLoading: Boolean)
}
