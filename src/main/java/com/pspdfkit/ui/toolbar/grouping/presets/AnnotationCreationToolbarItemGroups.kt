/*
 * Defines fixed toolbar groupings, each built by passing a group resource id and an array of item
 * resource ids to MenuItem. Several presets share one group id and differ only in which item ids
 * they list, and many item ids recur across presets.
 */
package com.pspdfkit.ui.toolbar.grouping.presets

import com.pspdfkit.R

/**
 * Preset item groups for the annotation creation toolbar.
 */
object AnnotationCreationToolbarItemGroups {

    @JvmField
    val MARKUP_GROUP = MenuItem(
        R.id.pspdf__annotation_creation_toolbar_group_markup,
        intArrayOf(
            R.id.pspdf__annotation_creation_toolbar_item_highlight,
            R.id.pspdf__annotation_creation_toolbar_item_squiggly,
            R.id.pspdf__annotation_creation_toolbar_item_strikeout,
            R.id.pspdf__annotation_creation_toolbar_item_underline,
            R.id.pspdf__annotation_creation_toolbar_item_redaction
        )
    )

    /**
     * This preset uses the same markup group id as MARKUP_GROUP and appends only the callout free
     * text item, for six items.
     */
    @JvmField
    val MARKUP_GROUP_CALLOUT = MenuItem(
        R.id.pspdf__annotation_creation_toolbar_group_markup,
        intArrayOf(
            R.id.pspdf__annotation_creation_toolbar_item_highlight,
            R.id.pspdf__annotation_creation_toolbar_item_squiggly,
            R.id.pspdf__annotation_creation_toolbar_item_strikeout,
            R.id.pspdf__annotation_creation_toolbar_item_underline,
            R.id.pspdf__annotation_creation_toolbar_item_redaction,
            R.id.pspdf__annotation_creation_toolbar_item_freetext_callout
        )
    )

    /**
     * This preset also reuses the markup group id. It holds 14 items: the five markup entries
     * followed by every id of WRITING_GROUP and MULTIMEDIA_GROUP, in those groups' order.
     */
    @JvmField
    val MARKUP_GROUP_EXTRA = MenuItem(
        R.id.pspdf__annotation_creation_toolbar_group_markup,
        intArrayOf(
            R.id.pspdf__annotation_creation_toolbar_item_highlight,
            R.id.pspdf__annotation_creation_toolbar_item_squiggly,
            R.id.pspdf__annotation_creation_toolbar_item_strikeout,
            R.id.pspdf__annotation_creation_toolbar_item_underline,
            R.id.pspdf__annotation_creation_toolbar_item_redaction,
            R.id.pspdf__annotation_creation_toolbar_item_note,
            R.id.pspdf__annotation_creation_toolbar_item_instant_comment_marker,
            R.id.pspdf__annotation_creation_toolbar_item_freetext,
            R.id.pspdf__annotation_creation_toolbar_item_freetext_callout,
            R.id.pspdf__annotation_creation_toolbar_item_signature,
            R.id.pspdf__annotation_creation_toolbar_item_image,
            R.id.pspdf__annotation_creation_toolbar_item_stamp,
            R.id.pspdf__annotation_creation_toolbar_item_camera,
            R.id.pspdf__annotation_creation_toolbar_item_sound
        )
    )

    /**
     * The writing group holds five items: note, comment marker, free text, callout and signature.
     */
    @JvmField
    val WRITING_GROUP = MenuItem(
        R.id.pspdf__annotation_creation_toolbar_group_writing,
        intArrayOf(
            R.id.pspdf__annotation_creation_toolbar_item_note,
            R.id.pspdf__annotation_creation_toolbar_item_instant_comment_marker,
            R.id.pspdf__annotation_creation_toolbar_item_freetext,
            R.id.pspdf__annotation_creation_toolbar_item_freetext_callout,
            R.id.pspdf__annotation_creation_toolbar_item_signature
        )
    )

    /**
     * This preset uses the same writing group id and is WRITING_GROUP's five items followed by
     * MULTIMEDIA_GROUP's four, giving nine.
     */
    @JvmField
    val WRITING_AND_MULTIMEDIA_GROUP = MenuItem(
        R.id.pspdf__annotation_creation_toolbar_group_writing,
        intArrayOf(
            R.id.pspdf__annotation_creation_toolbar_item_note,
            R.id.pspdf__annotation_creation_toolbar_item_instant_comment_marker,
            R.id.pspdf__annotation_creation_toolbar_item_freetext,
            R.id.pspdf__annotation_creation_toolbar_item_freetext_callout,
            R.id.pspdf__annotation_creation_toolbar_item_signature,
            R.id.pspdf__annotation_creation_toolbar_item_image,
            R.id.pspdf__annotation_creation_toolbar_item_stamp,
            R.id.pspdf__annotation_creation_toolbar_item_camera,
            R.id.pspdf__annotation_creation_toolbar_item_sound
        )
    )

    /**
     * The drawing group's 12 items end with the eraser and multi selection, after the ten shape
     * and ink tools.
     */
    @JvmField
    val DRAWING_GROUP = MenuItem(
        R.id.pspdf__annotation_creation_toolbar_group_drawing,
        intArrayOf(
            R.id.pspdf__annotation_creation_toolbar_item_ink_pen,
            R.id.pspdf__annotation_creation_toolbar_item_ink_highlighter,
            R.id.pspdf__annotation_creation_toolbar_item_magic_ink,
            R.id.pspdf__annotation_creation_toolbar_item_line,
            R.id.pspdf__annotation_creation_toolbar_item_line_arrow,
            R.id.pspdf__annotation_creation_toolbar_item_square,
            R.id.pspdf__annotation_creation_toolbar_item_circle,
            R.id.pspdf__annotation_creation_toolbar_item_polygon,
            R.id.pspdf__annotation_creation_toolbar_item_cloudy,
            R.id.pspdf__annotation_creation_toolbar_item_polyline,
            R.id.pspdf__annotation_creation_toolbar_item_eraser,
            R.id.pspdf__annotation_creation_toolbar_item_multi_selection
        )
    )

    /**
     * This preset is DRAWING_GROUP with only the eraser id removed, leaving 11 items under the
     * same drawing group id.
     */
    @JvmField
    val DRAWING_GROUP_NO_ERASER = MenuItem(
        R.id.pspdf__annotation_creation_toolbar_group_drawing,
        intArrayOf(
            R.id.pspdf__annotation_creation_toolbar_item_ink_pen,
            R.id.pspdf__annotation_creation_toolbar_item_ink_highlighter,
            R.id.pspdf__annotation_creation_toolbar_item_magic_ink,
            R.id.pspdf__annotation_creation_toolbar_item_line,
            R.id.pspdf__annotation_creation_toolbar_item_line_arrow,
            R.id.pspdf__annotation_creation_toolbar_item_square,
            R.id.pspdf__annotation_creation_toolbar_item_circle,
            R.id.pspdf__annotation_creation_toolbar_item_polygon,
            R.id.pspdf__annotation_creation_toolbar_item_cloudy,
            R.id.pspdf__annotation_creation_toolbar_item_polyline,
            R.id.pspdf__annotation_creation_toolbar_item_multi_selection
        )
    )

    /**
     * This preset extends the drawing list to 18 items. The five measurement tools sit between
     * polyline and eraser, and scale calibration comes last, after multi selection. This differs
     * from MEASUREMENTS_GROUP, where calibration directly follows the other measurement ids.
     */
    @JvmField
    val DRAWING_GROUP_PLUS_MEASUREMENTS = MenuItem(
        R.id.pspdf__annotation_creation_toolbar_group_drawing,
        intArrayOf(
            R.id.pspdf__annotation_creation_toolbar_item_ink_pen,
            R.id.pspdf__annotation_creation_toolbar_item_ink_highlighter,
            R.id.pspdf__annotation_creation_toolbar_item_magic_ink,
            R.id.pspdf__annotation_creation_toolbar_item_line,
            R.id.pspdf__annotation_creation_toolbar_item_line_arrow,
            R.id.pspdf__annotation_creation_toolbar_item_square,
            R.id.pspdf__annotation_creation_toolbar_item_circle,
            R.id.pspdf__annotation_creation_toolbar_item_polygon,
            R.id.pspdf__annotation_creation_toolbar_item_cloudy,
            R.id.pspdf__annotation_creation_toolbar_item_polyline,
            R.id.pspdf__annotation_creation_toolbar_item_measurement_distance,
            R.id.pspdf__annotation_creation_toolbar_item_measurement_perimeter,
            R.id.pspdf__annotation_creation_toolbar_item_measurement_area_polygon,
            R.id.pspdf__annotation_creation_toolbar_item_measurement_area_ellipse,
            R.id.pspdf__annotation_creation_toolbar_item_measurement_area_rect,
            R.id.pspdf__annotation_creation_toolbar_item_eraser,
            R.id.pspdf__annotation_creation_toolbar_item_multi_selection,
            R.id.pspdf__annotation_creation_toolbar_item_measurement_scale_calibration
        )
    )

    /**
     * The four multimedia items here are the same ids that MARKUP_GROUP_EXTRA and
     * WRITING_AND_MULTIMEDIA_GROUP append at their end.
     */
    @JvmField
    val MULTIMEDIA_GROUP = MenuItem(
        R.id.pspdf__annotation_creation_toolbar_group_multimedia,
        intArrayOf(
            R.id.pspdf__annotation_creation_toolbar_item_image,
            R.id.pspdf__annotation_creation_toolbar_item_stamp,
            R.id.pspdf__annotation_creation_toolbar_item_camera,
            R.id.pspdf__annotation_creation_toolbar_item_sound
        )
    )

    /**
     * The undo and redo items are kept in their own group, listed undo first.
     */
    @JvmField
    val UNDO_REDO_GROUP = MenuItem(
        R.id.pspdf__annotation_creation_toolbar_group_undo_redo,
        intArrayOf(
            R.id.pspdf__annotation_creation_toolbar_item_undo,
            R.id.pspdf__annotation_creation_toolbar_item_redo
        )
    )

    /**
     * The six measurement items carry their own measurement group id, unlike the drawing preset
     * that embeds the same ids under the drawing group.
     */
    @JvmField
    val MEASUREMENTS_GROUP = MenuItem(
        R.id.pspdf__annotation_creation_toolbar_group_measurement,
        intArrayOf(
            R.id.pspdf__annotation_creation_toolbar_item_measurement_distance,
            R.id.pspdf__annotation_creation_toolbar_item_measurement_perimeter,
            R.id.pspdf__annotation_creation_toolbar_item_measurement_area_polygon,
            R.id.pspdf__annotation_creation_toolbar_item_measurement_area_ellipse,
            R.id.pspdf__annotation_creation_toolbar_item_measurement_area_rect,
            R.id.pspdf__annotation_creation_toolbar_item_measurement_scale_calibration
        )
    )
}
