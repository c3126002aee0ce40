/*
 * Declares the navigation events of the filters feature as types implementing one interface; a
 * receiver tells them apart by type and reads any data from their fields. Data classes give
 * defaults for every field, so each can be built with no arguments, while BackPressed and Done are
 * shared singletons with no data. The two hierarchy events can also pack their fields into an
 * Android Bundle under fixed string keys.
 */
package com.allaNor.filters.dto

import android.os.Bundle
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import com.core.dto.enums.CriteriaType
import com.core.dto.enums.Predicate

interface NavigationFilter {
    @Keep
    data class RemoveCriteria(val confirmed: Boolean = false) : NavigationFilter

    @Keep
    data class PredicateDialog(
        val type: CriteriaType = CriteriaType.Assigned,
        val predicate: Predicate = Predicate.Is
    ) : NavigationFilter

    @Keep
    data class HierarchySelected(
        val customerId: String = "",
        val projectId: String = "",
        val filterId: String = "",
        val title: String = "",
        val uniqueKey: String = "",
    ) : NavigationFilter {
        /**
         * Copies the five string fields under fixed keys, so empty defaults go in as empty strings
         * rather than being left out, and always adds editable mode true and requested type
         * "Filter".
         */
        fun toBundle(): Bundle {
            return bundleOf(
                "customer_id_key" to customerId,
                "project_id_key" to projectId,
                "selected_id_key" to filterId,
                "bundle_title_value_key" to title,
                "bundle_unique_value_key" to uniqueKey,
                "bundle_is_editable_mode_key" to true,
                "bundle_feature_requested_type_key" to "Filter"
            )
        }
    }

    @Keep
    data class HierarchyList(
        val customerId: String = "",
        val projectId: String = "",
        val filterId: String = "",
        val title: String = "",
        val uniqueKey: String = "",
    ) : NavigationFilter {
        /**
         * Writes exactly the same seven entries as HierarchySelected.toBundle, so a receiver
         * reading only the Bundle cannot tell which of the two events produced it.
         */
        fun toBundle(): Bundle {
            return bundleOf(
                "customer_id_key" to customerId,
                "project_id_key" to projectId,
                "selected_id_key" to filterId,
                "bundle_title_value_key" to title,
                "bundle_unique_value_key" to uniqueKey,
                "bundle_is_editable_mode_key" to true,
                "bundle_feature_requested_type_key" to "Filter"
            )
        }
    }

    object BackPressed : NavigationFilter

    object Done : NavigationFilter
}
