/*
 * Builds relative API paths for asset records: one extension picks a paged list path from an asset
 * class, the other picks a single-asset path from an asset instance, and both return an empty
 * string when the type is not recognised.
 */
package com.core.dto

import com.core.dto.baseClasses.BaseAsset
import com.core.dto.dbViews.ViewMediaAssets
import com.core.dto.tables.AudioAsset
import com.core.dto.tables.DocumentAsset
import com.core.dto.tables.ImageAsset
import com.core.dto.tables.ReportPhoto
import com.core.dto.tables.VideoAsset

fun <T : BaseAsset> Class<T>.getProjectAssets(
    customerId: String,
    projectId: String,
    page: Long,
    pageSize: Int,
    lastSyncDate: Long,
    syncId: String,
) =
    when (this) {
        // Matching is by Class equality, so only these exact classes match and a subclass falls to
        // the empty-string branch.
        ImageAsset::class.java ->
            "/api/v1/${customerId}/projects/${projectId}/project_images/list"
        VideoAsset::class.java ->
            "/api/v1/${customerId}/projects/${projectId}/project_videos/list"
        AudioAsset::class.java ->
            "/api/v1/${customerId}/projects/${projectId}/project_audios/list"
        DocumentAsset::class.java ->
            "/api/v1/${customerId}/projects/${projectId}/documents"
        ReportPhoto::class.java ->
            " /api/v1/${customerId}/projects/${projectId}/site_reports/list_all_reports_images"
        else -> ""
    }.let {
        // Query parameters are appended only to a recognised path; page 2, pageSize 50,
        // lastSyncDate 0 and an empty syncId give the list path plus
        // ?page=2&pagesize=50&last_sync_date=0.
        var resource = ""
        if (it.isNotEmpty()) {
            resource =
                "$it?page=${page}&pagesize=${pageSize}" +
                        "&last_sync_date=${lastSyncDate}"
            // sync_id is added only when it is non-empty.
            if(syncId.isNotEmpty()) {
                resource = "$resource&sync_id=$syncId"
            }
        }
        resource
    }

fun BaseAsset.generateRefreshUrl(): String =
    let {
        // Branches use is-checks in order, so a subclass takes the first branch whose type it
        // extends.
        when (this) {
            is ImageAsset ->
                "/api/v1/${customerId}/projects/" +
                        "${projectId}/tickets/${ticket_uuid}/ticket_images/${uuid}/show"
            is AudioAsset ->
                "/api/v1/${customerId}/projects/" +
                        "${projectId}/tickets/${ticket_uuid}/ticket_audios/${uuid}/show"
            is VideoAsset ->
                "/api/v1/${customerId}/projects/" +
                        "${projectId}/tickets/${ticket_uuid}/ticket_videos/${uuid}"
            is ReportPhoto ->
                "/api/v1/${customerId}/projects/" +
                        "${projectId}/site_reports/${siteReportUUID}/image/${uuid}"
            is DocumentAsset -> {
                "/api/v1/${customerId}/projects/" +
                        "${projectId}/documents/${uuid}"
            }
            is ViewMediaAssets -> {
                // Media view rows choose between the video and image paths at runtime; the image
                // path ends in /show, the video path does not.
                if (isVideo()) {
                    "/api/v1/${customerId}/projects/" +
                            "${projectId}/tickets/${ticketUUID}/ticket_videos/${uuid}"
                } else {
                    "/api/v1/${customerId}/projects/" +
                            "${projectId}/tickets/${ticketUUID}/ticket_images/${uuid}/show"
                }
            }
            else -> ""
        }
    }
