/*
 * Packs what a PDF viewer needs about one document into a parcelable value. It can be built from a
 * stored document view, a PDF export record or a site report draft. Each secondary constructor
 * maps its source's fields and turns a null into an empty string. The filename and uri properties
 * are worked out from filePath on each read and are not parcelled.
 */
package com.allaNor.ui.pdf.dto

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.core.dto.dbViews.ViewDocuments
import com.core.dto.tables.ExportPdf
import com.allaNor.siteReports.dto.SiteReportDraft
import java.io.File
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PdfViewerData(
    val customerId: String = "",
    val projectId: String = "",
    val uuid: String = "",
    val title: String = "",
    val username: String = "",
    val author: String = "",
    val editable: Boolean = false,
    var isChanged: Boolean = false,
    var parentId: String = "",
    val filePath: String = "",
) : Parcelable {

    /**
     * A change counts only if the document is editable, so a read-only document never reports one
     * whatever isChanged holds.
     */
    fun hasChanged(): Boolean = editable && isChanged

    /**
     * For "a/b/report.pdf" this gives "report.pdf"; a path with no slash is returned whole.
     */
    @IgnoredOnParcel
    val filename: String
        get() = filePath.substringAfterLast("/")

    /**
     * The caller decides editable, while username and author stay empty.
     */
    constructor(document: ViewDocuments, editable: Boolean) : this(
        customerId = document.customer_id,
        projectId = document.project_id,
        uuid = document.uuid,
        title = document.title,
        editable = editable,
        parentId = document.ticket_uuid ?: "",
        filePath = document.localFile ?: "",
    )

    /**
     * Export records always open as editable.
     */
    constructor(export: ExportPdf) : this(
        customerId = export.customerId,
        projectId = export.projectId,
        uuid = export.uuid,
        title = export.name ?: "",
        author = export.authorId ?: "",
        editable = true,
        parentId = export.ticket_uuid ?: "",
        filePath = export.localFile ?: "",
    )

    /**
     * isChanged starts from the draft's local changes, and a null file from draft.file(visible)
     * leaves filePath empty.
     */
    constructor(draft: SiteReportDraft, visible: Boolean = false) : this(
        customerId = draft.siteReport.customerId,
        projectId = draft.siteReport.projectId,
        uuid = draft.siteReport.uuid,
        title = draft.siteReport.title,
        username = draft.userName,
        author = draft.userIdentity,
        editable = draft.editable,
        isChanged = draft.siteReport.hasLocalChanges,
        filePath = draft.file(visible).orEmpty(),
    )

    /**
     * Built from filePath on each read.
     */
    @IgnoredOnParcel
    val uri: Uri
        get() = Uri.fromFile(File(filePath))

}
