/*
 * Holds three dimension strings, each defaulting to empty.
 */
package com.allaNor.tickets.dto

import androidx.annotation.Keep

@Keep
data class Measure(@Keep val depth: String = "", @Keep val height: String = "", @Keep val width: String = "") {

    /**
     * The order is fixed as depth, height, width, so callers read values by position.
     */
    fun toList(): List<String> {
        return listOf(depth, height, width)
    }
}
