/*
 * A Room relation that bundles a site report with its template, photos and author, joined through
 * the column pairs given in each Relation annotation. The helper methods decide whether images go
 * into the report's PDF and whether two instances match on a chosen set of report fields.
 */
package com.core.dto.relation

import androidx.annotation.Keep
import com.core.dto.enums.ReportState
import com.core.dto.tables.ReportPhoto
import com.core.dto.tables.SiteReport
import com.core.dto.tables.SiteReportTemplate
import com.core.dto.tables.User

@Keep
data class SiteReportWithRelation(
    @Keep
    @androidx.room.Embedded
    val siteReport: SiteReport,

    @Keep
    @androidx.room.Relation(parentColumn = "siteReportId", entityColumn = "serverId")
    val siteReportTemplate: SiteReportTemplate? = null,

    @Keep
    @androidx.room.Relation(parentColumn = "localId", entityColumn = "siteReportId")
    val photos: List<ReportPhoto> = emptyList(),

    @Keep
    @androidx.room.Relation(parentColumn = "authorId", entityColumn = "serverId")
    val author: User? = null
) {

    /**
     * A missing template counts as not supporting images. The report must also be submitted, not
     * processing, and have at least one photo.
     */
    fun hasPdfImage(): Boolean {
        return !siteReport.isProcessing &&
                siteReportTemplate?.supportImage ?: false &&
                photos.isNotEmpty() &&
                siteReport.status == ReportState.Submitted
    }

    /**
     * Only report fields are compared. Changes to the template, photos or author alone still count
     * as the same.
     */
    fun isTheSame(newItem: SiteReportWithRelation): Boolean =

        siteReport.uuid == newItem.siteReport.uuid &&
                siteReport.downloading == newItem.siteReport.downloading &&
                siteReport.downloaded == newItem.siteReport.downloaded &&
                siteReport.localFile == newItem.siteReport.localFile &&
                siteReport.hasLocalChanges == newItem.siteReport.hasLocalChanges &&
                siteReport.data() == newItem.siteReport.data()
}
