/*
 * Keeps customer accounts in the local database and switches off everything that belongs to an
 * account missing from the latest list. The list insertOrUpdate marks all customers disabled, then
 * upserts each incoming one, whose UPDATE sets disabled back to 0. It then runs
 * handleDisabledCustomers, which disables the projects, tickets and assets of each customer still
 * disabled and deletes its audit rows. Other queries read the selected account, permissions,
 * payment plan and typed fields, and flows re-emit as the customer table changes.
 */
package com.core.db

import com.core.dto.enums.UserType

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.embedded.PaymentPlan
import com.core.dto.embedded.Permissions
import com.core.dto.embedded.SecurityOptions
import com.core.dto.embedded.TypedFields
import com.core.dto.info.AccountInfo
import com.core.dto.info.AccountSyncInfo
import com.core.dto.tables.Customer
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

@Dao
interface DaoCustomer : DaoBase<Customer> {
    // Declared here rather than in DaoBase, as its implementation provides them.
    /**
     * The permission type, where an in-house user who owns the account counts as owner.
     */
    @Query("SELECT CASE WHEN (permission_type == 'inhouse' ) THEN (CASE WHEN ((SELECT server_id from users where customer_id = customers.server_id and current_user = 1) == owner_id) THEN 'owner' ELSE permission_type END) WHEN(ifnull(permission_type, '') == '') THEN (CASE WHEN (subcontractor = 1) THEN 'subcontractor' WHEN (watcher = 1) THEN 'watcher' ELSE  (CASE WHEN ((SELECT server_id from users where customer_id = customers.server_id and current_user = 1) == owner_id) THEN 'owner' ELSE permission_type END)  END) ELSE permission_type END  as permission_type from customers WHERE server_id = :customerId")
    fun userType(customerId: String): UserType

    /**
     * Returns null when the customer has no current user row.
     */
    @Query("select mail from users where customer_id=:customerId and current_user=1")
    fun email(customerId: String): String?

    @Query("UPDATE customers SET  last_sync_date = :time")
    fun setSyncTime(time: Long)




    @Query("SELECT * FROM customer ORDER BY serverId ASC")
    fun fetchAll(): List<Customer?>

    /**
     * Picks the enabled customer with the highest serverId; returns null when every customer is
     * disabled.
     */
    @Transaction
    @Query("SELECT serverId FROM customer WHERE disabled LIKE '0' ORDER BY serverId DESC LIMIT 1")
    fun fetchEnableId(): String?

    @Query(
        "SELECT security,timeLogOut,downloadPhoto,allowCameraRoll,saveCameraRoll," +
                "allowLocalPhoto,saveLocalPhoto,expiry,id FROM customer WHERE serverId LIKE :customerId"
    )
    /**
     * Maps the selected columns onto Permissions; returns null when no customer matches.
     */
    fun fetchPermission(customerId: String): Permissions?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(customer: Customer?): Long

    /**
     * The latest serverUpdatedAt over all customers.
     */
    @Query("SELECT MAX(serverUpdatedAt) FROM customer")
    fun time(): Long

    /**
     * Returns the customerId of one account flagged accountSelected.
     */
    @Query("SELECT customerId FROM account WHERE accountSelected = 1 LIMIT 1")
    fun selectedCustomer(): String

    /**
     * The caller builds the SQL, and the flow re-runs it when the customer table changes.
     */
    @RawQuery(observedEntities = [(Customer::class)])
    fun flowAccounts(query: SupportSQLiteQuery): Flow<List<AccountInfo>>

    /**
     * Returns each account paired with its own customer.
     */
    @Query("SELECT customerId,projectId,serverId,timeStamp FROM account,customer WHERE account.customerId = customer.serverId")
    fun syncAccounts(): List<AccountSyncInfo>


    /**
     * Fetch Payment Plan
     *
     * @param customerId
     * @return NULL When there were no payment Plan
     */
    @Query("SELECT * FROM payment_plan  WHERE customerId LIKE :customerId")
    fun fetchPaymentPlan(customerId: String): PaymentPlan?


    @Query("UPDATE customer SET disabled = 1")
    fun disableAll()


    /**
     * REPLACE overwrites stored customers with the same key whole; the Single emits the row ids in
     * input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWithoutStrategy(customer: List<Customer>): Single<List<Long>>

    @Query(
        "UPDATE customer SET expired = :expired, projectTypedFields = :projectTypedFields, usersTypedFields = :usersTypedFields," +
                "  paymentPlanType = :paymentPlanType,ownerId = :ownerId WHERE serverId LIKE :serverId "
    )
    /**
     * Narrow update used when fieldsOnly is true: typed fields, payment plan type, owner and
     * expiry only, leaving disabled unchanged.
     */
    fun updateFields(
        serverId: String,
        usersTypedFields: TypedFields?,
        projectTypedFields: TypedFields?,
        paymentPlanType: String,
        ownerId: String,
        expired: Boolean
    )

    @Query(
        "UPDATE customer SET " +
                "serverId = :serverId, " +
                "companyName = :companyName, country = :country, " +
                "disabled = 0 ," +
                "enableSaml = :enableSaml, expired = :expired, security = :securityOption,  paymentPlanType = :paymentPlanType, " +
                "ownerId = :ownerId,watcher = :watcher, subcontractor = :subcontractor, projectPermission = :permissions, trial = :trial, permissionType = :permissionType  WHERE serverId LIKE :serverId "
    )
    /**
     * Full update that also sets disabled to 0, which is how a customer present in a new list
     * escapes handleDisabledCustomers.
     */
    fun update(
        serverId: String,
        companyName: String,
        country: String?,
        enableSaml: Boolean,
        expired: Boolean,
        securityOption: SecurityOptions?,
        paymentPlanType: String,
        ownerId: String,
        watcher: Boolean,
        subcontractor: Boolean,
        permissions: Permissions,
        trial: Boolean,
        permissionType: String?
    )

    @Query("UPDATE projects set enable = 0 where customer_id = :customerId")
    fun disableProjects(customerId: String)

    @Query("UPDATE ticket SET disabled = 1 WHERE customerId LIKE :customerId")
    fun disableTickets(customerId: String)


    /**
     * Disables the customer's rows in syncTable; disableAssets calls this as disableComments.
     */
    @Query("UPDATE syncTable SET disabled = 1 WHERE customerId = :customerId")
    fun disableComments(customerId: String)


    /**
     * Only assets not yet downloaded, with downloaded NULL or 0, are disabled and their upload
     * progress set to 1.0; downloaded rows keep their state. The image, video and document queries
     * below follow the same rule.
     */
    @Query("UPDATE audio SET disabled = 1, uploadProgress = 1.0 WHERE customerId LIKE :customerId AND (downloaded IS NULL OR downloaded IS 0)")
    fun disableAudios(customerId: String)

    @Query("UPDATE image SET disabled = 1, uploadProgress = 1.0, processingImages = 0 WHERE customerId LIKE :customerId AND (downloaded IS NULL OR downloaded IS 0)")
    fun disableImages(customerId: String)

    @Query("UPDATE video SET disabled = 1, uploadProgress = 1.0 ,processingVideo = 0 WHERE customerId LIKE :customerId AND (downloaded IS NULL OR downloaded IS 0)")
    fun disableVideos(customerId: String)

    @Query("UPDATE documents SET disabled = 1, downloadProgress = 1.0, uploadProgress = 1.0 ,processingDocument = 0 WHERE customerId LIKE :customerId AND (downloaded IS NULL OR downloaded IS 0)")
    fun disableDocuments(customerId: String)

    /**
     * Disables the site reports of the given customer.
     */
    @Query("UPDATE sitereport SET disabled = 1 WHERE customerId LIKE :customerId")
    fun disableSiteReports(customerId: String)

    /**
     * Disables the site report photos of the given customer.
     */
    @Query("UPDATE `sitereport-photo` SET disabled = 1 WHERE customerId LIKE :customerId")
    fun disableSiteReportPhoto(customerId: String)


    /**
     * Counts enabled customers whose security is not 0, re-emitting as the table changes.
     */
    @Query("SELECT COUNT(*) FROM customer WHERE  security <> 0 AND disabled = 0")
    fun countHighSecurityCustomers(): Observable<Long?>


    @Query("SELECT serverId FROM customer WHERE disabled = 0")
    fun fetchIds(): List<String>


    /**
     * The customers left disabled, read by handleDisabledCustomers.
     */
    @Query("SELECT * FROM customer WHERE disabled LIKE 1")
    fun disabledCustomers(): List<Customer>

    @Query("SELECT projectTypedFields FROM customer WHERE serverId LIKE :customerId")
    fun fetchProjectTyped(customerId: String): TypedFields?


    @Query("DELETE FROM audit  WHERE customerId LIKE :customerId")
    fun clearLogs(customerId: String)

    @Query("SELECT * FROM customer WHERE serverId LIKE :uuid")
    fun fetch(uuid: String): Customer


    /**
     * Sets isEnable before inserting, then on -1 picks the narrow or the full update. Example: for
     * an existing customer, fieldsOnly true changes only typed fields, payment plan type, owner
     * and expiry. With false, company data, security, permissions and disabled = 0 are written
     * too. Returns the insert result, so -1 means an update ran.
     */
    fun insertOrUpdate(customer: Customer, fieldsOnly: Boolean): Long {
        customerIdChecker(customer.serverId)
        customer.isEnable = true
        return insert(customer).also {
            if (it == -1L) {
                if (fieldsOnly) updateFields(
                    customer.serverId,
                    customer.usersTypedFields,
                    customer.projectTypedFields,
                    customer.paymentPlanType,
                    customer.ownerId,
                    customer.expired
                ) else
                    update(
                        customer.serverId, customer.companyName, customer.country,
                        customer.enableSaml, customer.expired, customer.securityOption,
                        customer.paymentPlanType, customer.ownerId, customer.customerPermission.watcher,
                        customer.customerPermission.subcontractor,
                        customer.customerPermission.permissions, customer.trial,
                        customer.customerPermission.permissionType
                    )
            }
        }
    }

    /**
     * The order matters: disabling first and upserting after means customers absent from the list
     * stay disabled when handleDisabledCustomers runs. An empty list leaves every customer
     * disabled.
     */
    fun insertOrUpdate(customers: List<Customer>) {
        // Writes column "disabled", which the other queries read.
        disableAll()
        for (customer in customers) {
            insertOrUpdate(customer, false)
        }
        handleDisabledCustomers()

    }

    fun handleDisabledCustomers() {
        // Each disabled customer is handled in turn, including one already handled by an earlier
        // call; the steps only set flags and delete audit rows.
        for (customer in disabledCustomers()) {
            val customerId = customer.serverId
            disableProjects(customerId)
            disableTickets(customerId)
            disableAssets(customerId)
            clearLogs(customerId)
        }
    }


    /**
     * Sets only the given customer to selected; other customers keep their flag.
     */
    @Query("UPDATE customer SET selected = 1 WHERE serverId LIKE :customerId")
    fun updateAccountSelected(customerId: String)

    /**
     * Disables each asset type of the customer in turn.
     */
    fun disableAssets(customerId: String) {
        // Each call is a separate UPDATE on a different table, run in this order.
        disableAudios(customerId)
        disableImages(customerId)
        disableVideos(customerId)
        disableDocuments(customerId)
        disableSiteReportPhoto(customerId)
        disableSiteReports(customerId)
        disableComments(customerId)
    }

    /**
     * Writes paymentPlan into the customer's paymentPlan column; a null plan is stored as given.
     */
    @Query("UPDATE customer SET paymentPlan = :paymentPlan WHERE serverId LIKE :customerId")
    fun updatePayment(customerId: String?, paymentPlan: PaymentPlan?)

    @Query("SELECT customerId FROM account WHERE accountSelected LIKE 1")
    fun singleAccount(): String?


    @Query("SELECT * FROM customer WHERE serverId LIKE :customerId AND host LIKE :host")
    fun fetchWithHost(customerId: String, host: String?): Customer?

}
