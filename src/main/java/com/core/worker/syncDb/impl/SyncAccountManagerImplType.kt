/*
 * Rebuilds a SyncType from WorkManager input Data: the type string picks the variant, and the
 * other keys fill in that variant's arguments.
 */
package com.core.worker.syncDb.impl

import androidx.work.Data
import com.core.worker.syncDb.SyncLogType
import com.core.worker.syncDb.dto.SyncType

suspend fun Data.loadSyncType(): SyncType {
    // Missing string keys become empty strings rather than null, so every variant gets non-null
    // arguments.
    val typeString = getString("background_sync_type_key").orEmpty()
    val type = SyncType.get(typeString)

    val customerId = getString("customer_id_key").orEmpty()
    val projectId = getString("project_id_key").orEmpty()
    val ticketUuid = getString("bundle_ticket_uuid_key").orEmpty()
    val bundleData = getBoolean("bundle_data_value_key", false)

    // A missing id array gives an empty list of selected types.
    val selectedIds = getStringArray("selected_ids_key").orEmpty()
    val selectedTypes = selectedIds.map { SyncLogType.get(it) }

    // The looked-up type only picks the branch: a new instance is built from the values read
    // above, and any other variant is returned as looked up.
    return when (type) {
        is SyncType.Project -> SyncType.Project(customerId, projectId, selectedTypes)
        is SyncType.Filters -> SyncType.Filters(customerId)
        is SyncType.PushTicket -> SyncType.PushTicket(ticketUuid, bundleData)
        is SyncType.SyncTicket -> SyncType.SyncTicket(ticketUuid, selectedTypes)
        is SyncType.OnlyPush -> SyncType.OnlyPush(bundleData)
        else -> type
    }
}
