/*
 * Describes what the user moves between on filter screens as one closed set of cases and turns
 * each case with data into an Android Bundle under fixed string keys. Ignore carries nothing.
 * ShortText fills its Bundle with put calls and constants, while the three criteria cases build
 * identical four-entry Bundles with bundleOf.
 */
package com.allaNor.filters.dto

import android.os.Bundle
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import com.core.dto.embedded.FilterCriteria

/**
 * This class contains the details of the user navigation between the filter screens
 */
sealed interface NavigationFilterDetails {

    /**
     * Has no fields and no toBundle, so it never produces a Bundle.
     */
    object Ignore : NavigationFilterDetails

    @Keep
    data class ShortText(
        val title: String,
        val data: String,
        val customerId: String = "",
        val projectId: String = "",
    ) : NavigationFilterDetails {
        companion object {
            /**
             * Returns the same constant on every call, and toBundle stores it under
             * "bundle_callback_key", so that entry never varies between instances.
             */
            fun callBack(): String = "navigation_save_filter_call_back_key"
        }

        /**
         * Only title, data, customerId and projectId vary, and the other five entries are fixed.
         * For example, ShortText("Name", "abc") yields customer_id_key "" and project_id_key "",
         * editable mode true and has-suggestion false.
         */
        fun toBundle(): Bundle = Bundle().apply {
            putString(
                "bundle_callback_key", callBack()
            )
            putString(
                "bundle_title_value_key", title
            )
            putString(
                "bundle_data_value_key", data
            )
            putString(
                "bundle_unique_value_key", ""
            )
            putBoolean(
                "bundle_is_editable_mode_key", true
            )
            putString(
                "bundle_ticket_uuid_key", ""
            )
            putString(
                "customer_id_key", customerId
            )
            putString(
                "project_id_key", projectId
            )
            putBoolean(
                "bundle_has_suggestion_data_key", false
            )
        }
    }

    @Keep
    data class CriteriaDetails(
        val customerId: String,
        val projectId: String,
        val filterId: String,
        val filterCriteria: FilterCriteria,
    ) : NavigationFilterDetails {

        /**
         * bundleOf throws IllegalArgumentException if FilterCriteria is not a type a Bundle can
         * hold.
         */
        fun toBundle(): Bundle = bundleOf(
            "customer_id_key" to customerId,
            "project_id_key" to projectId,
            "filter_id_key" to filterId,
            "bundle_predicate_value_key" to filterCriteria,
        )
    }

    @Keep
    data class CriteriaList(
        val customerId: String,
        val projectId: String,
        val filterId: String,
        val filterCriteria: FilterCriteria,
    ) : NavigationFilterDetails {

        /**
         * Uses the same keys as CriteriaDetails and CriteriaSelected, so a receiver cannot tell
         * these Bundles apart by their keys.
         */
        fun toBundle(): Bundle = bundleOf(
            "customer_id_key" to customerId,
            "project_id_key" to projectId,
            "filter_id_key" to filterId,
            "bundle_predicate_value_key" to filterCriteria,
        )
    }

    @Keep
    data class CriteriaSelected(
        val customerId: String,
        val projectId: String,
        val filterId: String,
        val filterCriteria: FilterCriteria,
    ) : NavigationFilterDetails {

        fun toBundle(): Bundle = bundleOf(
            "customer_id_key" to customerId,
            "project_id_key" to projectId,
            "filter_id_key" to filterId,
            "bundle_predicate_value_key" to filterCriteria,
        )
    }
}
