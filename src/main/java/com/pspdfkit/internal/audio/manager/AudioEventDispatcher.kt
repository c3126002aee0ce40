package com.pspdfkit.internal.audio.manager

import com.pspdfkit.ui.audio.AudioModeListeners
import com.pspdfkit.ui.audio.AudioPlaybackController
import com.pspdfkit.ui.audio.AudioRecordingController

/**
 * Interface for audio event dispatcher.
 */
internal interface AudioEventDispatcher : AudioModeListeners {
    /** Notifies listeners that the audio recording mode has been entered. */
    fun notifyAudioRecordingModeEntered(recordingController: AudioRecordingController)

    /** Notifies listeners that the audio recording mode has exited. */
    fun notifyAudioRecordingModeExited(recordingController: AudioRecordingController)

    /** Notifies listeners that the audio recording mode has been changed. */
    fun notifyAudioRecordingModeChanged(recordingController: AudioRecordingController)

    /** Notifies listeners that the audio playback mode has been entered. */
    fun notifyAudioPlaybackModeEntered(playbackController: AudioPlaybackController)

    /** Notifies listeners that the audio playback mode has exited. */
    fun notifyAudioPlaybackModeExited(playbackController: AudioPlaybackController)

    /** Notifies listeners that the audio playback mode has been changed. */
    fun notifyAudioPlaybackModeChanged(playbackController: AudioPlaybackController)
}
