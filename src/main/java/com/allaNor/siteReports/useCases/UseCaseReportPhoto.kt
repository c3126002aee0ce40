package com.allaNor.siteReports.useCases

import com.core.dto.tables.ReportPhoto
import com.allanor.mediaPicker.dto.Media
import kotlinx.coroutines.flow.Flow

/**
 * A contract for creating, loading and uploading report photos.
 */
interface UseCaseReportPhoto {
    /**
     * Uploads the photo item.
     *
     * @param reportPhoto The photo item to upload.
     * @return A [Result] containing the ID of the uploaded photo.
     */
    suspend fun upload(
        reportPhoto: ReportPhoto
    ): Result<Long>

    /**
     * Creates photo items from media for the specified report.
     *
     * @param customerId The ID of the customer.
     * @param projectId The ID of the project.
     * @param reportId The ID of the report.
     * @param data The media list.
     * @return A [Result] indicating the success of the operation.
     */
    suspend fun create(
        customerId: String,
        projectId: String,
        reportId: String,
        data: List<Media>
    ): Result<Unit>

    /**
     * Fetches a Flow of ReportPhoto objects for the specified
     * report whose caption contains the query.
     *
     * @param reportUUID The local UUID of the report.
     * @param query The text the caption must contain; empty matches all.
     * @return A Flow of ReportPhoto objects.
     */
    fun load(
        reportUUID: String,
        query: String
    ): Flow<List<ReportPhoto>>

}
