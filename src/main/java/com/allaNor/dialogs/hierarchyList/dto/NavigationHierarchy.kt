/*
 * Models the user actions of a hierarchy selection list as one closed set of events, so a consumer
 * can handle them with an exhaustive when. Selected carries one entry with its selection flag, and
 * Done carries the chosen result and can turn it into a Bundle.
 */
package com.allaNor.dialogs.hierarchyList.dto

import android.os.Bundle
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import com.core.dto.enums.Feature
import com.core.dto.info.ListEntryInfo

sealed interface NavigationHierarchy {

    @Keep
    data class Selected(val info: ListEntryInfo, val isSelected: Boolean = false) : NavigationHierarchy

    object SelectedOrDeselectAll : NavigationHierarchy

    object Clear : NavigationHierarchy

    object BackPressed : NavigationHierarchy

    @Keep
    data class Done(
        val customerId: String = "",
        val projectId: String = "",
        val uuid: String = "",
        val uniqueKey: String = "",
        val title: String = "",
        val editable: Boolean = false,
        val feature: Feature = Feature.Undefine
    ) : NavigationHierarchy {

        /**
         * The feature is stored by its enum name, so a reader must map it back with
         * Feature.valueOf. Fields left at their defaults are written as empty strings and
         * Undefine's name.
         */
        fun toBundle(): Bundle = bundleOf(
            "customer_id_key" to customerId,
            "project_id_key" to projectId,
            "selected_id_key" to uuid,
            "bundle_unique_value_key" to uniqueKey,
            "bundle_title_value_key" to title,
            "bundle_is_editable_mode_key" to editable,
            "bundle_feature_requested_type_key" to feature.name
        )
    }
}
