/*
 * Holds viewer menu state and turns it into bottom-sheet entries, where occludedPinsMode picks the
 * pins label and ifcTypes appears as a count. It can be built directly or from a ViewerState,
 * which supplies only the pins mode.
 */
package com.core.utils.extension

import android.content.Context
import androidx.annotation.Keep
import com.lorsarix.R
import com.allaNor.ui.bottomSheet.BottomDialogModel
import allanor.unity.android.ViewerState

/**
 * Both fields are var, so one instance can be updated and bottomDialogItems called again to get
 * fresh labels.
 */
@Keep
data class UnityMenu(
    var occludedPinsMode: Int = 0,
    var ifcTypes: Int = 0
) {
    /**
     * ifcTypes starts at 0 here and must be set separately to show another count.
     */
    constructor(viewerState: ViewerState) : this(viewerState.occludedPinsMode, 0)

    /**
     * Returns seven items with uniqueIds 0 to 6 in display order, all with black titles; only
     * items 3 and 6 depend on state. Example: occludedPinsMode 2 and ifcTypes 5 give the
     * show-all-pins label and the elements title ending in " (5)".
     */
    fun bottomDialogItems(context: Context) = listOf(
        BottomDialogModel(
            uniqueId = 0,
            imageResource = R.drawable.icon_floor_plans,
            titleColor = R.color.black,
            title = context.getString(R.string.floors)
        ),
        BottomDialogModel(
            uniqueId = 1,
            imageResource = R.drawable.icon_model_tree,
            titleColor = R.color.black,
            title = context.getString(R.string.ifc_model_tree)

        ),
        BottomDialogModel(
            uniqueId = 2,
            imageResource = R.drawable.icon_map,
            titleColor = R.color.black,
            title = context.getString(R.string.switch_2d_3d_view)
        ),
        BottomDialogModel(
            uniqueId = 3,
            imageResource = R.drawable.icon_pins,
            titleColor = R.color.black,
            title = context.getString(
                if (occludedPinsMode == 0)
                    R.string.bim_hide_allpins else R.string.bim_show_allpins
            )
        ),
        BottomDialogModel(
            uniqueId = 4,
            imageResource = R.drawable.icon_clear_measure,
            titleColor = R.color.black,
            title = context.getString(R.string.clear_all_measurements)
        ),
        BottomDialogModel(
            uniqueId = 5,
            imageResource = R.drawable.icon_folder,
            titleColor = R.color.black,
            title = context.getString(R.string.show_hide_ifc_models)
        ),
        BottomDialogModel(
            uniqueId = 6,
            imageResource = R.drawable.icon_heirarchy,
            titleColor = R.color.black,
            title = context.getString(R.string.show_hide_ifc_elements) + " ($ifcTypes)"
        )
    )
}
