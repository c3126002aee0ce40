/*
 * Groups mapped fields with the project members and list entries they may refer to; both
 * collections are empty when omitted.
 */
package com.allaNor.siteReports.dto

import androidx.annotation.Keep
import com.core.dto.dbViews.ViewProjectMemberShip
import com.core.dto.enums.MappedFields
import com.core.dto.tables.ListEntry

@Keep
data class MappedKeysData(@Keep
                          val mappedFields: MappedFields,
                          @Keep
                          val users: List<ViewProjectMemberShip> = emptyList(),
                          @Keep
                          val lists: List<ListEntry> = emptyList())
