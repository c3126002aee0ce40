/*
 * Holds one schedule progress row, tagged by its taskable type and nesting level under a parent.
 */
package com.core.dto.dbViews

import androidx.annotation.Keep

import com.core.dto.enums.TaskableType

/**
 * Every property has a default, so a no-argument constructor exists, and only progress may be
 * null.
 */
@Keep
data class ViewScheduleProgress(
    @Keep val level: Int = 0,
    @Keep val parentId: String = "",
    @Keep val parentKey: String = "",
    @Keep val serverId: String = "",
    @Keep val progress: Int? = 0,
    @Keep val taskableType: TaskableType = TaskableType.Phase
)
