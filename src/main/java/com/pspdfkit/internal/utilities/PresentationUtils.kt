/*
 * Maps annotations, annotation tools and documents to what the interface shows: icon drawables,
 * title strings, localized descriptions, default colors, default sizes and picker palettes. Most
 * methods switch on the annotation's type, cast to the matching subclass, and read or write a
 * single property. For a type that lacks the property, getters return a sentinel (-1, null,
 * TRANSPARENT or an empty list) and setters return false. Setters that change a free text's border
 * width, text size or font also refit it through the configuration registry, but only when a page
 * size and a registry are both passed. The only shared state is a set of read-only constants,
 * lists and maps, so calls may come in any order.
 */
package com.pspdfkit.internal.utilities

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.util.Pair

import com.pspdfkit.R
import com.pspdfkit.annotations.Annotation
import com.pspdfkit.annotations.AnnotationFlags
import com.pspdfkit.annotations.AnnotationType
import com.pspdfkit.annotations.BaseLineAnnotation
import com.pspdfkit.annotations.FileAnnotation
import com.pspdfkit.annotations.FreeTextAnnotation
import com.pspdfkit.annotations.InkAnnotation
import com.pspdfkit.annotations.LineAnnotation
import com.pspdfkit.annotations.LineEndType
import com.pspdfkit.annotations.NoteAnnotation
import com.pspdfkit.annotations.PolygonAnnotation
import com.pspdfkit.annotations.PolylineAnnotation
import com.pspdfkit.annotations.RedactionAnnotation
import com.pspdfkit.annotations.SoundAnnotation
import com.pspdfkit.annotations.StampAnnotation
import com.pspdfkit.annotations.TextMarkupAnnotation
import com.pspdfkit.annotations.configuration.AnnotationConfigurationRegistry
import com.pspdfkit.annotations.configuration.AnnotationProperty
import com.pspdfkit.annotations.defaults.AnnotationPreferencesManager
import com.pspdfkit.document.PdfDocument
import com.pspdfkit.forms.FormElement
import com.pspdfkit.internal.Modules
import com.pspdfkit.internal.annotations.drawing.StampDrawableUtils
import com.pspdfkit.internal.model.title
import com.pspdfkit.internal.model.InternalPdfDocument
import com.pspdfkit.ui.fonts.Font
import com.pspdfkit.ui.overlay.OverlayLayoutParams
import com.pspdfkit.ui.special_mode.controller.AnnotationTool
import com.pspdfkit.ui.special_mode.controller.AnnotationToolVariant
import com.pspdfkit.ui.special_mode.controller.ContentEditingStylingBarItem
import com.pspdfkit.utils.Size

import java.util.Collections

/** Various helper methods related to our presentation. */
internal object PresentationUtils {

    /**
     * Sentinel returned by getAnnotationThickness for types without a thickness. It has the same
     * value, -1, that getAnnotationTextSize returns for types without a text size.
     */
    private const val INVALID_THICKNESS = -1

    /**
     * Each level appears twice: 128 and 255 on the 0–255 integer alpha scale, and 0.5 and 1 on the
     * 0–1 float scale. A disabled item is drawn at about half opacity on either scale.
     */
    const val DISABLED_ITEM_ALPHA = 128
    const val ENABLED_ITEM_ALPHA = 255
    /**
     * Float counterparts of the two integer alphas above. 128 / 255 ≈ 0.5, so the disabled level
     * matches across both scales.
     */
    const val DISABLED_ITEM_ALPHA_FLOAT = 0.5f
    const val ENABLED_ITEM_ALPHA_FLOAT = 1f

    const val NOTE_ANNOTATION_PDF_SIZE = 32f

    /**
     * Both text size bounds are read from the first and last entries of
     * TextDrawingUtils.FONT_SIZE_STEPS when this object initializes, so editing that list moves
     * both bounds.
     */
    val DEFAULT_MIN_TEXT_SIZE_PT = TextDrawingUtils.FONT_SIZE_STEPS.first()
    val DEFAULT_MAX_TEXT_SIZE_PT = TextDrawingUtils.FONT_SIZE_STEPS.last()
    /**
     * Default free text size, in points. setDefaultMeasurementTextProperties also writes it into a
     * measurement annotation's properties.
     */
    const val DEFAULT_TEXT_SIZE_PT = 18f
    /**
     * General stroke defaults, in points: start at 5, with a range from 1 to 40.
     */
    const val DEFAULT_THICKNESS_PT = 5f
    const val DEFAULT_MIN_THICKNESS_PT = 1f
    const val DEFAULT_MAX_THICKNESS_PT = 40f

    @JvmField
    val DEFAULT_MEASUREMENT_COLOR: Int = Color.rgb(192, 39, 76)
    /**
     * Measurement strokes get their own default of 2 points and a lower maximum of 20 points, in
     * place of the general 5 and 40.
     */
    const val DEFAULT_THICKNESS_MEASUREMENTS_PT = 2f
    const val DEFAULT_MAX_THICKNESS_MEASUREMENTS_PT = 20f

    /**
     * Annotation alpha uses the 0–1 float scale, and new annotations start fully opaque.
     */
    const val DEFAULT_ANNOTATION_ALPHA = 1f

    /**
     * Bounds for the annotation alpha, from 0 (fully transparent) to 1 (fully opaque).
     */
    const val DEFAULT_MIN_ANNOTATION_ALPHA = 0f
    const val DEFAULT_MAX_ANNOTATION_ALPHA = 1f

    /**
     * Eraser width defaults to 13 points, with a minimum of 1 point.
     */
    const val DEFAULT_THICKNESS_ERASER_PT = 13f
    const val DEFAULT_MIN_THICKNESS_ERASER_PT = 1f

    /**
     * Highlighter defaults: 30 points thick and 0.35 alpha. That is six times DEFAULT_THICKNESS_PT
     * and much more translucent than DEFAULT_ANNOTATION_ALPHA.
     */
    const val DEFAULT_HIGHLIGHTER_THICKNESS_PT = 30f
    const val DEFAULT_HIGHLIGHTER_ALPHA = 0.35f

    /**
     * Matches the "Note" key in noteAnnotationIconResources. That entry's drawable is also the
     * fallback icon, so a lookup of this name and a failed lookup give the same drawable.
     */
    const val DEFAULT_NOTE_ANNOTATION_ICON_NAME = "Note"

    /**
     * Default colors for our picker view.
     */
    @JvmField
    val ANNOTATION_PICKER_DEFAULT_COLORS: List<Int> =
        Collections.unmodifiableList(
            listOf(
                // Row 1
                // GreyScale
                Color.rgb(255, 255, 255),
                Color.rgb(188, 198, 203),
                Color.rgb(130, 141, 147),
                Color.rgb(85, 93, 97),
                Color.rgb(0, 0, 0),
                Color.rgb(109, 80, 52),
                // Row 2
                // Dark Tones
                Color.rgb(192, 39, 76),
                Color.rgb(223, 71, 79),
                Color.rgb(245, 164, 42),
                Color.rgb(254, 232, 49),
                Color.rgb(158, 214, 0),
                Color.rgb(63, 179, 60),
                // Row 3
                // Normal Tones
                Color.rgb(8, 204, 180),
                Color.rgb(34, 147, 251),
                Color.rgb(75, 100, 227),
                Color.rgb(143, 91, 255),
                Color.rgb(226, 67, 252),
                Color.rgb(253, 99, 145),
            ),
        )

    /**
     * 18 entries: TRANSPARENT first, then the first five grayscale colors and rows 2 and 3 of
     * ANNOTATION_PICKER_DEFAULT_COLORS. The sixth color of that grayscale row is left out, so both
     * lists stay at 18 swatches. The list is wrapped as unmodifiable, so any attempt to mutate it
     * throws.
     */
    val ANNOTATION_PICKER_DEFAULT_FILL_COLORS: List<Int> =
        Collections.unmodifiableList(
            listOf(
                Color.TRANSPARENT,
                // Row 1
                // GreyScale
                Color.rgb(255, 255, 255),
                Color.rgb(188, 198, 203),
                Color.rgb(130, 141, 147),
                Color.rgb(85, 93, 97),
                Color.rgb(0, 0, 0),
                // Row 2
                // Dark Tones
                Color.rgb(192, 39, 76),
                Color.rgb(223, 71, 79),
                Color.rgb(245, 164, 42),
                Color.rgb(254, 232, 49),
                Color.rgb(158, 214, 0),
                Color.rgb(63, 179, 60),
                // Row 3
                // Normal Tones
                Color.rgb(8, 204, 180),
                Color.rgb(34, 147, 251),
                Color.rgb(75, 100, 227),
                Color.rgb(143, 91, 255),
                Color.rgb(226, 67, 252),
                Color.rgb(253, 99, 145),
            ),
        )

    /**
     * This refers to the same list instance as the annotation fill palette, so content editing and
     * annotation fills always show identical swatches.
     */
    val CONTENT_EDITING_PICKER_DEFAULT_FILL_COLORS: List<Int> = ANNOTATION_PICKER_DEFAULT_FILL_COLORS

    /**
     * Six note colors, in the labeled order. This palette is separate from the general one, so
     * note color choices do not follow changes to ANNOTATION_PICKER_DEFAULT_COLORS.
     */
    @JvmField
    val ANNOTATION_PICKER_DEFAULT_NOTE_COLORS: List<Int> =
        Collections.unmodifiableList(
            listOf(
                // Yellow
                Color.rgb(255, 238, 88),
                // Orange
                Color.rgb(255, 167, 38),
                // Red
                Color.rgb(239, 83, 80),
                // Pink
                Color.rgb(236, 64, 122),
                // Blue
                Color.rgb(66, 165, 245),
                // Green
                Color.rgb(102, 187, 106),
            ),
        )

    /**
     * Ten highlight colors, split by a blank line into a group of six and a group of four.
     */
    val ANNOTATION_PICKER_DEFAULT_HIGHLIGHT_COLORS: List<Int> =
        Collections.unmodifiableList(
            listOf(
                Color.rgb(244, 67, 54),
                Color.rgb(139, 195, 74),
                Color.rgb(33, 150, 243),
                Color.rgb(252, 237, 140),
                Color.rgb(233, 30, 99),
                Color.rgb(250, 250, 250),

                Color.rgb(224, 224, 224),
                Color.rgb(158, 158, 158),
                Color.rgb(66, 66, 66),
                Color.rgb(33, 33, 33),
            ),
        )

    /**
     * 15 colors in three groups of five, mixing hex ARGB literals with Color.rgb. The hex values
     * are written as Long literals and converted with toInt(), because a value above 0x7fffffff
     * does not fit an Int literal.
     */
    @JvmField
    val ANNOTATION_PICKER_DEFAULT_CUSTOM_STAMP_COLORS: List<Int> =
        Collections.unmodifiableList(
            listOf(
                0xff7a000e.toInt(),
                0xff35581a.toInt(),
                0xff141b4f.toInt(),
                0xff32246d.toInt(),
                0xffc9a043.toInt(),
                Color.rgb(244, 67, 54),

                Color.rgb(139, 195, 74),
                Color.rgb(33, 150, 243),
                Color.rgb(252, 237, 140),
                Color.rgb(233, 30, 99),
                0xff58000a.toInt(),
                Color.rgb(224, 224, 224),

                Color.rgb(158, 158, 158),
                Color.rgb(66, 66, 66),
                Color.rgb(0, 0, 0),
            ),
        )

    /**
     * Twelve icon names. noteAnnotationIconResources and getNoteAnnotationIconDisplayNameRes also
     * accept "Key", which this list does not contain.
     */
    val DEFAULT_NOTE_ANNOTATION_ICON_NAMES: List<String> =
        Collections.unmodifiableList(
            listOf(
                "Comment",
                "RightPointer",
                "RightArrow",
                "Check",
                "Circle",
                "Cross",
                "Insert",
                "NewParagraph",
                "Note",
                "Paragraph",
                "Help",
                "Star",
            ),
        )

    /**
     * Lookups use the exact, case-sensitive key. A name that is missing, such as "comment" in
     * lower case, falls through to defaultNoteAnnotationIconResource in getNoteAnnotationIconRes.
     */
    private val noteAnnotationIconResources: Map<String, Int> =
        Utilities.unmodifiableMap(
            Utilities.MapEntry.put("Comment", R.drawable.pspdf__note_icon_comment),
            Utilities.MapEntry.put("RightPointer", R.drawable.pspdf__note_icon_right_pointer),
            Utilities.MapEntry.put("RightArrow", R.drawable.pspdf__note_icon_right_arrow),
            Utilities.MapEntry.put("Check", R.drawable.pspdf__note_icon_check),
            Utilities.MapEntry.put("Circle", R.drawable.pspdf__note_icon_circle),
            Utilities.MapEntry.put("Cross", R.drawable.pspdf__note_icon_cross),
            Utilities.MapEntry.put("Insert", R.drawable.pspdf__note_icon_insert),
            Utilities.MapEntry.put("NewParagraph", R.drawable.pspdf__note_icon_new_paragraph),
            Utilities.MapEntry.put("Note", R.drawable.pspdf__note_icon_note),
            Utilities.MapEntry.put("Paragraph", R.drawable.pspdf__note_icon_paragraph),
            Utilities.MapEntry.put("Help", R.drawable.pspdf__note_icon_help),
            Utilities.MapEntry.put("Star", R.drawable.pspdf__note_icon_star),
            Utilities.MapEntry.put("Key", R.drawable.pspdf__note_icon_key),
        )

    /**
     * Fallback drawable for unknown note icon names. It is the same drawable as the "Note" entry
     * above.
     */
    private val defaultNoteAnnotationIconResource: Int = R.drawable.pspdf__note_icon_note

    /**
     * Used in place of any icon name when a note annotation carries instant comments.
     */
    private val instantCommentIconResource: Int = R.drawable.pspdf__note_icon_instant_comment

    /**
     * Four file icon names. Lookup is exact and case-sensitive, as with the note map.
     */
    private val fileAnnotationIconResources: Map<String, Int> =
        Utilities.unmodifiableMap(
            Utilities.MapEntry.put("Graph", R.drawable.pspdf__file_icon_graph),
            Utilities.MapEntry.put("Paperclip", R.drawable.pspdf__file_icon_paperclip),
            Utilities.MapEntry.put("PushPin", R.drawable.pspdf__file_icon_push_pin),
            Utilities.MapEntry.put("Tag", R.drawable.pspdf__file_icon_tag),
        )
    /**
     * Fallback for unknown file icon names. It is the same drawable as the "Paperclip" entry.
     */
    private val defaultFileAnnotationIconResource: Int = R.drawable.pspdf__file_icon_paperclip

    /**
     * An unknown or miscased name, such as "Pushpin", misses the map and gets the paperclip
     * drawable. The result is never null.
     */
    private fun getFileAnnotationIconRes(iconName: String): Int {
        return fileAnnotationIconResources[iconName] ?: defaultFileAnnotationIconResource
    }

    /**
     * A getter that returns the same constant drawable on every read.
     */
    private val soundAnnotationIconRes: Int
        get() = R.drawable.pspdf__ic_sound

    @JvmStatic
    fun getNoteAnnotationIconRes(iconName: String): Int {
        // For example, "Key" resolves to the key drawable, while "Unknown" resolves to the note
        // drawable. A non-zero resource is returned every time.
        return noteAnnotationIconResources[iconName] ?: defaultNoteAnnotationIconResource
    }

    /**
     * Instant comments are checked before the icon name, so such a note shows the instant comment
     * icon whatever its iconName is. Note, file and sound annotations get a drawable, and every
     * other type throws IllegalArgumentException.
     */
    @JvmStatic
    fun getAnnotationIconRes(annotation: Annotation): Int = when (annotation) {
        is NoteAnnotation -> if (annotation.internal.hasInstantComments()) {
            instantCommentIconResource
        } else {
            getNoteAnnotationIconRes(annotation.iconName)
        }
        is FileAnnotation -> getFileAnnotationIconRes(annotation.iconName)
        is SoundAnnotation -> soundAnnotationIconRes
        else -> throw IllegalArgumentException("Only note and file annotations are supported.")
    }

    /**
     * The type check comes first, and && stops evaluation when it fails. The cast to
     * FreeTextAnnotation therefore runs only for FREETEXT, and any other type returns false
     * without a cast.
     */
    fun isAnnotationStyleCallout(annotation: Annotation): Boolean {
        return annotation.type == AnnotationType.FREETEXT &&
            (annotation as FreeTextAnnotation).intent ==
            FreeTextAnnotation.FreeTextAnnotationIntent.FREE_TEXT_CALLOUT
    }

    /**
     * Returns a small type icon, with a single non-null check for instant comments taking
     * precedence over every type. Types not listed below return null, so callers must handle the
     * case where there is no icon.
     */
    fun getAnnotationTypeIcon(annotation: Annotation): Int? {
        // With instant comments, even a note or a highlight gets the instant comment icon instead
        // of its own.
        if (annotation.internal.hasInstantComments()) {
            return R.drawable.pspdf__ic_instant_comment
        }
        return when (annotation.type) {
            // Note icons still depend on iconName here, with the same fallback rules as
            // getNoteAnnotationIconRes.
            AnnotationType.NOTE -> getNoteAnnotationIconRes((annotation as NoteAnnotation).iconName)
            AnnotationType.HIGHLIGHT -> R.drawable.pspdf__ic_highlight
            AnnotationType.STRIKEOUT -> R.drawable.pspdf__ic_strikeout
            AnnotationType.UNDERLINE -> R.drawable.pspdf__ic_underline
            // Free text picks between two icons by intent. Only FREE_TEXT_CALLOUT gets the callout
            // drawable.
            AnnotationType.FREETEXT ->
                if ((annotation as FreeTextAnnotation).intent ==
                    FreeTextAnnotation.FreeTextAnnotationIntent.FREE_TEXT_CALLOUT
                ) {
                    R.drawable.pspdf__ic_freetext_callout
                } else {
                    R.drawable.pspdf__ic_freetext
                }
            AnnotationType.SQUIGGLY -> R.drawable.pspdf__ic_squiggly
            AnnotationType.INK -> R.drawable.pspdf__ic_stylus
            AnnotationType.LINK -> R.drawable.pspdf__ic_link
            AnnotationType.CIRCLE -> R.drawable.pspdf__ic_circle
            AnnotationType.LINE -> R.drawable.pspdf__ic_line
            AnnotationType.STAMP -> R.drawable.pspdf__ic_stamp
            AnnotationType.CARET -> R.drawable.pspdf__ic_caret
            // Rich media and screen annotations share one icon.
            AnnotationType.RICHMEDIA, AnnotationType.SCREEN -> R.drawable.pspdf__ic_richmedia
            AnnotationType.WIDGET -> R.drawable.pspdf__ic_widget
            AnnotationType.FILE -> R.drawable.pspdf__ic_file
            AnnotationType.SQUARE -> R.drawable.pspdf__ic_square
            AnnotationType.SOUND -> R.drawable.pspdf__ic_sound
            AnnotationType.POLYGON -> R.drawable.pspdf__ic_polygon
            AnnotationType.POLYLINE -> R.drawable.pspdf__ic_polyline
            AnnotationType.REDACT -> R.drawable.pspdf__ic_redaction
            else -> null
        }
    }

    /**
     * Gets the name of the annotation tool suitable to be used for presentation for
     * the specified annotation tool.
     */
    @JvmStatic
    fun getTitleForAnnotationTool(annotationTool: AnnotationTool): Int {
        // Eraser, instant comment and measurement tools get dedicated titles. Every other tool is
        // converted with toAnnotationType() and passed to getTitleForAnnotationType, so it
        // receives its type's title or the generic "annotations" string.
        return when (annotationTool) {
            AnnotationTool.ERASER -> R.string.pspdf__annotation_type_eraser
            // Both instant comment tools share one title.
            AnnotationTool.INSTANT_HIGHLIGHT_COMMENT, AnnotationTool.INSTANT_COMMENT_MARKER -> R.string.pspdf__annotation_type_instantComments
            AnnotationTool.MEASUREMENT_DISTANCE -> R.string.pspdf__annotation_type_measure_distance
            AnnotationTool.MEASUREMENT_PERIMETER -> R.string.pspdf__annotation_type_measure_perimeter
            AnnotationTool.MEASUREMENT_AREA_ELLIPSE -> R.string.pspdf__annotation_type_measure_elliptical_area
            AnnotationTool.MEASUREMENT_AREA_POLYGON -> R.string.pspdf__annotation_type_measure_polygonal_area
            AnnotationTool.MEASUREMENT_AREA_RECT -> R.string.pspdf__annotation_type_measure_rectangular_area
            AnnotationTool.MEASUREMENT_SCALE_CALIBRATION -> R.string.pspdf__calibrate_scale
            else -> getTitleForAnnotationType(annotationTool.toAnnotationType())
        }
    }

    /**
     * Gets the name of the annotation type suitable to be used for presentation
     * inside the annotation editing user interface.
     */
    @JvmStatic
    fun getTitleForAnnotationType(annotationType: AnnotationType): Int {
        // Types not listed, such as NOTE, LINK or FILE, fall back to the generic
        // pspdf__annotations string. The result is never 0.
        return when (annotationType) {
            AnnotationType.HIGHLIGHT -> R.string.pspdf__edit_menu_highlight
            AnnotationType.STRIKEOUT -> R.string.pspdf__edit_menu_strikeout
            AnnotationType.UNDERLINE -> R.string.pspdf__edit_menu_underline
            AnnotationType.FREETEXT -> R.string.pspdf__edit_menu_freetext
            AnnotationType.SQUIGGLY -> R.string.pspdf__edit_menu_squiggly
            AnnotationType.INK -> R.string.pspdf__edit_menu_ink
            AnnotationType.CIRCLE -> R.string.pspdf__annotation_type_circle
            AnnotationType.LINE -> R.string.pspdf__annotation_type_line
            AnnotationType.STAMP -> R.string.pspdf__annotation_type_stamp
            AnnotationType.SQUARE -> R.string.pspdf__annotation_type_square
            AnnotationType.POLYGON -> R.string.pspdf__annotation_type_polygon
            AnnotationType.POLYLINE -> R.string.pspdf__annotation_type_polyline
            AnnotationType.REDACT -> R.string.pspdf__annotation_type_redaction
            else -> R.string.pspdf__annotations
        }
    }

    /**
     * The when has no else branch, so it must cover every ContentEditingStylingBarItem. Adding an
     * item then fails to compile until a title is chosen for it.
     */
    @JvmStatic
    fun getTitleForContentEditingStylingSheet(context: Context, activeContentEditingStylingItem: ContentEditingStylingBarItem): String {
        return when (activeContentEditingStylingItem) {
            ContentEditingStylingBarItem.FONT_COLOR -> context.getString(R.string.pspdf__edit_menu_text_color)
            ContentEditingStylingBarItem.FONT_NAME -> context.getString(R.string.pspdf__picker_font)
            ContentEditingStylingBarItem.FONT_SIZE -> context.getString(R.string.pspdf__size)
            ContentEditingStylingBarItem.LINE_SPACING -> context.getString(R.string.pspdf__content_editing_line_spacing)
        }
    }

    /** Gets a default annotation color based on a given annotation type. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getDefaultAnnotationColorSetting(context: Context, annotationTool: AnnotationTool): Int {
        // Uses AnnotationToolVariant.defaultVariant(), so callers without a variant get the same
        // mapping as the three-argument overload with the default variant.
        val annotationToolVariant = AnnotationToolVariant.defaultVariant()
        return getDefaultAnnotationColorSetting(context, annotationTool, annotationToolVariant)
    }

    /** Gets a default annotation color based on a given annotation type. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getDefaultAnnotationColorSetting(
        context: Context,
        annotationTool: AnnotationTool,
        annotationToolVariant: AnnotationToolVariant,
    ): Int {
        // Tools are matched by their enum ordinal.
        return when (annotationTool.ordinal) {
            // These branches depend on the declaration order of AnnotationTool constants.
            // Inserting or reordering constants silently moves tools between colors. This ordinal
            // gets a fully transparent color and skips the resource lookup.
            26 -> Color.TRANSPARENT
            // Two ordinals share the default highlight color resource.
            28, 29 -> ContextCompat.getColor(context, R.color.pspdf__color_default_highlight)
            5 -> ContextCompat.getColor(context, R.color.pspdf__color_default_freetext)
            3 -> ContextCompat.getColor(context, R.color.pspdf__color_default_underline)
            4 -> ContextCompat.getColor(context, R.color.pspdf__color_default_squiggle)
            2 -> ContextCompat.getColor(context, R.color.pspdf__color_default_strikeout)
            1 -> ContextCompat.getColor(context, R.color.pspdf__color_default_highlight)
            // The only branch that looks at the variant. It is compared by equality with a variant
            // built from the HIGHLIGHTER preset, and any other variant gets the ink color.
            7 -> {
                // The highlighter variant gets the highlight color.
                if (annotationToolVariant == AnnotationToolVariant.fromPreset(AnnotationToolVariant.Preset.HIGHLIGHTER)) {
                    ContextCompat.getColor(context, R.color.pspdf__color_default_highlight)
                } else {
                    ContextCompat.getColor(context, R.color.pspdf__color_default_ink)
                }
            }
            // Six ordinals share the default ink color.
            8, 11, 12, 13, 14, 15 ->
                ContextCompat.getColor(context, R.color.pspdf__color_default_ink)
            // Any ordinal not listed here falls to the else branch and gets the highlight color,
            // so the method always returns a color.
            27 -> ContextCompat.getColor(context, R.color.pspdf__color_default_redaction)
            else -> ContextCompat.getColor(context, R.color.pspdf__color_default_highlight)
        }
    }

    /** Gets a default annotation fill color based on a given annotation type. */
    @JvmStatic
    fun getDefaultAnnotationFillColorSetting(annotationTool: AnnotationTool): Int {
        // Only the redaction tool starts with a black fill. Every other tool starts with a
        // transparent fill.
        return when (annotationTool) {
            AnnotationTool.REDACTION -> Color.BLACK
            else -> Color.TRANSPARENT
        }
    }

    /** @return The localized default display name of an annotation.
     */
    @JvmStatic
    fun getLocalizedDescriptionForAnnotation(context: Context, annotation: Annotation): String {
        // The result starts as a localized type name, or the instant comments name. Each type's
        // branch may then replace it with the user's contents, the highlighted text, a line count,
        // the stamp title or the annotation's name.
        val annotationType: AnnotationType = annotation.type
        // Setup the default annotation name.
        var defaultText = getDefaultStringForAnnotation(context, annotationType, annotation.internal.hasInstantComments())
        // Each branch changes the result only by assigning defaultText, because this when is used
        // as a statement.
        when (annotationType) {
            // Text markup types prefer contents, then the highlighted text, then the type name, as
            // done in getMarkupTextDescription.
            AnnotationType.HIGHLIGHT,
            AnnotationType.STRIKEOUT,
            AnnotationType.UNDERLINE,
            AnnotationType.SQUIGGLY,
            -> defaultText = getMarkupTextDescription(annotation, defaultText)

            // For these types, non-empty contents replace the type name. Null or "" contents keep
            // the type name.
            AnnotationType.NOTE,
            AnnotationType.FREETEXT,
            AnnotationType.CIRCLE,
            AnnotationType.LINE,
            AnnotationType.FILE,
            AnnotationType.SQUARE,
            AnnotationType.SOUND,
            AnnotationType.POLYGON,
            AnnotationType.POLYLINE,
            AnnotationType.REDACT,
            -> {
                // Custom contents text by the user has the highest priority.
                val description: String? = annotation.contents
                if (!description.isNullOrEmpty()) {
                    defaultText = description
                }
            }

            // Ink descriptions use contents, or the type name plus a line count. The context is
            // needed for the plural string.
            AnnotationType.INK -> defaultText = getInkDescription(context, annotation, defaultText)
            // Links keep the type name unless they have a non-empty name.
            AnnotationType.LINK -> defaultText = getDefaultDescription(annotation, defaultText)
            // Stamps combine title and contents, falling back to the type name.
            AnnotationType.STAMP -> defaultText = getStampDescription(annotation, defaultText)

            // These types ignore the type name and pass "". The result is the annotation's name,
            // or an empty string when it has none.
            AnnotationType.WATERMARK, AnnotationType.TRAPNET,
            AnnotationType.CARET, AnnotationType.WIDGET,
            AnnotationType.TYPE3D, AnnotationType.POPUP,
            -> defaultText = getDefaultDescription(annotation, "")

            // Rich media and screen annotations keep the type name from
            // getDefaultStringForAnnotation.
            AnnotationType.RICHMEDIA, AnnotationType.SCREEN -> defaultText
            else -> defaultText = getDefaultDescription(annotation, "")
        }
        // The result is never null, but it can be empty for types with no name string and no name.
        return defaultText
    }

    /**
     * Retrieves default string resource for the provided annotation according to its [AnnotationType].
     */
    private fun getDefaultStringForAnnotation(context: Context, annotationType: AnnotationType, annotationHasInstantComment: Boolean): String {
        // Display instant comments by default.
        if (annotationHasInstantComment) {
            // Instant comments override the type. For example, a highlight with instant comments
            // gets the instant comments string, not the highlight string.
            return LocalizationUtils.getString(context, R.string.pspdf__annotation_type_instantComments)
        } else {
            // Types outside this list return "", which getLocalizedDescriptionForAnnotation may
            // then replace with the annotation's name.
            when (annotationType) {
                AnnotationType.NOTE -> return LocalizationUtils.getString(context, R.string.pspdf__annotation_type_note)
                AnnotationType.HIGHLIGHT -> return LocalizationUtils.getString(context, R.string.pspdf__annotation_type_highlight)
                AnnotationType.STRIKEOUT -> return LocalizationUtils.getString(context, R.string.pspdf__annotation_type_strikeout)
                AnnotationType.UNDERLINE -> return LocalizationUtils.getString(context, R.string.pspdf__annotation_type_underline)
                AnnotationType.FREETEXT -> return LocalizationUtils.getString(context, R.string.pspdf__annotation_type_freetext)
                AnnotationType.SQUIGGLY -> return LocalizationUtils.getString(context, R.string.pspdf__annotation_type_squiggly)
                AnnotationType.INK -> return LocalizationUtils.getString(context, R.string.pspdf__annotation_type_ink)
                AnnotationType.LINK -> return LocalizationUtils.getString(context, R.string.pspdf__annotation_type_link)
                AnnotationType.CIRCLE -> return LocalizationUtils.getString(context, R.string.pspdf__annotation_type_circle)
                AnnotationType.LINE -> return LocalizationUtils.getString(context, R.string.pspdf__annotation_type_line)
                AnnotationType.STAMP -> return LocalizationUtils.getString(context, R.string.pspdf__annotation_type_stamp)
                AnnotationType.RICHMEDIA -> return LocalizationUtils.getString(context, R.string.pspdf__annotation_type_rich_media)
                AnnotationType.SCREEN -> return LocalizationUtils.getString(context, R.string.pspdf__annotation_type_screen)
                AnnotationType.FILE -> return LocalizationUtils.getString(context, R.string.pspdf__annotation_type_file)
                AnnotationType.SQUARE -> return LocalizationUtils.getString(context, R.string.pspdf__annotation_type_square)
                AnnotationType.SOUND -> return LocalizationUtils.getString(context, R.string.pspdf__annotation_type_sound)
                AnnotationType.POLYGON -> return LocalizationUtils.getString(context, R.string.pspdf__annotation_type_polygon)
                AnnotationType.POLYLINE -> return LocalizationUtils.getString(context, R.string.pspdf__annotation_type_polyline)
                AnnotationType.REDACT -> return LocalizationUtils.getString(context, R.string.pspdf__annotation_type_redaction)
                else -> return ""
            }
        }
    }

    /** Each document can be opened with a custom document title or falls back to an unnamed document title if none is set. */
    @JvmStatic
    fun getDocumentTitle(context: Context, document: PdfDocument): String {
        // Every PdfDocument is cast to InternalPdfDocument. Any other implementation throws
        // ClassCastException here.
        val pdfDocument = document as InternalPdfDocument
        // Image-backed documents take their title from the image source, and all others use the
        // document title. For the document title, both null and "" count as missing.
        return if (pdfDocument.imageDocumentSource == null) {
            // takeUnless turns an empty title into null, so ?: substitutes the unnamed document
            // string for both null and "".
            document.title.takeUnless { it.isNullOrEmpty() }
                ?: LocalizationUtils.getString(context, R.string.pspdf__activity_title_unnamed_document)
        } else {
            // Only a null image title falls through to the unnamed image string, because ?: reacts
            // only to null. An empty image title is returned as "".
            pdfDocument.imageDocumentSource?.let { it.title }
                ?: LocalizationUtils.getString(context, R.string.pspdf__unnamed_image_document)
        }
    }

    /** @return If thickness isn't supported for the given annotation it will return `-1` instead, otherwise a valid thickness. */
    fun getAnnotationThickness(annotation: Annotation): Int {
        // Float widths are truncated by toInt(), so 2.7 becomes 2. Free text, circle and square
        // read borderWidth, ink reads its lineWidth, and line, polygon and polyline read
        // BaseLineAnnotation.lineWidth.
        return when (annotation.type) {
            AnnotationType.FREETEXT,
            AnnotationType.CIRCLE,
            AnnotationType.SQUARE,
            -> annotation.borderWidth.toInt()
            AnnotationType.INK -> (annotation as InkAnnotation).lineWidth.toInt()
            AnnotationType.LINE,
            AnnotationType.POLYGON,
            AnnotationType.POLYLINE,
            -> (annotation as BaseLineAnnotation).lineWidth.toInt()
            else -> INVALID_THICKNESS
        }
    }

    /**
     * Uses the same type grouping as getAnnotationThickness. Returns true when the width was
     * written and false for unsupported types, which are left unchanged.
     */
    @Suppress("ComplexMethod")
    fun setAnnotationThickness(
        annotation: Annotation,
        thickness: Int,
        size: Size? = null,
        registry: AnnotationConfigurationRegistry? = null,
    ): Boolean {
        return when (annotation.type) {
            AnnotationType.FREETEXT,
            AnnotationType.CIRCLE,
            AnnotationType.SQUARE,
            -> {
                // All three types take the new border width, but only a free text is refitted, and
                // only when both size and registry are provided.
                annotation.borderWidth = thickness.toFloat()
                if (annotation is FreeTextAnnotation && size != null && registry != null) {
                    updateFreeTextSize(annotation, registry, size)
                }
                true
            }
            AnnotationType.INK -> {
                (annotation as InkAnnotation).lineWidth = thickness.toFloat()
                true
            }
            AnnotationType.LINE,
            AnnotationType.POLYGON,
            AnnotationType.POLYLINE,
            -> {
                val baseLineAnnotation = annotation as BaseLineAnnotation
                // Line, polygon and polyline share BaseLineAnnotation's lineWidth.
                baseLineAnnotation.lineWidth = thickness.toFloat()
                true
            }
            else -> false
        }
    }

    @JvmStatic
    fun getAnnotationColor(annotation: Annotation): Int {
        // Stamps report the color from StampDrawableUtils instead of annotation.color.
        return if (annotation.type == AnnotationType.STAMP) {
            StampDrawableUtils.getStampColor(annotation as StampAnnotation)
        } else {
            annotation.color
        }
    }

    /**
     * Only free text has a text size. Other types are left unchanged and return false.
     */
    fun setAnnotationTextSize(
        annotation: Annotation,
        textSize: Int,
        size: Size? = null,
        registry: AnnotationConfigurationRegistry? = null,
    ): Boolean {
        return if (annotation.type == AnnotationType.FREETEXT) {
            val freeTextAnnotation = annotation as FreeTextAnnotation
            // The new size is written before updateFreeTextSize runs, so the refit sees the new
            // text size.
            freeTextAnnotation.textSize = textSize.toFloat()
            // Make sure we also update the rect correctly.
            if (size != null && registry != null) {
                updateFreeTextSize(freeTextAnnotation, registry, size)
            }
            true
        } else {
            false
        }
    }

    /** @return If textSize isn't supported for the given annotation it will return `-1` instead.
     */
    fun getAnnotationTextSize(annotation: Annotation): Int {
        // Truncates the float size, so 12.5 becomes 12. Returns -1 for every type other than free
        // text.
        return if (annotation.type == AnnotationType.FREETEXT) {
            (annotation as FreeTextAnnotation).textSize.toInt()
        } else {
            -1
        }
    }

    /**
     * Line and polyline take both styles. A callout takes only the start style. Every other type,
     * polygon included, returns false without changes.
     */
    @Suppress("ReturnCount")
    @JvmStatic
    fun setLineEnds(annotation: Annotation, startPointStyle: LineEndType, endPointStyle: LineEndType): Boolean {
        return when (annotation.type) {
            AnnotationType.FREETEXT -> {
                val freeTextAnnotation = annotation as FreeTextAnnotation
                if (freeTextAnnotation.intent == FreeTextAnnotation.FreeTextAnnotationIntent.FREE_TEXT_CALLOUT) {
                    // Only the start style is applied to a callout, and endPointStyle is ignored.
                    // A free text without callout intent is left unchanged and returns false.
                    freeTextAnnotation.lineEnd = startPointStyle
                    true
                } else {
                    false
                }
            }

            AnnotationType.LINE -> {
                (annotation as LineAnnotation).setLineEnds(startPointStyle, endPointStyle)
                true
            }

            AnnotationType.POLYLINE -> {
                (annotation as PolylineAnnotation).setLineEnds(startPointStyle, endPointStyle)
                true
            }

            else -> false
        }
    }

    /**
     * Retrieves a pair of start point line end type and end point line end type (in exactly that order)
     * for given annotation.
     *
     * For callout annotations the callout line end comes first and the second one is [LineEndType.NONE].*/
    @Suppress("ReturnCount")
    @JvmStatic
    fun getLineEnds(annotation: Annotation): Pair<LineEndType?, LineEndType?>? {
        // Returns null for a free text without callout intent and for every type other than free
        // text, line and polyline. A non-null pair always has the start style first.
        return when (annotation.type) {
            AnnotationType.FREETEXT ->
                (annotation as FreeTextAnnotation).let {
                    if (it.intent == FreeTextAnnotation.FreeTextAnnotationIntent.FREE_TEXT_CALLOUT) {
                        // A callout has one line end, so it is reported as the start style with
                        // NONE as the end style.
                        Pair(it.lineEnd, LineEndType.NONE)
                    } else {
                        null
                    }
                }

            AnnotationType.LINE -> (annotation as LineAnnotation).lineEnds
            AnnotationType.POLYLINE -> (annotation as PolylineAnnotation).lineEnds
            else -> null
        }
    }

    /**
     * Text markup and redaction annotations are fixed to their content and cannot be dragged.
     * Every other type, including ones this code does not list, is draggable.
     */
    fun isAnnotationDraggable(annotation: Annotation): Boolean {
        return when (annotation.type) {
            AnnotationType.HIGHLIGHT,
            AnnotationType.STRIKEOUT,
            AnnotationType.UNDERLINE,
            AnnotationType.SQUIGGLY,
            AnnotationType.REDACT,
            -> false
            else -> true
        }
    }

    fun shouldMaintainAnnotationAspectRatio(annotation: Annotation): Boolean {
        // Only stamps keep their aspect ratio while resizing.
        return annotation.type == AnnotationType.STAMP
    }

    /**
     * Snapping needs a resizable annotation that is not a measurement and is not a line. For
     * example, a resizable measurement square does not snap.
     */
    fun shouldSnapToResizeGuides(annotation: Annotation): Boolean {
        return annotation.isResizable && !annotation.isMeasurement && annotation.type != AnnotationType.LINE
    }

    /**
     * These branches depend on the declaration order of AnnotationType constants. Two ordinals
     * never get a selection box, two get one only when they are not measurements, and all others
     * always get one.
     */
    fun hasSelectionBoundingBox(annotation: Annotation): Boolean {
        // Annotation types are matched by their enum ordinal.
        return when (annotation.type.ordinal) {
            11, 19 -> false
            20, 21 -> !annotation.isMeasurement
            else -> true
        }
    }

    /**
     * Polygon and polyline points go through an unchecked cast to List<PointF>. A line's point
     * pair becomes a two-element list, start first. Other types get an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun getPoints(annotation: Annotation): List<PointF> = when (annotation.type) {
        // A free text returns its callout points, which may be empty when it is not a callout.
        AnnotationType.FREETEXT -> (annotation as FreeTextAnnotation).callOutPoints
        AnnotationType.LINE -> (annotation as LineAnnotation).points.let { listOf(it.first, it.second) }
        AnnotationType.POLYGON -> (annotation as PolygonAnnotation).points as List<PointF>
        AnnotationType.POLYLINE -> (annotation as PolylineAnnotation).points as List<PointF>
        else -> emptyList()
    }

    /**
     * Returns true when points were stored, and false for unsupported types and for a line given
     * fewer than two points.
     */
    fun setPoints(annotation: Annotation, points: List<PointF>, moveInCore: Boolean): Boolean {
        return when (annotation.type) {
            // Free text callout points are assigned directly, whatever the value of moveInCore.
            AnnotationType.FREETEXT -> {
                (annotation as FreeTextAnnotation).callOutPoints = points
                true
            }

            AnnotationType.LINE -> {
                // A line needs a start and an end, so a list with zero or one point is rejected
                // without changes.
                if (points.size < 2) {
                    false
                } else {
                    // When moveInCore is false, only points[0] and points[1] are used, and any
                    // extra points are ignored. When it is true, the whole list goes to
                    // setPointsWithoutCoreSync.
                    if (!moveInCore) {
                        (annotation as LineAnnotation).setPoints(points[0], points[1])
                    } else {
                        // Update the points without syncing them to the core.
                        annotation.internal.setPointsWithoutCoreSync(points)
                    }
                    true
                }
            }

            AnnotationType.POLYGON -> {
                // When moveInCore is false, the polygon's public points property is set. When it
                // is true, the points go through setPointsWithoutCoreSync.
                if (!moveInCore) {
                    (annotation as PolygonAnnotation).points = points
                } else {
                    // Update the points without syncing them to the core.
                    annotation.internal.setPointsWithoutCoreSync(points)
                }
                true
            }

            AnnotationType.POLYLINE -> {
                // Same split as for polygons, applied to polyline points.
                if (!moveInCore) {
                    (annotation as PolylineAnnotation).points = points
                } else {
                    // Update the points without syncing them to the core.
                    annotation.internal.setPointsWithoutCoreSync(points)
                }
                true
            }

            else -> false
        }
    }

    /** @return The font of the annotation.
     */
    fun getAnnotationFont(annotation: Annotation): Font? {
        // Only free text has a font. A name found by the system font manager gives that Font. An
        // unknown non-empty name gives a new Font built from the name. A null or empty name with
        // no match gives null.
        return when (annotation.type) {
            AnnotationType.FREETEXT -> {
                // Search from our loaded system fonts if this font exists.
                val annotationFontName = (annotation as FreeTextAnnotation).fontName
                val font = Modules.getSystemFontManager().getFontByName(annotationFontName)

                // Otherwise return a custom font with that name.
                if (font == null && !annotationFontName.isNullOrEmpty()) Font(annotationFontName) else font
            }
            else -> null
        }
    }

    /**
     * Only the font's name is stored on the annotation. Other types are left unchanged and return
     * false.
     */
    fun setAnnotationFont(
        annotation: Annotation,
        font: Font,
        size: Size? = null,
        registry: AnnotationConfigurationRegistry? = null,
    ): Boolean {
        return when (annotation.type) {
            AnnotationType.FREETEXT -> {
                val freeTextAnnotation = annotation as FreeTextAnnotation
                freeTextAnnotation.fontName = font.name
                // Make sure we also update the rect correctly.
                if (size != null && registry != null) {
                    // The refit runs after the font name is written, so it measures with the new
                    // font.
                    updateFreeTextSize(freeTextAnnotation, registry, size)
                }
                true
            }
            else -> false
        }
    }

    /** Updates the free text size in case its font or size properties were changed.  */
    private fun updateFreeTextSize(
        annotation: FreeTextAnnotation,
        registry: AnnotationConfigurationRegistry,
        size: Size,
    ) {
        // Passes null as the third argument, so only the registry and the given size drive the
        // refit.
        annotation.updateFollowingConfiguration(registry, size, null)
    }

    /**
     * Only redactions carry an outline color. Every other type reports TRANSPARENT.
     */
    fun getAnnotationOutlineColor(annotation: Annotation): Int = when (annotation.type) {
        AnnotationType.REDACT -> (annotation as RedactionAnnotation).outlineColor
        else -> Color.TRANSPARENT
    }

    /**
     * Returns false without changes for any type that is not a redaction.
     */
    fun setAnnotationOutlineColor(annotation: Annotation, outlineColor: Int): Boolean {
        return when (annotation.type) {
            AnnotationType.REDACT -> {
                (annotation as RedactionAnnotation).outlineColor = outlineColor
                true
            }
            else -> false
        }
    }

    /**
     * Only redactions can repeat their overlay text. Every other type reports false.
     */
    fun getAnnotationRepeatOverlayText(annotation: Annotation): Boolean = when (annotation.type) {
        AnnotationType.REDACT -> (annotation as RedactionAnnotation).shouldRepeatOverlayText()
        else -> false
    }

    /**
     * Returns false without changes for any type that is not a redaction.
     */
    fun setAnnotationRepeatOverlayText(annotation: Annotation, repeat: Boolean): Boolean {
        return when (annotation.type) {
            AnnotationType.REDACT -> {
                (annotation as RedactionAnnotation).setRepeatOverlayText(repeat)
                true
            }
            else -> false
        }
    }

    /**
     * Null here means either a non-redaction or a redaction without overlay text.
     */
    fun getAnnotationOverlayText(annotation: Annotation): String? = when (annotation.type) {
        AnnotationType.REDACT -> (annotation as RedactionAnnotation).overlayText
        else -> null
    }

    /**
     * A null overlayText is passed through unchanged. Returns false for any type that is not a
     * redaction.
     */
    fun setAnnotationOverlayText(annotation: Annotation, overlayText: String?): Boolean {
        return when (annotation.type) {
            AnnotationType.REDACT -> {
                (annotation as RedactionAnnotation).overlayText = overlayText
                true
            }
            else -> false
        }
    }

    /**
     * A null annotation is never rendered. The HIDDEN or NOVIEW flag, or being a reply, each hide
     * it.
     */
    @JvmStatic
    fun isAnnotationRendered(annotation: Annotation?): Boolean {
        return annotation?.let { !it.hasFlag(AnnotationFlags.HIDDEN) && !it.hasFlag(AnnotationFlags.NOVIEW) && !it.isReply } ?: false
    }

    /**
     * Builds on isAnnotationRendered, so a hidden annotation or a reply is never editable, even
     * without READONLY.
     */
    @JvmStatic
    fun isAnnotationEditable(annotation: Annotation?): Boolean {
        return annotation?.let { isAnnotationRendered(it) && !it.hasFlag(AnnotationFlags.READONLY) } ?: false
    }

    /** @return If this annotation can have a note attached.
     */
    @JvmStatic
    fun isAnnotationNoteSupported(annotation: Annotation): Boolean {
        // Free text and note annotations never take an attached note. Any other annotation does if
        // it has instant comments, or if it is editable or has contents and was not created as
        // AutoCAD SHX text. For example, a read-only square with contents "x" returns true.
        return if (annotation.type != AnnotationType.FREETEXT && annotation.type != AnnotationType.NOTE) {
            // Instant comments can always have notes attached.
            annotation.internal.hasInstantComments() ||
                (
                    (isAnnotationEditable(annotation) || !annotation.contents.isNullOrEmpty()) && !isAutoCadShxText(annotation)
                )
        } else {
            false
        }
    }

    @JvmStatic
    fun isAutoCadShxText(annotation: Annotation): Boolean {
        // Compares the creator without regard to case, so "autocad shx text" also matches. A null
        // creator returns false.
        return "AutoCAD SHX Text".equals(annotation.creator, ignoreCase = true)
    }

    /** @return Whether this form element can be filled, considers read-only form elements and the annotation content state.
     */
    @JvmStatic
    fun isFormElementFillable(formElement: FormElement?): Boolean {
        // A null element, a read-only element, or an element whose annotation has locked contents
        // cannot be filled.
        return formElement != null && !formElement.isReadOnly && !formElement.annotation.hasLockedContents()
    }

    /**
     * @return Whether this property is supported for the annotation inspection.
     */
    fun isSupportedByAnnotationInspector(property: AnnotationProperty): Boolean {
        // Every property except ANNOTATION_NOTE is reported as supported.
        return when (property) {
            AnnotationProperty.ANNOTATION_NOTE -> false
            // All other properties are supported.
            else -> true
        }
    }

    /** Estimates the expected rendering size based on `layoutParams`. */
    @JvmStatic
    fun getExpectedRenderingSize(layoutParams: ViewGroup.LayoutParams): Int {
        // Parameters that are not OverlayLayoutParams give 0.
        var expectedRenderingSize = 0
        if (layoutParams is OverlayLayoutParams) {
            val rect = layoutParams.pageRect.screenRect
            // The result is the clamped width times the clamped height times 4. For example, a 100
            // × 50 screen rect gives 20000 if neither clamp changes it. toInt() truncates
            // fractional sizes first.
            expectedRenderingSize = DrawingUtils
                .clampImageWidthToMaximum(rect.width().toInt(), -1, null) *
                DrawingUtils.clampImageHeightToMaximum(rect.height().toInt(), -1, null) * 4
        }
        return expectedRenderingSize
    }

    /** @return The stamp description. In case both title and contents are present: "Title": "Contents"
     */
    private fun getStampDescription(annotation: Annotation, defaultText: String): String {
        // Title "Approved" with contents "ok" gives "Approved: ok". A title alone gives "Approved"
        // and contents alone give "ok". With neither, defaultText is returned. Annotations that
        // are not stamps skip the title.
        val descriptionBuilder = StringBuilder()
        var needsSeparator = false
        if (annotation is StampAnnotation) {
            // Append the title first.
            val title: String? = annotation.title
            if (!title.isNullOrEmpty()) {
                descriptionBuilder.append(title)
                needsSeparator = true
            }
        }

        // Everything after that is simply appended, no need for quotes.
        val description: String? = annotation.contents
        if (!description.isNullOrEmpty()) {
            // The ": " separator is added only when a title was written before the contents.
            if (needsSeparator) {
                descriptionBuilder.append(": ")
            }
            descriptionBuilder.append(description)
        }
        val descriptionString = descriptionBuilder.toString()
        return if (descriptionString.isNotEmpty()) descriptionString else defaultText
    }

    /** @return The markup text description (taking the highlighted text into account).
     */
    private fun getMarkupTextDescription(annotation: Annotation, defaultText: String): String {
        // Non-empty contents win only when there are no instant comments. With instant comments,
        // the highlighted text or the type name is used instead.
        val description: String? = annotation.contents
        if (!annotation.internal.hasInstantComments() && !description.isNullOrEmpty()) {
            return description
        }
        // We try to get the selected text for the already saved highlights.
        if (annotation is TextMarkupAnnotation) {
            // An empty highlighted text, for example on a markup that has not been saved, falls
            // through to defaultText.
            val highlightedText = annotation.highlightedText
            if (highlightedText.isNotEmpty()) {
                return highlightedText
            }
        }
        return defaultText
    }

    /** @return The ink annotation description.
     */
    private fun getInkDescription(context: Context?, annotation: Annotation, defaultText: String): String {
        // Non-empty contents replace both the type name and the line count.
        val descriptionBuilder = StringBuilder()
        val description: String? = annotation.contents
        if (!description.isNullOrEmpty()) {
            descriptionBuilder.append(description)
        } else {
            descriptionBuilder.append(defaultText)
            if (annotation is InkAnnotation) {
                // With no contents, the type name is followed by ", " and the pluralized
                // pspdf__lines_number string. linesCount is used both as the plural quantity and
                // as the format argument.
                val linesCount = annotation.lines.size
                descriptionBuilder.append(", ").append(
                    LocalizationUtils.getQuantityString(
                        context,
                        R.plurals.pspdf__lines_number,
                        null,
                        linesCount,
                        linesCount,
                    ),
                )
            }
        }
        return descriptionBuilder.toString()
    }

    /** @return A default text description for all annotations that have a name attached.
     */
    private fun getDefaultDescription(annotation: Annotation, defaultText: String): String {
        // Both null and "" names count as missing.
        val name = annotation.name
        return if (name.isNullOrEmpty()) defaultText else name
    }

    /** @return The string resource id for a note annotation icon name if one is defined by the SDK, 0 otherwise.
     */
    @JvmStatic
    @StringRes
    fun getNoteAnnotationIconDisplayNameRes(iconName: String): Int {
        // Matching is exact and case-sensitive. Unknown names return 0, which is not a valid
        // resource, so callers must check for it. "Key" has a display name even though
        // DEFAULT_NOTE_ANNOTATION_ICON_NAMES does not list it.
        return when (iconName) {
            "Insert" -> R.string.pspdf__note_icon_insert_text
            "NewParagraph" -> R.string.pspdf__note_icon_new_paragraph
            "Comment" -> R.string.pspdf__note_icon_comment
            "Paragraph" -> R.string.pspdf__note_icon_paragraph
            "Key" -> R.string.pspdf__note_icon_key
            "Help" -> R.string.pspdf__note_icon_help
            "Note" -> R.string.pspdf__note_icon_text_note
            "Star" -> R.string.pspdf__note_icon_star
            "Check" -> R.string.pspdf__note_icon_checkmark
            "Cross" -> R.string.pspdf__note_icon_cross
            "RightArrow" -> R.string.pspdf__note_icon_right_arrow
            "RightPointer" -> R.string.pspdf__note_icon_right_pointer
            "Circle" -> R.string.pspdf__note_icon_circle
            else -> 0
        }
    }

    /**
     * Tries to associate given annotation with [AnnotationTool] and [AnnotationToolVariant].
     * This should primarily be used for [com.pspdfkit.annotations.AnnotationType.INK] and
     * [com.pspdfkit.annotations.AnnotationType.FREETEXT] annotations.
     *
     * Along with the tool, its [AnnotationToolVariant] is returned for further reference. Since
     * free text callout variant is based on [com.pspdfkit.annotations.AnnotationType.FREETEXT]
     * [AnnotationTool], it may be important to know the variant.
     */
    @JvmStatic
    fun getAnnotationToolForAnnotation(annotation: Annotation): Pair<AnnotationTool, AnnotationToolVariant> {
        // Starts as NONE, and NONE is returned when no branch finds a tool.
        var annotationTool = AnnotationTool.NONE
        when (annotation.type) {
            // The callout tool is chosen from non-empty callOutPoints, not from intent as in
            // isAnnotationStyleCallout. A FREETEXT-type annotation that is not a
            // FreeTextAnnotation keeps NONE.
            AnnotationType.FREETEXT ->
                if (annotation is FreeTextAnnotation) {
                    annotationTool = if (annotation.callOutPoints.isNotEmpty()) {
                        AnnotationTool.FREETEXT_CALLOUT
                    } else {
                        AnnotationTool.FREETEXT
                    }
                }
            AnnotationType.CIRCLE -> {
                // Circle, square, polygon and polyline switch to their measurement tool when
                // isMeasurement is true.
                annotationTool =
                    if (annotation.isMeasurement) AnnotationTool.MEASUREMENT_AREA_ELLIPSE else AnnotationTool.CIRCLE
            }
            AnnotationType.LINE -> {
                if (annotation.isMeasurement) {
                    // Calibration is checked only on a real LineAnnotation. A measurement LINE of
                    // any other class gives MEASUREMENT_DISTANCE.
                    val lineAnnotation = if (annotation is LineAnnotation) annotation else null
                    annotationTool = if (lineAnnotation != null && lineAnnotation.isCalibration) {
                        AnnotationTool.MEASUREMENT_SCALE_CALIBRATION
                    } else {
                        AnnotationTool.MEASUREMENT_DISTANCE
                    }
                } else {
                    annotationTool = AnnotationTool.LINE
                }
            }
            AnnotationType.SQUARE -> {
                annotationTool =
                    if (annotation.isMeasurement) AnnotationTool.MEASUREMENT_AREA_RECT else AnnotationTool.SQUARE
            }
            AnnotationType.POLYGON -> {
                annotationTool =
                    if (annotation.isMeasurement) AnnotationTool.MEASUREMENT_AREA_POLYGON else AnnotationTool.POLYGON
            }
            AnnotationType.POLYLINE -> {
                annotationTool =
                    if (annotation.isMeasurement) AnnotationTool.MEASUREMENT_PERIMETER else AnnotationTool.POLYLINE
            }
            else ->
                // Try to find a matching annotation tool.
                for (checkedAnnotationTool in AnnotationTool.values()) {
                    // The first tool in declaration order whose toAnnotationType() matches wins.
                    // If several tools map to one type, the earliest constant is picked.
                    if (annotation.type === checkedAnnotationTool.toAnnotationType()) {
                        annotationTool = checkedAnnotationTool
                        break
                    }
                }
        }
        // The variant always comes from the annotation's internal state, whatever tool was chosen
        // above.
        val annotationToolVariant = annotation.internal.variant
        return Pair(annotationTool, annotationToolVariant)
    }

    /**
     * Applies the default creator to the annotation if it has none.
     *
     * @param annotation annotation which will receive default creator if available
     */
    @JvmStatic
    fun applyAnnotationCreator(
        annotationPreferences: AnnotationPreferencesManager,
        annotation: Annotation,
    ) {
        // Only a null creator is replaced. An empty string creator is kept as it is.
        if (annotation.creator == null) {
            val annotationCreator = annotationPreferences.annotationCreator
            // When the preferences have no creator, the annotation is left untouched.
            if (annotationCreator != null) {
                annotation.creator = annotationCreator
            }
        }
    }

    @JvmStatic
    fun setDefaultMeasurementTextProperties(annotation: Annotation) {
        // Writes three values into the annotation's internal properties under numeric keys.
        // blockingGet blocks the calling thread until the font manager's default font resolves, so
        // a slow font load stalls the caller.
        annotation.internal.properties.put(
            1001,
            Modules.getSystemFontManager()
                .defaultAnnotationFont
                .blockingGet().name,
        )
        // Stores the Float 18, the same value as DEFAULT_TEXT_SIZE_PT.
        annotation.internal.properties.put(1002, DEFAULT_TEXT_SIZE_PT)
        // The CENTER constant's ordinal is stored as a byte, so the stored value depends on the
        // declaration order of FreeTextTextJustification.
        annotation.internal.properties.put(
            1005,
            FreeTextAnnotation.FreeTextTextJustification.CENTER.ordinal.toByte(),
        )
    }
}
