/*
 * Holds the state of the run transfer screen and turns it into two outputs: status() picks the
 * empty-page title, text, icon and buttons to show, and navigation() picks where a button press
 * leads. Both give error precedence, then finished, and only then look at the camera status and
 * the videoOnDevice and transferring flags. All fields are vals, so each change of state is a new
 * instance.
 */
package com.allaNor.siteView.dto

import com.core.widget.emptyPage.Action
import com.core.widget.emptyPage.ActionType
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.EmptyStatus
import com.lorsarix.R
import com.allaNor.siteView.camera.entity.status.CameraStatus

/**
 * Defaults describe a disconnected camera with the video still on it, no transfer running and no
 * error; runUUID, runFilePath and runPathOnCam are read only by navigation(), to build TransferRun
 * and DeleteRun.
 */
data class RunTransferUIState(
    val cameraStatus: CameraStatus = CameraStatus.DISCONNECTED,
    val videoOnDevice: Boolean = true,
    val transferring: Boolean = false,
    val finished: Boolean = false,
    val error: Boolean = false,
    val title: String = "",
    val runUUID: String = "",
    val runFilePath: String = "",
    val runPathOnCam: String = ""
) {
    /**
     * True when neither error nor finished is set and the camera is either disconnected, or in a
     * status other than CONNECTING with the video present and no transfer running. For example
     * DISCONNECTED gives true whatever videoOnDevice is, while CONNECTING always gives false.
     */
    fun videoNotOnDevice(): Boolean = !error && !finished && (cameraStatus == CameraStatus.DISCONNECTED ||
            (cameraStatus != CameraStatus.CONNECTING && videoOnDevice && !transferring))

    fun status(): BaseStatus {
        // Error is checked first, so it overrides finished and every camera status.
        if (error) {
            val primaryAction = Action(
                ActionType.Ghost,
                R.string.get_support
            )
            val secondaryAction = Action(
                ActionType.TertiaryDanger,
                R.string.delete_run
            )
            return EmptyStatus(
                title = R.string.error,
                content = R.string.site_view_transferring_error_message,
                icon = R.drawable.icon_loading_map_error,
                action = primaryAction,
                secondaryAction = secondaryAction
            )
        }

        if (finished) {
            val action = Action(
                ActionType.Ghost,
                R.string.site_view_transfer_finish_button
            )
            return EmptyStatus(
                title = R.string.site_view_transferring_completed_title,
                content = 0,
                icon = R.drawable.site_view_transfer_completed,
                action = action
            )
        }

        // Neither error nor finished is set from here on; DISCONNECTED and CONNECTING show the
        // same title, text and icon and differ only in the button label.
        return when (cameraStatus) {
            CameraStatus.DISCONNECTED -> {
                val primaryAction = Action(
                    ActionType.Primary,
                    R.string.connect_to_start
                )
                EmptyStatus(
                    title = R.string.run_file_not_on_device_title,
                    content = R.string.run_file_not_on_device_content,
                    icon = R.drawable.site_view_transferring,
                    action = primaryAction,
                )
            }

            CameraStatus.CONNECTING -> {
                val primaryAction = Action(
                    ActionType.Primary,
                    R.string.trying_to_connect
                )
                EmptyStatus(
                    title = R.string.run_file_not_on_device_title,
                    content = R.string.run_file_not_on_device_content,
                    icon = R.drawable.site_view_transferring,
                    action = primaryAction,
                )
            }

            else -> {
                // Any other camera status with the video missing shows the file-not-found screen,
                // offering support or deleting the run.
                if (!videoOnDevice) {
                    val primaryAction = Action(
                        ActionType.Ghost,
                        R.string.get_support
                    )
                    val secondaryAction = Action(
                        ActionType.TertiaryDanger,
                        R.string.delete_run
                    )
                    return EmptyStatus(
                        title = R.string.camera_file_not_founded_title,
                        content = R.string.run_file_not_on_device_content,
                        icon = R.drawable.empty_folder,
                        action = primaryAction,
                        secondaryAction = secondaryAction
                    )
                }

                // No action is passed while transferring, so this screen has no button to press.
                if (transferring) {
                    return EmptyStatus(
                        title = R.string.site_view_transferring_title,
                        content = R.string.site_view_transferring_message,
                        icon = R.drawable.site_view_transferring
                    )
                }

                val primaryAction = Action(
                    ActionType.Primary,
                    R.string.site_view_transfer_to_device_button
                )
                EmptyStatus(
                    title = R.string.run_file_not_on_device_title,
                    content = R.string.run_file_not_on_device_content,
                    icon = R.drawable.site_view_transferring,
                    action = primaryAction,
                )
            }
        }
    }

    /**
     * showGetSupport chooses between the two buttons of the error and missing-video screens: true
     * routes to support, false to deleting the file at runPathOnCam.
     */
    fun navigation(showGetSupport: Boolean): NavigationRunTransfer {
        return when {
            error -> if (showGetSupport) NavigationRunTransfer.GetSupport else NavigationRunTransfer.DeleteRun(runPathOnCam)
            finished -> NavigationRunTransfer.Finish
            // This comes before the DISCONNECTED check, so a disconnected camera always routes to
            // Connect, while CONNECTING with the video missing routes to support or delete.
            cameraStatus != CameraStatus.DISCONNECTED && !videoOnDevice -> if (showGetSupport) NavigationRunTransfer.GetSupport else NavigationRunTransfer.DeleteRun(runPathOnCam)
            cameraStatus == CameraStatus.DISCONNECTED -> NavigationRunTransfer.Connect
            transferring -> NavigationRunTransfer.Ignore // TransferringState
            else -> {
                // Reached only when the camera is not disconnected, the video is present, and
                // nothing is transferring, finished or in error.
                NavigationRunTransfer.TransferRun(runUUID, runFilePath, runPathOnCam) // videoNotOnDevice
            }
        }
    }
}
