/*
 * Holds a lower and upper date bound, either of which may be null.
 */
package com.core.dto.tables

import com.core.dto.baseClasses.BaseEntity

import java.util.Date

data class MinMaxDate(
    val minDate: Date?,
    val maxDate: Date?
) : BaseEntity()
