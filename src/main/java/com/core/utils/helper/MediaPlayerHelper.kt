/*
 * Declares a media player contract: build a Player for a MediaAsset, register a listener, and stop
 * or release playback.
 */
package com.core.utils.helper

import android.content.Context

import androidx.media3.common.Player

import com.core.dto.baseClasses.MediaAsset

abstract class MediaPlayerHelper {
    abstract fun initMediaAsset(
        _context: Context,
        media: MediaAsset
    ): Player?

    abstract fun setMediaPlayerListener(
        listener: MediaPlayerListener
    )

    abstract fun release()
    abstract fun stop()
}
