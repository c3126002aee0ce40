/*
 * Wraps a plan's fields as a BaseInfo and derives its display icon and processing state from the
 * failure and processed flags.
 */
package com.allaNor.tickets.dto

import com.core.dto.BaseInfo
import com.core.dto.tables.Plan
import com.lorsarix.R
import java.util.Date

data class PlanInfo(val customerId: String, val projectId: String, val componentId: String, val serverId: String,

                    val name: String, val isProcessed: Boolean,

                    val hasFailed: Boolean, val active: Boolean = true, val createdDate: Date? = null) : BaseInfo() {

    /**
     * Copies a Plan's fields, but createdDate is always left null.
     */
    constructor(info: Plan) : this(info.customerId, info.projectId, info.componentId, info.serverId,
        info.name, info.isProcessed, info.hasFailed, info.active, null)

    /**
     * Failure outranks activity, so a failed plan shows the warning icon whatever active is.
     */
    fun icon(): Int {
        return if (hasFailed) R.drawable.icon_warning else {
            if (active) R.drawable.icon_map_active else R.drawable.icon_map_inactive
        }
    }

    /**
     * True only while the plan is neither processed nor failed.
     */
    fun isProcessing(): Boolean {
        return !isProcessed && !hasFailed
    }


}
