/*
 * Pairs a mapped field key and its value with the project members it concerns.
 */
package com.allaNor.siteReports.dto

import androidx.annotation.Keep
import com.core.dto.dbViews.ViewProjectMemberShip
import com.core.dto.enums.MappedField

@Keep
data class MappedUsers(
        val value: String,
        val key: MappedField,
        val list: List<ViewProjectMemberShip>
)
