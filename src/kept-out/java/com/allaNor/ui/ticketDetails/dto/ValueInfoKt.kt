/*
 * Collects the selected entries of list-backed values by passing each non-empty value through
 * toList and flattening the results.
 */
@file:JvmName("ValueInfoKt")

package com.allaNor.ui.ticketDetails.dto

import com.core.utils.extension.toList

fun List<ValueInfo>.ids() : List<String> {
    return filter {!it.listId.isNullOrEmpty() && it.value.isNotEmpty() }
        .map { it.value }
        .map { it.toList() }
        .flatten()
}
