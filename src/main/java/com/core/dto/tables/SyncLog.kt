/*
 * SyncLog records one page of a database sync request: the sync run it belongs to, its type and
 * step, the customer and project, the content kind, the page and the last-sync time. It also
 * carries a mutable status, code and error. The companion factories expand a step into one record
 * per content item. The secondary constructors either start a new run with a fresh UUID or derive
 * a record for another page from an existing one. queryParams turns a record into request
 * parameters.
 */
package com.core.dto.tables

import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.info.AccountSyncInfo
import com.core.worker.syncDb.SyncLogType
import com.core.worker.syncDb.dto.ProjectSync
import com.core.worker.syncDb.dto.SyncSteps
import com.core.worker.syncDb.dto.SyncType
import com.core.worker.syncDb.dto.items
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

@Keep
@Parcelize
data class SyncLog(
    var localId: Long = 0,
    val syncId: String = "",
    val type: SyncType = SyncType.NormalSync,
    val step: SyncSteps = SyncSteps.Undefine,
    val customerId: String = "",
    val projectId: String = "",
    val content: SyncLogType = SyncLogType.DeletedObjects,
    val page: Long = 0,
    val time: Long = 0,
    val date: Date = Date(),
    var status: LogStatus = LogStatus.Pending,
    var code: Int = 0,
    var error: String = "",
    var filter: String? = "",
) : Parcelable {

    /**
     * Copies the identity fields of log for another page. localId, date, status, code and error
     * return to their defaults, so the copy starts as a new Pending record with no error.
     */
    constructor(log: SyncLog, page: Long) : this(
        syncId = log.syncId,
        type = log.type,
        step = log.step,
        customerId = log.customerId,
        projectId = log.projectId,
        content = log.content,
        page = page,
        time = log.time,
        filter = log.filter,
    )

    /**
     * Starts a new sync run: a random UUID becomes syncId, and the customer and project ids are
     * taken from the Project type.
     */
    constructor(type: SyncType.Project, content: SyncLogType) : this(
        syncId = UUID.randomUUID().toString(),
        type = type,
        customerId = type.customerId,
        projectId = type.projectId,
        content = content
    )

    /**
     * Works like the Project form, but projectId stays empty.
     */
    constructor(type: SyncType.Filters, content: SyncLogType) : this(
        syncId = UUID.randomUUID().toString(),
        type = type,
        customerId = type.customerId,
        content = content
    )

    /**
     * Example: filter "status=open", page 3 and pageSize 50 give page=3, pagesize=50 and
     * status=open. A null filter, or one without "=", adds last_sync_date=time instead. If the
     * filter has several "=", only its first and last pieces are used.
     */
    fun queryParams(pageSize: Int): Map<String, String> {
        val components = (filter ?: "").split("=")
        val numberOfComponents = components.size

        return hashMapOf<String, String>().apply {
            put("page", "$page")
            put("pagesize", "$pageSize")
            if (numberOfComponents > 1) put(components.first(), components.last())
            else put("last_sync_date", "$time")
        }
    }

    /**
     * localId, type, step, date, status and filter are left out of equality, so records that
     * differ only in those fields are equal. hashCode combines the same fields, so the two stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is SyncLog &&
                syncId == other.syncId && customerId == other.customerId &&
                projectId == other.projectId && content == other.content &&
                page == other.page && time == other.time &&
                code == other.code && error == other.error
    }

    override fun hashCode(): Int {
        var result = syncId.hashCode()
        result = 31 * result + customerId.hashCode()
        result = 31 * result + projectId.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + page.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + code
        result = 31 * result + error.hashCode()
        return result
    }

    companion object {
        /**
         * Adds one record for each item that the step yields for this type. A CustomerPayments
         * step is first rebuilt with info.paymentPlan before its items are listed, but each record
         * still stores the original step.
         */
        fun logs(syncId: String, type: SyncType, step: SyncSteps, info: AccountSyncInfo, page: Long): List<SyncLog> {
            return mutableListOf<SyncLog>().apply {
                (if (step is SyncSteps.CustomerPayments) SyncSteps.CustomerPayments(info.paymentPlan) else step).items(type).forEach { syncType ->
                    add(
                        SyncLog(
                            syncId = syncId,
                            type = type,
                            step = step,
                            customerId = info.serverId,
                            content = syncType,
                            page = page,
                            time = type.time(syncType, info)
                        )
                    )
                }
            }
        }

        /**
         * Project variant: a ProjectsPayments step is rebuilt from info, the customer and project
         * ids come from info, and page defaults to 1.
         */
        fun logs(syncId: String, type: SyncType, step: SyncSteps, info: ProjectSync, page: Long = 1): List<SyncLog> {
            return mutableListOf<SyncLog>().apply {
                (if (step is SyncSteps.ProjectsPayments) SyncSteps.ProjectsPayments(info) else step).items(type).forEach { syncType ->
                    add(
                        SyncLog(
                            syncId = syncId,
                            type = type,
                            step = step,
                            customerId = info.customerId,
                            projectId = info.projectId,
                            content = syncType,
                            page = page,
                            time = type.time(syncType, info)
                        )
                    )
                }
            }
        }
    }
}
