/*
 * Holds the identifiers, plan, run and camera status behind the run-recording screen, and turns
 * the camera status into the empty-page status that screen shows.
 */
package com.allaNor.siteView.dto

import com.core.dto.tables.Plan
import com.core.dto.tables.Run
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.EmptyStatus
import com.core.widget.emptyPage.NoStatus
import com.lorsarix.R
import com.allaNor.siteView.camera.entity.status.CameraStatus

data class RunRecordUIState(
    val uuid: String = "",
    val customerId: String = "",
    val projectId: String = "",
    val componentId: String = "",
    val plan: Plan? = null,
    val run: Run? = null,
    val cameraStatus: CameraStatus = CameraStatus.PROCESSING
) {

    /**
     * Only CONNECTING and DISCONNECTED build an EmptyStatus. Every other camera status, including
     * the default PROCESSING, gives NoStatus.
     */
    fun status(): BaseStatus {
        return when (cameraStatus) {
            CameraStatus.CONNECTING -> EmptyStatus(
                R.string.trying_to_connect,
                0,
                R.drawable.site_view_transfer_completed
            )

            CameraStatus.DISCONNECTED -> EmptyStatus(
                R.string.camera_connection_lost_title,
                R.string.camera_connection_lost_message,
                R.drawable.site_view_transferring
            )

            else -> NoStatus
        }
    }
}
