package com.allaNor.ui.voice

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.core.dto.enums.FileType
import com.core.dto.enums.UserType
import com.core.dto.tables.AudioAsset
import com.core.dto.tables.Tickets
import com.core.repository.remote.RepositoryAssetCreateOrUpdate
import com.core.base.BaseRepository
import com.core.utils.audio.AudioPlayerImpl
import com.core.utils.audio.AudioRecorderImpl
import com.core.utils.audio.AudioStatus
import com.core.utils.audio.RecordStatus
import com.core.utils.helper.FileHelperImpl
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VoiceViewModelTest {

    private val application: Application = ApplicationProvider.getApplicationContext()
    private val player = AudioPlayerImpl()
    private val recorder = AudioRecorderImpl()

    /** Saving is not part of these tests. */
    private val noSaving = object : RepositoryAssetCreateOrUpdate() {
        override fun createAudio(
            ticketId: String, noteId: String, it: Tickets, file: File,
            duration: Double?, coverImage: Double?, localStore: Boolean
        ): BaseRepository.Response<AudioAsset> = throw UnsupportedOperationException()
    }

    private val vm = VoiceViewModelImpl(player, recorder, FileHelperImpl(application), noSaving)

    private fun recordStatus(): RecordStatus? {
        shadowOf(Looper.getMainLooper()).idle()
        return vm.recorderObservableStatus().value
    }

    @Test
    fun recordButtonRecordsPausesResumesAndStopThenPlayTogglesPlayback() {
        vm.recordingRequestStart(application, UserType.NormalUser, 300000, false)
        assertEquals(RecordStatus.RECORDING, recordStatus())
        vm.recordingRequestStart(application, UserType.NormalUser, 300000, false)
        assertEquals(RecordStatus.PAUSE, recordStatus())
        vm.recordingRequestStart(application, UserType.NormalUser, 300000, false)
        assertEquals(RecordStatus.RECORDING, recordStatus())
        vm.recordingRequestStop()
        assertEquals(RecordStatus.STOP, recordStatus())

        // The recording as the media player finds it (5 s long).
        val memo = FileType.AudioTemp.typePath(application)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(memo), ShadowMediaPlayer.MediaInfo(5000, 0))
        vm.playerRequestStart(memo)
        assertEquals(AudioStatus.PLAYING, player.playingStatus())
        vm.playerRequestStart(memo)
        assertEquals(AudioStatus.PAUSE, player.playingStatus())
        vm.playerRequestStart(memo)
        assertEquals(AudioStatus.PLAYING, player.playingStatus())
    }

    @Test
    fun watcherCannotRecord() {
        vm.recordingRequestStart(application, UserType.Watcher, 300000, false)
        assertEquals(RecordStatus.UNDEFINE, recordStatus())
    }
}
