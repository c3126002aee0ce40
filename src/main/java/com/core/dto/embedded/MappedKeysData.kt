/*
 * Groups mapped fields with the project memberships and list entries available for them.
 */
package com.core.dto.embedded

import androidx.annotation.Keep
import com.core.dto.dbViews.ViewProjectMemberShip
import com.core.dto.tables.ListEntry

@Keep
data class MappedKeysData(
    @Keep val mappedFields: MappedFields,
    @Keep val users: List<ViewProjectMemberShip> = listOf(),
    @Keep val lists: List<ListEntry> = listOf()
)
