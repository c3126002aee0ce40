/*
 * Groups for date predicates, each pairing a section key with a header string resource.
 */
package com.core.dto.filter

import androidx.annotation.Keep
import com.lorsarix.R

enum class PredicateDateCategory(val key: String, @Keep val resource: Int) {
    Past("1_past", R.string.past),
    Present("2_present", R.string.present),
    Future("3_future", R.string.future)
}
