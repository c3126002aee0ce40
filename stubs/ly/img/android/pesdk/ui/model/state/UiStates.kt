// Stand-in for the editor kit's UI state (img.ly PE/VE SDK): the registered panels, the tool
// stack of the menu and its events, and the UI configuration models.
package ly.img.android.pesdk.ui.model.state

import android.content.pm.ActivityInfo
import android.os.Parcel
import ly.img.android.pesdk.backend.model.state.ImglyState
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.model.data.PanelData
import ly.img.android.pesdk.ui.model.data.TitleData
import ly.img.android.pesdk.ui.panels.AbstractToolPanel
import ly.img.android.pesdk.ui.panels.item.ColorItem

open class UiState : ImglyState() {
    companion object {
        private val panels = LinkedHashMap<String, PanelData>()
        private val titles = LinkedHashMap<String, TitleData>()

        @JvmStatic
        fun addPanel(panel: PanelData) {
            panels[panel.id] = panel
        }

        @JvmStatic
        fun addTitle(title: TitleData) {
            titles[title.id] = title
        }

        @JvmStatic
        fun getPanelData(id: String): PanelData = panels[id] ?: PanelData(id)
    }
}

/** The stack of open tools; the ground (main menu) is always at the bottom. */
open class UiStateMenu : ImglyState() {
    private val stack = ArrayList<PanelData>()
    private var tools = HashMap<String, AbstractToolPanel>()

    val groundToolId: String get() = "imgly_tool_main"

    val currentPanelData: PanelData get() = stack.lastOrNull() ?: PanelData(groundToolId)

    @JvmName("currentPanelData")
    fun getCurrentPanelData(): PanelData = currentPanelData

    /** The panel of the open tool; the main menu has a panel with no tool. */
    fun getCurrentTool(): AbstractToolPanel = tools.getOrPut(currentPanelData.id) {
        val handler = settingsHandler!!
        currentPanelData.panelClass
            ?.takeIf { AbstractToolPanel::class.java.isAssignableFrom(it) }
            ?.let { cls -> cls.getConstructor(StateHandler::class.java).newInstance(handler) as AbstractToolPanel }
            ?: object : AbstractToolPanel(handler) {
                override fun getLayoutResource(): Int = 0
            }
    }

    fun setSingleToolId(id: String?) {}

    fun openMainTool(id: String) {
        stack.clear()
        stack.add(UiState.getPanelData(id))
        dispatchEvent(ENTER_TOOL)
    }

    /** Leaves the current tool, reverting it on cancel. */
    fun goBackwards(revert: Boolean) {
        if (!revert) dispatchEvent(ACCEPT_AND_LEAVE) else dispatchEvent(CANCEL_AND_LEAVE)
        if (stack.isNotEmpty()) tools.remove(stack.removeAt(stack.size - 1).id)
        dispatchEvent(LEAVE_TOOL)
        if (stack.isEmpty()) dispatchEvent(ENTER_GROUND)
    }

    fun notifyAcceptClicked() = dispatchEvent(ACCEPT_CLICKED)
    fun notifyCancelClicked() = dispatchEvent(CANCEL_CLICKED)
    fun notifyCloseClicked() = dispatchEvent(CLOSE_CLICKED)
    fun notifySaveClicked() = dispatchEvent(SAVE_CLICKED)

    companion object {
        const val ENTER_TOOL = "UiStateMenu.ENTER_TOOL"
        const val LEAVE_TOOL = "UiStateMenu.LEAVE_TOOL"
        const val ENTER_GROUND = "UiStateMenu.ENTER_GROUND"
        const val ACCEPT_CLICKED = "UiStateMenu.ACCEPT_CLICKED"
        const val CANCEL_CLICKED = "UiStateMenu.CANCEL_CLICKED"
        const val CLOSE_CLICKED = "UiStateMenu.CLOSE_CLICKED"
        const val SAVE_CLICKED = "UiStateMenu.SAVE_CLICKED"
        const val ACCEPT_AND_LEAVE = "UiStateMenu.ACCEPT_AND_LEAVE"
        const val CANCEL_AND_LEAVE = "UiStateMenu.CANCEL_AND_LEAVE"
    }
}

open class UiStateText : ImglyState()

open class UiConfigTheme : ImglySettings {
    constructor()
    constructor(parcel: Parcel) : super(parcel)

    var theme: Int = 0
}

open class UiConfigAspect : ImglySettings {
    enum class ForceCrop { SHOW_TOOL_NEVER, SHOW_TOOL_WHEN_CROP_UNMATCHED, SHOW_TOOL_ALWAYS }

    constructor()
    constructor(parcel: Parcel) : super(parcel)

    var forceCropMode = ForceCrop.SHOW_TOOL_NEVER
}

open class UiConfigComposition : ImglySettings {
    constructor()
    constructor(parcel: Parcel) : super(parcel)

    var allowAddVideoClips = true
}

open class UiConfigSticker : ImglySettings {
    constructor()
    constructor(parcel: Parcel) : super(parcel)

    val stickerColorList = ArrayList<ColorItem>()
}

open class UiConfigText : ImglySettings {
    constructor()
    constructor(parcel: Parcel) : super(parcel)
}

open class UIConfigScreenOrientation : ImglySettings {
    enum class Mode(val activityInfoId: Int) {
        MANIFEST(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED),
        PORTRAIT(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT),
        LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE),
        SENSOR(ActivityInfo.SCREEN_ORIENTATION_SENSOR)
    }

    constructor()
    constructor(parcel: Parcel) : super(parcel)

    var mode = Mode.MANIFEST
    var manifestValue: Int? = null
}
