package com.pspdfkit.internal.views.inspector.contentediting

import android.content.Context
import android.graphics.Typeface
import android.view.View
import com.pspdfkit.contentediting.ContentEditingFillColorConfiguration
import com.pspdfkit.internal.Modules
import com.pspdfkit.internal.contentediting.models.FaceListEntry
import com.pspdfkit.internal.contentediting.models.StyleInfo
import com.pspdfkit.internal.fonts.InternalFont
import com.pspdfkit.internal.ui.fonts.SystemFontManager
import com.pspdfkit.internal.utilities.MathUtils
import com.pspdfkit.internal.views.contentediting.ContentEditingFormatter
import com.pspdfkit.ui.fonts.Font
import com.pspdfkit.ui.inspector.views.ColorPickerInspectorDetailView
import com.pspdfkit.ui.inspector.views.ColorPickerInspectorView
import com.pspdfkit.ui.inspector.views.ContentEditingFontNamesPickerView
import com.pspdfkit.ui.inspector.views.ContentEditingFontSizesPickerView
import com.pspdfkit.ui.inspector.views.ContentEditingLineSpacingPickerView
import com.pspdfkit.ui.inspector.views.CustomColorPickerInspectorDetailView
import com.pspdfkit.ui.inspector.views.FontPickerInspectorView
import com.pspdfkit.ui.special_mode.controller.ContentEditingController

class ContentEditingInspectorFactory(val controller: ContentEditingController) {

    private val context: Context = controller.fragment.requireContext()
    private val configuration: ContentEditingFillColorConfiguration = controller.fragment.contentEditingConfiguration
    private val fontManager: SystemFontManager = Modules.getSystemFontManager()

    /**
     * Generate a new content editing font picker.
     */
    fun getContentEditingFontPickerView(
        faceListEntries: List<FaceListEntry>,
        currentFormatter: ContentEditingFormatter,
        info: StyleInfo?,
    ): View {
        return contentEditingFontPickerView(
            faceListEntries,
            { face: Font -> currentFormatter.setFaceName(face.name) },
            info,
        )
    }

    fun getContentEditingFontSizePickerView(
        currentFormatter: ContentEditingFormatter,
        info: StyleInfo?,
    ): View {
        val availableFontSizes = currentFormatter.availableFontSizes
        // Available Int size matching StyleInfo's formatted point size, when there is one.
        // StyleInfo's formatted point size, shown as a custom size when no available size matches.
        var shiftedIntPointSize: Int?
        var customFontSize: String?
        if (info != null) {
            customFontSize = info.formattedPointSize
            // Matches only when an available size, truncated to Int and printed, equals the
            // formatted text exactly; for example 12.0 gives "12", which matches "12" but not
            // "12.5".
            shiftedIntPointSize = customFontSize?.let { pointSize ->
                availableFontSizes.firstOrNull { (it.toInt().toString() == pointSize) }
            }
            if (shiftedIntPointSize == null) {
                customFontSize = info.formattedPointSize
                shiftedIntPointSize = null
            } else {
                customFontSize = null
            }
        } else {
            shiftedIntPointSize = null
            customFontSize = null
        }

        // At most one of shiftedIntPointSize and customFontSize is non-null, so the picker shows
        // either a listed size or the custom text. The chosen size is truncated to Int before it
        // reaches the formatter.
        return ContentEditingFontSizesPickerView(context, availableFontSizes, shiftedIntPointSize, customFontSize) { fontSize ->
            currentFormatter.fontSize = fontSize.toInt()
        }
    }

    fun getContentEditingLineSpacingPickerView(
        currentFormatter: ContentEditingFormatter,
        lineSpacing: Float?,
    ): View {
        val lineSpacingsAvailable = listOf(1f, 1.15f, 1.5f, 2f)
        // A spacing near one of the presets, by MathUtils.equal, selects that preset. Any other
        // value is passed on as a custom spacing, and null passes neither.
        val mappedLineSpacing = lineSpacing?.let { spacing ->
            lineSpacingsAvailable.find { MathUtils.equal(it, spacing) }
        }
        return ContentEditingLineSpacingPickerView(
            context,
            lineSpacingsAvailable,
            mappedLineSpacing,
            if (mappedLineSpacing == null) lineSpacing else null,
        ) { spacing ->
            currentFormatter.setLineSpacing(spacing)
        }
    }

    fun getContentEditingColorPicker(currentFormatter: ContentEditingFormatter, info: StyleInfo?): View {
        val colorPickerView = createColorPickerDetailView(
            configuration.customColorPickerEnabled(),
            configuration.availableFillColors,
            info?.colorInt ?: configuration.defaultFillColor,
        )
        colorPickerView.setOnColorPickedListener { _, color -> currentFormatter.setFontColor(color) }
        return colorPickerView.view
    }

    private fun createColorPickerDetailView(
        customColorPickerEnabled: Boolean,
        availableColors: List<Int>,
        defaultColor: Int,
    ): ColorPickerInspectorView.ColorPickerDetailView {
        return if (customColorPickerEnabled) {
            CustomColorPickerInspectorDetailView(context, availableColors, defaultColor)
        } else {
            ColorPickerInspectorDetailView(context, availableColors, defaultColor, false)
        }
    }

    private fun contentEditingFontPickerView(
        faces: List<FaceListEntry>,
        fontPickerListener: FontPickerInspectorView.FontPickerListener,
        info: StyleInfo?,
    ): View {
        // Filter out fonts that are blocklisted
        val filteredList = faces.filterNot { SystemFontManager.isBlacklistedFont(it.family) }

        var selectedFont: Font? = null
        val fonts = mutableListOf<Font>()

        filteredList.forEach { faceEntry: FaceListEntry ->
            var newFont: Font? = null
            // The first variant whose font file resolves to a typeface wins, and the remaining
            // variants are skipped.
            for (variant in faceEntry.variants) {
                val dispatchEngineFontFile = fontManager.getFontByFileName(variant.fontFilePath)

                // Try to resolve the font by the variant's font file, if possible.
                var typeface: Typeface? = null
                if (dispatchEngineFontFile != null) {
                    typeface = dispatchEngineFontFile.defaultTypeface
                }

                if (typeface != null) {
                    newFont = Font(faceEntry.family, typeface)
                    break
                }
            }

            // Fall back to the internal font of that name, or the default typeface.
            if (newFont == null) {
                val internalFont = InternalFont.getByName(faceEntry.family)
                newFont = internalFont ?: Font(faceEntry.family, Typeface.DEFAULT)
            }

            fonts.add(newFont)
        }

        // An unresolved style font is added at the top of the list so the current name still shows
        // as selected.
        if (info != null && !info.isFontResolved) {
            selectedFont = Font(info.getFontNameForDisplay(context))
            // Add the selected font at the top of the list
            fonts.add(0, selectedFont)
        } else if (info != null) {
            // If the display name is absent from the list, the first font is selected. When the
            // filtered list is empty, the style's font is added and selected instead.
            selectedFont = fonts.find { it.name == info.getFontNameForDisplay(context) }
                ?: // Font is available but not in the list of fonts we want to show
                fonts.firstOrNull() ?: Font(info.getFontNameForDisplay(context)).also { fonts.add(it) }
        } else {
            // Helvetica stands in when the filtered list is empty, so the picker has a font to select.
            selectedFont = fonts.firstOrNull() ?: InternalFont.Helvetica.also { fonts.add(it) }
        }

        return ContentEditingFontNamesPickerView(context, fonts, selectedFont, fontPickerListener)
    }
}
