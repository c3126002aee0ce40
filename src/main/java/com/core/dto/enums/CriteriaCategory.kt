/*
 * Enumerates the filter criteria sections, each with a string key, a header string resource and a
 * display order from 0 to 3.
 */
package com.core.dto.enums

import androidx.annotation.Keep
import com.lorsarix.R

@Keep
enum class CriteriaCategory(val key: String, @Keep val resource: Int, @Keep val order: Int) {
    General("general", R.string.general_header, 0),
    Capability("capability", R.string.capcabilities_header, 1),
    DefaultFields("default_fields", R.string.default_filters_header, 2),
    CustomFields("custom_fields", R.string.custom_field_header, 3);

    companion object {}
}
