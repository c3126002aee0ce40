/*
 * Tests VoiceViewModelImpl under Robolectric with the real player, recorder and file helper, and a
 * repository that refuses to save. The record and playback tests repeat one request and check the
 * status after each call. The edit tests install ShadowFramesPerLine. It turns clips into text
 * files with one frame per line, so replace and crop results compare as lists of frame names. Each
 * edit test writes the memo and replacement clips itself, issues the edit requests, then polls
 * until the operation stops running.
 */
package com.allaNor.ui.voice

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.core.dto.enums.FileType
import com.core.dto.enums.Status
import com.core.dto.enums.UserType
import com.core.dto.tables.AudioAsset
import com.core.dto.tables.Tickets
import com.core.repository.remote.RepositoryAssetCreateOrUpdate
import com.core.base.BaseRepository
import com.core.utils.audio.AudioPlayerImpl
import com.core.utils.audio.AudioRecorderImpl
import com.core.utils.audio.AudioStatus
import com.core.utils.audio.RecordStatus
import com.core.utils.audio.decoder.SoundFileHelper
import com.core.utils.helper.FileHelperImpl
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers

/**
 * Robolectric's MediaExtractor gives no sample times (always 0) and no frame bounds, so SoundFileHelper cannot read a
 * clip under it: here a clip is one frame's name a line, at 10 frames a second, and its frames are written as asked.
 */
@Implements(SoundFileHelper::class)
class ShadowFramesPerLine {
    /**
     * The SoundFileHelper being shadowed; its private file, sampleRate and numFrames are reached
     * by reflection.
     */
    @RealObject private lateinit var real: SoundFileHelper
    /**
     * Set only by read, so WriteFile needs read to have run first; mergeFile reads its parts
     * directly and does not use it.
     */
    private lateinit var frames: List<String>

    @Implementation
    fun read() {
        frames = ReflectionHelpers.getField<File>(real, "file").readLines()
        ReflectionHelpers.setField(real, "sampleRate", 10240)
        // One frame per line: a 200-line memo gives 200 frames, which is 20 s at ten frames a
        // second.
        ReflectionHelpers.setField(real, "numFrames", frames.size)
    }

    /**
     * Frames past the end are simply missing, with no error. For example, start 130 with 69 frames
     * writes "old 130" to "old 198". Each line keeps its newline, so outputs concatenate and split
     * back cleanly.
     */
    @Implementation
    fun WriteFile(outputFile: File, startFrame: Int, numFrames: Int) = outputFile.writeText(frames.drop(startFrame).take(numFrames).joinToString("") { "$it\n" })

    /**
     * Parts are joined in the order given, line for line.
     */
    @Implementation
    fun mergeFile(outputFile: File, vararg parts: File) = outputFile.writeText(parts.flatMap { it.readLines() }.joinToString("") { "$it\n" })
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VoiceViewModelTest {

    private val application: Application = ApplicationProvider.getApplicationContext()
    private val player = AudioPlayerImpl()
    private val recorder = AudioRecorderImpl()

    /** Saving is not part of these tests. */
    private val noSaving = object : RepositoryAssetCreateOrUpdate() {
        // Any path that reaches createAudio fails the test with this exception instead of saving.
        override fun createAudio(
            ticketId: String, noteId: String, it: Tickets, file: File,
            duration: Double?, coverImage: Double?, localStore: Boolean
        ): BaseRepository.Response<AudioAsset> = throw UnsupportedOperationException()
    }

    private val vm = VoiceViewModelImpl(player, recorder, FileHelperImpl(application), noSaving)

    /**
     * Idles the main looper first, so status values the view model posts through it are in place
     * before reading.
     */
    private fun recordStatus(): RecordStatus? {
        shadowOf(Looper.getMainLooper()).idle()
        return vm.recorderObservableStatus().value
    }

    @Test
    fun recordButtonRecordsPausesResumesAndStopThenPlayTogglesPlayback() {
        // The same call with the same arguments starts, pauses or resumes, depending on the
        // current status.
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
        // Gives the shadow media player a 5000 ms duration for this path; without it the player
        // has no info for the source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(memo), ShadowMediaPlayer.MediaInfo(5000, 0))
        vm.playerRequestStart(memo)
        // The player's own status is read without idling, so each toggle takes effect within the
        // call.
        assertEquals(AudioStatus.PLAYING, player.playingStatus())
        vm.playerRequestStart(memo)
        assertEquals(AudioStatus.PAUSE, player.playingStatus())
        vm.playerRequestStart(memo)
        assertEquals(AudioStatus.PLAYING, player.playingStatus())
    }

    @Test
    fun watcherCannotRecord() {
        // A Watcher's request leaves the recorder untouched; idling in recordStatus would surface
        // any late status.
        vm.recordingRequestStart(application, UserType.Watcher, 300000, false)
        assertEquals(RecordStatus.UNDEFINE, recordStatus())
    }

    /**
     * The decoder package must be instrumented for Robolectric to apply the shadow to
     * SoundFileHelper.
     */
    @Test
    @Config(instrumentedPackages = ["com.core.utils.audio.decoder"], shadows = [ShadowFramesPerLine::class])
    fun replaceAndCropCutTheClipAtTheChosenTimes() {
        val memo = File(FileType.AudioTemp.typePath(application))
        fun clip(file: File, name: String, frames: Int) = file.writeText((0 until frames).joinToString("") { "$name $it\n" })
        fun frames(name: String, from: Int, until: Int) = (from until until).map { "$name $it" }
        fun result(): List<String> {
            // The sleep lets background work advance, and idling delivers its posted status; the
            // loop repeats while it is RUNNING.
            do { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } while (vm.observableOperation().value?.status == Status.RUNNING)
            return memo.readLines()
        }
        // The temp audio folder may not exist yet, and writeText fails without a parent directory.
        memo.parentFile!!.mkdirs()

        // A 20 s memo; Record replace at 10 s (the screen's milliseconds), stopped after 3 s, before the old end.
        clip(memo, "old", 200)
        vm.editorRequestReplaceStart(application, 10000, 10000 - 300000, false)
        // The recorder writes nothing here, so the test fills the replace file with 30 frames (3
        // s) between start and stop.
        clip(File(FileType.AudioReplace.typePath(application)), "new", 30)
        vm.recordingRequestStop()
        // The replace ends at 13000 ms: 10 s plus 3 s. The result is frames 0–98 (99), then 30
        // new, then old 130–198 (69): 198 lines.
        vm.editorRequestReplaceStop(13000, true)
        // old 0–10 s, new 3 s, old 13–20 s (each cut part ends a frame early: FileHelperImpl.crop writes end - start - 1)
        assertEquals(frames("old", 0, 99) + frames("new", 0, 30) + frames("old", 130, 199), result())

        // A crop of 2–12 s keeps those 10 s (less the last frame, as above).
        clip(memo, "old", 200)
        vm.editorRequestCrop(2000, 12000)
        // 2000 ms is frame 20 and 12000 ms is frame 120, so the kept lines are "old 20" to "old
        // 118".
        assertEquals(frames("old", 20, 119), result())
    }

    @Test
    @Config(instrumentedPackages = ["com.core.utils.audio.decoder"], shadows = [ShadowFramesPerLine::class])
    fun replaceFromTheStartKeepsTheOldClipAfterTheNewPart() {
        val memo = File(FileType.AudioTemp.typePath(application))
        fun clip(file: File, name: String, frames: Int) = file.writeText((0 until frames).joinToString("") { "$name $it\n" })
        memo.parentFile!!.mkdirs()

        // A 20 s memo; Record replace at 0 s, stopped after 3 s.
        clip(memo, "old", 200)
        // At position 0 there is no old part before the new one.
        vm.editorRequestReplaceStart(application, 0, -300000, false)
        clip(File(FileType.AudioReplace.typePath(application)), "new", 30)
        vm.recordingRequestStop()
        // Ending at 3000 ms keeps old frames 30–198 after the 30 new ones.
        vm.editorRequestReplaceStop(3000, false)
        do { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } while (vm.observableOperation().value?.status == Status.RUNNING)
        // new 3 s, then old 3–20 s (less the last frame, as FileHelperImpl.crop writes end - start - 1)
        assertEquals((0 until 30).map { "new $it" } + (30 until 199).map { "old $it" }, memo.readLines())
    }
}
