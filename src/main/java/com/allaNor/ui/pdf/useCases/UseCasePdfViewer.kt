/*
 * Declares the suspending operations a PDF viewer needs, each returning its outcome, success or
 * failure, as a Result.
 */
package com.allaNor.ui.pdf.useCases

import com.core.dto.embedded.PermissionDocuments
import com.pspdfkit.document.PdfDocument
import java.io.File
import kotlin.Result

interface UseCasePdfViewer {
    suspend fun permission(customerId: String, projectId: String): Result<PermissionDocuments>
    suspend fun share(document: PdfDocument?): Result<File>
    suspend fun update(document: PdfDocument?, name: String): Result<Unit>
}
