/*
 * Holds everything the run-details screen renders for one run, and derives from it a page state,
 * the empty-page status card and where a button tap leads. page() maps the run state, validity and
 * network flags to one RunDetailsStates value. status() and navigation() both switch on that
 * result, so a new page case needs handling in both. Edit and delete rights combine the project's
 * permission modes with the user type and whether the current user created the run. The private
 * flags and haveProgress are computed once per instance, so new values reach them only through a
 * new instance such as copy().
 */
package com.allaNor.siteView.dto

import androidx.annotation.Keep
import com.core.dto.enums.UserType
import com.core.dto.tables.Project
import com.core.dto.tables.RunState
import com.core.dto.tables.User
import com.core.widget.emptyPage.Action
import com.core.widget.emptyPage.ActionType
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.EmptyStatus
import com.core.widget.emptyPage.NoStatus
import com.lorsarix.R

@Keep
data class RunDetailsUIState(
    val title: String = "",
    val state: RunState = RunState.UNDEFINED,
    val showDelete: Boolean = false,
    val isCreated: Boolean = false,
    val showUploadUsingData: Boolean = false,
    val creatorId: String = "",
    val progress: Int = 0,
    val remainingTime: Int = 0,
    val isValid: Boolean = true,
    val wifiState: Boolean = true,
    val cellularState: Boolean = false,
    val isCellularEnabled: Boolean = false,
    val isSimCardExist: Boolean = false,
    val infiniteProgress: Boolean = true,
    val userType: UserType = UserType.NormalUser,
    val userName: String = "",
    val user: User? = User(),
    val project: Project = Project(),
) {
    private val isUploadingOrRequiresUpload =
        state == RunState.UPLOADING || state == RunState.REQUIRE_UPLOAD
    /**
     * Cellular only counts when the run allows it; canUpload repeats the same test inline.
     */
    private val hasNetworkAccess = wifiState || (isCellularEnabled && cellularState)
    private val isInProgressState =
        state == RunState.PROCESSING ||
            state == RunState.UPLOAD_RETRY ||
            state == RunState.REQUIRE_PUSH

    /**
     * Example: state UPLOADING with Wi-Fi off and cellular up but not enabled gives false.
     * PROCESSING gives true whatever the network.
     */
    val haveProgress =
        (isUploadingOrRequiresUpload && hasNetworkAccess) || isInProgressState

    fun status(): BaseStatus {
        var action: Action? = null
        return when (page()) {
            RunDetailsStates.UPLOAD_FAILED -> {
                // The retry button appears only with edit permission from the project mode; the
                // user type is not checked here, unlike in canEditRun.
                if (hasEditPermission()) action = Action(ActionType.Select, R.string.try_again)

                EmptyStatus(
                    title = R.string.error,
                    content = R.string.run_upload_failed,
                    icon = R.drawable.error_image,
                    action = action,
                    secondaryAction =
                        Action(ActionType.TertiaryPrimary, R.string.get_support),
                )
            }

            RunDetailsStates.INVALID_RUN -> {
                if (hasEditPermission()) action = Action(ActionType.Ghost, R.string.reset_position)

                EmptyStatus(
                    title = R.string.bad_run_title,
                    content = R.string.bad_run_content,
                    icon = R.drawable.processing_run,
                    action = action,
                    secondaryAction =
                        Action(ActionType.TertiaryPrimary, R.string.get_support),
                )
            }

            RunDetailsStates.FAILED_RUN -> {
                EmptyStatus(
                    title = R.string.error,
                    content = R.string.site_view_transferring_error_message,
                    icon = R.drawable.error_image,
                    action = Action(ActionType.Ghost, R.string.get_support),
                    secondaryAction =
                        Action(ActionType.TertiaryDanger, R.string.delete_run),
                )
            }

            RunDetailsStates.REQUIRE_CONNECTION_RUN -> {
                EmptyStatus(
                    title = R.string.run_waiting_for_wifi_title,
                    content = R.string.run_waiting_for_wifi_content,
                    icon = R.drawable.disconnected,
                    action = Action(ActionType.Secondary, R.string.connect_wifi),
                    secondaryAction =
                        if (isSimCardExist) {
                            // Mobile data is offered only when a SIM is present; without one the
                            // card has a single action.
                            Action(ActionType.TertiaryPrimary, R.string.use_data)
                        } else {
                            null
                        },
                )
            }

            RunDetailsStates.WAITING_FOR_UPLOAD -> {
                EmptyStatus(
                    title = R.string.run_waiting_for_wifi_title,
                    content = 0,
                    icon = R.drawable.upload_to_cloud,
                )
            }

            RunDetailsStates.UPLOADING_RUN -> {
                EmptyStatus(
                    title = R.string.run_uploading_to_cloud_title,
                    content = 0,
                    icon = R.drawable.upload_to_cloud,
                )
            }

            RunDetailsStates.COMPLETING_UPLOAD -> {
                EmptyStatus(
                    title = R.string.run_completing_upload_to_cloud_title,
                    content = 0,
                    icon = R.drawable.upload_to_cloud,
                )
            }

            RunDetailsStates.PROCESSING_RUN -> {
                EmptyStatus(
                    title = R.string.run_processing_title,
                    content = R.string.run_processing_content,
                    icon = R.drawable.processing_run,
                )
            }

            else -> NoStatus
        }
    }

    /**
     * The flag chooses the target for the four pages that show actions; every other page returns
     * Ignore.
     */
    fun navigation(canEdit: Boolean = false): NavigationRunDetails = when (page()) {
        RunDetailsStates.UPLOAD_FAILED -> {
            if (canEdit) {
                NavigationRunDetails.RetryUpload()
            } else {
                NavigationRunDetails.GetSupport
            }
        }

        RunDetailsStates.INVALID_RUN -> {
            if (canEdit) {
                NavigationRunDetails.ResetPosition()
            } else {
                NavigationRunDetails.GetSupport
            }
        }

        RunDetailsStates.FAILED_RUN -> {
            if (canEdit) {
                NavigationRunDetails.GetSupport
            } else {
                NavigationRunDetails.DeleteRun()
            }
        }

        RunDetailsStates.REQUIRE_CONNECTION_RUN -> {
            if (canEdit) {
                NavigationRunDetails.ConnectWiFi
            } else {
                NavigationRunDetails.UploadByData
            }
        }

        else -> NavigationRunDetails.Ignore
    }

    /**
     * Checks run top to bottom and the first match wins. PROCESSING and FAILED override an invalid
     * flag, and a missing connection overrides UPLOAD_FAILED and the upload states. Example:
     * isValid false with state FAILED yields FAILED_RUN, while isValid false with state UPLOADING
     * yields INVALID_RUN.
     */
    fun page(): RunDetailsStates {
        return when {
            state == RunState.PROCESSING -> RunDetailsStates.PROCESSING_RUN
            state == RunState.FAILED -> RunDetailsStates.FAILED_RUN
            !isValid -> RunDetailsStates.INVALID_RUN
            // A connection is missing when Wi-Fi is off and cellular is either not allowed for the
            // run or down.
            with(RunState) { state.isRequireConnection() } && wifiState.not() && (!isCellularEnabled || !cellularState) ->
                RunDetailsStates.REQUIRE_CONNECTION_RUN

            state == RunState.UPLOAD_FAILED -> RunDetailsStates.UPLOAD_FAILED
            state == RunState.UPLOAD_RETRY -> RunDetailsStates.WAITING_FOR_UPLOAD

            state == RunState.REQUIRE_UPLOAD || state == RunState.UPLOADING -> RunDetailsStates.UPLOADING_RUN
            state == RunState.REQUIRE_PUSH -> RunDetailsStates.COMPLETING_UPLOAD
            else -> RunDetailsStates.SUCCESS_RUN
        }
    }

    fun canUpload() =
        (state == RunState.REQUIRE_UPLOAD || state == RunState.REQUIRE_PUSH) &&
            (wifiState || (isCellularEnabled && cellularState))

    /**
     * Unlike canUpload, this counts cellular even when the run has not enabled it.
     */
    fun isInternetConnected() = wifiState || cellularState

    /**
     * With no user, null compared to the non-null creatorId is false, so the run is never treated
     * as the user's own.
     */
    fun isRunCreator() = user?.serverId == creatorId

    /**
     * Watchers and subcontractors are refused before the project mode is consulted.
     */
    fun canEditRun(): Boolean {
        if (
            userType == UserType.Watcher ||
            userType == UserType.SubContractor
        ) {
            return false
        }

        return hasEditPermission()
    }

    private fun hasEditPermission(): Boolean {
        // Mode 0 denies everyone, 1 allows only the run creator, and any other value allows
        // everyone.
        return when (project.permission.site_view_edit_mode) {
            0 -> false
            1 -> isRunCreator()
            else -> true
        }
    }

    fun canDeleteRun(): Boolean {
        if (
            userType == UserType.Watcher ||
            userType == UserType.SubContractor
        ) {
            return false
        }

        return hasDeletePermission()
    }

    private fun hasDeletePermission(): Boolean {
        // Same mode scheme as edit: 0 allows no one, 1 allows the creator only, and anything else
        // allows all.
        return when (project.permission.site_view_delete_mode) {
            0 -> false
            1 -> isRunCreator()
            else -> true
        }
    }
}
