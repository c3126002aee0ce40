/*
 * Packs a saved filter's ids into a Bundle with the modal flag set; only filterId is required, and
 * the other three default to empty strings.
 */
package com.allaNor.filters.dto

import android.os.Bundle
import androidx.annotation.Keep
import androidx.core.os.bundleOf

interface NavigationSavedFilter {
    @Keep
    data class Details(
        val filterId: String,
        val customerId: String = "",
        val projectId: String = "",
        val layerId: String = ""
    ): NavigationSavedFilter{
        fun toBundle(): Bundle = bundleOf(
            "customer_id_key" to customerId,
            "project_id_key" to projectId,
            "bundle_component_key" to layerId,
            "filter_id_key" to filterId,
            "bundle_page_design_is_modal" to true
        )
    }
}
