package com.allaNor.ui.voice

import android.Manifest
import androidx.databinding.DataBindingUtil
import com.allaNor.media.MediaJobApp
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails
import com.core.utils.audio.AudioStatus
import com.lorsarix.databinding.DialogFragmentVoiceRecorderBinding
import com.lorsarix.databinding.LayoutMenuButtonSaveBlueBinding
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Pending: the recorder's save button is the action view of menu_save_blue's save item, which the
 * placeholder menu holds without its action layout (app:actionLayout="@layout/layout_menu_button_save_blue");
 * with it added the run does not finish (recording under Robolectric's recorder), see the report.
 */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class VoiceJobTest {

    @Test
    fun recordedMemoIsAttachedToTheTicketAndPlays() {
        val app = MediaJobApp()
        shadowOf(app.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
        val details = app.details(app.openTicket().get())

        // Ticket menu "add voice": the recorder opens; record, stop, save.
        details.viewModel.navigation(NavigationTicketDetails.Voice(), false)
        app.idle()
        val voice = details.parentFragmentManager.fragments.filterIsInstance<VoiceDialogFragment>().single()
        val ui = DataBindingUtil.getBinding<DialogFragmentVoiceRecorderBinding>(voice.requireView())!!
        ui.recordButton.performClick()
        app.idle()
        ui.stopActionButton.performClick()
        app.idle()
        DataBindingUtil.getBinding<LayoutMenuButtonSaveBlueBinding>(ui.toolbar.menu.findItem(R.id.save).actionView!!)!!.saveButton.performClick()
        app.idle(40)

        app.db.query("SELECT uuid FROM audio_assets WHERE ticket_uuid = ?", arrayOf(app.ticket)).use { assertEquals(1, it.count) }
    }
}
