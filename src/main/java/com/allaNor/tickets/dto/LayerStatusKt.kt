/*
 * Maps layer states to empty-page widget states. status() sorts a layer state into loading, no
 * status or empty, and hands the empty cases to emptyStatus(). emptyStatus() picks the title,
 * description and image resources, plus an optional action, for each state. @file:JvmName fixes
 * the Java class name as LayerStatusKt.
 */
@file:JvmName("LayerStatusKt")

package com.allaNor.tickets.dto

import com.core.widget.emptyPage.Action
import com.core.widget.emptyPage.ActionType
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.EmptyStatus
import com.core.widget.emptyPage.LoadingStatus
import com.core.widget.emptyPage.NoStatus
import com.lorsarix.R

/**
 * Initializing, Downloading and Loading show a loader, and Loaded shows nothing. NoLayer,
 * NotSelected, Empty, Processing and Error all fall through to emptyStatus().
 */
fun LayerStatus.status(): BaseStatus {
    return when (this) {
        is LayerStatus.Initializing,
        is LayerStatus.Downloading,
        is LayerStatus.Loading,
            -> LoadingStatus()
        is LayerStatus.Loaded -> NoStatus
        else -> emptyStatus()
    }
}

fun LayerStatus.emptyStatus(): EmptyStatus {
    val status = this
    // Copying this into a local lets each branch smart-cast and read its subtype's fields.
    // Processing passes 0 as the image and no action.
    return when (status) {
        is LayerStatus.NotSelected -> {
            // NotSelected always gets this action, whatever the permission.
            val action = Action(ActionType.Ghost, R.string.document_component)
            EmptyStatus(
                R.string.select_layer_title,
                status.content,
                R.drawable.icon_no_layers_selected,
                action
            )
        }
        is LayerStatus.NoLayer -> {
            // The button appears only with permission, so NoLayer() with its default false gives
            // an empty page with no action.
            val manage = if (status.permission) Action(ActionType.Select, R.string.manage_layers) else null
            EmptyStatus(
                R.string.no_layer,
                R.string.no_layer_description,
                R.drawable.icon_no_layers_selected,
                manage,
            )
        }
        is LayerStatus.Empty -> {
            // Likewise, the add-plan action needs permission, and Empty() shows no button.
            val upload = if (status.permission) Action(ActionType.Select, R.string.add_plan_title) else null
            EmptyStatus(
                R.string.no_plan_title,
                R.string.no_plan_content,
                R.drawable.icon_empty_plan,
                upload,
            )
        }
        is LayerStatus.Processing -> EmptyStatus(
            if (status.isBim) R.string.processing_bim else R.string.processing_plan,
            if (status.isBim) R.string.processing_bim_desc else R.string.processing_plan_desc,
            0,
        )
        is LayerStatus.Error -> EmptyStatus(
            if (status.isBim) R.string.bim_model_loading_error else R.string.error_plan_process_file,
            when {
                // Only BIM errors tell memory failures apart. Non-BIM errors use one generic
                // message even when isMemoryError is true.
                status.isBim -> if (status.isMemoryError)
                    R.string.bim_mode_loading_memory_error_desc
                else
                    R.string.bim_mode_loading_error_desc
                else -> R.string.processing_your_plan_has_failed_please_try_again
            },
            R.drawable.icon_loading_map_error,
        )
        else -> EmptyStatus()
    }
}
