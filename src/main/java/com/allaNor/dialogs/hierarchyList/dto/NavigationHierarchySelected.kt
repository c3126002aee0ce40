/*
 * Models the actions on already selected hierarchy entries as a closed set of events: clear, save,
 * back, deleting one entry, and edit. Edit writes its fields under the same seven Bundle keys as
 * NavigationHierarchy.Done, so one reader of those keys handles both.
 */
package com.allaNor.dialogs.hierarchyList.dto

import android.os.Bundle
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import com.core.dto.enums.Feature
import com.core.dto.info.ListEntryInfo

sealed interface NavigationHierarchySelected {

    object Clear : NavigationHierarchySelected

    object Save : NavigationHierarchySelected

    object BackPressed : NavigationHierarchySelected

    @Keep
    data class Delete(val info: ListEntryInfo) : NavigationHierarchySelected

    @Keep
    data class Edit(
        val customerId: String = "",
        val projectId: String = "",
        val uuid: String = "",
        val uniqueKey: String = "",
        val title: String = "",
        val features: Feature = Feature.Undefine,
        val editable: Boolean = false
    ) : NavigationHierarchySelected {


        /**
         * The pairs are in a different order than in Done, but Bundle lookup is by key, so the
         * order has no effect. The features value goes in by enum name.
         */
        fun toBundle(): Bundle = bundleOf(
            "customer_id_key" to customerId,
            "project_id_key" to projectId,
            "selected_id_key" to uuid,
            "bundle_unique_value_key" to uniqueKey,
            "bundle_title_value_key" to title,
            "bundle_feature_requested_type_key" to features.name,
            "bundle_is_editable_mode_key" to editable
        )
    }
}
