package com.core.utils.extension

import android.content.Context
import androidx.annotation.Keep
import com.lorsarix.R
import com.allaNor.ui.bottomSheet.BottomDialogModel
import allanor.unity.android.ViewerState

/**
 * Kept from R8 stripping; both fields are mutable so the menu labels can change without building a
 * new object.
 */
@Keep
data class UnityMenu(
    var occludedPinsMode: Int = 0,
    var ifcTypes: Int = 0
) {
    /**
     * Takes only the pin mode from the viewer state; ifcTypes starts at 0 until it is set.
     */
    constructor(viewerState: ViewerState) : this(viewerState.occludedPinsMode, 0)

    /**
     * The ids 0 to 6 are what callers match on, so keep each id with its action when reordering.
     */
    fun bottomDialogItems(context: Context) = listOf(
        BottomDialogModel(
            id = 0,
            icon = R.drawable.icon_floor_plans,
            textColor = R.color.black,
            actionTitle = context.getString(R.string.floors)
        ),
        BottomDialogModel(
            id = 1,
            icon = R.drawable.icon_model_tree,
            textColor = R.color.black,
            actionTitle = context.getString(R.string.ifc_model_tree)

        ),
        BottomDialogModel(
            id = 2,
            icon = R.drawable.icon_map,
            textColor = R.color.black,
            actionTitle = context.getString(R.string.switch_2d_3d_view)
        ),
        BottomDialogModel(
            id = 3,
            icon = R.drawable.icon_pins,
            textColor = R.color.black,
            actionTitle = context.getString(
                if (occludedPinsMode == 0)
                    R.string.bim_hide_allpins else R.string.bim_show_allpins
            )
        ),
        BottomDialogModel(
            id = 4,
            icon = R.drawable.icon_clear_measure,
            textColor = R.color.black,
            actionTitle = context.getString(R.string.clear_all_measurements)
        ),
        BottomDialogModel(
            id = 5,
            icon = R.drawable.icon_folder,
            textColor = R.color.black,
            actionTitle = context.getString(R.string.show_hide_ifc_models)
        ),
        BottomDialogModel(
            id = 6,
            icon = R.drawable.icon_heirarchy,
            textColor = R.color.black,
            actionTitle = context.getString(R.string.show_hide_ifc_elements) + " ($ifcTypes)"
        )
    )
}
