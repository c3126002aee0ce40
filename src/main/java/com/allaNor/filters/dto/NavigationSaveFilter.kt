/*
 * Two argument holders share the NavigationSaveFilter marker type, and each flattens its fields
 * into a Bundle keyed by fixed strings. ShortText sends a title and data value with editable mode
 * on and suggestion data off; Details sends four ids with the modal flag on.
 */
package com.allaNor.filters.dto

import android.os.Bundle
import androidx.annotation.Keep
import androidx.core.os.bundleOf

interface NavigationSaveFilter {
    @Keep
    data class ShortText(
        val title: String,
        val data: String,
        val customerId: String = "",
        val projectId: String = ""
    ) : NavigationSaveFilter{
        /**
         * Every call writes all nine keys; the unique-value and ticket-uuid entries are always
         * empty, and the ids default to empty strings.
         */
        fun toBundle(): Bundle = Bundle().apply {
            putString("bundle_callback_key", callBack())
            putString("bundle_title_value_key", title)
            putString("bundle_data_value_key", data)
            putString("bundle_unique_value_key", "")
            putBoolean("bundle_is_editable_mode_key", true)
            putString("bundle_ticket_uuid_key", "")
            putString("customer_id_key", customerId)
            putString("project_id_key", projectId)
            putBoolean("bundle_has_suggestion_data_key", false)
        }

        companion object {
            fun callBack(): String = "navigation_save_filter_call_back_key"
        }
    }

    @Keep
    data class Details(
        val customerId: String,
        val projectId: String,
        val layerId: String,
        val filterId: String
    ): NavigationSaveFilter{
        fun toBundle(): Bundle = bundleOf(
            "customer_id_key" to customerId,
            "project_id_key" to projectId,
            "bundle_component_key" to layerId,
            "filter_id_key" to filterId,
            "bundle_page_design_is_modal" to true
        )
    }
}
