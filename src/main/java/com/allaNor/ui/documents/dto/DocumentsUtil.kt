package com.allaNor.ui.documents.dto

/**
 * The document types a project accepts: the picker opens with them and a chosen file must be one
 * of them (the types String.getMimeType knows; PDF first, as the picker's primary type).
 */
object DocumentsUtil {
    val allowedMimeTypes: Array<String> = arrayOf(
        "application/pdf",
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.ms-excel",
        "text/csv",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "application/vnd.oasis.opendocument.spreadsheet",
        "application/vnd.oasis.opendocument.text",
        "application/acad",
        "model/vnd.dwf",
        "application/dxf",
    )
}
