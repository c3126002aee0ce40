// Stand-in for the editor kit's DataSourceIdItemList (img.ly PE/VE SDK): a list of tool items
// found by id.
package ly.img.android.pesdk.ui.utils

import ly.img.android.pesdk.ui.panels.item.ToolItem
import ly.img.android.pesdk.utils.DataSourceArrayList

open class DataSourceIdItemList<T : ToolItem> : DataSourceArrayList<T>() {
    fun findById(id: String): T? = firstOrNull { it.id == id }
}
