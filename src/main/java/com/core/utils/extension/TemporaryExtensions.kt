/*
 * Copies and maps server or database records into local and view models. The PDF export's ids are
 * turned into hash ids, ticket markers become marker views, and `toImageType` picks an image type.
 */
package com.core.utils.extension

import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.enums.ImageType
import com.core.dto.responseModel.PdfFinished
import com.core.dto.tables.ExportPdf
import com.lorsarix.ui.plan.dto.MarkerType
import com.lorsarix.ui.plan.dto.MarkerView
import com.allanor.mediaPicker.dto.Media

fun ExportPdf.setPdfFinish(pdf: PdfFinished) {
    this.projectId =  pdf.projectId.toHashId()
    this.authorId =  pdf.authorId.toHashId()
    this.createdOn = pdf.createdOn
    this.exportType = pdf.exportType
    this.updatedOn = pdf.updatedOn
    this.generateDownloadUrl = pdf.url
}

fun ViewTicketMarker.toMarkerView() = MarkerView(
    MarkerType.TICKET,
    planX = this.planX,
    planY = this.planY,
    hasChanges = this.ticketHasChanged,
    assignedUserId = this.assignedUserId,
    statusId = this.statusId,
    tag = this
)

fun Collection<ViewTicketMarker>.toMarkerView(): List<MarkerView> = map {
    it.toMarkerView()
}

fun toImageType(type: Media.MediaType?, changed: Boolean = false, planAnnotation: Boolean = false): ImageType {
    // The checks run in priority order, so a plan annotation wins even for a video. A changed
    // video is still reported as VIDEO.
    return when {
        planAnnotation -> ImageType.PLAN_ANNOTATION
        type == Media.MediaType.VIDEO -> ImageType.VIDEO
        changed -> ImageType.CHANGED
        else -> ImageType.UNTOUCHED
    }
}
