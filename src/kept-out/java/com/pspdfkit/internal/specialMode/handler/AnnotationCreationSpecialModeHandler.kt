/*
 * Tracks annotation creation mode for one PdfFragment: the active tool and variant, the page mode
 * handlers that share it, and the settings new annotations should use. Page handlers report
 * through onEnterAnnotationCreationMode, onExitAnnotationCreationMode and
 * onRecycleAnnotationCreationMode. The first handler to enter fires an "entered" event, a handler
 * with a different tool fires "changed", and the last one to leave fires "exited". On entry the
 * settings are reloaded from the annotation preferences for that tool and variant, with
 * notifications muted while they load. Each setter stores a value only when it differs from the
 * current one, and then fires a settings-changed event through the dispatcher.
 */
package com.pspdfkit.internal.specialMode.handler

import android.content.Context
import android.os.Handler

import androidx.core.util.Pair

import com.pspdfkit.annotations.Annotation
import com.pspdfkit.annotations.BorderStyle
import com.pspdfkit.annotations.LineEndType
import com.pspdfkit.annotations.defaults.AnnotationPreferencesManager
import com.pspdfkit.annotations.measurements.MeasurementValueConfiguration
import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.internal.Modules
import com.pspdfkit.internal.annotations.measurements.TheSelectedMeasurementValueConfiguration
import com.pspdfkit.internal.jni.NativeLicenseFeatures
import com.pspdfkit.internal.specialMode.AnnotationEventDispatcher
import com.pspdfkit.internal.undo.annotations.OnEditRecordedListener
import com.pspdfkit.internal.utilities.Features
import com.pspdfkit.internal.utilities.PresentationUtils
import com.pspdfkit.internal.views.document.AnnotationEditorController
import com.pspdfkit.internal.views.magnifier.MagnifierManager
import com.pspdfkit.internal.views.page.handler.AnnotationPageModeHandler
import com.pspdfkit.internal.views.page.handler.PageModeHandlerType
import com.pspdfkit.preferences.PSPDFKitPreferences
import com.pspdfkit.ui.PdfFragment
import com.pspdfkit.ui.audio.AudioModeManager
import com.pspdfkit.ui.fonts.Font
import com.pspdfkit.ui.inspector.views.BorderStylePreset
import com.pspdfkit.ui.special_mode.controller.AnnotationCreationController
import com.pspdfkit.ui.special_mode.controller.AnnotationInspectorController
import com.pspdfkit.ui.special_mode.controller.AnnotationTool
import com.pspdfkit.ui.special_mode.controller.AnnotationToolVariant
import com.pspdfkit.ui.special_mode.manager.AnnotationManager

/**
 * The base class gets its context from fragment.requireContext(), so the fragment must already be
 * attached when this handler is constructed.
 */
class AnnotationCreationSpecialModeHandler(
    val annotationEventDispatcher: AnnotationEventDispatcher,
    private val annotationEditorController: AnnotationEditorController,
    val audioModeManager: AudioModeManager,
    private val fragment: PdfFragment,
    private val annotationPreferences: AnnotationPreferencesManager,
    private val pspdfKitPreferences: PSPDFKitPreferences,
    freeTextAnnotationFont: Font,
    private val handler: Handler,
    onEditRecordedListener: OnEditRecordedListener,
    val magnifierManager: MagnifierManager
) : SpecialModeHandler(fragment.requireContext(), fragment, onEditRecordedListener), AnnotationCreationController {

    /**
     * These three fields are written together. They describe the tool shared by every handler in
     * activePageModeHandlers, and they are reset to null together once that list empties.
     */
    private var activeAnnotationTool: AnnotationTool? = null
    private var activeAnnotationToolVariant: AnnotationToolVariant? = null
    private var activePageModeHandlerType: PageModeHandlerType? = null
    /**
     * Null until bindAnnotationInspectorController is called. While it is null,
     * toggleAnnotationInspector and displayScalePicker do nothing.
     */
    private var inspectorController: AnnotationInspectorController? = null

    // Set when the picker was queried before an inspector controller was bound; binding a controller then re-notifies the mode change.
    private var notifyBindAnnotationInspectorController = false

    // Suppresses settings change notifications while the tool defaults are being loaded.
    private var handlerBeingInitialized = false

    /**
     * Holds the values used for new annotations of the active tool. These field defaults apply
     * only until onEnterAnnotationCreationMode loads the preferences, which it does only when the
     * editing license feature is present.
     */
    class Settings(var font: Font) {
        var color: Int = 0
        var fillColor: Int = 0
        var outlineColor: Int = 0
        var thickness: Float = 40.0f
        var textSize: Float = 18.0f
        var borderPreset: BorderStylePreset = BorderStylePreset(BorderStyle.SOLID)
        var lineEnds: Pair<LineEndType, LineEndType> = Pair(LineEndType.NONE, LineEndType.NONE)
        var alpha: Float = 1.0f
        var overlayText: String = ""
        var repeatOverlayText: Boolean = false

    }

    /**
     * One instance is kept for the handler's whole life; a tool change overwrites its fields
     * instead of creating a new Settings.
     */
    private val settings: Settings = Settings(freeTextAnnotationFont)

    /**
     * Every entry has the same handler type, tool and variant, because a handler with a different
     * combination clears the list before it is added.
     */
    val activePageModeHandlers: MutableList<AnnotationPageModeHandler> = ArrayList(5)

    var context: Context
        get() = super.context
        set(value) {
            super.context = value
        }

    /**
     * Read once at construction; getConfiguration returns this stored reference.
     */
    private val pdfConfiguration: PdfConfiguration = fragment.configuration

    /**
     * Call the method when a new annotation mode is entered or the mode changes.
     */
    @JvmOverloads
    fun onEnterAnnotationCreationMode(modeHandler: AnnotationPageModeHandler, features: Features = Modules.getFeatures()) {
        // Decides which event fires at the end: true for the first handler when none were active,
        // false when it replaces a different tool.
        val isNewMode: Boolean
        if (activePageModeHandlers.isEmpty()) {
            activePageModeHandlerType = modeHandler.pageModeHandlerType
            activeAnnotationTool = modeHandler.annotationTool
            activeAnnotationToolVariant = modeHandler.annotationToolVariant
            activePageModeHandlers.add(modeHandler)

            // If this is the first mode handler, we treat this as a mode entry.
            isNewMode = true
        } else {
            // When the same type, tool and variant are already active, for example a second page
            // entering the same tool, the handler just joins the list. Settings are not reloaded,
            // no event fires, and the license check below is skipped.
            if (hasActiveHandler(modeHandler)) {
                // There is already an active handler, don't trigger any updates.
                activePageModeHandlers.add(modeHandler)
                return
            }

            // Clear the active handlers and replace with the current one.
            activePageModeHandlers.clear()
            activePageModeHandlerType = modeHandler.pageModeHandlerType
            activeAnnotationTool = modeHandler.annotationTool
            activeAnnotationToolVariant = modeHandler.annotationToolVariant
            activePageModeHandlers.add(modeHandler)

            // We are replacing the active tool with another one - this is a mode change.
            isNewMode = false
        }

        // Without ANNOTATION_EDITING, the active tool state above is still recorded, but no
        // settings are loaded and neither "entered" nor "changed" is sent.
        if (!features.hasLicenseFeature(NativeLicenseFeatures.ANNOTATION_EDITING)) {
            return
        }

        // This flag mutes the settings-changed event inside each setter below, so listeners get
        // the single entered or changed event instead of one event per property.
        handlerBeingInitialized = true

        val annotationTool = modeHandler.annotationTool
        val annotationToolVariant = modeHandler.annotationToolVariant

        // Records the tool and variant so the preferences know which tool was used last.
        pspdfKitPreferences.setLastAnnotationTool(annotationTool, annotationToolVariant)

        setColor(annotationPreferences.getColor(annotationTool, annotationToolVariant))
        setFillColor(annotationPreferences.getFillColor(annotationTool, annotationToolVariant))
        setOutlineColor(annotationPreferences.getOutlineColor(annotationTool, annotationToolVariant))
        setThickness(annotationPreferences.getThickness(annotationTool, annotationToolVariant))
        setTextSize(annotationPreferences.getTextSize(annotationTool, annotationToolVariant))
        setBorderStylePreset(annotationPreferences.getBorderStylePreset(annotationTool, annotationToolVariant))
        // Line ends are stored as a pair and split into the two arguments that setLineEnds
        // expects.
        val lineEnds = annotationPreferences.getLineEnds(annotationTool, annotationToolVariant)
        setLineEnds(lineEnds.first, lineEnds.second)
        setAlpha(annotationPreferences.getAlpha(annotationTool, annotationToolVariant))
        setFont(annotationPreferences.getFont(annotationTool, annotationToolVariant))
        setOverlayText(annotationPreferences.getOverlayText(annotationTool, annotationToolVariant))
        setRepeatOverlayText(annotationPreferences.getRepeatOverlayText(annotationTool, annotationToolVariant))

        // Notify the respective listeners on the state change of the mode.
        if (!isNewMode) {
            annotationEventDispatcher.notifyAnnotationCreationModeChanged(this)
        } else {
            annotationEventDispatcher.notifyAnnotationCreationModeEntered(this)
        }
        handlerBeingInitialized = false
    }

    /**
     * Type and tool are compared by reference, while the variant uses equals. Two separate variant
     * instances with equal contents therefore count as the same active tool.
     */
    private fun hasActiveHandler(handler: AnnotationPageModeHandler): Boolean {
        return handler.pageModeHandlerType === activePageModeHandlerType
                && handler.annotationTool === activeAnnotationTool
                && handler.annotationToolVariant == activeAnnotationToolVariant
    }

    /**
     * Exit state is cleared only when the last handler leaves. If the list was already empty,
     * removing does nothing, and the exited event is still sent.
     */
    fun onExitAnnotationCreationMode(modeHandler: AnnotationPageModeHandler) {
        activePageModeHandlers.remove(modeHandler)
        if (activePageModeHandlers.isEmpty()) {
            activePageModeHandlerType = null
            activeAnnotationTool = null
            activeAnnotationToolVariant = null
            annotationEventDispatcher.notifyAnnotationCreationModeExited(this)
        }
    }

    /**
     * Used when a tool is being swapped. The handler is removed now, and a replacement usually
     * enters right after.
     */
    fun onRecycleAnnotationCreationMode(modeHandler: AnnotationPageModeHandler) {
        activePageModeHandlers.remove(modeHandler)
        if (activePageModeHandlers.isEmpty()) {
            // We are replacing the active tool with another one, which will follow straight after this call.
            // Since it removed and added immediately, we post the removal notification to validate if the tool was replaced or exited.
            handler.post {
                if (activePageModeHandlers.isEmpty()) {
                    activePageModeHandlerType = null
                    activeAnnotationTool = null
                    activeAnnotationToolVariant = null
                    annotationEventDispatcher.notifyAnnotationCreationModeExited(this)
                }
            }
        }
    }

    /**
     * Called on a freshly created annotation. It sets the creator from the preferences and tags
     * the annotation with the active variant, which is null if no tool is active.
     */
    fun applyAnnotationDefaults(newAnnotation: Annotation) {
        PresentationUtils.applyAnnotationCreator(annotationPreferences, newAnnotation)
        newAnnotation.internal.variant = getActiveAnnotationToolVariant()
    }

    override fun getAnnotationManager(): AnnotationManager {
        return annotationEventDispatcher
    }

    override fun getAnnotationPreferences(): AnnotationPreferencesManager {
        return annotationPreferences
    }

    /**
     * Delegates to specialModeManager. The fields in this class change only when a page mode
     * handler later calls onEnterAnnotationCreationMode.
     */
    override fun changeAnnotationCreationMode(annotationTool: AnnotationTool, annotationToolVariant: AnnotationToolVariant) {
        specialModeManager.enterAnnotationCreationMode(annotationTool, annotationToolVariant)
    }

    override fun getConfiguration(): PdfConfiguration {
        return pdfConfiguration
    }

    override fun getColor(): Int {
        return settings.color
    }

    /**
     * This pattern is the same for every setter below. Setting an equal value is a no-op; for
     * example, two calls of setColor with the same color produce at most one event. During
     * initialization the value is stored silently.
     */
    override fun setColor(value: Int) {
        if (settings.color != value) {
            settings.color = value
            if (!handlerBeingInitialized) {
                annotationEventDispatcher.notifyAnnotationCreationModeSettingsChanged(this)
            }
        }
    }

    override fun getFillColor(): Int {
        return settings.fillColor
    }

    override fun setFillColor(value: Int) {
        if (settings.fillColor != value) {
            settings.fillColor = value
            if (!handlerBeingInitialized) {
                annotationEventDispatcher.notifyAnnotationCreationModeSettingsChanged(this)
            }
        }
    }

    override fun getOutlineColor(): Int {
        return settings.outlineColor
    }

    override fun setOutlineColor(value: Int) {
        if (settings.outlineColor != value) {
            settings.outlineColor = value
            if (!handlerBeingInitialized) {
                annotationEventDispatcher.notifyAnnotationCreationModeSettingsChanged(this)
            }
        }
    }

    override fun getThickness(): Float {
        return settings.thickness
    }

    override fun setThickness(value: Float) {
        if (settings.thickness != value) {
            settings.thickness = value
            if (!handlerBeingInitialized) {
                annotationEventDispatcher.notifyAnnotationCreationModeSettingsChanged(this)
            }
        }
    }

    override fun getTextSize(): Float {
        return settings.textSize
    }

    override fun setTextSize(value: Float) {
        if (settings.textSize != value) {
            settings.textSize = value
            if (!handlerBeingInitialized) {
                annotationEventDispatcher.notifyAnnotationCreationModeSettingsChanged(this)
            }
        }
    }

    /**
     * Presets are compared by reference, so a distinct but equal preset still counts as a change
     * and sends an event.
     */
    override fun setBorderStylePreset(borderPreset: BorderStylePreset) {
        if (settings.borderPreset !== borderPreset) {
            settings.borderPreset = borderPreset
            if (!handlerBeingInitialized) {
                annotationEventDispatcher.notifyAnnotationCreationModeSettingsChanged(this)
            }
        }
    }

    override fun getBorderStylePreset(): BorderStylePreset {
        return settings.borderPreset
    }

    /**
     * The two ends are compared one by one, and a fresh Pair replaces the stored one only when
     * either end differs.
     */
    override fun setLineEnds(lineEnd1: LineEndType, lineEnd2: LineEndType) {
        if (settings.lineEnds.first != lineEnd1 || settings.lineEnds.second != lineEnd2) {
            settings.lineEnds = Pair(lineEnd1, lineEnd2)
            if (!handlerBeingInitialized) {
                annotationEventDispatcher.notifyAnnotationCreationModeSettingsChanged(this)
            }
        }
    }

    override fun getLineEnds(): Pair<LineEndType, LineEndType> {
        return settings.lineEnds
    }

    override fun setAlpha(value: Float) {
        if (settings.alpha != value) {
            settings.alpha = value
            if (!handlerBeingInitialized) {
                annotationEventDispatcher.notifyAnnotationCreationModeSettingsChanged(this)
            }
        }
    }

    override fun getAlpha(): Float {
        return settings.alpha
    }

    /**
     * Fonts are compared by reference, like the border preset.
     */
    override fun setFont(font: Font) {
        if (settings.font !== font) {
            settings.font = font
            if (!handlerBeingInitialized) {
                annotationEventDispatcher.notifyAnnotationCreationModeSettingsChanged(this)
            }
        }
    }

    override fun getFont(): Font {
        return settings.font
    }

    override fun setOverlayText(overlayText: String) {
        if (settings.overlayText != overlayText) {
            settings.overlayText = overlayText
            if (!handlerBeingInitialized) {
                annotationEventDispatcher.notifyAnnotationCreationModeSettingsChanged(this)
            }
        }
    }

    override fun getOverlayText(): String {
        return settings.overlayText
    }

    override fun setRepeatOverlayText(value: Boolean) {
        if (settings.repeatOverlayText != value) {
            settings.repeatOverlayText = value
            if (!handlerBeingInitialized) {
                annotationEventDispatcher.notifyAnnotationCreationModeSettingsChanged(this)
            }
        }
    }

    override fun getRepeatOverlayText(): Boolean {
        return settings.repeatOverlayText
    }

    /**
     * The measurement configuration is not kept in settings. It lives in
     * TheSelectedMeasurementValueConfiguration, so it is not reloaded on mode entry. The return
     * value of setSelected alone decides whether a change event fires.
     */
    override fun setMeasurementValueConfiguration(configuration: MeasurementValueConfiguration?) {
        val isDifferent: Boolean = TheSelectedMeasurementValueConfiguration.setSelected(configuration)
        if (isDifferent && !handlerBeingInitialized) {
            annotationEventDispatcher.notifyAnnotationCreationModeSettingsChanged(this)
        }
    }

    /**
     * Falls back to the default configuration when nothing has been selected.
     */
    override fun getMeasurementValueConfiguration(): MeasurementValueConfiguration {
        return (TheSelectedMeasurementValueConfiguration.getSelected()
            ?: MeasurementValueConfiguration.defaultConfiguration())
    }

    /**
     * Returns false when no tool is active or during scale calibration. Otherwise the result
     * depends on the bound inspector. When no inspector is bound yet, the query is remembered so
     * that a later bind sends a mode-changed event and the picker state can be asked again.
     */
    override fun shouldDisplayPicker(): Boolean {
        val annotationTool = getActiveAnnotationTool()
        return if (annotationTool == null || annotationTool == AnnotationTool.MEASUREMENT_SCALE_CALIBRATION) {
            // No picker without an active tool or during scale calibration.
            false
        } else if (inspectorController != null) {
            inspectorController?.hasAnnotationInspector() ?: false
        } else {
            // Nothing in this class resets this flag to false, so once it is set, every later bind
            // sends a mode-changed event.
            notifyBindAnnotationInspectorController = true
            false
        }
    }

    override fun toggleAnnotationInspector() {
        inspectorController?.toggleAnnotationInspector(true)
    }

    override fun bindAnnotationInspectorController(annotationInspectorController: AnnotationInspectorController) {
        // Rebinding while a controller is already bound also triggers the mode-changed event, so
        // listeners see the new controller.
        if (inspectorController != null) {
            notifyBindAnnotationInspectorController = true
        }
        this.inspectorController = annotationInspectorController
        if (notifyBindAnnotationInspectorController) {
            annotationEventDispatcher.notifyAnnotationCreationModeChanged(this)
        }
    }

    /**
     * Only drops the reference and leaves notifyBindAnnotationInspectorController as it is.
     */
    override fun unbindAnnotationInspectorController() {
        inspectorController = null
    }

    override fun getActiveAnnotationTool(): AnnotationTool? {
        return activeAnnotationTool
    }

    override fun getActiveAnnotationToolVariant(): AnnotationToolVariant? {
        return activeAnnotationToolVariant
    }

    /**
     * Forwards to the editor controller for an annotation that already exists.
     */
    override fun showAnnotationEditor(annotation: Annotation) {
        annotationEditorController.showAnnotationEditor(annotation, false)
    }

    /**
     * Does nothing while no inspector controller is bound.
     */
    override fun displayScalePicker() {
        inspectorController?.displayScalePicker(true)
    }

    override fun getFragment(): PdfFragment {
        return fragment
    }
}
