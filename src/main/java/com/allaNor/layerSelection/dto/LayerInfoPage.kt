/*
 * Builds the raw SQLite text that lists a project's layers (component rows) for one of two
 * parcelable page kinds. The ticket page adds a distinct ticket count per layer. The run page adds
 * distinct run and active downloaded plan counts plus ml_uuid and calibration. A non-empty filter
 * gives a flat search over all components; otherwise a recursive CTE walks from root components
 * down through expanded ones and joins a children view. Both branches share the WHERE clause, the
 * hand-written GROUP BY list and the column list from columns().
 */
package com.allaNor.layerSelection.dto

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import timber.log.Timber

/**
 * The base class holds isCreateMode; each subclass passes its own creationMode up to it.
 */
sealed class LayerInfoPage(val isCreateMode: Boolean = false) : Parcelable {
    companion object {
        fun get(isCreateMode: Boolean): LayerInfoPage {
            // get(true) gives FeatureRuns(true), while get(false) gives FeatureTickets() with
            // create mode false.
            return if (isCreateMode) FeatureRuns(isCreateMode) else FeatureTickets()
        }
    }

    /**
     * Single quotes in customerId, projectId and filter are doubled before they are spliced into
     * the SQL text; excludeGk only changes the ticket join.
     */
    fun query(customerId: String, projectId: String, filter: String = "", excludeGk: Boolean = false): String {
        // A filter searches all layers flat; otherwise the expanded layer tree is walked recursively.
        val sb = if (filter.isNotEmpty()) {
            // In the flat search every row gets the literals 0 as level and 0 as children, and
            // index=true reads the bracketed order column as index_order.
            StringBuilder()
                .append("SELECT ${columns("layer.", "0 as level", true)}, 0 as children, ")
                .append(
                    when (this) {
                        is FeatureTickets -> {
                            " count(DISTINCT tickets.uuid) as ticket_size"
                        }

                        is FeatureRuns -> {
                            " count(DISTINCT r.uuid) as run_size, " +
                                "count(DISTINCT p.server_id) as active_downloaded_plans, " +
                                "layer.ml_uuid as ml_uuid, layer.calibration as calibration"
                        }
                    }
                ).append(" from components layer ")
                .apply {
                    // The label this@LayerInfoPage is needed because inside apply the plain this
                    // is the StringBuilder.
                    when (this@LayerInfoPage) {
                        is FeatureTickets -> {
                            // The status condition sits in the ON clause, not the WHERE, so a
                            // layer whose tickets are all excluded still appears, with ticket_size
                            // 0.
                            append(" LEFT JOIN tickets ON (tickets.customer_id = layer.customer_id " +
                                "AND tickets.component_id = layer.server_id ${if (excludeGk) " and  status_id != 'gk'" else ""})")
                        }

                        is FeatureRuns -> {
                            // Both joins are LEFT JOINs, so layers with no runs or plans keep a
                            // row with zero counts. Joining two one-to-many tables multiplies the
                            // rows, which is why each count uses DISTINCT.
                            append(" LEFT JOIN run_view r ON (r.component = ${"layer"}.server_id AND r.state != -1 AND r.state != 1)")
                            append(" LEFT JOIN plans p ON (p.component_id = ${"layer"}.server_id AND p.active = 1 AND p.downloaded = 1)")
                        }
                    }
                }
        } else {
            // The anchor picks components whose parent_id is null or empty at level 0. Each
            // recursive step adds children only for rows with is_expanded = 1, so a collapsed
            // node's whole subtree is left out. Depth example: root 0, its child 1, grandchild 2.
            StringBuilder()
                .append("WITH RECURSIVE layer(${columns()}) AS (")
                .append("SELECT ${columns("a.", "0", true)} FROM components a WHERE ifnull(a.parent_id, '') = ''")
                .append(" UNION ALL ")
                .append("SELECT ${columns("c.", "level + 1", true)} from components c join layer ON ")
                .append("(c.customer_id = layer.customer_id  and  c.parent_id = layer.server_id  and  layer.is_expanded = 1)")
                .append(") SELECT ${columns("layer.")}, children, ")
                .append(
                    when (this) {
                        is FeatureTickets -> {
                            " count(DISTINCT tickets.uuid) as ticket_size"
                        }

                        is FeatureRuns -> {
                            "count(DISTINCT r.uuid) as run_size, " +
                                "count(DISTINCT p.server_id) as active_downloaded_plans, " +
                                "layer.ml_uuid as ml_uuid, layer.calibration as calibration"
                        }
                    }
                ).append(" from layer ")
                .apply {
                    when (this@LayerInfoPage) {
                        is FeatureTickets -> {
                            append(" LEFT JOIN tickets ON (tickets.customer_id = layer.customer_id " +
                                "AND tickets.component_id = layer.server_id ${if (excludeGk) " and  status_id != 'gk'" else ""})")
                        }

                        is FeatureRuns -> {
                            // This join matches on r.component, as the flat search does.
                            append(" LEFT JOIN run_view r ON (r.component = ${"layer"}.server_id AND r.state != -1 AND r.state != 1)")
                            append(" LEFT JOIN plans p ON (p.component_id = ${"layer"}.server_id AND p.active = 1 AND p.downloaded = 1)")
                        }
                    }
                }
                .append(" LEFT JOIN layer_children_view child ON (layer.server_id = child.parent_id AND layer.customer_id = child.customer_id)")
        }
        // The filter applies in both branches. In the tree branch it runs after the recursion. For
        // example, an id a'b becomes 'a''b'.
        sb.append(" WHERE layer.customer_id = '${customerId.replace("'", "''")}'  and  layer.project_id = '${projectId.replace("'", "''")}'")
        if (filter.isNotEmpty()) {
            // The filter "bim", in any case, swaps the name search for a component_type = 2 match.
            if (filter.equals("bim", ignoreCase = true)) {
                sb.append("  and   component_type = 2 ")
            } else {
                sb.append("  and   layer.name like '%${filter.replace("'", "''")}%' COLLATE NOCASE ")
            }
            // Every flat row has level 0, so the rows are ordered by name alone.
            sb.append(" GROUP BY level, ${"layer"}.local_id, ${"layer"}.customer_id, ${"layer"}.project_id, ${"layer"}.parent_id, ${"layer"}.server_id, ${"layer"}.name, index_order, component_type, plan_file_name, ${"layer"}.has_failed, ${"layer"}.is_processed, is_expanded, is_selected, is_run_selected, has_inactive_processed_plans, children, ml_uuid, calibration")
            sb.append(" ORDER BY layer.name ")
        } else {
            sb.append(" GROUP BY level, ${"layer"}.local_id, ${"layer"}.customer_id, ${"layer"}.project_id, ${"layer"}.parent_id, ${"layer"}.server_id, ${"layer"}.name, index_order, component_type, plan_file_name, ${"layer"}.has_failed, ${"layer"}.is_processed, is_expanded, is_selected, is_run_selected, has_inactive_processed_plans, children, ml_uuid, calibration")
            // All roots come first, then all depth-1 rows, and so on; within a depth, the higher
            // index_order comes first.
            sb.append(" ORDER BY level, index_order DESC ")
        }
        // The full SQL text is logged at debug level on every call.
        Timber.d("----------------------- layer selection query $sb")
        return sb.toString()
    }

    /**
     * levelFunc fills the first column. With index=true the bracketed order column is read and
     * aliased; otherwise the already-aliased index_order name is used, as the CTE column list and
     * outer select need. Example: columns("a.", "0", true) starts "0, a.local_id" and contains
     * "a.[order] as index_order".
     */
    private fun columns(prefix: String = "", levelFunc: String = "level", index: Boolean = false): String {
        return "$levelFunc, ${prefix}local_id, ${prefix}customer_id, ${prefix}project_id, ${prefix}parent_id, ${prefix}server_id, " +
            "${prefix}name, ${if (index) "${prefix}[order] as index_order" else "index_order"}, ${prefix}component_type, ${prefix}plan_file_name, " +
            "${prefix}has_failed, ${prefix}is_processed, ${prefix}is_expanded, ${prefix}is_selected, ${prefix}is_run_selected, " +
            "${prefix}has_inactive_processed_plans, ${prefix}ml_uuid, ${prefix}calibration"
    }

    /**
     * creationMode is both the parcelled property and the value passed up as isCreateMode.
     */
    @Parcelize
    @Keep
    data class FeatureTickets(val creationMode: Boolean = false) : LayerInfoPage(creationMode)

    @Parcelize
    @Keep
    data class FeatureRuns(val creationMode: Boolean = false) : LayerInfoPage(creationMode)
}
