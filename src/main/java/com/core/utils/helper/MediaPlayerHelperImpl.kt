/*
 * Plays one media asset on a single reused ExoPlayer, choosing a downloaded local file first and a
 * remote HLS stream otherwise. initMediaAsset builds the player once, starts playback, then
 * installs a fresh Player.Listener that passes events to the one registered MediaPlayerListener.
 * When the stored stream URL fails validation, a coroutine on the IO scope refreshes the asset and
 * sets the source on the main thread, and any failure there is sent to the listener as a playback
 * exception. stop cancels pending refreshes, while release cancels the scope's job itself.
 */
package com.core.utils.helper

import android.content.Context
import android.net.Uri
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import com.core.dto.baseClasses.MediaAsset
import com.core.repository.remote.RepositoryAsset
import com.core.useCase.UseCaseAssets
import com.core.utils.exception.code
import com.lorsarix.R
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MediaPlayerHelperImpl(
    private val factory: OkHttpDataSource.Factory,
    private val repositoryAsset: RepositoryAsset,
    private val useCaseAssets: UseCaseAssets
) : MediaPlayerHelper() {
    /**
     * Built on the first initMediaAsset and kept across later calls, so stop and release check
     * isInitialized first.
     */
    private lateinit var exoPlayer: ExoPlayer
    private var listener: MediaPlayerListener? = null
    private var playerListener: Player.Listener? = null
    /**
     * Parent of every refresh coroutine; cancelling only its children keeps the scope able to
     * launch again.
     */
    private val job = Job()
    private val coroutineScope = CoroutineScope(Dispatchers.IO + job)

    @OptIn(UnstableApi::class)
    override fun initMediaAsset(
        context: Context,
        asset: MediaAsset
    ): ExoPlayer {
        // Playback starts after 5 s (5 * 1000 ms) are buffered and restarts 2.5 s after a
        // rebuffer. Up to 5 min (300000 ms) is buffered ahead, and 2 min is kept behind from a
        // keyframe.
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                /* minBufferMs = */ 5 * 1000,
                /* maxBufferMs = */ 5 * 60000,
                /* bufferForPlaybackMs = */ 5 * 1000,
                /* bufferForPlaybackAfterRebufferMs = */ 2500
            )
            .setBackBuffer(
                /* backBufferDurationMs = */2 * 60000,
                /* retainBackBufferFromKeyframe = */true
            )
            .build()

        // The load control only applies when the player is first built, and later calls keep the
        // original settings.
        if (!::exoPlayer.isInitialized) {
            exoPlayer =
                ExoPlayer.Builder(context)
                    .setLoadControl(loadControl)
                    .build()
        }

        // Sent before any source is set, so loading shows even while a remote refresh is still
        // pending.
        listener?.onIsLoadingChanged(true)

        if (isLocalMediaAvailable(asset)) {
            playLocalMedia(asset.localFile ?: "")
        } else {
            playRemoteMedia(context, asset)
        }

        // Removing the previous listener first means repeated calls do not deliver each event
        // twice.
        playerListener?.let { exoPlayer.removeListener(it) }
        playerListener = object : Player.Listener {
            override fun onRepeatModeChanged(repeatMode: Int) {
                super.onRepeatModeChanged(repeatMode)
                listener?.onRepeatModeChanged(repeatMode)
            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
                super.onShuffleModeEnabledChanged(shuffleModeEnabled)
                listener?.onShuffleModeEnabledChanged(shuffleModeEnabled)
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                listener?.onPlayerError(error)

                // Cancels any refresh still running, so it does not set a new source after the
                // error.
                job.children.forEach {
                    it.cancel()
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                listener?.onIsPlayingChanged(isPlaying)
            }

            override fun onIsLoadingChanged(isLoading: Boolean) {
                super.onIsLoadingChanged(isLoading)
                listener?.onIsLoadingChanged(isLoading)
            }
        }
        playerListener?.let { exoPlayer.addListener(it) }

        return exoPlayer
    }

    private fun playLocalMedia(localPath: String) {
        val videoUri = Uri.fromFile(File(localPath))
        val mediaItem = MediaItem.fromUri(videoUri)
        exoPlayer.apply {
            setMediaItem(mediaItem)
            prepare()
            play()
        }
    }

    private fun playRemoteMedia(context: Context, asset: MediaAsset) {
        // A missing URL becomes an empty string and still goes through isValidUrl, so an invalid
        // URL leads to a refresh.
        val url = asset.getVideoLiveStreamingUrl() ?: ""
        if (repositoryAsset.isValidUrl(url)) {
            setMediaSource(createMediaSource(url))
        } else {
            fetchAndPlayRemoteMedia(context, asset, url)
        }
    }

    private fun fetchAndPlayRemoteMedia(context: Context, asset: MediaAsset, defaultUrl: String) {
        coroutineScope.launch {
            try {
                // getOrThrow sends a failed refresh to the catch block. A result that is not a
                // MediaAsset, or has no URL, falls back to the original URL.
                val refreshedAsset = useCaseAssets.refresh(asset).getOrThrow() as? MediaAsset
                val assetUrl = refreshedAsset?.getVideoLiveStreamingUrl() ?: defaultUrl

                // Only the player calls switch back from IO to the main thread.
                withContext(Dispatchers.Main) {
                    setMediaSource(createMediaSource(assetUrl))
                }
            } catch (e: Exception) {
                // Rethrowing cancellation means stop, release or a player error ends the coroutine
                // quietly instead of reporting an error.
                if (e is CancellationException) throw e
                handlePlayerError(context, e)
            }
        }
    }

    private fun isLocalMediaAvailable(asset: MediaAsset) =
        asset.downloaded && !asset.localFile.isNullOrEmpty()

    /**
     * Every remote URL is treated as HLS and is fetched through the injected OkHttp factory.
     */
    private fun createMediaSource(url: String): HlsMediaSource {
        return HlsMediaSource.Factory(factory)
            .createMediaSource(MediaItem.fromUri(url))
    }

    private fun setMediaSource(mediaSource: MediaSource) {
        exoPlayer.apply {
            setMediaSource(mediaSource)
            prepare()
            play()
        }
    }

    private fun handlePlayerError(context: Context, e: Exception) {
        // IOExceptions become source errors carrying code(). Any other exception becomes a remote
        // error with its message, or the file-not-found string when the message is null. The error
        // reaches only the listener and never passes through the player.
        val playerError = if (e is IOException) {
            ExoPlaybackException.createForSource(e, e.code())
        } else {
            ExoPlaybackException.createForRemote(
                e.message
                    ?: context.getString(R.string.file_not_found)
            )
        }
        listener?.onPlayerError(playerError)
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    override fun setMediaPlayerListener(listener: MediaPlayerListener) {
        this.listener = listener
    }

    override fun stop() {
        if (::exoPlayer.isInitialized) {
            exoPlayer.stop()
        }
        job.children.forEach {
            it.cancel()
        }
    }

    override fun release() {
        if (::exoPlayer.isInitialized) {
            exoPlayer.stop()
            exoPlayer.release()
        }
        // Cancelling the job itself means coroutines launched on this scope afterwards never run.
        job.cancel()
    }

    companion object
}
