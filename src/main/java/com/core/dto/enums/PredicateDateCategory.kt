/*
 * Date categories whose keys sort lexically as Past, Present, Future through their numeric
 * prefixes.
 */
package com.core.dto.enums

import androidx.annotation.Keep

import com.lorsarix.R

@Keep
enum class PredicateDateCategory(val key: String, @Keep val resource: Int) {
    Past("1_past", R.string.past),
    Present("2_present", R.string.present),
    Future("3_future", R.string.future),
}
