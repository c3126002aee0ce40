/*
 * Represents one entry of a ticket layout list, read from JSON, shown in selectable lists and
 * suggestions, and queried through raw SQL on ticket_layout_list_entry. The companion builds those
 * SQL strings. Customer and list ids pass through literal, which doubles their single quotes. When
 * a layout list names explicit items, the queries narrow by those server ids. Otherwise they
 * narrow by the list's own list id.
 */
package com.core.dto.tables

import android.content.Context
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Ignore
import com.core.dto.baseClasses.BaseEntity
import com.google.gson.annotations.SerializedName
import com.allaNor.core.Selectable
import com.allaNor.core.SelectableBase
import com.allanor.ml.SuggestionModel
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ListEntry(var localId: Long = 0,
                     @SerializedName("id") var serverId: String = "",
                     @Transient var customerId: String,
                     @SerializedName("list-id") val listId: String,
                     @SerializedName("parent-id") val parentId: String? = "",
                     val name: String,
                     @SerializedName("path") val path: String? = "",
                     @SerializedName("order") val orderIndex: Int = 0,
                     @Transient val isSelected: Boolean = false) : Parcelable, BaseEntity(), Selectable, SelectableBase, SuggestionModel {

    override fun uniqueId(): String = serverId

    override fun uniqueTitle(): String = name

    /**
     * A data-class toString covers every constructor property, so a change to any of them,
     * isSelected included, gives a new content key.
     */
    override fun contentKey(): String = toString()

    /**
     * Joins customer and server id, so customerId "c1" with serverId "42" gives "c1_42".
     */
    override fun itemKey() = customerId + "_" + serverId

    override fun title(context: Context): String = name

    override fun getSectionHeader(context: Context): String = ""

    override fun getSectionType(): String = ""

    override fun icon(): Int = 0

    override fun subtitle(context: Context): String = ""

    @Ignore
    @Transient
    var fromMachineLearning = false

    companion object {

        /**
         * Counts the customer's entries whose is_selected equals the flag, so the default selected
         * = false counts unselected ones. When listItems is non-empty, only those server ids are
         * checked instead of the whole list id.
         */
        fun querySelected(customerId: String, layoutList: TicketLayoutList, selected: Boolean = false): String {
            val str = StringBuilder("SELECT count(*) as not_selected FROM ticket_layout_list_entry")
            str.append(" WHERE customer_id = ${literal(customerId)} ")
            if (layoutList.listItems.isEmpty()) {
                str.append("  and  list_id = ${literal(layoutList.listId)}")
            } else {
                str.append("  and  server_id IN (${layoutList.stringItems()})")
            }
            str.append("  and  is_selected = ${if (selected) 1 else 0}")
            return str.toString()
        }

        /**
         * Returns the customer's entries in order_index order with an empty path_name column. A
         * non-empty filter keeps only names containing it, ignoring case.
         */
        fun queryWithoutPath(customerId: String, layoutList: TicketLayoutList, filter: String): String {
            val str = StringBuilder("SELECT local_id, customer_id, server_id, list_id, parent_id, name, '' as path_name, order_index, is_selected FROM ticket_layout_list_entry")
            str.append(" WHERE customer_id = ${literal(customerId)} ")
            if (layoutList.listItems.isEmpty()) {
                str.append("  and  list_id = ${literal(layoutList.listId)}")
            } else {
                str.append("  and  server_id IN (${layoutList.stringItems()})")
            }
            if (filter.isNotEmpty()) {
                // single quotes are doubled so typed text cannot end the SQL literal
                str.append(" and  name like '%${filter.replace("'", "''")}%' COLLATE NOCASE")
            }
            str.append(" ORDER BY order_index")
            // Logs the finished query to standard output before returning it.
            println("<<<<<<<<<<<<<<<<>>>>>>>>>>>>>>>>> --- list entry $str")
            return str.toString()
        }

        /**
         * Recursive CTE: rows with a null or empty parent_id start with path ''. Each child takes
         * its parent's path plus ' > ' plus the parent name, or just the parent name under a root.
         * Root A, child B and grandchild C get '', 'A' and 'A > B'.
         */
        fun queryWithPath(customerId: String, ids: List<String>): String {
            val subQuery = "SELECT a.local_id, a.customer_id, a.server_id, a.list_id, a.parent_id, a.name,    '', a.order_index, a.is_selected from ticket_layout_list_entry a " +
                    "WHERE ifnull(a.parent_id, '') = ''  and  a.customer_id = ${literal(customerId)}"

            val idList: String = ids.joinToString (separator = ",") {
                literal(it)
            }

            // Only entries whose server_id is in ids come back. An empty ids list leaves the IN
            // list empty.
            val joinQuery = ") SELECT local_id, server_id, customer_id,  list_id, parent_id, name, path, order_index, is_selected FROM list_entry WHERE  server_id IN (${idList})"

            return "WITH list_entry(local_id, customer_id, server_id, list_id, parent_id, name, path, order_index, is_selected) AS ($subQuery" +
                    "UNION ALL SELECT c.local_id, c.customer_id, c.server_id, c.list_id, c.parent_id, c.name, (CASE WHEN ifnull(list_entry.path, '') = ''  THEN '' else (list_entry.path || ' > ') END)  || list_entry.name, c.order_index, c.is_selected " +
                    " from ticket_layout_list_entry c join list_entry ON (c.parent_id  = list_entry.server_id and c.customer_id = list_entry.customer_id)" +
                    joinQuery
        }

        // wraps a value in an SQL string literal, doubling single quotes
        private fun literal(value: Any?): String = "'" + value.toString().replace("'", "''") + "'"


    }
}
