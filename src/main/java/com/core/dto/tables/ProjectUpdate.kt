/*
 * Holds a flat snapshot of a project's local state: selection, image, sync times and the issue and
 * document view modes.
 */
package com.core.dto.tables

import androidx.annotation.Keep

@Keep
data class ProjectUpdate(
    val localId: Long = 0,
    val serverId: String = "",
    val customerId: String = "",
    val isSelected: Boolean = false,
    val projectImage: String? = "",
    val imagePath: String = "",
    val issueViewMode: Int = 0,
    val documentViewMode: Int = 0,
    val imageDownloaded: Boolean = false,
    val syncTime: Long = 0L,
    val documentsSyncTime: Long = 0L,
    val ticketsSyncTime: Long = 0L
) {

    /**
     * Copies each field from a Project one-to-one, except the two view modes, which are read from
     * the project's permission object into plain ints.
     */
    constructor(project: Project) : this(
        localId = project.localId,
        serverId = project.serverId,
        customerId = project.customerId,
        isSelected = project.isSelected,
        projectImage = project.projectImage,
        imagePath = project.imagePath,
        issueViewMode = project.permission.issue_view_mode,
        documentViewMode = project.permission.document_view_mode,
        imageDownloaded = project.imageDownloaded,
        syncTime = project.syncTime,
        documentsSyncTime = project.documentsSyncTime,
        ticketsSyncTime = project.ticketsSyncTime
    )
}
