/*
 * Builds the SQL that lists a project's layers for selection and maps its rows, or ViewComponents,
 * into LayerInfo values. query picks one of two shapes: with a filter, a flat search over matching
 * components; without one, a recursive walk from the root components that descends only into
 * expanded parents. Both count tickets per layer, and columns keeps each select list in the same
 * column order. key and content give identity and change strings.
 */
package com.allaNor.layerSelection.dto

import android.view.View
import androidx.annotation.Keep

import com.core.dto.BaseInfo
import com.core.dto.dbViews.ViewComponents
import com.core.utils.widget.TextViewCustom
import com.lorsarix.R

import timber.log.Timber

@Keep
data class LayerInfo(
    val level: Int,
    val localId: Long,
    val customerId: String,
    val projectId: String,
    val parentId: String? = null,
    val layerId: String,
    val layerName: String? = "",
    val children: Int = 0,
    val indexOrder: Int = 0,
    val layerType: Int = 0,
    val ticketSize: Int = 0,
    val activePlan: String? = "",
    val hasFailed: Boolean? = false,
    val isProcessed: Boolean? = false,
    val isExpanded: Boolean = false,
    var isSelected: Boolean = false,
    val hasInactiveProcessedPlans: Boolean? = false,
) : BaseInfo() {

    /**
     * Builds a row from only a title, a ticket count and a selection flag. Ids are empty, and
     * activePlan is null, so setLayerInfoDescription hides the description.
     */
    constructor(ticketSize: Int, title: String, isSelected: Boolean) :
            this(
                0,
                0,
                "",
                "",
                "",
                "",
                title,
                0,
                0,
                0,
                ticketSize,
                null,
                isExpanded = false,
                isProcessed = false,
                isSelected = isSelected
            )

    /**
     * Copies a ViewComponents row field by field; level and localId are always 0 here.
     */
    constructor(data: ViewComponents) :
            this(
                0,
                0,
                data.customerId,
                data.projectId,
                data.parentId,
                data.componentId,
                data.componentName,
                data.children,
                data.orderIndex,
                data.componentType.value,
                data.ticketCount,
                data.activePlan,
                data.hasFailed,
                data.isProcessed,
                data.isExpanded,
                data.isSelected,
                data.hasInactiveProcessedPlans
            )

    /**
     * Joins the three ids with "--", e.g. "c1", "p1", "L9" gives "c1--p1--L9".
     */
    override fun key(): String {
        return "${customerId}--${projectId}--${layerId}"
    }

    /**
     * Any change in name, count, plan, expansion, selection, error or processing flag gives a
     * different string.
     */
    override fun content(): String {
        return "${key()}--${layerName}--${children}--${indexOrder}--${layerType}--${ticketSize}--${activePlan}--${isExpanded}--${isSelected}--${hasError()}--${isProcessed}"
    }

    /**
     * A null flag counts as false, so an error needs either flag to be true.
     */
    fun hasError(): Boolean {
        return (hasFailed ?: false) || (hasInactiveProcessedPlans ?: false)
    }

    /**
     * The == false tests make a null in either flag return false.
     */
    fun isProcessing(): Boolean {
        return isProcessed == false && hasInactiveProcessedPlans == false
    }

    companion object {

        /**
         * With a filter, rows are flat, with level and children both 0, and are ordered by name;
         * without one, they come in tree order.
         */
        fun query(
            customerId: String,
            projectId: String,
            filter: String = "",
            withoutGatekeeper: Boolean = false
        ): String {
            // This is added to the tickets join only when withoutGatekeeper is true, so tickets
            // with status_id 'gk' are left out of the count.
            val gatekeeperFilter = " and  status_id != 'gk'"


            val query: StringBuilder
            if (filter.isNotEmpty()) {
                query = StringBuilder(
                    "SELECT ${
                        columns("layer.", "0 as level", true)
                    }, 0 as children, count(DISTINCT tickets.uuid) as ticket_size from components layer "
                )

                query.append(" LEFT JOIN tickets ON (tickets.customer_id = layer.customer_id AND tickets.component_id = layer.server_id ${if(!withoutGatekeeper) "" else gatekeeperFilter})")
            } else {

                query =
                    StringBuilder("WITH RECURSIVE layer(${columns()}) AS (")

                // Seeds the recursion with root components, whose parent_id is null or empty, at
                // level 0.
                query.append(
                    "SELECT ${columns("a.", level = "0", withOrder = true)} FROM components a WHERE ifnull(a.parent_id, '') = ''"
                )

                query.append(" UNION ALL ")

                // Descends only into parents stored with is_expanded = 1, so collapsed branches
                // add no rows. Each child gets its parent's level plus 1.
                query.append(
                    "SELECT ${columns("c.", level = "level + 1", withOrder = true)} from components c join layer ON (c.customer_id = layer.customer_id  and  c.parent_id = layer.server_id  and  layer.is_expanded = 1)"
                )

                query.append(
                    ") SELECT ${
                        columns(
                            "layer.",
                            "level",
                            false
                        )
                    }, children, count(DISTINCT tickets.uuid) as ticket_size from layer "
                )

                query.append(
                    " LEFT JOIN tickets ON (tickets.customer_id = layer.customer_id AND tickets.component_id = layer.server_id ${if(!withoutGatekeeper) "" else gatekeeperFilter})"
                )


                query.append(" LEFT JOIN layer_children_view child ON (layer.server_id = child.parent_id AND layer.customer_id = child.customer_id)")
            }
            // The recursive seed has no customer condition, so this outer WHERE limits the rows to
            // one customer and project. Both values are escaped, e.g. a'b becomes a''b.
            query.append(" WHERE layer.customer_id = '${escapeQuotes(customerId)}' " + " and  layer.project_id = '${escapeQuotes(projectId)}'")

            if (filter.isNotEmpty()) {
                // The word bim, in any letter case, selects components of type 2. Any other filter
                // matches name substrings, ignoring case.
                if (filter.equals("bim", true))
                    query.append("  and   component_type = 2 ")
                else
                    query.append("  and   name like '%${escapeQuotes(filter)}%' COLLATE NOCASE ")

                // Grouping by every non-aggregated column gives one ticket count per layer.
                query.append(
                    " GROUP BY level, layer.local_id, layer.customer_id, layer.project_id, layer.parent_id, " +
                            "layer.server_id, name, index_order, component_type, plan_file_name, has_failed, is_processed, is_expanded, is_selected, has_inactive_processed_plans, children"
                )


                query.append(" ORDER BY name ")
            } else {
                query.append(
                    " GROUP BY level, layer.local_id, layer.customer_id, layer.project_id, layer.parent_id, " +
                            "layer.server_id, name, index_order, component_type, plan_file_name, has_failed, is_processed, is_expanded, is_selected, has_inactive_processed_plans, children"
                )


                query.append(" ORDER BY level, index_order DESC ")
            }

            Timber.d("----------------------- layer selection query $query")

            return query.toString()
        }

        // Doubles single quotes so values can be embedded in SQL string literals
        private fun escapeQuotes(value: String): String = value.replace("'", "''")


        private fun columns(
            prefix: String = "",
            level: String = "level",
            withOrder: Boolean = false
        ): String {
            // withOrder reads the components [order] column and renames it index_order. The order
            // of the columns must match the CTE's declared list, because UNION ALL binds columns
            // by position.
            return "$level, ${prefix}local_id, ${prefix}customer_id, ${prefix}project_id, ${prefix}parent_id, ${prefix}server_id, ${prefix}name, " +
                    "${if (withOrder) "$prefix[order] as index_order" else "index_order"}, ${prefix}component_type, ${prefix}plan_file_name, ${prefix}has_failed, " +
                    "${prefix}is_processed, ${prefix}is_expanded, ${prefix}is_selected, ${prefix}has_inactive_processed_plans"
        }

        @JvmStatic
        fun TextViewCustom.setLayerInfoDescription(layerInfo: LayerInfo?) {
            // A null layerInfo counts as type 0 with an empty plan, so the view is hidden. Type 2
            // shows the BIM title and leaves the visibility as it was.
            if ((layerInfo?.layerType ?: 0) == 2) {
                setText(R.string.bim_model_title)
            } else {
                val description = layerInfo?.activePlan ?: ""

                if (description.isEmpty()) {
                    // A later bind with a plan shows the view again.
                    visibility = View.GONE
                } else {
                    text = description
                    visibility = View.VISIBLE
                }
            }
        }
    }

}
