/*
 * Declares suspend operations on a PSPDFKit PdfDocument. They read report data, which is Draft
 * unless another status is given, flatten the document into an output file and return the outcome
 * as a Result, and write form-field values and annotations into the document.
 */
package com.allaNor.siteReports.useCases

import com.core.dto.embedded.BaseKeyValue
import com.core.dto.embedded.MappedKeysData
import com.core.dto.embedded.ProjectReportData
import com.core.dto.embedded.PsPdfAnnotation
import com.core.dto.enums.ReportState
import com.pspdfkit.document.PdfDocument
import java.io.File
import java.util.HashMap

interface PSPDFHelper {
    //------- General coroutine suspend functions
    suspend fun data(document: PdfDocument, status: ReportState = ReportState.Draft): ProjectReportData?
    suspend fun flatten(document: PdfDocument, output: File): Result<Unit>
    suspend fun setFormFields(document: PdfDocument, forms: HashMap<String, BaseKeyValue>, keyValue: MappedKeysData)
    suspend fun setAnnotations(document: PdfDocument, annotations: List<PsPdfAnnotation>)
}
