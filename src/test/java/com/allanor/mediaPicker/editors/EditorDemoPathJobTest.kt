package com.allanor.mediaPicker.editors

import android.Manifest
import android.app.Activity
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

@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class EditorDemoPathJobTest {

    @Test
    fun editorOpensOnTheUnlicensedDemoPathAndItsExportMarksThePhotoEdited() {
        val app = MediaJobApp()
        shadowOf(app.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val (picker, carousel) = pickerWithPhoto(app)

        carousel.editBtn.performClick()
        app.idle()
        val editorStart = shadowOf(picker).nextStartedActivityForResult
        assertEquals(PhotoEditorActivity::class.java.name, editorStart.intent.component?.className)
        val editor = Robolectric.buildActivity(PhotoEditorActivity::class.java, editorStart.intent).setup().get()
        assertTrue("no licence is shipped: the demo licence, with watermark", PESDK.hasWatermark())

        // Brightness in the adjustment tool, accept; on the main menu accept saves.
        editor.stateHandler[UiStateMenu::class.java].openMainTool("imgly_tool_adjustment")
        editor.stateHandler[ColorAdjustmentSettings::class.java].brightness = 0.3f
        val accept = editor.findViewById<View>(R.id.acceptButton)
        accept.performClick()
        accept.performClick()
        app.idle(60)
        val done = shadowOf(editor)
        assertEquals(Activity.RESULT_OK, done.resultCode)
        shadowOf(picker).receiveResult(editorStart.intent, done.resultCode, done.resultIntent)
        app.idle(20)
        assertEquals(true, carousel.isEdited)
    }

    @Test
    fun backOnTheEditorsMainMenuCancelsAndThePhotoStaysUnedited() {
        val app = MediaJobApp()
        val (picker, carousel) = pickerWithPhoto(app)
        carousel.editBtn.performClick()
        app.idle()
        val editorStart = shadowOf(picker).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(PhotoEditorActivity::class.java, editorStart.intent).setup().get()

        @Suppress("DEPRECATION") editor.onBackPressed()
        app.idle()
        val done = shadowOf(editor)
        assertTrue(editor.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, done.resultCode)
        shadowOf(picker).receiveResult(editorStart.intent, done.resultCode, done.resultIntent)
        app.idle(20)
        assertEquals(false, carousel.isEdited)
    }
}
