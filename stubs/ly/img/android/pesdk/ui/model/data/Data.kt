// Stand-in for the editor kit's panel registry entries (img.ly PE/VE SDK).
package ly.img.android.pesdk.ui.model.data

/** A tool id and the panel class that shows it. */
open class PanelData @JvmOverloads constructor(val id: String = "imgly_tool_main", val panelClass: Class<*>? = null)

/** A tool id and the title shown while it is open. */
open class TitleData(val id: String, titleRes: Int)
