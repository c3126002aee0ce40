/*
 * Holds a value, its MappedField key and candidate project memberships.
 */
package com.core.dto.embedded

import androidx.annotation.Keep
import com.core.dto.dbViews.ViewProjectMemberShip

@Keep
data class MappedUsers(
    val value: String,
    val key: MappedField,
    val list: List<ViewProjectMemberShip>
)
