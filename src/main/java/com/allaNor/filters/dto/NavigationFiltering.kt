/*
 * Describes filter navigation events as a sealed set of cases, so a `when` over
 * NavigationFiltering can cover every case. Each data-carrying case turns its ids into an Android
 * Bundle through toBundle. The cases share string keys, so a receiver reads the customer, project
 * and filter ids the same way whichever case sent them. The four objects carry no arguments and
 * have no toBundle.
 */
package com.allaNor.filters.dto

import android.os.Bundle
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import com.core.dto.embedded.FilterCriteria

sealed interface NavigationFiltering {
    @Keep
    data class Details(
        val customerId: String,
        val projectId: String,
        val layerId: String,
        val filterId: String
    ) : NavigationFiltering {
        /**
         * Writes the same keys as SaveFilter, plus a modal flag that is fixed to false here.
         */
        fun toBundle(): Bundle = bundleOf(
            "customer_id_key" to customerId,
            "project_id_key" to projectId,
            "bundle_component_key" to layerId,
            "filter_id_key" to filterId,
            "bundle_page_design_is_modal" to false
        )
    }

    /**
     * Every id defaults to an empty string, so an instance built without arguments still puts all
     * three keys in the bundle, each holding an empty string.
     */
    @Keep
    data class CriteriaList(
        val customerId: String = "",
        val projectId: String = "",
        val filterId: String = ""
    ) : NavigationFiltering {
        fun toBundle(): Bundle = bundleOf(
            "customer_id_key" to customerId,
            "project_id_key" to projectId,
            "filter_id_key" to filterId,
        )
    }


    @Keep
    data class CriteriaDetailsList(
        val customerId: String = "",
        val projectId: String = "",
        val filterId: String = "",
        val filterCriteria: FilterCriteria
    ) : NavigationFiltering {
        /**
         * Builds the same bundle as CriteriaDetails and CriteriaSelected, with the criteria object
         * stored under bundle_predicate_value_key.
         */
        fun toBundle(): Bundle = bundleOf(
            "customer_id_key" to customerId,
            "project_id_key" to projectId,
            "filter_id_key" to filterId,
            "bundle_predicate_value_key" to filterCriteria
        )
    }


    @Keep
    data class CriteriaDetails(
        val customerId: String,
        val projectId: String,
        val filterId: String,
        val filterCriteria: FilterCriteria
    ) : NavigationFiltering {
        fun toBundle(): Bundle = bundleOf(
            "customer_id_key" to customerId,
            "project_id_key" to projectId,
            "filter_id_key" to filterId,
            "bundle_predicate_value_key" to filterCriteria
        )
    }


    @Keep
    data class SaveFilter(
        val customerId: String = "",
        val projectId: String = "",
        val layerId: String = "",
        val filterId: String = ""
    ) : NavigationFiltering {
        /**
         * Stores layerId under bundle_component_key, as Details does, but writes no modal flag.
         */
        fun toBundle(): Bundle = bundleOf(
            "customer_id_key" to customerId,
            "project_id_key" to projectId,
            "bundle_component_key" to layerId,
            "filter_id_key" to filterId,
        )
    }


    @Keep
    data class CriteriaSelected(
        val customerId: String,
        val projectId: String,
        val filterId: String,
        val filterCriteria: FilterCriteria
    ) : NavigationFiltering {
        fun toBundle(): Bundle = bundleOf(
            "customer_id_key" to customerId,
            "project_id_key" to projectId,
            "filter_id_key" to filterId,
            "bundle_predicate_value_key" to filterCriteria
        )
    }


    /**
     * These signals have no payload, so there is nothing to put in a bundle.
     */
    object Deactivate : NavigationFiltering
    object Select : NavigationFiltering
    object Close : NavigationFiltering
    object Ignore : NavigationFiltering
}
