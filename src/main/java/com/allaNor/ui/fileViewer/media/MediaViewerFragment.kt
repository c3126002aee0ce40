/*
 * Plays one media file full-screen in a dialog using ExoPlayer, with tap-to-toggle controls that
 * hide on their own, a mute toggle and a seek bar on a 0–1000 scale. The view model supplies the
 * file type and path through filePreviewInfo, and each emission, as well as each onResume,
 * rebuilds the player through initializePlayer, which first releases any earlier one. A
 * main-looper handler runs two runnables: a 100 ms progress poll and a delayed hide of the
 * controls. releasePlayer cancels both before releasing, and onPause saves the position so that
 * the next build seeks back to it.
 */
package com.allaNor.ui.fileViewer.media

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.core.utils.extension.initToolbar
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentVideoViewerBinding
import com.allaNor.ui.fileViewer.FileViewerType
import com.allaNor.ui.fileViewer.animateGone
import com.allaNor.ui.fileViewer.animateVisible
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale

@AndroidEntryPoint
class MediaViewerFragment : Hilt_MediaViewerFragment<FragmentVideoViewerBinding>() {

    /**
     * Null whenever released; every use goes through ?. or let, so a late click does nothing
     * instead of touching a dead player.
     */
    private var player: ExoPlayer? = null

    private var isMuted = false
    /**
     * Set only on STATE_READY. While it is 0, updateProgress returns early and a drag on the seek
     * bar maps to position 0.
     */
    private var videoDurationMs: Long = 0
    /**
     * Set from the view model. AUDIO makes hideControls return early, so the controls stay on
     * screen.
     */
    private var mediaType: FileViewerType? = null

    // UI States
    private var areControlsVisible = true
    /**
     * Controls hide 1.5 s after the last interaction.
     */
    private val autoHideDelay = 1500L
    private val hideControlsRunnable = Runnable { hideControls() }

    // Progress Updates
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself every 100 ms until removed. Playing starts it; pausing, ending, starting a
     * drag and releasing the player stop it.
     */
    private val updateTimeRunnable = object : Runnable {
        override fun run() {
            updateProgress()
            handler.postDelayed(this, 100)
        }
    }

    private val viewModel: MediaViewerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both observers use the fragment as lifecycle owner, so they are registered once per
        // fragment instance rather than once per view.
        lifecycle.addObserver(viewModel)
        observeFileInfo()
        observeError()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.apply {
            toolbar.initToolbar { dismissAllowingStateLoss() }

            setupPlayerTouchListener()

            playPauseButton.setOnClickListener {
                togglePlayPause()
                resetHideControlsTimer()
            }

            volumeButton.setOnClickListener {
                toggleVolume()
                resetHideControlsTimer()
            }

            progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        // Progress is in thousandths of the duration. For example, 250 with a
                        // 120000 ms duration gives 30000 ms and the text "00:30". Int times Long
                        // is computed as a Long, and multiplying before dividing keeps the
                        // precision.
                        val newPositionMs = (progress * videoDurationMs / 1000)
                        player?.seekTo(newPositionMs)

                        val totalDurationSeconds = newPositionMs / 1000
                        timeTextView.text = formatProgress(totalDurationSeconds.toInt())
                        resetHideControlsTimer()
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    // Stops polling during a drag so the poll does not pull the thumb back to the
                    // playing position.
                    handler.removeCallbacks(updateTimeRunnable)
                    resetHideControlsTimer()
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // Polling resumes only while playing; if playback is paused,
                    // onIsPlayingChanged restarts polling later.
                    if (player?.isPlaying == true) {
                        handler.post(updateTimeRunnable)
                    }
                    resetHideControlsTimer()
                }
            })
        }
    }

    override val resourceLayoutId: Int get() = R.layout.fragment_video_viewer
    override fun getTheme(): Int = R.style.NavTheme_BlackDialog
    override fun dialogStyle(): DialogStyle = DialogStyle.FullScreen
    override val statusBar: StatusBarStyle get() = StatusBarStyle.Black

    override fun onPause() {
        super.onPause()
        // The position is saved before release so the next initializePlayer seeks to it. onStop
        // releases again, which does nothing once player is null.
        player?.let { playbackPosition = it.currentPosition }
        releasePlayer()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the player from the last emitted info.
        viewModel.filePreviewInfo.value?.let { (_, path) -> initializePlayer(path) }
        // If playback has not started yet, the listener's onIsPlayingChanged starts polling once
        // it does.
        if (player?.isPlaying == true) {
            handler.post(updateTimeRunnable)
            resetHideControlsTimer()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releasePlayer()
    }

    private fun observeFileInfo() = viewModel.filePreviewInfo.observe(this) { (fileViewerType, filePath) ->
        mediaType = fileViewerType
        initializePlayer(filePath)
    }

    private fun observeError() = viewModel.error.observe(this) { error ->
        dataBinding.showMessage(error)
    }

    /**
     * Tapping the video area toggles the controls.
     */
    private fun setupPlayerTouchListener() {
        dataBinding.playerView.findViewById<View>(
            com.lorsarix.R.id.exo_content_frame
        )?.setOnClickListener {
            toggleUiVisibility()
        }
    }

    private fun toggleUiVisibility() {
        if (areControlsVisible) {
            hideControls()
        } else {
            showControls()
            resetHideControlsTimer()
        }
    }

    private fun showControls() {
        dataBinding.toolbar.animateVisible()
        dataBinding.playPauseButton.animateVisible()
        dataBinding.controlsContainer.animateVisible()
        areControlsVisible = true
    }

    private fun hideControls() {
        if (mediaType is FileViewerType.AUDIO){
            return
        }
        dataBinding.toolbar.animateGone()
        dataBinding.playPauseButton.animateGone()
        dataBinding.controlsContainer.animateGone()
        // Drops any pending hide so a stale timer cannot fire after a manual hide.
        handler.removeCallbacks(hideControlsRunnable)
        areControlsVisible = false
    }

    /**
     * Each interaction restarts the countdown instead of adding a second one.
     */
    private fun resetHideControlsTimer() {
        handler.removeCallbacks(hideControlsRunnable)
        handler.postDelayed(hideControlsRunnable, autoHideDelay)
    }

    /**
     * Position in milliseconds. At 0 the seek is skipped and playback starts from the beginning.
     */
    private var playbackPosition: Long = 0

    private fun initializePlayer(path: String?) {
        path?.let {
            releasePlayer()
            // requireContext throws if the fragment is detached.
            player = ExoPlayer.Builder(requireContext()).build().also { exoPlayer ->
                dataBinding.playerView.player = exoPlayer
                val mediaItem = MediaItem.fromUri(Uri.parse(it))
                exoPlayer.setMediaItem(mediaItem)
                exoPlayer.prepare()
                if (playbackPosition > 0) {
                    exoPlayer.seekTo(playbackPosition)
                }

                exoPlayer.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(state: Int) {
                        when (state) {
                            Player.STATE_READY -> {
                                // For media of unknown length this can be a negative unset value,
                                // and updateProgress then skips every update.
                                videoDurationMs = exoPlayer.duration
                                // 1000 matches the scale used by the seek listener and by
                                // updateProgress.
                                dataBinding.progressBar.max = 1000
                                if (exoPlayer.isPlaying) {
                                    handler.post(updateTimeRunnable)
                                    resetHideControlsTimer()
                                }
                            }

                            // At the end the play icon and the controls are shown, and both
                            // runnables are cancelled so the controls stay visible.
                            Player.STATE_ENDED -> {
                                dataBinding.playPauseButton.setImageResource(android.R.drawable.ic_media_play)
                                showControls()
                                handler.removeCallbacks(updateTimeRunnable)
                                handler.removeCallbacks(hideControlsRunnable)
                            }
                        }
                    }

                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        if (isPlaying) {
                            dataBinding.playPauseButton.setImageResource(R.drawable.ic_pause)
                            handler.post(updateTimeRunnable)
                            resetHideControlsTimer()
                        } else {
                            dataBinding.playPauseButton.setImageResource(R.drawable.ic_play)
                            handler.removeCallbacks(updateTimeRunnable)
                        }
                    }
                })
                // Asks to play; actual playback starts after buffering reaches READY, and
                // onIsPlayingChanged reports it.
                exoPlayer.play()
                resetHideControlsTimer()
            }
        }
    }

    private fun togglePlayPause() {
        player?.let {
            if (it.isPlaying) {
                it.pause()
            } else {
                // play alone does not restart a player in STATE_ENDED, so seeking to 0 replays the
                // file from the start.
                if (it.playbackState == Player.STATE_ENDED) {
                    it.seekTo(0)
                }
                it.play()
            }
        }
    }

    private fun toggleVolume() {
        player?.let {
            // The icon and volume are chosen from the old isMuted value, then the flag is flipped.
            // From unmuted this sets the mute icon, volume 0 and isMuted true.
            val newVolume = if (isMuted) {
                dataBinding.volumeButton.setImageResource(R.drawable.ic_unmute); 1f
            } else {
                dataBinding.volumeButton.setImageResource(R.drawable.ic_mute); 0f
            }
            it.volume = newVolume
            isMuted = !isMuted
        }
    }

    /**
     * Holds the last whole second shown, not a clock time, so the text is rewritten about once
     * every ten polls.
     */
    private var lastTextUpdateTime: Long = 0
    private fun updateProgress() {
        val p = player ?: return
        if (videoDurationMs <= 0) return

        val currentPosition = p.currentPosition
        // For example, a position of 45500 with a 182000 ms duration gives progress 250 and the
        // text "00:45".
        val progress = (currentPosition * 1000 / videoDurationMs).toInt()
        dataBinding.progressBar.progress = progress

        val totalSeconds = currentPosition / 1000
        if (totalSeconds != lastTextUpdateTime) {
            dataBinding.timeTextView.text = formatProgress(totalSeconds.toInt())
            lastTextUpdateTime = totalSeconds
        }
    }

    /**
     * Callbacks are removed before release so no queued runnable runs against a released player.
     * Repeated calls do nothing harmful.
     */
    private fun releasePlayer() {
        handler.removeCallbacks(hideControlsRunnable)
        handler.removeCallbacks(updateTimeRunnable)
        player?.release()
        player = null
    }

    /**
     * Minutes have no cap and there is no hours field: 3725 s gives "62:05".
     */
    private fun formatProgress(totalDurationSeconds: Int): String {
        val minutes = totalDurationSeconds / 60
        val seconds = totalDurationSeconds % 60

        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)

    }

    companion object {
        @JvmStatic
        fun show(path: String, fragmentManager: FragmentManager) {
            // The path goes into the arguments under a fixed key, and the dialog tag is the
            // class's simple name.
            MediaViewerFragment().apply {
                arguments = Bundle().apply {
                    putString("bundle_media_viewer_path", path)
                }
            }.show(fragmentManager, MediaViewerFragment::class.java.simpleName)
        }

        @JvmStatic
        fun show(file: File, fragmentManager: FragmentManager) = show(file.path, fragmentManager)
    }
}
