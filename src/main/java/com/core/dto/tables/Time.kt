/*
 * Holds an hour and minute; toString joins both after padStart(2, '0'), with no separator.
 */
package com.core.dto.tables

import androidx.annotation.Keep
import com.core.utils.extension.padStart

@Keep
data class Time(
    val hour: Int,
    val min: Int
) {
    override fun toString(): String = hour.padStart(2, '0') + min.padStart(2, '0')
}
