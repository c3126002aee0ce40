/*
 * Represents one row of the ticket_layout_list_entry table and builds SQLite query strings that
 * read those rows for a TicketLayoutList. query picks one of two SELECTs: a flat one for browsing
 * a single level, or, when a search filter is given, the recursive CTE from queryWithPath, which
 * also yields each entry's path name. Both then get the same customer, list and parent conditions
 * and an order_index sort. selected reuses the CTE to fetch selected entries. All values are
 * spliced into the SQL text through escape rather than bound as parameters.
 */
package com.core.dto.info

import com.core.dto.tables.TicketLayoutList

/**
 * Equality and hashing ignore path and order, so two entries that differ only in those fields
 * compare equal.
 */
class ListEntryInfo(
    val localId: Long = 0L,
    val customerId: String = "",
    val serverId: String = "",
    val listId: String = "",
    val parentId: String? = "",
    val name: String = "",
    val path: String = "",
    val order: Int = 0,
    val isSelected: Boolean = false,
    val selected: Int = 0,
    val children: Int = 0
) {
    /**
     * Joins customer and server id with a double dash, e.g. customer "c1" and server "42" give
     * "c1--42".
     */
    fun key(): String {
        return "${customerId}--${serverId}"
    }

    /**
     * With byParent true it returns the parent id, turning a null parent into an empty string that
     * marks a root; otherwise it returns this entry's own server id.
     */
    fun getId(byParent: Boolean): String {
        return if (byParent) this.parentId ?: "" else this.serverId
    }

    override fun equals(other: Any?): Boolean {
        return other != null && other is ListEntryInfo && localId == other.localId && customerId == other.customerId && serverId == other.serverId && listId == other.listId && parentId == other.parentId && name == other.name && selected == other.selected && isSelected == other.isSelected && children == other.children
    }

    /**
     * Mixes exactly the fields that equals compares, using the usual 31 multiplier, so equal
     * entries always hash alike; a null parentId contributes 0.
     */
    override fun hashCode(): Int {
        var result = localId.hashCode()
        result = 31 * result + customerId.hashCode()
        result = 31 * result + serverId.hashCode()
        result = 31 * result + listId.hashCode()
        result = 31 * result + (parentId?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + selected
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + children
        return result
    }

    override fun toString(): String {
        return "ListEntryInfo(localId=$localId, customerId=$customerId, serverId=$serverId, listId=$listId, parentId=$parentId, name=$name, path=$path, order=$order, isSelected=$isSelected, selected=$selected, children=$children)"
    }

    companion object {
        fun query(customerId: String, layoutList: TicketLayoutList, parentId: String, filter: String): String {
            val builder = if (filter.isNotEmpty()) {
                queryWithPath(customerId, layoutList, parentId)
            } else {
                // In the flat listing path_name is always empty. selected counts selected rows
                // whose path starts with this row's path but is not equal to it, so only selected
                // descendants are counted; children counts direct children.
                StringBuilder(
                    "SELECT local_id, customer_id, server_id, list_id, parent_id, name, '' as path_name, order_index, is_selected, " +
                    "(SELECT count(s.local_id) from ticket_layout_list_entry s " +
                    "WHERE path like (ticket_layout_list_entry.path || '%') and path != ticket_layout_list_entry.path and is_selected = 1) as selected" +
                    ", " +
                    "(SELECT count(c.local_id) from ticket_layout_list_entry c WHERE c.parent_id = ticket_layout_list_entry.server_id) as children" +
                    " FROM ticket_layout_list_entry"
                )
            }
            // In the filter branch this WHERE applies to the CTE's result rows, not directly to
            // the table.
            builder.append(" WHERE customer_id = '${escape(customerId)}' ")

            // A non-empty item list replaces the list_id condition rather than narrowing it.
            if (layoutList.listItems.isEmpty()) {
                builder.append("  and  list_id = '${escape(layoutList.listId)}'")
            } else {
                builder.append("  and  server_id IN (${layoutList.listItems.joinToString(", ") { "'${escape(it)}'" }})")
            }

            // A search ignores parentId here because queryWithPath already started its walk at
            // that parent; it keeps only leaves (children = 0) whose name contains the text,
            // ignoring case.
            if (filter.isNotEmpty()) {
                // Quotes in the search text must not end the SQL literal
                val safeFilter = filter.replace("'", "''")
                builder.append(" and  children = 0  and  name like '%$safeFilter%' COLLATE NOCASE")
            } else if (parentId.isEmpty()) {
                // A root is a row whose parent_id is null or empty.
                builder.append(" and  ifNull(parent_id, '') = ''")
            } else {
                builder.append(" and  parent_id = '${escape(parentId)}'")
            }

            return builder.append(" ORDER BY order_index").toString()
        }

        // Doubles single quotes so the value stays inside its SQL string literal
        private fun escape(value: Any?): String = value.toString().replace("'", "''")

        fun selected(customerId: String, list: TicketLayoutList): String {
            // parentId defaults to empty, so the walk starts at the list's roots and keeps only
            // selected entries, each with its path name.
            return queryWithPath(customerId, list).append(" WHERE is_selected = 1 ORDER BY order_index").toString()
        }

        // Recursive CTE that walks down from the given parent and builds each entry's "a > b" path name
        private fun queryWithPath(customerId: String, list: TicketLayoutList, parentId: String = ""): StringBuilder {
            // path_name holds the ancestors below the starting level: an anchor row "A" gets '',
            // its child "B" gets "A", and B's child gets "A > B". The builder ends right after
            // FROM list_entry, so callers must append their own WHERE or ORDER BY; children is
            // counted per row from the table.
            return StringBuilder("WITH list_entry(" +
                    "local_id, customer_id, server_id, list_id, parent_id, name, path_name, order_index, is_selected" +
                    ") AS (").append(
                " SELECT a.local_id, a.customer_id, a.server_id, a.list_id, a.parent_id, a.name,    '', a.order_index, a.is_selected from ticket_layout_list_entry a WHERE ${if (parentId.isEmpty()) "ifnull(a.parent_id, '') = ''" else "parent_id = '${escape(parentId)}'"}  and  a.customer_id = '${escape(customerId)}'  and  list_id = '${escape(list.listId)}' "
            ).append(
                " UNION ALL "
            ).append(
                " SELECT c.local_id, c.customer_id, c.server_id, c.list_id, c.parent_id, c.name, " +
                        "(CASE WHEN ifnull(list_entry.path_name, '') = ''  THEN '' else (list_entry.path_name || ' > ') END)  || list_entry.name" +
                        ", c.order_index, c.is_selected  from ticket_layout_list_entry c join list_entry ON (c.parent_id  = list_entry.server_id)"
            ).append(
                ") SELECT local_id, customer_id, server_id, list_id, parent_id, name, path_name, order_index, is_selected" +
                        ", (SELECT count(c.local_id) from ticket_layout_list_entry c WHERE c.parent_id = list_entry.server_id) as children" +
                        " FROM list_entry "
            )
        }
    }
}
