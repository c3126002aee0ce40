/*
 * Builds the list of property inspector views shown while a new annotation is being created with a
 * given tool and tool variant. For each property the annotation configuration reports as
 * supported, a private helper checks that support, fetches the matching configuration object and
 * passes it to an inherited builder of the same name. Helpers return null when their property is
 * unsupported, and null results are skipped. Every picker listener stores the chosen value in the
 * annotation preferences for that tool and variant and then sets it on the creation controller.
 * Views are appended in a fixed order, and a lone foreground color picker is swapped for a
 * detailed one before the alpha slider is added.
 */
package com.pspdfkit.internal.views.inspector

import com.pspdfkit.R
import com.pspdfkit.annotations.LineEndType
import com.pspdfkit.annotations.configuration.AnnotationAlphaConfiguration
import com.pspdfkit.annotations.configuration.AnnotationBorderStyleConfiguration
import com.pspdfkit.annotations.configuration.AnnotationColorConfiguration
import com.pspdfkit.annotations.configuration.AnnotationFillColorConfiguration
import com.pspdfkit.annotations.configuration.AnnotationFontConfiguration
import com.pspdfkit.annotations.configuration.AnnotationLineEndsConfiguration
import com.pspdfkit.annotations.configuration.AnnotationOutlineColorConfiguration
import com.pspdfkit.annotations.configuration.AnnotationOverlayTextConfiguration
import com.pspdfkit.annotations.configuration.AnnotationPreviewConfiguration
import com.pspdfkit.annotations.configuration.AnnotationProperty
import com.pspdfkit.annotations.configuration.AnnotationTextSizeConfiguration
import com.pspdfkit.annotations.configuration.AnnotationThicknessConfiguration
import com.pspdfkit.annotations.measurements.MeasurementValueConfiguration
import com.pspdfkit.internal.annotations.measurements.TheSelectedMeasurementValueConfiguration
import com.pspdfkit.internal.annotations.shapes.helpers.isMeasurementTool
import com.pspdfkit.internal.ui.inspector.InspectorViewDivider
import com.pspdfkit.internal.ui.inspector.InspectorViewSpacer
import com.pspdfkit.internal.utilities.LocalizationUtils
import com.pspdfkit.internal.utilities.PresentationUtils
import com.pspdfkit.ui.fonts.Font
import com.pspdfkit.ui.inspector.PropertyInspectorView
import com.pspdfkit.ui.inspector.views.BorderStylePickerInspectorView
import com.pspdfkit.ui.inspector.views.BorderStylePreset
import com.pspdfkit.ui.inspector.views.ColorPickerInspectorView
import com.pspdfkit.ui.inspector.views.EraserPreviewInspectorView
import com.pspdfkit.ui.inspector.views.FontPickerInspectorView
import com.pspdfkit.ui.inspector.views.FreeTextAnnotationPreviewInspectorView
import com.pspdfkit.ui.inspector.views.InkAnnotationPreviewInspectorView
import com.pspdfkit.ui.inspector.views.RedactionAnnotationPreviewInspectorView
import com.pspdfkit.ui.inspector.views.ShapeAnnotationPreviewInspectorView
import com.pspdfkit.ui.inspector.views.SliderPickerInspectorView
import com.pspdfkit.ui.inspector.views.TextInputInspectorView
import com.pspdfkit.ui.inspector.views.TogglePickerInspectorView
import com.pspdfkit.ui.special_mode.controller.AnnotationCreationController
import com.pspdfkit.ui.special_mode.controller.AnnotationTool
import com.pspdfkit.ui.special_mode.controller.AnnotationToolVariant

/**
 * A factory that creates inspector views based on the annotation creating configuration.
 */
internal class AnnotationCreationInspectorFactory
/**
 * Creates a new inspector factory for specified [AnnotationCreationController].
 *
 * @param controller The annotation creation controller for which this factory will generate inspectors.
 */
    (override val controller: AnnotationCreationController) :
    AnnotationInspectorFactoryBase<AnnotationCreationController>(controller) {

    /**
     * Returns whether any inspector view is visible for the [annotationTool] and [annotationToolVariant].
     *
     * @param annotationTool Tool for which inspector should be displayed.
     * @param annotationToolVariant Tool variant for which inspector should be displayed.
     * @return Returns true if there is supported inspector for the given [annotationTool] and [annotationToolVariant].
     */
    fun hasInspectorViews(annotationTool: AnnotationTool, annotationToolVariant: AnnotationToolVariant): Boolean {
        // Excluded tools return before any property is checked, so SIGNATURE and NOTE report no
        // views whatever the configuration says.
        if (!hasInspector(annotationTool)) {
            return false
        }

        // Returns on the first property that the inspector can present and that the configuration
        // supports for this tool and variant. If no property qualifies, the loop finishes and the
        // method returns false.
        for (annotationProperty in AnnotationProperty.values()) {
            if (PresentationUtils.isSupportedByAnnotationInspector(annotationProperty) && annotationConfiguration.isAnnotationPropertySupported(annotationTool, annotationToolVariant, annotationProperty)) {
                return true
            }
        }

        return false
    }

    /**
     * Returns true if the inspector for the given tool is created and false otherwise.
     *
     * @param tool The tool for which to check the inspector.
     */
    private fun hasInspector(tool: AnnotationTool): Boolean {
        // Both public methods use this check, so they agree: for SIGNATURE and NOTE,
        // hasInspectorViews is false and getInspectorViews is empty.
        return tool != AnnotationTool.SIGNATURE && tool != AnnotationTool.NOTE
    }

    /**
     * Will return a list (possibly empty if none of the properties are user configurable) of property
     * inspector views that the user can use to configure the annotation that will be created.
     *
     * @param annotationTool Tool for which inspectors should be created.
     * @param annotationToolVariant Tool variant for which inspectors should be created.
     * @return The list of the property inspectors for the given [AnnotationTool] and [AnnotationToolVariant].
     */
    fun getInspectorViews(
        annotationTool: AnnotationTool,
        annotationToolVariant: AnnotationToolVariant
    ): List<PropertyInspectorView> {
        if (!hasInspector(annotationTool)) {
            // Returns without reading the configuration or the controller.
            return emptyList<PropertyInspectorView>()
        }

        // The order in which views are added here is the order they appear in. The replacement
        // step below also reads the list size, so where a view is inserted matters.
        val inspectors = mutableListOf<PropertyInspectorView>()
        // A local extension lets each nullable create* result be appended in one call. A null
        // receiver is skipped by the safe call and leaves the list unchanged.
        fun PropertyInspectorView?.addToInspector() {
            this?.apply(inspectors::add)
        }

        // Add a view spacer to the measurement annotations.
        if (annotationTool.isMeasurementTool) {
            // Measurement tools always get this spacer and, further down, a divider. Their list
            // therefore never holds exactly one view when the single-color-picker replacement is
            // checked.
            inspectors.add(InspectorViewSpacer(context))
        }

        // Show annotation preview if available.
        val annotationPreviewConfig =
            annotationConfiguration.get(annotationTool, annotationToolVariant, AnnotationPreviewConfiguration::class.java)
        // Only the shape preview branch uses the derived annotation type.
        val annotationType = annotationTool.toAnnotationType()
        // A missing preview configuration is treated like a disabled one, and no preview view is
        // added.
        if (annotationPreviewConfig != null && annotationPreviewConfig.isPreviewEnabled) {
            // Tools not listed here fall into the empty else branch and get no preview, even when
            // the preview is enabled.
            when (annotationTool) {
                AnnotationTool.FREETEXT -> inspectors.add(
                    FreeTextAnnotationPreviewInspectorView(
                        context,
                        controller
                    )
                )

                // INK and MAGIC_INK share the same preview view.
                AnnotationTool.INK, AnnotationTool.MAGIC_INK -> inspectors.add(
                    InkAnnotationPreviewInspectorView(
                        context,
                        controller
                    )
                )

                // The shape preview is the only preview that also receives the annotation type
                // derived from the tool.
                AnnotationTool.LINE, AnnotationTool.SQUARE, AnnotationTool.CIRCLE, AnnotationTool.POLYGON, AnnotationTool.POLYLINE -> inspectors.add(
                    ShapeAnnotationPreviewInspectorView(
                        context,
                        annotationType,
                        controller
                    )
                )

                AnnotationTool.REDACTION -> inspectors.add(
                    RedactionAnnotationPreviewInspectorView(
                        context,
                        controller
                    )
                )

                AnnotationTool.ERASER -> {
                    // The eraser preview is based on the thickness configuration.
                    val thicknessConfig = annotationConfiguration.get(
                        annotationTool,
                        annotationToolVariant,
                        AnnotationThicknessConfiguration::class.java
                    )
                    // The eraser preview is built from the thickness configuration. Without one,
                    // no eraser preview is added even though previews are enabled.
                    if (thicknessConfig != null) {
                        inspectors.add(EraserPreviewInspectorView(context, controller, thicknessConfig))
                    }
                }

                else -> {}
            }
        }

        // The scale picker depends only on SCALE support, not on the preview flag.
        if (annotationConfiguration.isAnnotationPropertySupported(
                annotationTool,
                annotationToolVariant,
                AnnotationProperty.SCALE
            )
        ) {
            // The picker is seeded with the selection held in
            // TheSelectedMeasurementValueConfiguration. A null pick sets the controller to the
            // default measurement value configuration. Unlike the other pickers, this listener
            // writes only to the controller and not to the annotation preferences.
            createScaleSelectionPicker(TheSelectedMeasurementValueConfiguration.selected) {
                controller.measurementValueConfiguration =
                    it ?: MeasurementValueConfiguration.defaultConfiguration()
            }.addToInspector()
        }

        // Add divider between a measurement preview and other inspector properties.
        if (annotationTool.isMeasurementTool) {
            // Added after the scale picker, so the spacer, preview and scale picker sit above it
            // and the property pickers below it.
            inspectors.add(InspectorViewDivider(context))
        }

        // Each picker from here on is seeded with the controller's current value. Its listener
        // saves the new value in the preferences before setting it on the controller, so later
        // annotations made with this tool and variant start from it.
        createFontPicker(annotationTool, annotationToolVariant, controller.font) {
            annotationPreferences.setFont(annotationTool, annotationToolVariant, it)
            controller.font = it
        }.addToInspector()
        // The overlay text picker and the repeat toggle below both read
        // AnnotationOverlayTextConfiguration, but each is gated by its own property, so either one
        // can appear alone.
        createOverlayTextPicker(annotationTool, annotationToolVariant, controller.overlayText) { _, text ->
            annotationPreferences.setOverlayText(annotationTool, annotationToolVariant, text)
            controller.overlayText = text
        }.addToInspector()
        createRepeatOverlayTextPicker(
            annotationTool,
            annotationToolVariant,
            controller.repeatOverlayText
        ) { _, value ->
            annotationPreferences.setRepeatOverlayText(annotationTool, annotationToolVariant, value)
            controller.repeatOverlayText = value
        }.addToInspector()
        // Kept in a local rather than added through addToInspector, because the replacement check
        // after the line-end pickers needs to know whether this picker exists.
        val foregroundColorPickerInspector =
            createForegroundColorPicker(annotationTool, annotationToolVariant, controller.color) { _, color ->
                onForegroundColorPicked(annotationTool, annotationToolVariant, color)
            }
        if (foregroundColorPickerInspector != null) {
            inspectors.add(foregroundColorPickerInspector)
        }
        createOutlineColorPicker(annotationTool, annotationToolVariant, controller.outlineColor) { _, color ->
            annotationPreferences.setOutlineColor(annotationTool, annotationToolVariant, color)
            controller.outlineColor = color
        }.addToInspector()
        // The line-end fill color picker writes the same preference and controller field, so when
        // both pickers are shown they change one value.
        createFillColorPicker(annotationTool, annotationToolVariant, controller.fillColor) { _, color ->
            annotationPreferences.setFillColor(annotationTool, annotationToolVariant, color)
            controller.fillColor = color
        }.addToInspector()
        // The slider reports an Int, which is stored as a Float in both places; for example, 4
        // becomes 4.0f.
        createThicknessPicker(annotationTool, annotationToolVariant, controller.thickness) { _, value: Int ->
            annotationPreferences.setThickness(annotationTool, annotationToolVariant, value.toFloat())
            controller.thickness = value.toFloat()
        }.addToInspector()
        // Same Int-to-Float handling as thickness; a slider value of 12 becomes a text size of
        // 12.0f.
        createTextSizePicker(annotationTool, annotationToolVariant, controller.textSize) { _, v: Int ->
            annotationPreferences.setTextSize(annotationTool, annotationToolVariant, v.toFloat())
            controller.textSize = v.toFloat()
        }.addToInspector()
        createBorderStylePicker(annotationTool, annotationToolVariant, controller.borderStylePreset) { _, preset ->
            annotationPreferences.setBorderStylePreset(annotationTool, annotationToolVariant, preset)
            controller.borderStylePreset = preset
        }.addToInspector()
        // The line-end pickers are added before the replacement check, so they count toward the
        // list size it tests.
        inspectors.addLineStartEndPicker(annotationTool, annotationToolVariant)

        // If we can pick a foreground color, and it's the only picker - replace it with a more detailed color picker.
        if (foregroundColorPickerInspector != null && inspectors.size == 1) {
            // Reached only when the foreground picker is the only view added so far. For example,
            // a non-measurement tool with preview off, for which the steps above added nothing
            // else. The detailed picker reports through the same onForegroundColorPicked path as
            // the regular one.
            val colorPickerInspector =
                createDetailedForegroundColorPicker(annotationTool, annotationToolVariant, controller.color) { _, color ->
                    onForegroundColorPicked(annotationTool, annotationToolVariant, color)
                }
            // If the detailed picker cannot be built, the regular foreground picker stays as the
            // single entry.
            if (colorPickerInspector != null) {
                // Clearing first removes the regular picker, so the list ends up with exactly one
                // color view.
                inspectors.clear()
                inspectors.add(colorPickerInspector)
            }
        }

        // Added after the replacement check, so an alpha slider never stops a lone color picker
        // from being replaced. The slider value is divided by 100; for example, 50 becomes an
        // alpha of 0.5f.
        createAlphaPicker(annotationTool, annotationToolVariant, controller.alpha) { _, value ->
            val alpha = value.toFloat() / 100.0f
            annotationPreferences.setAlpha(annotationTool, annotationToolVariant, alpha)
            controller.alpha = alpha
        }.addToInspector()

        // Returns the mutable list built above, typed as a read-only List.
        return inspectors
    }

    // Appends up to three views, chosen by the tool's ordinal; tools with any other ordinal get
    // none. Each view is still gated by LINE_ENDS or LINE_ENDS_FILL_COLOR support inside its
    // helper.
    private fun MutableList<PropertyInspectorView>.addLineStartEndPicker(
        annotationTool: AnnotationTool,
        annotationToolVariant: AnnotationToolVariant
    ) {
        // The line end pickers are selected by the tool's ordinal.
        when (annotationTool.ordinal) {
            6 -> {
                // This single picker gets isStart false, so it carries the line-end label, and it
                // is seeded with the first element of controller.lineEnds. Because exactly one
                // flag is true, its listener replaces that first element.
                createLineEndPicker(
                    annotationTool,
                    annotationToolVariant,
                    controller.lineEnds.first,
                    isStart = false,
                    isEnd = true
                )?.also(this::add)
            }

            11, 15, 16, 17 -> {
                // The start picker is seeded with the first element of the pair, and its listener
                // replaces the first element.
                createLineEndPicker(
                    annotationTool,
                    annotationToolVariant,
                    controller.lineEnds.first,
                    isStart = true,
                    isEnd = false
                )?.also(this::add)
                // Seeded with the second element. With both flags false, the listener takes the
                // else branch in createLineEndPicker and replaces the second element, keeping the
                // first.
                createLineEndPicker(
                    annotationTool,
                    annotationToolVariant,
                    controller.lineEnds.second,
                    isStart = false,
                    isEnd = false
                )?.also(this::add)
                // Shares the fill color preference and controller field with
                // createFillColorPicker, but is gated by LINE_ENDS_FILL_COLOR instead of
                // FILL_COLOR.
                createLineEndFillColorPicker(
                    annotationTool,
                    annotationToolVariant,
                    controller.fillColor
                ) { _, color ->
                    annotationPreferences.setFillColor(annotationTool, annotationToolVariant, color)
                    controller.fillColor = color
                }?.also(this::add)
            }
        }
    }

    // Bridges a tool and variant to the inherited builder, which takes a configuration object
    // instead.
    private fun createForegroundColorPicker(
        tool: AnnotationTool,
        variant: AnnotationToolVariant,
        selectedColor: Int,
        colorPickerListener: ColorPickerInspectorView.ColorPickerListener
    ): PropertyInspectorView? {
        // Don't create a view at all unless the annotation supports setting the color.
        if (!annotationConfiguration.isAnnotationPropertySupported(
                tool,
                variant,
                AnnotationProperty.COLOR
            )
        ) {
            return null
        }

        // Also passes whether TEXT_SIZE is supported for the same tool and variant, as an extra
        // flag to the inherited builder.
        return createForegroundColorPicker(
            annotationConfiguration.get(tool, variant, AnnotationColorConfiguration::class.java),
            selectedColor,
            annotationConfiguration.isAnnotationPropertySupported(
                tool,
                variant,
                AnnotationProperty.TEXT_SIZE
            ),
            colorPickerListener
        )
    }

    // Used by both the regular and the detailed foreground picker, so a color picked in either one
    // is stored the same way: first in the preferences, then on the controller.
    private fun onForegroundColorPicked(
        tool: AnnotationTool,
        variant: AnnotationToolVariant,
        color: Int
    ) {
        annotationPreferences.setColor(tool, variant, color)
        controller.color = color
    }

    private fun createFillColorPicker(
        tool: AnnotationTool,
        variant: AnnotationToolVariant,
        selectedColor: Int,
        colorPickerListener: ColorPickerInspectorView.ColorPickerListener
    ): PropertyInspectorView? {
        // Don't create a view at all unless the annotation supports setting the color.
        if (!annotationConfiguration.isAnnotationPropertySupported(
                tool,
                variant,
                AnnotationProperty.FILL_COLOR
            )
        ) {
            return null
        }

        // FILL_COLOR support gates this picker, and the view is built from
        // AnnotationFillColorConfiguration.
        return createFillColorPicker(
            annotationConfiguration.get(
                tool,
                variant,
                AnnotationFillColorConfiguration::class.java
            ),
            selectedColor,
            colorPickerListener
        )
    }

    private fun createOutlineColorPicker(
        tool: AnnotationTool,
        variant: AnnotationToolVariant,
        selectedColor: Int,
        colorPickerListener: ColorPickerInspectorView.ColorPickerListener
    ): PropertyInspectorView? {
        // Don't create a view at all unless the annotation supports setting the color.
        if (!annotationConfiguration.isAnnotationPropertySupported(
                tool,
                variant,
                AnnotationProperty.OUTLINE_COLOR
            )
        ) {
            return null
        }

        // OUTLINE_COLOR support gates this picker, and the view is built from
        // AnnotationOutlineColorConfiguration.
        return createOutlineColorPicker(
            annotationConfiguration.get(
                tool,
                variant,
                AnnotationOutlineColorConfiguration::class.java
            ),
            selectedColor,
            colorPickerListener
        )
    }

    private fun createThicknessPicker(
        tool: AnnotationTool,
        variant: AnnotationToolVariant,
        thickness: Float,
        sliderPickerListener: SliderPickerInspectorView.SliderPickerListener
    ): PropertyInspectorView? {
        // Don't create a view at all unless the annotation supports setting the thickness.
        if (!annotationConfiguration.isAnnotationPropertySupported(
                tool,
                variant,
                AnnotationProperty.THICKNESS
            )
        ) {
            return null
        }

        // The caller passes the controller's current thickness as the initial slider value.
        return createThicknessPicker(
            annotationConfiguration.get(
                tool,
                variant,
                AnnotationThicknessConfiguration::class.java
            ),
            thickness,
            sliderPickerListener
        )
    }

    private fun createTextSizePicker(
        tool: AnnotationTool,
        variant: AnnotationToolVariant,
        textSize: Float,
        sliderPickerListener: SliderPickerInspectorView.SliderPickerListener
    ): PropertyInspectorView? {
        // Don't create a view at all unless the annotation supports setting the textSize.
        if (!annotationConfiguration.isAnnotationPropertySupported(
                tool,
                variant,
                AnnotationProperty.TEXT_SIZE
            )
        ) {
            return null
        }

        // The caller passes the controller's current text size as the initial slider value.
        return createTextSizePicker(
            annotationConfiguration.get(
                tool,
                variant,
                AnnotationTextSizeConfiguration::class.java
            ),
            textSize,
            sliderPickerListener
        )
    }

    /**
     * Creates the border style picker for annotation properties inspector controller.
     *
     * @param annotationTool Tool for which we create border style picker.
     * @param variant Tool variant for which we create border style picker.
     *
     * @return Returns [PropertyInspectorView] with border style picker if annotation configuration contains border style property.
     */
    private fun createBorderStylePicker(
        annotationTool: AnnotationTool,
        variant: AnnotationToolVariant,
        borderStylePreset: BorderStylePreset,
        borderStylePickerListener: BorderStylePickerInspectorView.BorderStylePickerListener
    ): PropertyInspectorView? {
        // Don't create a view at all unless the annotation supports setting the border style.
        if (!annotationConfiguration.isAnnotationPropertySupported(
                annotationTool,
                variant,
                AnnotationProperty.BORDER_STYLE
            )
        ) {
            return null
        }

        // The picker starts on the controller's current border style preset.
        return createBorderStylePicker(
            annotationConfiguration.get(
                annotationTool,
                variant,
                AnnotationBorderStyleConfiguration::class.java
            ),
            borderStylePreset,
            borderStylePickerListener
        )
    }

    private fun createLineEndFillColorPicker(
        tool: AnnotationTool,
        variant: AnnotationToolVariant,
        selectedColor: Int,
        colorPickerListener: ColorPickerInspectorView.ColorPickerListener
    ): PropertyInspectorView? {
        // Don't create a view at all unless the annotation supports setting the line ends fill color.
        if (!annotationConfiguration.isAnnotationPropertySupported(
                tool,
                variant,
                AnnotationProperty.LINE_ENDS_FILL_COLOR
            )
        ) {
            return null
        }

        // Uses the same fill color configuration class as the fill color picker; only the gating
        // property differs.
        return createLineEndFillColorPicker(
            annotationConfiguration.get(
                tool,
                variant,
                AnnotationFillColorConfiguration::class.java
            ),
            selectedColor,
            colorPickerListener
        )
    }

    private fun createDetailedForegroundColorPicker(
        tool: AnnotationTool,
        variant: AnnotationToolVariant,
        selectedColor: Int,
        colorPickerListener: ColorPickerInspectorView.ColorPickerListener
    ): PropertyInspectorView? {
        // Don't create a view at all unless the annotation supports setting the color.
        if (!annotationConfiguration.isAnnotationPropertySupported(
                tool,
                variant,
                AnnotationProperty.COLOR
            )
        ) {
            return null
        }

        // Checks the same COLOR support as the regular foreground picker, so the detailed picker
        // exists only where the regular one could.
        return createDetailedForegroundColorPicker(
            annotationConfiguration.get(tool, variant, AnnotationColorConfiguration::class.java),
            selectedColor,
            colorPickerListener
        )
    }

    // isStart chooses the label and is forwarded to the builder. The two flags together decide
    // which element of the line-end pair the listener replaces.
    private fun createLineEndPicker(
        tool: AnnotationTool,
        variant: AnnotationToolVariant,
        selectedLineEndType: LineEndType,
        isStart: Boolean,
        isEnd: Boolean
    ): PropertyInspectorView? {
        // Don't create a view at all unless the annotation supports setting line end properties.
        if (!annotationConfiguration.isAnnotationPropertySupported(
                tool,
                variant,
                AnnotationProperty.LINE_ENDS
            )
        ) {
            return null
        }

        val configuration =
            annotationConfiguration.get(tool, variant, AnnotationLineEndsConfiguration::class.java)
        // The label comes from the line-start string when isStart is true and from the line-end
        // string otherwise.
        return createLineEndPicker(
            configuration,
            selectedLineEndType,
            LocalizationUtils.getString(
                context,
                if (isStart) R.string.pspdf__picker_line_start else R.string.pspdf__picker_line_end
            ),
            isStart
        ) { _, value ->
            if ((isStart && !isEnd) || (!isStart && isEnd)) {
                // Taken when exactly one of isStart and isEnd is true, as in isStart true with
                // isEnd false. The picked value replaces the first element of the pair, and the
                // controller's current second element is kept.
                annotationPreferences.setLineEnds(tool, variant, value, controller.lineEnds.second)
                controller.setLineEnds(value, controller.lineEnds.second)
            } else {
                // Taken when both flags are equal. The controller's current first element is kept,
                // and the picked value becomes the second element.
                annotationPreferences.setLineEnds(tool, variant, controller.lineEnds.first, value)
                controller.setLineEnds(controller.lineEnds.first, value)
            }
        }
    }

    private fun createAlphaPicker(
        tool: AnnotationTool,
        variant: AnnotationToolVariant,
        alpha: Float,
        sliderPickerListener: SliderPickerInspectorView.SliderPickerListener
    ): PropertyInspectorView? {
        // Don't create a view at all unless the annotation supports setting the alpha.
        if (!annotationConfiguration.isAnnotationPropertySupported(
                tool,
                variant,
                AnnotationProperty.ANNOTATION_ALPHA
            )
        ) {
            return null
        }

        // The caller supplies the alpha as a Float, and its listener divides the slider value by
        // 100 before storing it.
        return createAlphaPicker(
            annotationConfiguration.get(tool, variant, AnnotationAlphaConfiguration::class.java),
            alpha,
            sliderPickerListener
        )
    }

    private fun createFontPicker(
        tool: AnnotationTool,
        variant: AnnotationToolVariant,
        selectedFont: Font,
        fontPickerListener: FontPickerInspectorView.FontPickerListener
    ): PropertyInspectorView? {
        // Don't create a view at all unless the annotation supports setting the font.
        if (!annotationConfiguration.isAnnotationPropertySupported(
                tool,
                variant,
                AnnotationProperty.FONT
            )
        ) {
            return null
        }

        // The picker starts on the controller's current font, and its listener receives the chosen
        // Font.
        return createFontPicker(
            annotationConfiguration.get(tool, variant, AnnotationFontConfiguration::class.java),
            selectedFont,
            fontPickerListener
        )
    }

    private fun createOverlayTextPicker(
        tool: AnnotationTool,
        variant: AnnotationToolVariant,
        overlayText: String,
        textInputListener: TextInputInspectorView.TextInputListener
    ): PropertyInspectorView? {
        // Don't create a view at all unless the annotation supports setting the overlay text.
        if (!annotationConfiguration.isAnnotationPropertySupported(
                tool,
                variant,
                AnnotationProperty.OVERLAY_TEXT
            )
        ) {
            return null
        }

        // The initial text is the controller's current overlay text.
        return createOverlayTextPicker(
            annotationConfiguration.get(
                tool,
                variant,
                AnnotationOverlayTextConfiguration::class.java
            ),
            overlayText,
            textInputListener
        )
    }

    private fun createRepeatOverlayTextPicker(
        tool: AnnotationTool,
        variant: AnnotationToolVariant,
        repeatOverlayText: Boolean,
        togglePickerListener: TogglePickerInspectorView.TogglePickerListener
    ): PropertyInspectorView? {
        // Don't create a view at all unless the annotation supports setting the repeat overlay text.
        if (!annotationConfiguration.isAnnotationPropertySupported(
                tool,
                variant,
                AnnotationProperty.REPEAT_OVERLAY_TEXT
            )
        ) {
            return null
        }

        // Reads the overlay text configuration, like createOverlayTextPicker, but is gated by
        // REPEAT_OVERLAY_TEXT support.
        return createRepeatOverlayTextPicker(
            annotationConfiguration.get(
                tool,
                variant,
                AnnotationOverlayTextConfiguration::class.java
            ),
            repeatOverlayText,
            togglePickerListener
        )
    }
}
