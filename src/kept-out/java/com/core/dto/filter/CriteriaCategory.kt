/*
 * Lists the groups that filter criteria fall into; each pairs a string key with a header string
 * resource and a sort order from 0 to 3.
 */
package com.core.dto.filter

import androidx.annotation.Keep

import com.lorsarix.R

@Keep
enum class CriteriaCategory(
    val key: String,
    @Keep val resource: Int,
    @Keep val order: Int,
) {
    General("general", R.string.general_header, 0),
    Capability("capability", R.string.capcabilities_header, 1),
    DefaultFields("default_fields", R.string.default_filters_header, 2),
    CustomFields("custom_fields", R.string.custom_field_header, 3);

    companion object
}
