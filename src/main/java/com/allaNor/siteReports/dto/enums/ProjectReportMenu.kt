/*
 * Maps popup menu item ids to report actions and shows a themed popup where the listed actions are
 * made visible. The chosen action is passed to a callback.
 */
package com.allaNor.siteReports.dto.enums

import android.view.ContextThemeWrapper
import android.view.View
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.appcompat.widget.PopupMenu
import com.lorsarix.R

@Keep
enum class ProjectReportMenu(
    val id: Int,
    @StringRes val title: Int
) {
    UploadChanges(R.id.upload_report, R.string.upload_changes_dialog_title),
    EditReport(R.id.edit_report, R.string.edit),
    DeleteReport(R.id.delete_report, R.string.delete),
    DuplicateReport(R.id.duplicate_report, R.string.duplicate),
    DownloadReportWithImage(
        R.id.download_pdf_report_with_image,
        R.string.download_pdf_with_image
    ),
    OpenReportWithImage(R.id.open_pdf_report_with_image, R.string.open_pdf_with_image);

    companion object {
        fun get(value: Int): ProjectReportMenu {
            // An id that matches no entry falls back to DeleteReport instead of failing.
            return entries.find { it.id == value } ?: DeleteReport
        }

        fun showingMenu(
            view: View,
            list: List<ProjectReportMenu>,
            onItemSelected: ((item: ProjectReportMenu) -> Unit)
        ) {
            val menu = PopupMenu(
                ContextThemeWrapper(view.context, R.style.PopupMenuBlack),
                view
            )
            // The loop below only sets visibility to true, so items not in list keep whatever
            // visibility the menu resource gives them.
            menu.menuInflater.inflate(R.menu.menu_site_report_item, menu.menu)
            list.forEach { item ->
                menu.menu.findItem(item.id).isVisible = true
            }
            menu.setOnMenuItemClickListener {
                // Turns the clicked item id back into an entry and returns true to mark the click
                // handled.
                onItemSelected.invoke(get(it.itemId))
                return@setOnMenuItemClickListener true
            }
            menu.show()
        }
    }
}
