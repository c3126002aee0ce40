/*
 * Flattens the toStringList results of non-empty values whose entries carry a non-empty list id.
 */
@file:JvmName("ValueInfoKt")

package com.core.dto.embedded

import com.core.utils.extension.toStringList

fun List<ValueInfo>.ids(): List<String> {
    return this.filter { !it.listId.isNullOrEmpty() && it.value.isNotEmpty() }.map { it.value }
        .map { it.toStringList() }.flatten()
}
