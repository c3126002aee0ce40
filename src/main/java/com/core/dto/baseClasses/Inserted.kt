/*
 * Pairs two lists of items, inserted and ignored, both empty by default.
 */
package com.core.dto.baseClasses

import androidx.annotation.Keep

@Keep
data class Inserted<T>(
    val inserted: List<T> = listOf(),
    val ignored: List<T> = listOf()
)
