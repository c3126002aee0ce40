/*
 * Describes which layout list entries a field offers and builds SQLite query strings over
 * ticket_layout_list_entry for it. When listItems is non-empty, those server ids restrict the
 * rows. allSelectedQuery and sizeSelectedQuery use them in place of the list_id check, while
 * showButtonQuery adds them to it. Values are quoted inline through escape.
 */
package com.core.dto.info

import androidx.annotation.Keep

@Keep
data class ListInfo(
    val listId: String = "",
    val listItems: List<String> = emptyList(),
    val isHierarchy: Boolean = false,
    val allowMultipleSelection: Boolean = false
)  {

    /**
     * Quotes and joins the items for an SQL IN list, e.g. [a, b] gives 'a', 'b'; an empty list
     * gives an empty string.
     */
    fun stringItems(): String {
        return if (listItems.isEmpty()) "" else listItems.joinToString(", ") { "'${escape(it)}'" }
    }

    /**
     * Yields 1 when at least one matching entry under parentId (or at the root when parentId is
     * empty) has no child rows, and 0 otherwise. has_child is 1 when the subquery finds a truthy
     * child local_id. The WHERE keeps rows with has_child = 0, and HAVING size > 0 drops an empty
     * group, so EXISTS then sees no row.
     */
    fun showButtonQuery(customerId: String, parentId: String = ""): String {
        val builder = StringBuilder(" WHERE customer_id = '${escape(customerId)}'  and  list_id = '${escape(listId)}'")

        if (parentId.isEmpty()) {
            builder.append(" and  ifnull(parent_id, '') = ''")
        } else {
            builder.append(" and  ifnull(parent_id, '') = '${escape(parentId)}'")
        }

        if (listItems.isNotEmpty()) {
            builder.append("  and  server_id IN (${listItems.joinToString(",") { "'${escape(it)}'" }})")
        }

        return "SELECT EXISTS" +
                "(SELECT (CASE WHEN (SELECT c.local_id From ticket_layout_list_entry c WHERE c.parent_id == p.server_id) THEN 1 ELSE 0 END) as has_child, count(*) as size " +
                " FROM ticket_layout_list_entry p ${builder.append(" and  has_child = 0 ")} group by has_child HAVING size > 0 )"

    }

    /**
     * Counts matching entries at this level that are still unselected, so 0 means every entry
     * there is selected, which includes an empty level.
     */
    fun allSelectedQuery(customerId: String, parentId: String = ""): String {
        val builder = StringBuilder(
            "SELECT count(*) from ticket_layout_list_entry WHERE customer_id = '${escape(customerId)}' "
        )

        if (parentId.isEmpty()) {
            builder.append(" and  ifnull(parent_id, '') = ''")
        } else {
            //SUB LEVEL
            builder.append(" and  ifnull(parent_id, '') = '${escape(parentId)}'")
        }

        if (listItems.isNotEmpty()) {
            builder.append("  and  server_id IN (${listItems.joinToString(",") { "'${escape(it)}'" }})")
        } else builder.append("  and  list_id = '${escape(listId)}'")

        return builder.append(" and  is_selected = 0 ").toString()
    }

    /**
     * Counts selected entries across the whole list, without any parent condition.
     */
    fun sizeSelectedQuery(customerId: String): String {
        val builder = StringBuilder(
            "SELECT count(*) from ticket_layout_list_entry WHERE customer_id = '${escape(customerId)}' "
        )

        if (listItems.isNotEmpty())
            builder.append("  and  server_id IN (${listItems.joinToString(",") { "'${escape(it)}'" }})")
        else
            builder.append("  and  list_id = '${escape(listId)}'")

        return builder.append(" and  is_selected = 1 ").toString()
    }

    // Doubles single quotes so the value stays inside its SQL string literal
    private fun escape(value: String): String = value.replace("'", "''")
}
