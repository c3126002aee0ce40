package com.allaNor.ui.voice

import android.Manifest
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.allaNor.media.MediaJobApp
import com.allaNor.ui.ticketDetails.tapCell
import com.core.dto.CellType
import com.core.dto.enums.FileType
import com.core.utils.Utils
import com.core.utils.audio.AudioStatus
import com.lorsarix.databinding.DialogFragmentVoiceRecorderBinding
import com.lorsarix.databinding.LayoutMenuButtonSaveBlueBinding
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class VoiceJobTest {

    @Test
    fun recordedMemoIsAttachedToTheTicketAndPlays() {
        val app = MediaJobApp()
        shadowOf(app.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
        val details = app.details(app.openTicket())
        fun recorder() = details.parentFragmentManager.fragments.filterIsInstance<VoiceDialogFragment>().single()

        // The ticket's voice cell: the recorder opens; record, stop (the recorder shadow writes no file: the test does), save.
        details.tapCell(CellType.Audios)
        var ui = DataBindingUtil.getBinding<DialogFragmentVoiceRecorderBinding>(recorder().requireView())!!
        ui.recordButton.performClick()
        File(FileType.AudioTemp.typePath(app.app)).writeBytes(ByteArray(2048))
        ui.stopActionButton.performClick()
        app.idle()
        DataBindingUtil.getBinding<LayoutMenuButtonSaveBlueBinding>(ui.toolbar.menu.findItem(R.id.save).actionView!!)!!.saveButton.performClick()
        app.idle(40)

        val file = app.db.query("SELECT local_file FROM audio_assets WHERE ticket_uuid = ?", arrayOf(app.ticket)).use { assertEquals(1, it.count); it.moveToFirst(); it.getString(0) }
        assertEquals(listOf(app.ticket), app.server.list("zb/projects/rp/project_audios").map { it["attributes"].asJsonObject["ticket-uuid"].asString })

        // The ticket's voice cell opens its memo in the player, which plays it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file), ShadowMediaPlayer.MediaInfo(5000, 0))
        details.tapCell(CellType.Audios)
        ui = DataBindingUtil.getBinding<DialogFragmentVoiceRecorderBinding>(recorder().requireView())!!
        ui.recordButton.performClick()
        app.idle()
        assertEquals(AudioStatus.PLAYING, recorder().viewModel.playerObservableStatus().value!!.audioStatus)
    }

    @Test
    fun aRecordingStopsByItselfAtFiveMinutes() {
        val app = MediaJobApp()
        shadowOf(app.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
        val details = app.details(app.openTicket())
        details.tapCell(CellType.Audios)
        val ui = DataBindingUtil.getBinding<DialogFragmentVoiceRecorderBinding>(details.parentFragmentManager.fragments.filterIsInstance<VoiceDialogFragment>().single().requireView())!!
        ui.recordButton.performClick()
        // five minutes on the recorder's clock: the recording has stopped at 05:00 and can be saved
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        app.idle()
        assertEquals(listOf("05:00:00", View.VISIBLE), listOf(ui.totalTimeTextView.text.toString(), DataBindingUtil.getBinding<LayoutMenuButtonSaveBlueBinding>(ui.toolbar.menu.findItem(R.id.save).actionView!!)!!.saveButton.visibility))
        // the seek bar's thumb dragged about four fifths along, then Record replace: the replace stops by itself when
        // that position plus the replaced part reaches 05:00, and not before
        val x = ui.seekBar.paddingLeft + (ui.seekBar.width - ui.seekBar.paddingLeft - ui.seekBar.paddingRight) * 0.8f
        listOf(MotionEvent.ACTION_DOWN to ui.seekBar.paddingLeft.toFloat(), MotionEvent.ACTION_MOVE to x, MotionEvent.ACTION_UP to x).forEach { (action, at) ->
            ui.seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, 0f, 0))
        }
        app.idle()
        val position = ui.seekBar.progress.toLong()
        val left = 300000L - position
        // from here the screen's animations wait for the clock too, so only the test moves it
        ShadowChoreographer.setPaused(true)
        ui.recordEditButton.performClick()
        // a second into the replace (the recorder's tick at the end of that second, then a frame for the screen to
        // draw it), the screen's time reads the position plus the replaced second, and the remaining time 05:00 minus that
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        assertEquals(listOf(Utils.millisecondToTime(position + 1000), Utils.millisecondToTime(300000 - position - 1000)),
            listOf(ui.timeTextView.text.toString(), ui.remainTextView.text.toString()))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(left - 1 - 1020))
        app.idle()
        val replacing = ui.recordEditButton.getText().toString()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        app.idle()
        assertEquals(listOf(app.app.getString(R.string.record_pause), app.app.getString(R.string.record_replace)), listOf(replacing, ui.recordEditButton.getText().toString()))
    }
}
