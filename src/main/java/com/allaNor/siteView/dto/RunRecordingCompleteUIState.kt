/*
 * Describes the screen shown after a run is recorded, and turns its flags into what the page shows
 * and where its actions lead. Both status and navigation test finished, then error, then
 * transferring, so the first true flag wins when several are set. The primary Action of each
 * status lines up with navigation's transferToDevice = true branch, and the secondary Action lines
 * up with false. In the transferring case, status shows no actions and navigation returns Ignore
 * either way.
 */
package com.allaNor.siteView.dto

import android.content.Context

import com.core.dto.tables.RunState
import com.core.widget.emptyPage.Action
import com.core.widget.emptyPage.ActionType
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.EmptyStatus
import com.lorsarix.R

data class RunRecordingCompleteUIState(
    val previousRuns: Array<String>? = null,
    val videoOnDevice: Boolean = true,
    val transferring: Boolean = false,
    val finished: Boolean = false,
    val error: Boolean = false,
    val count: Int = 0,
    val state: RunState = RunState.UNDEFINED,

    val duration: Long = 0,
    val fileSize: Long = 0,
    val uuid: String = "",
    val path: String = "",
    val pathOnCam: String = "",
    val customerId: String = "",
    val projectId: String = "",
    val videoSizeAndDuration: String? = ""
) {

    /**
     * The context is read only in the last branch, where the transfer button label is built from a
     * string resource.
     */
    fun status(context: Context): BaseStatus {
        return if (finished) {
            EmptyStatus(
                R.string.site_view_transferring_completed_title,
                0,
                R.drawable.site_view_transfer_completed,
                Action(ActionType.Ghost, R.string.site_view_transfer_finish_button),
                secondaryAction = Action(
                    ActionType.TertiaryPrimary,
                    R.string.site_view_create_another_run_button
                )
            )
        } else if (error) {
            EmptyStatus(
                R.string.error,
                R.string.site_view_transferring_error_message,
                R.drawable.icon_loading_map_error,
                Action(ActionType.Ghost, R.string.get_support),
                secondaryAction = Action(ActionType.TertiaryDanger, R.string.delete_run)
            )
        } else if (transferring) {
            EmptyStatus(
                R.string.site_view_transferring_title,
                R.string.site_view_transferring_message,
                R.drawable.site_view_transferring
            )
        } else {
            val count = count
            // The count suffix shows only above one. With count 3 the label gets " (3)". With
            // count 0 or 1 it ends in a lone trailing space, because the space sits outside the
            // conditional.
            val description = context.getString(R.string.site_view_transfer_to_device_button) +
                    " ${if (count > 1) "($count)" else ""}"
            // contentStr takes videoSizeAndDuration as it stands, and that field may be null.
            EmptyStatus(
                R.string.site_view_recording_completed_title,
                0,
                R.drawable.site_view_transfer_completed,
                Action(ActionType.Primary, titleStr = description),
                secondaryAction = Action(
                    ActionType.TertiaryPrimary,
                    R.string.site_view_create_another_run_button
                ),
                contentStr = videoSizeAndDuration
            )
        }
    }

    /**
     * The default of true follows the primary-action branch.
     */
    fun navigation(transferToDevice: Boolean = true): NavigationRunComplete {
        return if (finished) {
            if (transferToDevice) {
                NavigationRunComplete.Finish(customerId, true)
            } else {
                // Once finished, the uuid is appended without a duplicate check, so [a, b] becomes
                // [a, b, uuid]. A null previousRuns gives null ids, and CreateRun receives null.
                val ids = previousRuns?.toMutableList()?.apply { add(uuid) }?.toTypedArray()
                NavigationRunComplete.CreateRun(customerId, projectId, ids)
            }
        } else if (error) {
            // In the error case, the secondary path deletes by pathOnCam, not by the device path.
            if (transferToDevice) NavigationRunComplete.GetSupport
            else NavigationRunComplete.DeleteRun(pathOnCam)
        } else if (transferring) {
            // No navigation happens while a transfer runs, whatever transferToDevice is.
            NavigationRunComplete.Ignore
        } else {
            if (transferToDevice) NavigationRunComplete.Transfer(uuid, path, pathOnCam)
            else {
                // The record screen already ends previousRuns with this uuid; it is added only when missing.
                val ids = previousRuns?.toMutableList()?.apply { if (uuid !in this) add(uuid) }?.toTypedArray()
                NavigationRunComplete.CreateRun(customerId, projectId, ids)
            }
        }
    }
}
