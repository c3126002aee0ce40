/*
 * Builds a RunUpdateRequest from a ViewRun; each non-null argument overrides the run's title or
 * validity, null keeps it.
 */
@file:JvmName("RunUpdateRequestKt")

package com.allaNor.siteView.dto

import com.core.dto.dbViews.ViewRun

fun ViewRun.toRunUpdateRequest(title: String? = null, isValid: Boolean? = null): RunUpdateRequest {
    val updatedTitle = title ?: this.title
    val updatedIsValid = isValid ?: this.isValid
    return RunUpdateRequest(
        title = updatedTitle,
        isValid = updatedIsValid
    )
}
