/*
 * Drives the photo editor inside the full app started by AppStartRunner. MediaJobApp opens the
 * demo ticket, and pickerWithPhoto leaves the picker holding a solid-colour camera photo. The
 * carousel's edit button then starts PhotoEditorActivity, which each test builds by hand; the
 * editor's result, and later the picker's, are fed back to the caller with receiveResult. With no
 * licence the editor runs with the demo watermark. One test exports a brightness edit, applies it
 * and inspects the image uploaded to app.server. The other backs out and checks the photo stays
 * unedited.
 */
package com.allanor.mediaPicker.editors

import android.Manifest
import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import com.allaNor.media.MediaJobApp
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
import ly.img.android.PESDK
import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings
import ly.img.android.pesdk.ui.model.state.UiStateMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * With lazy loading on, Robolectric creates the Application only when it is first accessed.
 */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class EditorDemoPathJobTest {

    @Test
    fun anEditOnTheUnlicensedDemoPathGivesTheTicketThePickedPhotoWithTheDemoWatermark() {
        val app = MediaJobApp()
        // Granted up front because on SDK 35 posting notifications needs this runtime permission.
        shadowOf(app.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val (picker, carousel, main) = pickerWithPhoto(app)

        carousel.editBtn.performClick()
        app.idle()
        val editorStart = shadowOf(picker).nextStartedActivityForResult
        assertEquals(PhotoEditorActivity::class.java.name, editorStart.intent.component?.className)
        // setup() takes the editor through create, start and resume with the picker's launch
        // intent.
        val editor = Robolectric.buildActivity(PhotoEditorActivity::class.java, editorStart.intent).setup().get()
        assertTrue("no licence is shipped: the demo licence, with watermark", PESDK.hasWatermark())

        // Brightness in the adjustment tool, accept; on the main menu accept saves.
        editor.stateHandler[UiStateMenu::class.java].openMainTool("imgly_tool_adjustment")
        editor.stateHandler[ColorAdjustmentSettings::class.java].brightness = 0.3f
        val accept = editor.findViewById<View>(R.id.acceptButton)
        accept.performClick()
        accept.performClick()
        // The longer idle gives the export time to finish before the result code is read.
        app.idle(60)
        val done = shadowOf(editor)
        assertEquals(Activity.RESULT_OK, done.resultCode)
        // Hands the editor's result to the picker as if the launch had returned normally.
        shadowOf(picker).receiveResult(editorStart.intent, done.resultCode, done.resultIntent)
        app.idle(20)
        assertEquals(true, carousel.isEdited)
        // One export raises edit_count, kept in the preferences file named after the package plus
        // "_authorization_preferences", to 1.
        assertEquals("the export is counted", 1, app.app.getSharedPreferences("${app.app.packageName}_authorization_preferences", 0).getInt("edit_count", 0))

        // Apply: the edited photo goes to the ticket.
        carousel.applyBtn.performClick()
        app.idle()
        // The picker's own result goes back to the ticket screen the same way.
        shadowOf(main).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        app.idle(60)
        // the server holds the photo the ticket got
        val uploaded = app.uploadedImages().single()
        assertEquals(app.ticket, uploaded.get("ticket-uuid").asString)
        // The stored path is built from the upload record's id and file name; getValue throws if
        // nothing was stored there.
        val bytes = app.server.files.getValue("zb/projects/rp/project_images/${uploaded.get("id").asString}/${uploaded.get("file-name").asString}")
        val photo = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // 64 by 48 is the size pickerWithPhoto wrote, so the export did not rescale.
        assertEquals(listOf(64, 48), listOf(photo.width, photo.height))
        // The picked colour away from the mark; the mark, a translucent white band over the top
        // quarter of the centred square (x 8..56, y 0..12), lightens it.
        listOf(4 to 4, 60 to 4, 32 to 30).forEach { (x, y) -> assertColor(PICKED, photo.getPixel(x, y)) }
        // (32,4) is inside the band, and each expected channel is higher than in PICKED.
        assertColor(Color.rgb(108, 133, 183), photo.getPixel(32, 4))
    }

    /**
     * Compares red, green and blue each within 20 and ignores alpha, which leaves room for JPEG
     * colour shifts.
     */
    private fun assertColor(expected: Int, actual: Int) =
        listOf(Color::red, Color::green, Color::blue).forEach { assertEquals(it(expected).toDouble(), it(actual).toDouble(), 20.0) }

    @Test
    fun backOnTheEditorsMainMenuCancelsAndThePhotoStaysUnedited() {
        val app = MediaJobApp()
        val (picker, carousel) = pickerWithPhoto(app)
        carousel.editBtn.performClick()
        app.idle()
        val editorStart = shadowOf(picker).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(PhotoEditorActivity::class.java, editorStart.intent).setup().get()

        // The deprecated call stands in for a back press on the editor's main menu.
        @Suppress("DEPRECATION") editor.onBackPressed()
        app.idle()
        val done = shadowOf(editor)
        assertTrue(editor.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, done.resultCode)
        shadowOf(picker).receiveResult(editorStart.intent, done.resultCode, done.resultIntent)
        app.idle(20)
        // A cancelled result leaves the carousel's edited flag false.
        assertEquals(false, carousel.isEdited)
    }
}
