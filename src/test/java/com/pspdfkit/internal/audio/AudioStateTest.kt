package com.pspdfkit.internal.audio

import android.os.Parcel
import com.pspdfkit.annotations.SoundAnnotation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AudioStateTest {

    private fun roundTrip(state: AudioState): AudioState {
        val parcel = Parcel.obtain()
        try {
            state.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return AudioState.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun parcelKeepsEachFlagAndTheOffsetApart() {
        val recording = roundTrip(AudioState(SoundAnnotation(0), isRecording = true, isResumed = false, offsetMs = 1500))
        assertEquals(true, recording.isRecording)
        assertEquals(false, recording.isResumed)
        assertEquals(1500, recording.offsetMs)

        val resumed = roundTrip(AudioState(SoundAnnotation(0), isRecording = false, isResumed = true, offsetMs = 0))
        assertEquals(false, resumed.isRecording)
        assertEquals(true, resumed.isResumed)
    }
}
