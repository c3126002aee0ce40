/*
 * Holds the result of a batch insert, split into inserted and ignored items.
 */
package com.core.dto

import androidx.annotation.Keep

@Keep
data class Inserted<T>(
	val inserted: List<T> = emptyList(),
	val ignored: List<T> = emptyList()
)
