/*
 * Database and PSPDFKit glue for report forms. Every suspend operation except loadMappedKeys
 * switches to the IO dispatcher and wraps its work in runCatching, so failures, including a
 * missing report, come back as a failed Result instead of being thrown. load() writes stored
 * values into an open document. hasChanged() and saveChanges() read the document back through the
 * helper and compare it with, or persist it over, the stored row. lists() and users() run raw SQL
 * against views for the form's list entries and project members.
 */
package com.allaNor.siteReports.useCases

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.sqlite.db.SimpleSQLiteQuery
import com.core.db.DaoCustomer
import com.core.db.DaoSiteReport
import com.core.dto.dbViews.ViewProjectMemberShip
import com.core.dto.embedded.BaseKeyValue
import com.core.dto.embedded.MappedFields
import com.core.dto.embedded.MappedKeysData
import com.core.dto.embedded.PaymentPlan
import com.core.dto.embedded.ProjectReportData
import com.core.dto.embedded.TypedFields
import com.core.dto.enums.AnalyticEvent
import com.core.dto.enums.ReportState
import com.core.dto.tables.ListEntry
import com.core.dto.tables.SiteReport
import com.core.useCase.UseCaseCreateOrUpdateProjectReport
import com.core.utils.exception.EntityNotFoundException
import com.allaNor.siteReports.dto.enums.ReportCloseStatus
import com.pspdfkit.document.PdfDocument
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * The report viewer's form work: fills a report's PDF from the stored report, reads it back, and
 * saves it as draft or submitted through the project-report use case.
 * The report is looked up by its uuid, which is what the viewer passes as the first argument.
 */
class UseCasePsPDFImpl(
    private val cacheDir: File,
    private val daoCustomer: DaoCustomer,
    private val psPDFHelper: PSPDFHelper,
    private val daoSiteReport: DaoSiteReport,
    private val useCaseCreateOrUpdateProjectReport: UseCaseCreateOrUpdateProjectReport
) : UseCasePsPDF {

    /**
     * Throws EntityNotFoundException when no row matches. Every caller runs inside runCatching, so
     * the exception surfaces as a failed Result.
     */
    private fun report(reportUUID: String): SiteReport =
        daoSiteReport.select(reportUUID) ?: throw EntityNotFoundException(reportUUID, SiteReport::class)

    override suspend fun saveChanges(customerId: String, state: ReportState, document: PdfDocument): Result<AnalyticEvent> =
        withContext(Dispatchers.IO) {
            runCatching {
                // When the helper reads nothing from the document, the report is saved with an
                // empty data object that carries only the state.
                val data = psPDFHelper.data(document, state) ?: ProjectReportData(state)
                val report = report(customerId).update(state, data)
                // getOrThrow turns a failed save into an exception, so runCatching reports the
                // failure and no analytics event is returned.
                useCaseCreateOrUpdateProjectReport.offline(report).getOrThrow()
                // Only Submitted maps to the submit event; any other state is reported as a draft
                // save.
                if (state == ReportState.Submitted) AnalyticEvent.EVENT_SUBMIT_PROJECT_REPORT
                else AnalyticEvent.EVENT_SAVE_PROJECT_REPORT_DRAFT
            }
        }

    /**
     * Each new paging source runs a fresh query with pages of 20 and no placeholders. projectId is
     * bound to list_id. The filter is wrapped in % so it matches anywhere in the name; an empty
     * filter matches every entry.
     */
    override fun lists(customerId: String, projectId: String, filter: String): Flow<PagingData<ListEntry>> =
        Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false),
            pagingSourceFactory = {
                daoSiteReport.fetchList(
                    SimpleSQLiteQuery(
                        "SELECT * FROM ticket_layout_list_entry WHERE customer_id = ? AND list_id = ? " +
                                "AND name LIKE ? ORDER BY order_index",
                        arrayOf(customerId, projectId, "%$filter%")
                    )
                )
            }
        ).flow.flowOn(Dispatchers.IO)

    override suspend fun projectTypedFields(customerId: String): Result<TypedFields> =
        withContext(Dispatchers.IO) { runCatching { daoCustomer.fetchProjectTyped(customerId) ?: TypedFields() } }

    override suspend fun paymentPlan(customerId: String): Result<PaymentPlan> =
        withContext(Dispatchers.IO) { runCatching { daoCustomer.fetchPaymentPlan(customerId) ?: PaymentPlan() } }

    override suspend fun share(document: PdfDocument?): Result<File> =
        withContext(Dispatchers.IO) {
            runCatching {
                // A null document raises a NullPointerException, which runCatching captures. The
                // output path comes from the document uid, so the same document always maps to the
                // same cache file.
                val output = File(cacheDir, "${document!!.uid}.pdf")
                // If flattening fails, its error becomes this call's failure and the file is not
                // returned.
                psPDFHelper.flatten(document, output).getOrThrow()
                output
            }
        }

    /**
     * A report that was never saved (still interactive, no annotations or field values) is removed;
     * a saved one keeps its stored state, which the viewer reloads next time.
     */
    override suspend fun discardChanges(customerId: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                val report = report(customerId)
                // All three conditions must hold. For example, an interactive report with one
                // saved field value is kept.
                if (report.isInteractive() && report.annotations.annotations.isEmpty() && report.fields.keyValues.isEmpty())
                    daoSiteReport.remove(report.uuid)
            }
        }

    /**
     * Unchanged content closes at once; a changed draft is saved without asking, a changed
     * submitted report asks first.
     */
    override suspend fun hasChanged(customerId: String, document: PdfDocument): Result<ReportCloseStatus> =
        withContext(Dispatchers.IO) {
            runCatching {
                val report = report(customerId)
                val stored = ProjectReportData(report)
                // When the helper reads nothing, current falls back to stored, so the comparison
                // below yields Close.
                val current = psPDFHelper.data(document, report.status) ?: stored
                when {
                    // Both the annotation and the field comparisons must match to close without
                    // saving. For example, only a moved annotation on a Draft gives
                    // SaveWithoutConfirm, while the same change on any other status gives
                    // Confirmation.
                    stored.compareAnnotation() == current.compareAnnotation() &&
                            stored.compareFields() == current.compareFields() -> ReportCloseStatus.Close
                    report.status == ReportState.Draft -> ReportCloseStatus.SaveWithoutConfirm
                    else -> ReportCloseStatus.Confirmation
                }
            }
        }

    /**
     * Writes the stored field values (or, for a report without any, the template's defaults) and
     * annotations into the document, and returns the template's mapping with its users and lists.
     */
    override suspend fun load(customerId: String, document: PdfDocument): Result<MappedKeysData> =
        withContext(Dispatchers.IO) {
            runCatching {
                val report = report(customerId)
                // A report with no template id is queried with an empty one.
                val keyData = daoSiteReport.fetchData(report.customerId, report.projectId, report.templateId ?: "")
                val forms = HashMap<String, BaseKeyValue>()
                // Template defaults are used only while the report has no saved values; once any
                // value is stored, only stored values are written.
                if (report.fields.keyValues.isEmpty()) {
                    forms.putAll(
                        keyData.mappedFields.defaults(
                            daoSiteReport.projectCustomer(report.customerId, report.projectId),
                            daoSiteReport.currentUser(report.customerId)
                        )
                    )
                } else {
                    // Keyed by field name, so a later entry with a duplicate name replaces the
                    // earlier one.
                    report.fields.keyValues.forEach { forms[it.name] = it }
                }
                // Form fields are filled before annotations are added, and the same template
                // mapping is returned to the caller.
                psPDFHelper.setFormFields(document, forms, keyData)
                psPDFHelper.setAnnotations(document, report.annotations.annotations)
                keyData
            }
        }

    /**
     * Passes the mapping straight back, with no database access and no dispatcher switch.
     */
    override suspend fun loadMappedKeys(customerId: String, mappedFields: MappedFields): Result<MappedFields> =
        Result.success(mappedFields)

    override suspend fun users(customerId: String, reportId: String): Result<List<ViewProjectMemberShip>> =
        withContext(Dispatchers.IO) {
            runCatching {
                // Returns only enabled members, sorted case-insensitively by first name, then last
                // name, then company. reportId is bound to project_id.
                daoSiteReport.memberProject(
                    SimpleSQLiteQuery(
                        "select * from project_member_ship_view where customer_id = ? and " +
                                "project_id = ? and is_enable = 1 " +
                                "order by first_name COLLATE NOCASE, last_name COLLATE NOCASE, company COLLATE NOCASE ",
                        arrayOf(customerId, reportId)
                    )
                )
            }
        }
}
