/*
 * Holds the runs page state: the selected layer, quota, search input, user role, project and
 * camera state. It gives the title shown for the layer and decides whether the user may create a
 * run.
 */
package com.allaNor.siteView.dto

import android.content.Context
import androidx.annotation.Keep
import com.core.dto.dbViews.SiteViewPaymentPlan
import com.core.dto.enums.UserType
import com.core.dto.info.SelectedLayerInfo
import com.core.dto.tables.Project
import com.lorsarix.R
import com.allaNor.siteView.camera.entity.status.CameraStatus

@Keep
data class RunsPageUIState(
    val customerId: String = "",
    val projectId: String = "",
    val layer: SelectedLayerInfo? = null,
    val quota: SiteViewPaymentPlan? = null,
    val userQuery: String = "",
    val hasLayer: Boolean = true,
    val searchMode: Boolean = false,
    val showLayerSelector: Boolean = true,
    val userType: UserType = UserType.NormalUser,
    val project: Project = Project(),
    val cameraState: CameraStatus? = CameraStatus.DISCONNECTED,
) {
    /**
     * Uses the layer's name, or "" when that name is null, only if a layer is set and its
     * componentId is non-empty. Otherwise the title is a string resource that depends on hasLayer.
     */
    fun layerName(context: Context): String = layer?.let { layer ->
        layer.componentId.length.takeIf { s -> s > 0 }
            ?.let { layer.layerName ?: "" }
    } ?: context.getString(
        if (hasLayer) R.string.all_runs
        else R.string.no_available_layer
    )

    /**
     * A null or disconnected camera always denies permission, whatever the role.
     */
    fun permission(): Boolean = cameraState == CameraStatus.CONNECTED && canCreateRun()

    /**
     * Watchers and subcontractors are always refused. Other users may create a run only when the
     * project's site_view_creation_mode is exactly 1, so 0 or 2 refuses.
     */
    private fun canCreateRun(): Boolean = when (userType) {
        UserType.Watcher, UserType.SubContractor -> false
        else -> 1 == project.permission.site_view_creation_mode
    }
}
