/*
 * Keeps the local database in step with the remote customer API for one device and its accounts.
 * type() picks the sync mode from the sync log and the stored customer time. validation()
 * authenticates the device, either by migrating a fresh install or by validating a known device
 * id. The per-customer fetchers all follow the same path: they call apiCustomer with the
 * customerId (and, for paged data, a page, a fixed page size and a since-time), stamp each item
 * with the customerId, write the items through the matching DAO, and return a PagingResult. Each
 * public method catches errors and returns them as Result.failure instead of throwing.
 */
package com.core.worker.syncDb.useCases

import com.core.api.ApiCustomer
import com.core.db.DaoCustomer
import com.core.db.DaoGroup
import com.core.db.DaoLinks
import com.core.db.DaoListEntry
import com.core.db.DaoObjects
import com.core.db.DaoSiteReportTemplate
import com.core.db.DaoSyncLog
import com.core.db.DaoTicketLayout
import com.core.db.DaoUser
import com.core.db.AllaNorDatabase
import com.core.dto.PagingResult
import com.core.dto.embedded.PaymentPlan
import com.core.dto.requestModel.RequestAccountValidate
import com.core.dto.requestModel.RequestMigrateLogin
import com.core.dto.responseModel.BaseObjectResult
import com.core.dto.tables.Customer
import com.core.dto.tables.Group
import com.core.dto.tables.ListEntry
import com.core.dto.tables.QRCode
import com.core.dto.tables.SiteReportTemplate
import com.core.dto.tables.TicketLayout
import com.core.utils.Utils
import com.core.utils.exception.UnExpectedTypeException
import com.core.utils.exception.UserHasNoAccountsException
import com.core.utils.extension.fetchPlatFormId
import com.core.utils.extension.handleMinApiLogic
import com.core.utils.extension.handleValidation
import com.core.utils.extension.insertCrossFunctional
import com.core.utils.extension.unMaskId
import com.core.utils.helper.DeviceHelper
import com.core.worker.syncDb.SyncLogType
import com.core.worker.syncDb.dto.SyncType
import com.lorsarix.ui.SettingManager
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Implements UseCaseAccountManagement over the injected DAOs, the customer API, the device helper
 * and the stored settings.
 */
class UseCaseAccountManagementImpl(
    private val daoLog: DaoSyncLog,
    private val daoUser: DaoUser,
    private val daoGroup: DaoGroup,
    private val daoLinks: DaoLinks,
    private val daoObject: DaoObjects,
    private val daoCustomer: DaoCustomer,
    private val apiCustomer: ApiCustomer,
    private val deviceHelper: DeviceHelper,
    private val daoListEntry: DaoListEntry,
    private val settingManager: SettingManager,
    private val daoTicketLayout: DaoTicketLayout,
    private val daoReportTemplate: DaoSiteReportTemplate
) : UseCaseAccountManagement {


    /**
     * Builds the class from a single database handle, passing arguments in the primary
     * constructor's order; note that daoDeleteObjects() fills the daoObject parameter.
     */
    constructor(
        db: AllaNorDatabase,
        apiCustomer: ApiCustomer,
        deviceHelper: DeviceHelper,
        settingManager: SettingManager
    ) : this(
        db.daoLog(),
        db.daoUser(),
        db.daoGroup(),
        db.daoLinks(),
        db.daoDeleteObjects(),
        db.daoCustomer(),
        apiCustomer,
        deviceHelper,
        db.daoListEntry(),
        settingManager,
        db.daoTicketLayout(), db.daoSiteReportTemplate()
    )


    /**
     * Resolves the sync mode to run. An unfinished sync in the log always wins, whatever type was
     * requested. Otherwise a NormalSync is promoted to InitialSync when the stored customer time
     * is 0. Example: NormalSync with no log entry and time 0 gives InitialSync, while a non-zero
     * time keeps NormalSync; a requested InitialSync passes through unchanged.
     */
    override suspend fun type(type: SyncType): SyncType {
        // Runs the two DAO reads on the IO dispatcher rather than the caller's context.
        return withContext(Dispatchers.IO) {
            var syncType = type

            // Verify if it is needed to do Initial sync. if not do normal sync
            daoLog.inProgressSync().let {
                if (it == null) {
                    val time = daoCustomer.time()
                    if (syncType == SyncType.NormalSync && time == 0L) {
                        syncType = SyncType.InitialSync
                    }
                } else {
                    syncType = it.type
                }
            }
            return@withContext syncType

        }
    }

    /**
     * Authenticates the device and returns the server response, or wraps any exception (including
     * ones raised deliberately below) as Result.failure.
     */
    override suspend fun validation(
        scope: CoroutineScope,
        crossPlatform: Boolean
    ): Result<BaseObjectResult> {
        return withContext(scope.coroutineContext) {
            return@withContext try {
                // Captured before the network call so handleValidation receives the moment the
                // request started.
                val time = Date().time
                val result: BaseObjectResult
                var deviceId = settingManager.deviceId
                // If no key is stored, a random UUID is used for this call only; nothing here
                // saves it back to settingManager.
                val deviceKey = settingManager.deviceKey.let {
                    it.ifEmpty {
                        UUID.randomUUID().toString()
                    }
                }

                // if user trying to login normal, retrieve token and get the customers. impersonate login has the different logic
                if (deviceId.isEmpty()) {
                    val request = RequestMigrateLogin(deviceHelper.getRequestLoginDevice(deviceKey))
                    val lang = Utils().getLanguage()
                    result = apiCustomer.migrate(request, lang)
                } else {
                    // if apps is installed then validation customer using device id
                    val req = RequestAccountValidate(deviceKey, deviceId)
                    // Impersonated logins send the request without a device key.
                    if (settingManager.isImpersonateLogin()) req.device_key = null
                    result = apiCustomer.validate(crossPlatform, req)
                }

                // handleValidation returns an exception when the response fails its checks, or
                // null when it passes; a returned exception is thrown so the catch block turns it
                // into a failure.
                result.handleValidation(time, settingManager)?.let {
                    throw it
                }

                // if notice is available means user should not do any thing but will get the notice message
                result.notice?.let {
                    return@withContext Result.success(result)
                }


                // if it is cross functional sync then create new accounts in db
                if (crossPlatform) {
                    // Inserts the accounts in the response; an empty returned collection fails the
                    // whole validation with UserHasNoAccountsException.
                    result.insertCrossFunctional(daoUser, daoCustomer, settingManager).let {
                        if (it.isEmpty()) throw UserHasNoAccountsException()
                    }

                    // min_api is overwritten with the value from handleMinApiLogic, and stays null
                    // when the server sent none.
                    result.meta?.apply {
                        this.min_api = result.meta?.min_api?.handleMinApiLogic()
                    }
                } else {
                    // handle Api minimum level
                    result.meta?.apply {
                        this.min_api = result.meta?.min_api?.handleMinApiLogic()
                    }
                }


                Result.success(result)

            } catch (e: Exception) {
                Result.failure(e)
            }

        }
    }


    /**
     * Fetches the objects deleted for this customer since time and hands the raw response to
     * daoObject to remove them. The returned PagingResult carries no page information, so this
     * step is a single call.
     */
    override suspend fun deletedObjects(
        scope: CoroutineScope, customerId: String, time: Long
    ): Result<PagingResult> {
        return withContext(scope.coroutineContext) {

            try {
                val result = apiCustomer.deleteObj(customerId, time)

                daoObject.deleteObjects(customerId, result)

                return@withContext Result.success(
                    PagingResult(
                        customerId, SyncLogType.DeletedObjects
                    )
                )
            } catch (e: Exception) {
                // Only this method logs the error before wrapping it.
                Timber.e(e)
                Result.failure(e)
            }
        }
    }

    /**
     * Fetches one page of up to 200 groups changed since time.
     */
    override suspend fun groups(
        scope: CoroutineScope, auth: String, customerId: String, page: Long, time: Long
    ): Result<PagingResult> {
        return withContext(scope.coroutineContext) {
            try {
                // Fetch Groups

                val result =
                    apiCustomer.groups(customerId, page, 200, time)

                val list = arrayListOf<Group>()
                // Items that are not Group are skipped silently here, whereas the other paged
                // fetchers fail the page on the first unexpected item.
                result.data.forEach {
                    if (it is Group) {
                        it.customerId = customerId
                        list.add(it)
                    }
                }

                // Called even when the filtered list is empty.
                daoGroup.insertOrUpdate(list)

                // leftPages must receive the same page size (200) that was requested, or the
                // remaining-page count will be off.
                return@withContext Result.success(
                    PagingResult(
                        customerId, SyncLogType.Groups, page, result.leftPages(page, 200), time
                    )
                )

            } catch (e: Throwable) {
                Result.failure(e)
            }

        }
    }

    /**
     * Fetches one page of up to 200 site report templates. A single item of another type throws
     * before anything is stored, so that page is written in full or not at all.
     */
    override suspend fun reportTemplate(
        scope: CoroutineScope, auth: String, customerId: String, page: Long, time: Long
    ): Result<PagingResult> {
        return withContext(scope.coroutineContext) {
            try {
                // Fetch report templates

                val result =
                    apiCustomer.reportTemplates(customerId, page, 200, time)

                val list = arrayListOf<SiteReportTemplate>()
                result.data.forEach {
                    if (it is SiteReportTemplate) {
                        // Each template is checked against the customerId before it is queued for
                        // storage.
                        it.checkProjectLimit(customerId)
                        list.add(it)
                    } else {
                        throw UnExpectedTypeException(it)
                    }
                }

                daoReportTemplate.insertOrUpdate(list)

                return@withContext Result.success(
                    PagingResult(
                        customerId, SyncLogType.ProjectReportTemplate, page, result.leftPages(page, 200), time
                    )
                )

            } catch (e: Throwable) {
                Result.failure(e)
            }

        }
    }

    /**
     * Fetches the single Customer record that holds the user custom fields.
     */
    override suspend fun userCustomFields(
        scope: CoroutineScope, auth: String, customerId: String
    ): Result<PagingResult> {
        return withContext(scope.coroutineContext) {

            try {
                val result = apiCustomer.userCustomFields(customerId)

                if (result.data is Customer) {
                    result.data.apply {
                        // The three id fields are all derived from the server customerId, so that
                        // the stored row links back to the account that requested it.
                        this.unmaskId = customerId.unMaskId()
                        this.platform_id = customerId.fetchPlatFormId()
                        this.serverId = customerId
                    }

                    // Upserts the customer record, passing true as the DAO's second argument.
                    daoCustomer.insertOrUpdate(result.data, true)

                    return@withContext Result.success(
                        PagingResult(
                            customerId, SyncLogType.UserCustomFields
                        )
                    )
                } else {
                    // The exception carries both the received object and an empty Customer as the
                    // expected type.
                    throw UnExpectedTypeException(result.data, Customer())
                }


            } catch (e: Throwable) {
                Result.failure(e)
            }

        }
    }

    /**
     * Links use a page size of 400. Each item must be a QRCode; the first item of any other type
     * fails the page before daoLinks is called.
     */
    override suspend fun links(
        scope: CoroutineScope, auth: String, customerId: String, page: Long, time: Long
    ): Result<PagingResult> {
        return withContext(scope.coroutineContext) {
            try {
                val result =
                    apiCustomer.links(customerId, page, 400, time)

                val list = arrayListOf<QRCode>()

                result.data.forEach {
                    if (it is QRCode) {
                        it.customerId = customerId
                        list.add(it)
                    } else {
                        throw UnExpectedTypeException(it)
                    }
                }

                daoLinks.insertOrUpdate(list)

                return@withContext Result.success(
                    PagingResult(
                        customerId, SyncLogType.Links, page, result.leftPages(page, 400), time
                    )
                )
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
    }

    /**
     * Stores the payment plan for the customer. A response that is not a PaymentPlan is ignored
     * and still reported as success.
     */
    override suspend fun paymentPlan(
        scope: CoroutineScope, auth: String, customerId: String
    ): Result<PagingResult> {
        return withContext(scope.coroutineContext) {

            try {
                val result = apiCustomer.paymentPlan(customerId)

                if (result.data is PaymentPlan) {
                    daoCustomer.updatePayment(customerId, result.data)
                }

                return@withContext Result.success(
                    PagingResult(customerId, SyncLogType.PaymentPlan)
                )

            } catch (e: Exception) {
                Result.failure(e)
            }

        }
    }


    /**
     * List entries use a page size of 500. The map throws on the first item that is not a
     * ListEntry, so insertEntries is never reached and nothing from that page is stored.
     */
    override suspend fun listEntries(
        scope: CoroutineScope,
        auth: String,
        customerId: String,
        page: Long,
        time: Long
    ): Result<PagingResult> {
        return withContext(scope.coroutineContext) {
            try {
                val result =
                    apiCustomer.listEntries(customerId, page, 500L, time)
                daoListEntry.insertEntries(result.data.map {
                    if (it is ListEntry) {
                        it.customerId = customerId
                        return@map it
                    } else {
                        throw UnExpectedTypeException(it)
                    }
                })
                return@withContext Result.success(
                    PagingResult(
                        customerId, SyncLogType.ListEntry, page, result.leftPages(page, 500L), time
                    )
                )
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Ticket layouts use a page size of 200. Each layout gets the customerId and its parent
     * permissions handled before the whole page is upserted. An unexpected item type fails the
     * page without writing anything.
     */
    override suspend fun forms(
        scope: CoroutineScope, auth: String, customerId: String, page: Long, time: Long
    ): Result<PagingResult> {
        return withContext(scope.coroutineContext) {
            try {
                val result =
                    apiCustomer.ticketLayouts(
                        customerId,
                        page,
                        200,
                        time
                    )

                daoTicketLayout.insertOrUpdate(result.data.map {
                    if (it is TicketLayout) {
                        it.customerId = customerId
                        it.handleParentPermission()
                        return@map it
                    } else {
                        throw UnExpectedTypeException(it)
                    }
                })

                // As with the other paged fetchers, the page size given to leftPages must match
                // the one sent to ticketLayouts.
                return@withContext Result.success(
                    PagingResult(
                        customerId, SyncLogType.TicketLayout, page, result.leftPages(page, 200), time
                    )
                )
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
    }



}
