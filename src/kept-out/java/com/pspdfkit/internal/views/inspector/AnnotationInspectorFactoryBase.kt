/*
 * Builds the property-inspector views that edit annotation properties, reading context,
 * preferences, configuration and the measurement editor from the special-mode controller's
 * fragment each time they are used. Most create methods take a configuration object and return
 * null when it is missing or leaves nothing to choose. Otherwise they build a view from a
 * localized title, the allowed values, the current value and a listener, then give it a fixed
 * resource id. The color pickers share one path: hasColors, then checkColorsAreFullyOpaque, then
 * createColorPickerDetailView. The measurement and scale methods take no configuration object, and
 * most of them always return a view.
 */
package com.pspdfkit.internal.views.inspector

import android.content.Context

import com.pspdfkit.R
import com.pspdfkit.annotations.Annotation
import com.pspdfkit.annotations.LineAnnotation
import com.pspdfkit.annotations.LineEndType
import com.pspdfkit.annotations.configuration.AnnotationAlphaConfiguration
import com.pspdfkit.annotations.configuration.AnnotationBorderStyleConfiguration
import com.pspdfkit.annotations.configuration.AnnotationColorConfiguration
import com.pspdfkit.annotations.configuration.AnnotationConfiguration
import com.pspdfkit.annotations.configuration.AnnotationConfigurationRegistry
import com.pspdfkit.annotations.configuration.AnnotationFillColorConfiguration
import com.pspdfkit.annotations.configuration.AnnotationFontConfiguration
import com.pspdfkit.annotations.configuration.AnnotationLineEndsConfiguration
import com.pspdfkit.annotations.configuration.AnnotationOutlineColorConfiguration
import com.pspdfkit.annotations.configuration.AnnotationOverlayTextConfiguration
import com.pspdfkit.annotations.configuration.AnnotationTextSizeConfiguration
import com.pspdfkit.annotations.configuration.AnnotationThicknessConfiguration
import com.pspdfkit.annotations.defaults.AnnotationPreferencesManager
import com.pspdfkit.annotations.measurements.MeasurementPrecision
import com.pspdfkit.annotations.measurements.MeasurementValueConfiguration
import com.pspdfkit.annotations.measurements.MeasurementValueConfigurationEditor
import com.pspdfkit.annotations.measurements.Scale
import com.pspdfkit.annotations.measurements.ScaleAndPrecision
import com.pspdfkit.internal.utilities.ColorUtils
import com.pspdfkit.internal.utilities.LocalizationUtils
import com.pspdfkit.ui.fonts.Font
import com.pspdfkit.ui.inspector.PropertyInspectorView
import com.pspdfkit.ui.inspector.views.BorderStylePickerInspectorView
import com.pspdfkit.ui.inspector.views.BorderStylePreset
import com.pspdfkit.ui.inspector.views.ColorPickerInspectorDetailView
import com.pspdfkit.ui.inspector.views.ColorPickerInspectorView
import com.pspdfkit.ui.inspector.views.CustomColorPickerInspectorDetailView
import com.pspdfkit.ui.inspector.views.FontPickerInspectorView
import com.pspdfkit.ui.inspector.views.LineEndTypePickerInspectorView
import com.pspdfkit.ui.inspector.views.MeasurementValueConfigurationPickerListener
import com.pspdfkit.ui.inspector.views.PrecisionPickerInspectorView
import com.pspdfkit.ui.inspector.views.ScaleCalibrationPickerInspectorView
import com.pspdfkit.ui.inspector.views.ScaleNameInspectorView
import com.pspdfkit.ui.inspector.views.ScalePickerInspectorView
import com.pspdfkit.ui.inspector.views.ScaleSelectPickerInspectorView
import com.pspdfkit.ui.inspector.views.SliderPickerInspectorView
import com.pspdfkit.ui.inspector.views.SwitchInspectorView
import com.pspdfkit.ui.inspector.views.TextInputInspectorView
import com.pspdfkit.ui.inspector.views.TogglePickerInspectorView
import com.pspdfkit.ui.inspector.views.UnitsPickerInspectorView
import com.pspdfkit.ui.inspector.views.ZIndexInspectorView
import com.pspdfkit.ui.special_mode.controller.base.FragmentSpecialModeController

/**
 * Base for factories that produce inspector views. It keeps no state of its own; everything else
 * is read through controller.fragment on each call.
 */
abstract class AnnotationInspectorFactoryBase(open val controller: FragmentSpecialModeController) {
    /**
     * Evaluated on every read through requireContext(), which throws IllegalStateException when
     * the fragment is not attached. Every create method that uses this property must therefore run
     * while the fragment is attached.
     */
    val context: Context
        get() = controller.fragment.requireContext()

    /**
     * Read from the fragment on each access rather than cached, so it always reflects the
     * fragment's current preferences manager.
     */
    val annotationPreferences: AnnotationPreferencesManager
        get() = controller.fragment.annotationPreferences

    /**
     * Registry the fragment holds; callers look up the per-type configuration objects here before
     * passing them to the create methods.
     */
    fun getAnnotationConfiguration(): AnnotationConfigurationRegistry {
        return controller.fragment.annotationConfiguration
    }

    /**
     * May return null; findMeasurementValueConfiguration and createScaleSelectionPicker both
     * handle that case.
     */
    fun getMeasurementValueConfigurationEditor(): MeasurementValueConfigurationEditor? {
        return controller.fragment.measurementValueConfigurationEditor
    }

    /**
     * isTextColor chooses only the title string; the colors, id and detail view are built the same
     * way in both cases.
     */
    fun createForegroundColorPicker(
        configuration: AnnotationColorConfiguration?,
        selectedColor: Int,
        isTextColor: Boolean,
        listener: ColorPickerInspectorView.ColorPickerListener?,
    ): PropertyInspectorView? {
        // A null configuration, or a null or empty color list, yields no picker rather than an
        // empty one.
        if (configuration != null && hasColors(configuration.availableColors)) {
            // Throws IllegalArgumentException instead of returning null when a translucent color
            // is present, so a bad configuration fails loudly at build time.
            checkColorsAreFullyOpaque(selectedColor, configuration.availableColors)
            val inspector = ColorPickerInspectorView(
                context,
                if (isTextColor) {
                    LocalizationUtils.getString(
                        context,
                        R.string.pspdf__edit_menu_text_color,
                    )
                } else {
                    LocalizationUtils.getString(
                        context,
                        R.string.pspdf__edit_menu_color,
                    )
                },
                configuration.availableColors,
                selectedColor,
                createColorPickerDetailView(
                    configuration.customColorPickerEnabled(),
                    configuration.availableColors,
                    selectedColor,
                ),
                listener,
            )
            // Fixed id, also used by createDetailedForegroundColorPicker, so a caller can find the
            // color view by id whichever variant was built.
            inspector.id = R.id.pspdf__annotation_inspector_view_foreground_color_picker
            return inspector
        }
        return null
    }

    fun createFillColorPicker(
        configuration: AnnotationFillColorConfiguration?,
        selectedColor: Int,
        listener: ColorPickerInspectorView.ColorPickerListener?,
    ): PropertyInspectorView? {
        // Same guard as the foreground picker, but it reads the fill color list from the fill
        // configuration.
        if (configuration != null && hasColors(configuration.availableFillColors)) {
            checkColorsAreFullyOpaque(selectedColor, configuration.availableFillColors)
            val inspector = ColorPickerInspectorView(
                context,
                LocalizationUtils.getString(context, R.string.pspdf__edit_menu_fill_color),
                configuration.availableFillColors,
                selectedColor,
                createColorPickerDetailView(
                    configuration.customColorPickerEnabled(),
                    configuration.availableFillColors,
                    selectedColor,
                ),
                listener,
            )
            inspector.id = R.id.pspdf__annotation_inspector_view_fill_color_picker
            return inspector
        }
        return null
    }

    fun createOutlineColorPicker(
        configuration: AnnotationOutlineColorConfiguration?,
        selectedColor: Int,
        listener: ColorPickerInspectorView.ColorPickerListener?,
    ): PropertyInspectorView? {
        // The outline list is checked separately from the fill and foreground lists, so an
        // annotation type can offer outline colors without offering either of the others.
        if (configuration != null && hasColors(configuration.availableOutlineColors)) {
            checkColorsAreFullyOpaque(selectedColor, configuration.availableOutlineColors)
            val inspector = ColorPickerInspectorView(
                context,
                LocalizationUtils.getString(
                    context,
                    R.string.pspdf__edit_menu_outline_color,
                ),
                configuration.availableOutlineColors,
                selectedColor,
                createColorPickerDetailView(
                    configuration.customColorPickerEnabled(),
                    configuration.availableOutlineColors,
                    selectedColor,
                ),
                listener,
            )
            inspector.id = R.id.pspdf__annotation_inspector_view_outline_color_picker
            return inspector
        }
        return null
    }

    fun createOverlayTextPicker(
        configuration: AnnotationOverlayTextConfiguration?,
        text: String?,
        listener: TextInputInspectorView.TextInputListener?,
    ): PropertyInspectorView? {
        // Null text becomes an empty string before the configuration check, so the input view
        // never receives null.
        val text = text ?: ""

        // The configuration is only checked for presence; none of its values reach the view.
        configuration ?: return null

        val inspector = TextInputInspectorView(
            context,
            LocalizationUtils.getString(context, R.string.pspdf__edit_menu_overlay_text),
            text,
            listener,
        )
        inspector.id = R.id.pspdf__annotation_inspector_view_overlay_text_picker
        return inspector
    }

    fun createRepeatOverlayTextPicker(
        configuration: AnnotationOverlayTextConfiguration?,
        isRepeating: Boolean,
        listener: TogglePickerInspectorView.TogglePickerListener?,
    ): PropertyInspectorView? {
        // As in createOverlayTextPicker, only the presence of the configuration decides whether
        // the toggle is shown.
        configuration ?: return null

        val inspector = TogglePickerInspectorView(
            context,
            LocalizationUtils.getString(context, R.string.pspdf__edit_menu_repeat_overlay_text),
            "",
            "",
            isRepeating,
            listener,
        )
        inspector.id = R.id.pspdf__annotation_inspector_view_repeat_overlay_text_picker
        return inspector
    }

    fun createZIndexPicker(
        configuration: AnnotationConfiguration?,
        listener: ZIndexInspectorView.ZIndexChangeListener?,
    ): ZIndexInspectorView? {
        // Returns null both when no configuration exists and when z-index editing is switched off
        // in it.
        if (configuration == null || !configuration.isZIndexEditingEnabled) {
            return null
        }

        val inspector = ZIndexInspectorView(
            context,
            LocalizationUtils.getString(context, R.string.pspdf__z_index_order),
            listener,
        )

        inspector.id = R.id.pspdf__annotation_inspector_view_z_index_picker

        return inspector
    }

    /**
     * The slider works in whole points: min, max and current value are truncated by toInt, so a
     * thickness of 2.7 is shown as 2.
     */
    fun createThicknessPicker(
        configuration: AnnotationThicknessConfiguration?,
        currentThickness: Float,
        listener: SliderPickerInspectorView.SliderPickerListener?,
    ): PropertyInspectorView? {
        // A range where min equals max is rejected as well. For example, min 1 and max 1 give no
        // slider, because 1 >= 1.
        if (configuration == null || configuration.minThickness >= configuration.maxThickness) {
            return null
        }
        val inspector = SliderPickerInspectorView(
            context,
            LocalizationUtils.getString(context, R.string.pspdf__picker_thickness),
            LocalizationUtils.getString(context, R.string.pspdf__unit_pt),
            configuration.minThickness.toInt(),
            configuration.maxThickness.toInt(),
            currentThickness.toInt(),
            listener,
        )
        inspector.id = R.id.pspdf__annotation_inspector_view_thickness_picker
        return inspector
    }

    fun createTextSizePicker(
        configuration: AnnotationTextSizeConfiguration?,
        currentTextSize: Float,
        listener: SliderPickerInspectorView.SliderPickerListener?,
    ): PropertyInspectorView? {
        // Same rule as thickness: text sizes from 10 to 10 produce no picker, while 8 to 72
        // produce a slider from 8 to 72.
        if (configuration == null || configuration.minTextSize >= configuration.maxTextSize) {
            return null
        }
        val inspector = SliderPickerInspectorView(
            context,
            LocalizationUtils.getString(context, R.string.pspdf__size),
            LocalizationUtils.getString(context, R.string.pspdf__unit_pt),
            configuration.minTextSize.toInt(),
            configuration.maxTextSize.toInt(),
            currentTextSize.toInt(),
            listener,
        )
        inspector.id = R.id.pspdf__annotation_inspector_view_text_size_picker
        return inspector
    }

    fun createBorderStylePicker(
        configuration: AnnotationBorderStyleConfiguration?,
        defaultBorderStylePreset: BorderStylePreset,
        listener: BorderStylePickerInspectorView.BorderStylePickerListener?,
    ): PropertyInspectorView? {
        // An empty preset list produces no picker, which also guarantees that presets[0] below
        // exists.
        if (configuration == null || configuration.borderStylePresets.isEmpty()) {
            return null
        }
        val presets = configuration.borderStylePresets
        // Uses the preset equal to the given default if the list contains it, otherwise the first
        // preset. For example, presets [A, B] with default C select A.
        val borderStylePresetBeforeThicknessNormalization =
            presets.firstOrNull { it == defaultBorderStylePreset }
                ?: presets[0]
        val inspector = BorderStylePickerInspectorView(
            context,
            LocalizationUtils.getString(context, R.string.pspdf__picker_line_style),
            presets,
            borderStylePresetBeforeThicknessNormalization,
            listener,
        )
        inspector.id = R.id.pspdf__annotation_inspector_view_border_style_picker
        return inspector
    }

    /**
     * Reads the same fill color list as createFillColorPicker but uses its own title and id, so
     * both pickers can appear in one inspector.
     */
    fun createLineEndFillColorPicker(
        configuration: AnnotationFillColorConfiguration?,
        selectedColor: Int,
        listener: ColorPickerInspectorView.ColorPickerListener?,
    ): PropertyInspectorView? {
        if (configuration != null && hasColors(configuration.availableFillColors)) {
            checkColorsAreFullyOpaque(selectedColor, configuration.availableFillColors)
            val inspector = ColorPickerInspectorView(
                context,
                LocalizationUtils.getString(
                    context,
                    R.string.pspdf__picker_line_ends_fill_color,
                ),
                configuration.availableFillColors,
                selectedColor,
                createColorPickerDetailView(
                    configuration.customColorPickerEnabled(),
                    configuration.availableFillColors,
                    selectedColor,
                ),
                listener,
            )
            inspector.id = R.id.pspdf__annotation_inspector_view_line_end_fill_color_picker
            return inspector
        }
        return null
    }

    /**
     * Chooses which detail view a ColorPickerInspectorView opens. The custom-color variant is used
     * only when the configuration enables it; otherwise the plain list of the given colors is
     * shown.
     */
    private fun createColorPickerDetailView(
        customColorPickerEnabled: Boolean,
        colors: MutableList<Int>?,
        selectedColor: Int,
    ): ColorPickerInspectorView.ColorPickerDetailView {
        return if (customColorPickerEnabled) {
            CustomColorPickerInspectorDetailView(
                context,
                colors,
                selectedColor,
            )
        } else {
            ColorPickerInspectorDetailView(
                context,
                colors,
                selectedColor,
                false,
            )
        }
    }

    /**
     * Returns the detail view itself as the inspector instead of wrapping it in a
     * ColorPickerInspectorView. The listener is required here and is attached through
     * setOnColorPickedListener.
     */
    fun createDetailedForegroundColorPicker(
        configuration: AnnotationColorConfiguration?,
        selectedColor: Int,
        listener: ColorPickerInspectorView.ColorPickerListener,
    ): PropertyInspectorView? {
        if (configuration != null && hasColors(configuration.availableColors)) {
            checkColorsAreFullyOpaque(selectedColor, configuration.availableColors)
            // The list and the selected color have already passed the opacity check above, so this
            // view receives only opaque values.
            val inspector = ColorPickerInspectorDetailView(
                context,
                configuration.availableColors,
                selectedColor,
                false,
            )

            inspector.setOnColorPickedListener(listener)
            inspector.id = R.id.pspdf__annotation_inspector_view_foreground_color_picker

            return inspector
        }
        return null
    }

    /**
     * One method serves both line ends. isStartPicker is passed to the view and also chooses the
     * id, so a start picker and an end picker can coexist.
     */
    fun createLineEndPicker(
        configuration: AnnotationLineEndsConfiguration?,
        defaultType: LineEndType,
        label: String,
        isStartPicker: Boolean,
        listener: LineEndTypePickerInspectorView.LineEndTypePickerListener?,
    ): PropertyInspectorView? {
        // A null configuration or one with no line ends gives no picker.
        if (configuration == null || configuration.availableLineEnds.isEmpty()) {
            return null
        }
        val inspector = LineEndTypePickerInspectorView(
            context,
            label,
            configuration.availableLineEnds,
            defaultType,
            isStartPicker,
            listener,
        )
        inspector.id = if (isStartPicker) {
            R.id.pspdf__annotation_inspector_view_line_start_picker
        } else {
            R.id.pspdf__annotation_inspector_view_line_end_picker
        }
        return inspector
    }

    /**
     * Fractions are turned into whole percentages for the slider. For example, minAlpha 0.1,
     * maxAlpha 1.0 and currentAlpha 0.55 give a range of 10 to 100 and a value of 55, each
     * truncated by toInt.
     */
    fun createAlphaPicker(
        configuration: AnnotationAlphaConfiguration?,
        currentAlpha: Float,
        listener: SliderPickerInspectorView.SliderPickerListener?,
    ): PropertyInspectorView? {
        // The elvis returns null both when the configuration is null and when minAlpha is null;
        // after this line the configuration is known to be non-null.
        val minAlpha = 100f * (configuration?.minAlpha ?: return null)
        val maxAlpha = 100f * (configuration.maxAlpha ?: return null)

        // Unlike the thickness and text size pickers, equal bounds are allowed here. A range of
        // 0.5 to 0.5 yields a slider fixed at 50.
        if (minAlpha > maxAlpha) {
            return null
        }
        // The unit argument here is a format pattern, not a plain unit string as in the
        // point-based sliders.
        val inspector = SliderPickerInspectorView(
            context,
            LocalizationUtils.getString(context, R.string.pspdf__picker_opacity),
            "%1\$s %%",
            minAlpha.toInt(),
            maxAlpha.toInt(),
            (100f * currentAlpha).toInt(),
            listener,
        )
        inspector.id = R.id.pspdf__annotation_inspector_view_alpha_picker
        return inspector
    }

    fun createFontPicker(
        configuration: AnnotationFontConfiguration?,
        font: Font?,
        listener: FontPickerInspectorView.FontPickerListener,
    ): PropertyInspectorView? {
        // No picker is built without a configuration or with an empty font list.
        configuration ?: return null
        if (configuration.availableFonts.isEmpty()) {
            return null
        }
        // A null font falls back to the configuration's default font.
        val inspector = FontPickerInspectorView(
            context,
            configuration.availableFonts,
            font ?: configuration.defaultFont,
            listener,
        )
        inspector.id = R.id.pspdf__annotation_inspector_view_font_picker
        return inspector
    }

    /**
     * Takes no configuration and always returns a view; the unit is passed along with the
     * precision so the view receives both.
     */
    fun createPrecisionPicker(
        defaultPrecision: MeasurementPrecision,
        unitTo: Scale.UnitTo,
        listener: PrecisionPickerInspectorView.PrecisionPickerListener?,
    ): PrecisionPickerInspectorView {
        val inspector = PrecisionPickerInspectorView(
            context,
            LocalizationUtils.getString(context, R.string.pspdf__picker_precision),
            defaultPrecision,
            unitTo,
            listener,
        )
        inspector.id = R.id.pspdf__annotation_inspector_view_precision_picker
        return inspector
    }

    /**
     * Always builds a view despite the nullable return type, and sets no id. It passes this
     * factory into the view along with the editor, which may be null.
     */
    fun createScaleSelectionPicker(
        preselectedConfiguration: MeasurementValueConfiguration?,
        listener: MeasurementValueConfigurationPickerListener?,
    ): PropertyInspectorView? {
        return ScaleSelectPickerInspectorView(
            context,
            LocalizationUtils.getString(context, R.string.pspdf__picker_scale),
            preselectedConfiguration,
            this,
            getMeasurementValueConfigurationEditor(),
            listener,
        )
    }

    /**
     * Built without an id or a localized title; only the current name and the listener are passed.
     */
    fun createScaleNameInspectorView(
        scaleName: String?,
        listener: ScaleNameInspectorView.NameChangeListener,
    ): ScaleNameInspectorView {
        return ScaleNameInspectorView(
            context,
            scaleName,
            listener,
        )
    }

    fun createScalePicker(
        defaultScale: Scale,
        listener: ScalePickerInspectorView.ScalePickerListener?,
    ): ScalePickerInspectorView {
        val inspector = ScalePickerInspectorView(
            context,
            LocalizationUtils.getString(context, R.string.pspdf__picker_scale),
            defaultScale,
            listener,
        )
        inspector.id = R.id.pspdf__annotation_inspector_view_scale_picker
        return inspector
    }

    /**
     * Uses its context parameter, which shadows the class property, for both the view and the
     * title string, so the caller decides which context is used.
     */
    fun createSecondaryUnitsSwitch(
        context: Context,
        isChecked: Boolean,
        listener: SwitchInspectorView.SwitchListener?,
    ): SwitchInspectorView {
        val annotationInspectorView = SwitchInspectorView(
            context,
            LocalizationUtils.getString(context, R.string.pspdf__secondary_units),
            isChecked,
            listener,
        )
        annotationInspectorView.id = R.id.pspdf__measurement_scale_view_secondary_units_switch
        return annotationInspectorView
    }

    /**
     * Unlike the other unit-related pickers, this one does not set an id.
     */
    fun createSecondaryUnitsPicker(
        defaultValue: Scale.UnitTo,
        listener: UnitsPickerInspectorView.UnitPickerListener?,
    ): UnitsPickerInspectorView {
        return UnitsPickerInspectorView(
            context,
            LocalizationUtils.getString(context, R.string.pspdf__measurement_unit),
            defaultValue,
            listener,
        )
    }

    /**
     * Calibration is offered only for LineAnnotation; any other annotation type returns null.
     */
    fun createScaleCalibrationPicker(
        annotation: Annotation,
        secondaryUnits: Scale.UnitTo?,
        enabled: Boolean,
        listener: ScaleCalibrationPickerInspectorView.CalibrationPickerListener?,
    ): ScaleCalibrationPickerInspectorView? {
        val lineAnnotation = annotation as? LineAnnotation ?: return null
        // When no secondary unit is given, the unit of the default measurement configuration's
        // scale is used.
        val inspector = ScaleCalibrationPickerInspectorView(
            lineAnnotation,
            context,
            LocalizationUtils.getString(context, R.string.pspdf__picker_calibrate),
            secondaryUnits ?: MeasurementValueConfiguration.defaultConfiguration().scale.unitTo,
            enabled,
            listener,
        )
        inspector.id = R.id.pspdf__annotation_inspector_view_scale_calibration_picker
        return inspector
    }

    /**
     * Returns the first configuration in the editor's list that equals the given scale and
     * precision. If none matches, or there is no editor, it builds a new configuration with null
     * as its first argument from the same scale and precision.
     */
    fun findMeasurementValueConfiguration(scaleAndPrecision: ScaleAndPrecision): MeasurementValueConfiguration {
        getMeasurementValueConfigurationEditor()
            ?.configurations
            ?.firstOrNull { it.equals(scaleAndPrecision) }
            ?.let { return it }
        return MeasurementValueConfiguration(null, scaleAndPrecision.scale, scaleAndPrecision.precision)
    }

    /**
     * Null and empty both count as having no colors; every color picker uses this to return null
     * before building anything.
     */
    private fun hasColors(list: MutableList<Int>?): Boolean {
        return list != null && list.isNotEmpty()
    }

    /**
     * Requires the whole list and the selected color to be fully opaque, as judged by ColorUtils.
     * Otherwise it throws IllegalArgumentException with the message below.
     */
    private fun checkColorsAreFullyOpaque(selectedColor: Int, list: MutableList<Int>?) {
        require(ColorUtils.areFullyOpaque(list) && ColorUtils.isFullyOpaque(selectedColor)) {
            "Annotation inspector does not support transparent colors other than android.graphics.Color.TRANSPARENT"
        }
    }
}
