package com.allaNor.ui.pdf

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.service.chooser.ChooserAction
import com.allaNor.AppShell
import com.allaNor.ui.pdf.PdfViewerJob.idleUntil
import com.allaNor.ui.pdf.PdfViewerJob.openReport
import com.allaNor.ui.pdf.PdfViewerJob.share
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
import com.lorsarix.ui.recurringReminder.ui.dialog.DialogInputText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream

/** A ticket's PDF report in the viewer, shared under a name and saved locally through the chooser's download action. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class SavePdfLocallyJobTest {
    private val shell = AppShell()

    @After fun stop() = shell.server.stop()

    /** The report in the viewer, shared under the name "Signed plan": the file-name dialog, then the chooser's "download" action, which opens the save-locally screen. */
    private fun downloadAction(): Intent {
        val viewer = openReport(shell)
        share(viewer, R.id.share_report)
        val dialog = ShadowDialog.getLatestDialog() as DialogInputText
        dialog.binding.inputEditText.editText!!.setText("Signed plan")
        dialog.binding.inputTextActionButton.performClick()
        var chooser: Intent? = null
        idleUntil { chooser = shadowOf(viewer).nextStartedActivity; chooser != null }
        val download = chooser!!.getParcelableArrayExtra(Intent.EXTRA_CHOOSER_CUSTOM_ACTIONS)!!.single() as ChooserAction
        return shadowOf(download.action).savedIntent
    }

    @Test
    fun sharedPdfIsSavedLocally() {
        val save = Robolectric.buildActivity(SavePdfLocallyActivity::class.java, downloadAction()).setup().get()
        // the user picks a new document in the system's file picker
        val picked = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2FSigned%20plan.pdf")
        val written = ByteArrayOutputStream().also { shadowOf(shell.app.contentResolver).registerOutputStream(picked, it) }
        val request = shadowOf(save).nextStartedActivityForResult
        assertEquals("Signed plan.pdf", request.intent.getStringExtra(Intent.EXTRA_TITLE))
        shadowOf(save).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertTrue(save.isFinishing)
        assertTrue(written.toString().startsWith("%PDF-1.4"))
    }

    @Test
    fun aTurnWhileThePickerIsOpenAsksOnceAndSaves() {
        val screen = Robolectric.buildActivity(SavePdfLocallyActivity::class.java, downloadAction()).setup()
        fun pickers() = generateSequence { shadowOf(screen.get()).nextStartedActivityForResult }.filter { it.intent.action == Intent.ACTION_CREATE_DOCUMENT }.toList()
        val request = pickers().single()
        // the device turns while the system's file picker is open: no second picker, and the pick is saved
        screen.recreate()
        val save = screen.get()
        assertEquals(listOf<Any>(), pickers())
        val picked = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2FSigned%20plan.pdf")
        val written = ByteArrayOutputStream().also { shadowOf(shell.app.contentResolver).registerOutputStream(picked, it) }
        shadowOf(save).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertTrue(save.isFinishing)
        assertTrue(written.toString().startsWith("%PDF-1.4"))
    }
}
