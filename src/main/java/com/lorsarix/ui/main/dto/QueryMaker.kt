package com.lorsarix.ui.main.dto

/**
 * The parts a ticket query is finished from: the WHERE clause, the custom field conditions matched
 * in the typed values subquery, the sort direction and the column ordered by.
 */
data class QueryMaker(
    val where: String,
    val customFields: List<String>,
    val sort: String,
    val order: String,
)
