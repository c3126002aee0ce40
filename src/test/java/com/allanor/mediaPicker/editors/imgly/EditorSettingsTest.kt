package com.allanor.mediaPicker.editors.imgly

import android.app.Application
import android.os.Parcel
import androidx.test.core.app.ApplicationProvider
import ly.img.android.IMGLY
import ly.img.android.pesdk.PhotoEditorSettingsList
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.model.data.PanelData
import ly.img.android.pesdk.ui.model.state.UiState
import ly.img.android.pesdk.ui.model.state.UiStateMenu
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The photo editor's settings list as the media picker builds it (custom settings and the
 * callback handler as event tracker), and the rule that only leaving a tool other than the caption
 * panel marks the photo as changed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditorSettingsTest {
    private val application: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun initKit() {
        IMGLY.initSDK(application)
    }

    private fun settingsList(handler: ImgLyCallbackHandler) = PhotoEditorSettingsList(true).apply {
        eventTracker = handler
        getSettingsModel(AllaNorCustomSettings::class.java).apply {
            camMode = AllaNorCustomSettings.MAP_ANNOTATION
            setHideCameraAgain(true)
            text = "North wall"
        }
    }

    @Test
    fun onlyLeavingAToolOtherThanTheCaptionMarksThePhotoChanged() {
        // The caption panel as the app registers it with the editor.
        UiState.addPanel(PanelData(AllaNorTextPanel.TOOL_ID, AllaNorTextPanel::class.java))
        val handler = ImgLyCallbackHandler()
        val stateHandler = StateHandler(application, settingsList(handler))
        val menu = stateHandler.getStateModel(UiStateMenu::class.java)

        menu.openMainTool(AllaNorTextPanel.TOOL_ID)
        menu.goBackwards(false)
        assertFalse("a caption alone does not change the photo", handler.couldHaveChangedSomething())

        menu.openMainTool("imgly_tool_brush")
        menu.goBackwards(true)
        assertFalse("a cancelled tool changes nothing", handler.couldHaveChangedSomething())

        menu.openMainTool("imgly_tool_brush")
        menu.goBackwards(false)
        assertTrue(handler.couldHaveChangedSomething())

        // The flag travels with the result's settings list.
        val parcel = Parcel.obtain()
        handler.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertTrue(ImgLyCallbackHandler.CREATOR.createFromParcel(parcel).couldHaveChangedSomething())
        parcel.recycle()
    }
}
