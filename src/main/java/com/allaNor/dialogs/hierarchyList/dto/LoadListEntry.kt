/*
 * Pairs a parent id with a search query for loading entries.
 */
package com.allaNor.dialogs.hierarchyList.dto

data class LoadListEntry(
    val parentId: String = "",
    val query: String = ""
)
