/*
 * Holds fixed presets that lay out the annotation creation toolbar for a given number of available
 * slots, from four entries up to nine. The constructor rejects an empty rule set and fills all
 * five preset lists only when the measurement-tools rule is present; otherwise they stay empty.
 * After construction, getGroupPreset only reads the presets and hands back the same list instance
 * on every call with a matching count.
 */
package com.pspdfkit.internal.ui.toolbar.grouping.presets

import android.content.Context
import com.pspdfkit.R
import com.pspdfkit.internal.ui.toolbar.grouping.AdaptiveGroupingRule
import com.pspdfkit.ui.toolbar.grouping.presets.AnnotationCreationToolbarItemGroups
import com.pspdfkit.ui.toolbar.grouping.presets.MenuItem
import com.pspdfkit.ui.toolbar.grouping.presets.PresetMenuItemGroupingRule
import java.util.EnumSet

internal class AnnotationCreationToolbarAdaptiveGroupingRule(
    context: Context,
    groupingRules: EnumSet<AdaptiveGroupingRule>,
) : PresetMenuItemGroupingRule(context) {

    /**
     * Each preset is a list of the same size as its name. It is filled once in the init block
     * below, which runs after these initializers because it is declared after them.
     */
    private val fourItemsGrouping: MutableList<MenuItem> = ArrayList(4)
    private val fiveItemsGrouping: MutableList<MenuItem> = ArrayList(5)
    private val sixItemsGrouping: MutableList<MenuItem> = ArrayList(6)
    private val eightItemsGrouping: MutableList<MenuItem> = ArrayList(8)
    private val nineItemsGrouping: MutableList<MenuItem> = ArrayList(9)

    /**
     * Counts 6 and 7 share the six-entry preset. Every count not matched earlier, including counts
     * below 4 and those at or above maxItemsCount, falls through to the nine-entry preset. For
     * example, itemsCount 3 or itemsCount 12 with maxItemsCount 10 both return nineItemsGrouping.
     */
    override fun getGroupPreset(itemsCount: Int, maxItemsCount: Int): List<MenuItem> {
        return when (itemsCount) {
            4 -> fourItemsGrouping
            5 -> fiveItemsGrouping
            6, 7 -> sixItemsGrouping
            8 -> eightItemsGrouping
            in 9 until maxItemsCount -> nineItemsGrouping
            else -> nineItemsGrouping
        }
    }

    /**
     * Returns true regardless of which grouping rules were passed in.
     */
    override fun areGeneratedGroupItemsSelectable(): Boolean = true

    init {
        if (groupingRules.isEmpty()) {
            // This check runs before any preset is touched, so an empty EnumSet fails construction
            // outright.
            throw IllegalArgumentException("Grouping rules may not be empty.")
        }
        // Presets are only filled in when measurement tools are among the grouping rules.
        if (groupingRules.contains(AdaptiveGroupingRule.MEASUREMENT_TOOLS)) {
            // With four slots, measurement tools are merged into the drawing group instead of
            // taking a slot of their own.
            fourItemsGrouping.add(AnnotationCreationToolbarItemGroups.MARKUP_GROUP_EXTRA)
            fourItemsGrouping.add(AnnotationCreationToolbarItemGroups.DRAWING_GROUP_PLUS_MEASUREMENTS)
            fourItemsGrouping.add(MenuItem(R.id.pspdf__annotation_creation_toolbar_item_picker))
            fourItemsGrouping.add(AnnotationCreationToolbarItemGroups.UNDO_REDO_GROUP)

            // Five slots give measurements their own group, split off from drawing.
            fiveItemsGrouping.add(AnnotationCreationToolbarItemGroups.MARKUP_GROUP_EXTRA)
            fiveItemsGrouping.add(AnnotationCreationToolbarItemGroups.DRAWING_GROUP)
            fiveItemsGrouping.add(AnnotationCreationToolbarItemGroups.MEASUREMENTS_GROUP)
            fiveItemsGrouping.add(MenuItem(R.id.pspdf__annotation_creation_toolbar_item_picker))
            fiveItemsGrouping.add(AnnotationCreationToolbarItemGroups.UNDO_REDO_GROUP)

            // Six slots split the extended markup group into a plain markup group and a combined
            // writing and multimedia group.
            sixItemsGrouping.add(AnnotationCreationToolbarItemGroups.MARKUP_GROUP)
            sixItemsGrouping.add(AnnotationCreationToolbarItemGroups.WRITING_AND_MULTIMEDIA_GROUP)
            sixItemsGrouping.add(AnnotationCreationToolbarItemGroups.DRAWING_GROUP)
            sixItemsGrouping.add(AnnotationCreationToolbarItemGroups.MEASUREMENTS_GROUP)
            sixItemsGrouping.add(MenuItem(R.id.pspdf__annotation_creation_toolbar_item_picker))
            sixItemsGrouping.add(AnnotationCreationToolbarItemGroups.UNDO_REDO_GROUP)

            // Eight slots split writing from multimedia and pull the eraser out of the drawing
            // group as a standalone item.
            eightItemsGrouping.add(AnnotationCreationToolbarItemGroups.MARKUP_GROUP)
            eightItemsGrouping.add(AnnotationCreationToolbarItemGroups.WRITING_GROUP)
            eightItemsGrouping.add(AnnotationCreationToolbarItemGroups.DRAWING_GROUP_NO_ERASER)
            eightItemsGrouping.add(AnnotationCreationToolbarItemGroups.MEASUREMENTS_GROUP)
            eightItemsGrouping.add(AnnotationCreationToolbarItemGroups.MULTIMEDIA_GROUP)
            eightItemsGrouping.add(MenuItem(R.id.pspdf__annotation_creation_toolbar_item_eraser))
            eightItemsGrouping.add(MenuItem(R.id.pspdf__annotation_creation_toolbar_item_picker))
            eightItemsGrouping.add(AnnotationCreationToolbarItemGroups.UNDO_REDO_GROUP)

            nineItemsGrouping.add(AnnotationCreationToolbarItemGroups.MARKUP_GROUP)
            nineItemsGrouping.add(AnnotationCreationToolbarItemGroups.WRITING_GROUP)
            nineItemsGrouping.add(AnnotationCreationToolbarItemGroups.DRAWING_GROUP_NO_ERASER)
            nineItemsGrouping.add(AnnotationCreationToolbarItemGroups.MEASUREMENTS_GROUP)
            nineItemsGrouping.add(AnnotationCreationToolbarItemGroups.MULTIMEDIA_GROUP)
            nineItemsGrouping.add(MenuItem(R.id.pspdf__annotation_creation_toolbar_item_eraser))
            nineItemsGrouping.add(MenuItem(R.id.pspdf__annotation_creation_toolbar_item_picker))
            // Nine slots keep the eight-slot layout but replace the undo/redo group with separate
            // undo and redo items.
            nineItemsGrouping.add(MenuItem(R.id.pspdf__annotation_creation_toolbar_item_undo))
            nineItemsGrouping.add(MenuItem(R.id.pspdf__annotation_creation_toolbar_item_redo))
        }
    }
}
