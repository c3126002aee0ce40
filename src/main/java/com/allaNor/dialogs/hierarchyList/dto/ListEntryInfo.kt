/*
 * Holds one entry of a hierarchical list and builds the SQLite text that loads such entries. query
 * either lists one level with counts of selected descendants and children, or, when filtering,
 * searches the whole subtree via the recursive CTE from queryWithPath. It then appends the
 * customer, list or item, parent or filter conditions and ordering. selected reuses the same CTE
 * to gather every selected entry with its breadcrumb path.
 */
package com.allaNor.dialogs.hierarchyList.dto

import com.core.dto.tables.ListEntry
import com.core.dto.tables.TicketLayoutList

data class ListEntryInfo(
    val localId: Long = 0,
    val customerId: String = "",
    val serverId: String = "",
    val listId: String = "",
    val parentId: String? = "",
    val name: String = "",
    val path: String = "",
    val order: Int = 0,
    val isSelected: Boolean = false,
    val selected: Int = 0,
    val children: Int = 0,
) {

    /**
     * Copies only the stored fields, so path stays empty and order, selected and children stay 0.
     */
    constructor(info: ListEntry): this(
        localId = info.localId, customerId = info.customerId, serverId = info.serverId, listId = info.listId,
        parentId = info.parentId, name = info.name, isSelected = info.isSelected
    )

    fun key(): String {
        // Customer "c1" with server id "s9" gives "c1--s9"; contentKey turns that into "c1--s9 -
        // ".
        return customerId + "--" + serverId
    }

    fun contentKey(): String {
        return key() + " - "
    }

    fun getId(useParentId: Boolean = false): String {
        // A null parentId yields "", the same value the queries treat as a root.
        return if (useParentId) parentId.orEmpty() else serverId
    }

    // path and order are not part of equality
    override fun equals(other: Any?): Boolean {
        if (other !is ListEntryInfo) return false
        return localId == other.localId && customerId == other.customerId && serverId == other.serverId &&
            listId == other.listId && parentId == other.parentId && name == other.name &&
            selected == other.selected && isSelected == other.isSelected && children == other.children
    }

    /**
     * Uses exactly the fields compared in equals, so entries equal without regard to path or order
     * also hash alike.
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

    companion object {

        fun query(
            customerId: String,
            layoutList: TicketLayoutList,
            parentId: String = "",
            filter: String = "",
        ): String {

            // A non-empty filter needs the recursive tree so matches below the current level are
            // found, and each match gets its path_name.
            val queryBuf = if (filter.isNotEmpty()) {
                queryWithPath(customerId, layoutList, parentId = parentId)
            } else {
                val sql = "SELECT local_id, customer_id, server_id, list_id, parent_id, name, '' as path_name, order_index, is_selected, "
                StringBuilder()
                    .append(sql)
                    .append("(SELECT count(s.local_id) from ticket_layout_list_entry s ")
                    .append("WHERE path like (ticket_layout_list_entry.path || '%') and path != ticket_layout_list_entry.path and is_selected = 1) as selected")
                    .append(", ")
                    .append("(SELECT count(c.local_id) from ticket_layout_list_entry c ")
                    .append("WHERE c.parent_id = ticket_layout_list_entry.server_id) as children")
                    .append(" FROM ticket_layout_list_entry")
            }

            queryBuf.append(" WHERE customer_id = '").append(escapeSql(customerId)).append("' ")

            // With no explicit items the whole list is matched by list_id; otherwise the text from
            // stringItems is placed verbatim inside IN (...).
            if (layoutList.listItems.isEmpty()) {
                queryBuf
                    .append("  and  list_id = '")
                    .append(escapeSql(layoutList.listId.orEmpty())).append("'")

            } else {
                queryBuf
                    .append("  and  server_id IN (")
                    .append(layoutList.stringItems())
                    .append(")")
            }
            if (filter.isNotEmpty()) {
                // Only leaf rows, those with children = 0, whose name contains the filter are
                // kept, ignoring case, and parentId is not checked again here because the CTE
                // already starts at it.
                queryBuf.append(" and  children = 0  and  name like '%").append(escapeSql(filter)).append("%' COLLATE NOCASE")
            } else {
                if (parentId.isEmpty()) {
                    // Null and empty parent ids both count as top level.
                    queryBuf.append(" and  ifNull(parent_id, '') = ''")
                } else {
                    queryBuf.append(" and  parent_id = '").append(escapeSql(parentId)).append("'")
                }
            }

            queryBuf.append(" ORDER BY order_index")

            return queryBuf.toString()
        }

        // Doubles single quotes so the value stays inside its SQL string literal
        private fun escapeSql(value: String): String {
            // O'Brien becomes O''Brien.
            return value.replace("'", "''")
        }

        fun selected(
            customerId: String,
            list: TicketLayoutList,
        ): String {
            // Starts from the roots, so selected entries anywhere in the list are returned.
            val queryBuf = queryWithPath(customerId, list)
            queryBuf.append( " WHERE is_selected = 1 ORDER BY order_index")
            return queryBuf.toString()
        }

        private fun queryWithPath(
            customerId: String,
            list: TicketLayoutList,
            parentId: String = ""
        ) : StringBuilder {

            val queryBuf = StringBuilder()
                .append("WITH list_entry(")
                .append("local_id, customer_id, server_id, list_id, parent_id, name, path_name, order_index, is_selected")
                .append(") AS (")

            queryBuf
                .append(" SELECT a.local_id, a.customer_id, a.server_id, a.list_id, a.parent_id, a.name,    '', a.order_index, a.is_selected from ticket_layout_list_entry a WHERE ")
                .append(if (parentId.isEmpty()) "ifnull(a.parent_id, '') = ''" else "parent_id = '${escapeSql(parentId)}'")
                .append("  and  a.customer_id = '").append(escapeSql(customerId)).append("' ")
                .append(" and  list_id = '").append(escapeSql(list.listId.orEmpty())).append("' ")

            queryBuf.append(" UNION ALL ")

            queryBuf
                .append(" SELECT c.local_id, c.customer_id, c.server_id, c.list_id, c.parent_id, c.name, ")
                .append("(CASE WHEN ifnull(list_entry.path_name, '') = ''  THEN '' else (list_entry.path_name || ' > ') END)  || list_entry.name")
                .append(", c.order_index, c.is_selected  from ticket_layout_list_entry c join list_entry ON (c.parent_id  = list_entry.server_id)")

            queryBuf
                .append(") SELECT ")
                .append("local_id, customer_id, server_id, list_id, parent_id, name, path_name, order_index, is_selected")
                .append(", ")
                .append("(SELECT count(c.local_id) from ticket_layout_list_entry c ")
                .append("WHERE c.parent_id = list_entry.server_id) as children")
                .append(" FROM list_entry ")

            return queryBuf
        }
    }
}
