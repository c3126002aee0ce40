/*
 * Holds numeric document permission modes and derives from the creation mode the bottom-sheet
 * entries for sharing a report.
 */
package com.core.dto.embedded

import androidx.annotation.Keep
import com.lorsarix.R
import com.allaNor.ui.bottomSheet.BottomMenuModel

@Keep
data class PermissionDocuments(
    val viewMode: Int = 0,
    val creationMode: Int = 0,
    val editMode: Int = 0,
    val deleteMode: Int = 0
) {
    /**
     * Entries keep a fixed order, with share always first; creationMode 0 or below yields one
     * entry, 1 yields two, 2 yields three, and 3 or more yields two, since the layer entry needs
     * exactly 2.
     */
    fun shareMenu(): List<BottomMenuModel> {
        val shareMenu = arrayListOf<BottomMenuModel>()
        shareMenu.add(
            BottomMenuModel(
                uniqueId = R.id.share_report,
                imageResource = R.mipmap.icon_send,
                title = R.string.share_report
            )
        )
        if (creationMode > 0) shareMenu.add(
            BottomMenuModel(
                uniqueId = R.id.attach_report_ticket,
                imageResource = R.mipmap.icon_attachment,
                title = R.string.attach_to_ticket
            )
        )
        if (creationMode == 2) shareMenu.add(
            BottomMenuModel(
                uniqueId = R.id.attach_report_project_layer,
                imageResource = R.mipmap.ic_layer,
                title = R.string.attach_to_project_layer
            )
        )
        return shareMenu
    }
}
