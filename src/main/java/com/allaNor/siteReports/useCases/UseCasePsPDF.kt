package com.allaNor.siteReports.useCases

import androidx.paging.PagingData
import com.core.dto.dbViews.ViewProjectMemberShip
import com.core.dto.embedded.MappedFields
import com.core.dto.embedded.MappedKeysData
import com.core.dto.embedded.PaymentPlan
import com.core.dto.embedded.TypedFields
import com.core.dto.enums.AnalyticEvent
import com.core.dto.enums.ReportState
import com.core.dto.tables.ListEntry
import com.allaNor.siteReports.dto.enums.ReportCloseStatus
import com.pspdfkit.document.PdfDocument
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * Interface for working with PSPDFKit report documents.
 */
interface UseCasePsPDF {
    /**
     * Saves the changes of the document with the specified report state.
     *
     * @param customerId The ID of the customer.
     * @param state The report state.
     * @param document The PdfDocument to be used.
     * @return A [Result] containing an [AnalyticEvent].
     */
    suspend fun saveChanges(
        customerId: String,
        state: ReportState = ReportState.Draft,
        document: PdfDocument
    ): Result<AnalyticEvent>

    /**
     * Retrieves a Flow of PagingData filtered by the specified criteria.
     *
     * @param customerId The ID of the customer.
     * @param projectId The ID of the project.
     * @param filter The filter string to apply.
     * @return A Flow of PagingData containing ListEntry objects.
     */
    fun lists(
        customerId: String,
        projectId: String,
        filter: String = ""
    ): Flow<PagingData<ListEntry>>

    /**
     * Retrieves the custom fields of a project.
     *
     * @param customerId The ID of the customer.
     * @return A [Result] containing a TypedFields object.
     */
    suspend fun projectTypedFields(customerId: String): Result<TypedFields>

    /**
     * Retrieves the payment plan.
     *
     * @param customerId The ID of the customer.
     * @return A [Result] containing a PaymentPlan object.
     */
    suspend fun paymentPlan(customerId: String): Result<PaymentPlan>

    /**
     * Shares a PdfDocument and returns
     * a [Result] containing a File object.
     *
     * @param document The PdfDocument to be shared.
     * @return A [Result] containing a File object representing the shared PDF document.
     */
    suspend fun share(document: PdfDocument?): Result<File>

    /**
     * Discards any changes made to the document and returns
     * a [Result] indicating the success of the operation.
     *
     * @param customerId The ID of the customer.
     */
    suspend fun discardChanges(customerId: String): Result<Unit>

    /**
     * Checks if the document has been changed and returns
     * a [Result] containing a [ReportCloseStatus].
     *
     * @param customerId The ID of the customer.
     * @param document The PdfDocument to be checked.
     * @return A [Result] containing a [ReportCloseStatus].
     */
    suspend fun hasChanged(
        customerId: String,
        document: PdfDocument
    ): Result<ReportCloseStatus>

    /**
     * Loads mapped keys data for a given customer ID and PdfDocument.
     *
     * @param customerId The ID of the customer.
     * @param document The PdfDocument containing the mapped keys data.
     * @return A [Result] containing a [MappedKeysData] object.
     */
    suspend fun load(
        customerId: String,
        document: PdfDocument
    ): Result<MappedKeysData>

    /**
     * Loads mapped keys data for a given customer ID and mapped fields.
     *
     * @param customerId The ID of the customer.
     * @param mappedFields The mapped fields containing the mapped keys data.
     * @return A [Result] containing the [MappedFields].
     */
    suspend fun loadMappedKeys(
        customerId: String,
        mappedFields: MappedFields
    ): Result<MappedFields>

    /**
     * Retrieves the users associated with a customer.
     *
     * @param customerId The ID of the customer.
     * @param reportId The ID of the report.
     * @return A [Result] containing a list of [ViewProjectMemberShip] objects.
     */
    suspend fun users(
        customerId: String,
        reportId: String
    ): Result<List<ViewProjectMemberShip>>

}
