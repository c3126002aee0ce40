/*
 * Holds one row of schedule completion figures for a parent item: its keys, its taskable type and
 * the closed, tickets and progress counts. Every field has a default, so it can be built with no
 * arguments.
 */
package com.core.dto.dbViews

import androidx.annotation.Keep
import com.core.dto.enums.TaskableType

@Keep
data class ViewScheduleCompleted(
    @Keep
    val localId: Long = 0,
    @Keep
    val parentKey: String = "",
    @Keep
    val customerId: String = "",
    @Keep
    val projectId: String = "",
    @Keep
    val parentId: String = "",
    @Keep
    val taskableType: TaskableType = TaskableType.Phase,
    @Keep
    val closed: Int = 0,
    @Keep
    val tickets: Int = 0,
    @Keep
    val progress: Int = 0

)
