/*
 * Tracks which annotations are selected for editing and serves that selection to the editing UI
 * through the AnnotationEditingController contract. selectAnnotationForEditing replaces the shared
 * selection list, builds a property edit recorder for the new annotations and tells the dispatcher
 * whether editing mode was entered, changed or exited; startRecording and stopRecording then act
 * on that recorder. Deletion, copy checks, z-index undo records and the audio actions all read the
 * same selection list. An inspector controller may be bound after the UI has already asked for it,
 * and binding then sends a mode-changed event so the UI can refresh.
 */
package com.pspdfkit.internal.specialMode.handler

import com.pspdfkit.annotations.Annotation
import com.pspdfkit.annotations.SoundAnnotation
import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.internal.Modules
import com.pspdfkit.internal.specialMode.AnnotationEventDispatcher
import com.pspdfkit.internal.undo.annotations.AnnotationPropertyEditRecorder
import com.pspdfkit.internal.undo.annotations.AnnotationZIndexEdit
import com.pspdfkit.internal.undo.annotations.OnEditRecordedListener
import com.pspdfkit.internal.views.document.AnnotationEditorController
import com.pspdfkit.internal.views.document.DocumentView
import com.pspdfkit.ui.PdfFragment
import com.pspdfkit.ui.audio.AudioModeManager
import com.pspdfkit.ui.special_mode.controller.AnnotationEditingController
import com.pspdfkit.ui.special_mode.controller.AnnotationInspectorController
import com.pspdfkit.ui.special_mode.manager.AnnotationManager

internal class AnnotationEditingSpecialModeHandler(
    private val annotationEventDispatcher: AnnotationEventDispatcher,
    private val annotationEditorController: AnnotationEditorController,
    private val audioModeManager: AudioModeManager,
    private val fragment: PdfFragment,
    private val documentView: DocumentView,
    onEditRecordedListener: OnEditRecordedListener
) : SpecialModeHandler(fragment.requireContext(), fragment, onEditRecordedListener), AnnotationEditingController {

    private var inspectorController: AnnotationInspectorController? = null
    /**
     * Set when the UI asks about the picker before any inspector is bound, or when a bound
     * inspector is replaced; bindAnnotationInspectorController checks it and then sends a
     * mode-changed event.
     */
    private var notifyBindAnnotationInspectorController = false

    /**
     * Null whenever nothing is selected; rebuilt on every selection change, so startRecording and
     * stopRecording act on the current annotations or do nothing.
     */
    private var recorder: AnnotationPropertyEditRecorder? = null

    /**
     * Handed out by reference from getCurrentlySelectedAnnotations, so callers see later selection
     * changes rather than a snapshot.
     */
    private val currentlySelectedAnnotations = mutableListOf<Annotation>()

    // Configuration is captured once when the handler is created.
    private val pdfConfiguration: PdfConfiguration = fragment.configuration

    fun selectAnnotationForEditing(annotations: List<Annotation>?) {
        // A null list and an empty list both mean clearing the selection.
        val annotationsToEdit = if (annotations.isNullOrEmpty()) null else annotations
        // Read before the list is cleared below, so a switch from [A] to [B] is reported as a
        // change rather than as a fresh entry.
        val hadSelection = hasCurrentlySelectedAnnotations()

        // Ignore if there's no selection and we're not trying to select anything anyway.
        if (currentlySelectedAnnotations.isEmpty() && annotationsToEdit.isNullOrEmpty()) {
            return
        }

        // Ignore if the selected annotations list didn't change.
        if (annotations != null &&
            annotations.size == currentlySelectedAnnotations.size &&
            currentlySelectedAnnotations.containsAll(annotations)) {
            return
        }

        // Cleared before the exit notification, so listeners reacting to the exit see an empty
        // selection.
        currentlySelectedAnnotations.clear()
        if (annotationsToEdit == null) {
            annotationEventDispatcher.notifyAnnotationEditingModeExited(this)
            recorder = null
        } else {
            recorder = AnnotationPropertyEditRecorder.forAnnotations(
                annotationsToEdit,
                onEditRecordedListener
            )
            currentlySelectedAnnotations.addAll(annotationsToEdit)
            if (hadSelection) {
                annotationEventDispatcher.notifyAnnotationEditingModeChanged(this)
            } else {
                annotationEventDispatcher.notifyAnnotationEditingModeEntered(this)
            }
        }
    }

    override fun getAnnotationManager(): AnnotationManager {
        return annotationEventDispatcher
    }

    override fun getFragment() = fragment

    override fun getCurrentlySelectedAnnotations(): MutableList<Annotation> {
        return currentlySelectedAnnotations
    }

    override fun saveCurrentlySelectedAnnotations() {
        // With no attached activity, nothing is synchronized and no change is announced.
        if (fragment.activity == null) return
        for (annotation in currentlySelectedAnnotations) {
            // Pushes the annotation's pending changes to its native object before the fragment
            // announces the change.
            annotation.internal.synchronizeToNativeObjectIfAttached()
            fragment.notifyAnnotationHasChanged(annotation)
        }
    }

    override fun deleteCurrentlySelectedAnnotations() {
        deleteAnnotations(currentlySelectedAnnotations)
    }

    fun deleteAnnotations(annotations: List<Annotation>) {
        if (annotations.isEmpty() || fragment.activity == null) return

        val document = documentView.document ?: return
        val annotationProvider = document.annotationProvider

        // All removals form one compound edit, so deleting several annotations is a single
        // undoable action; locked annotations and ones with instant comments are skipped while the
        // others are still removed.
        annotationProvider.createCompoundEditForAction {
            val annotationsToDelete = annotations.filter { isDeleteEnabled(it) }
            for (annotationToDelete in annotationsToDelete) {
                annotationProvider.removeAnnotationFromPage(annotationToDelete)
                Modules.getAnalytics()
                    .event("delete_annotation")
                    .addAnnotationData(annotationToDelete)
                    .send()
            }
        }
    }

    override fun shouldDisplayPicker(): Boolean {
        val localAnnotationInspectorController = inspectorController
        return if (localAnnotationInspectorController != null) {
            localAnnotationInspectorController.hasAnnotationInspector()
        } else {
            // Remembers that the UI wanted the inspector before one existed, so a later bind
            // triggers a refresh.
            notifyBindAnnotationInspectorController = true
            false
        }
    }

    override fun toggleAnnotationInspector() {
        // Does nothing while no inspector is bound.
        inspectorController?.toggleAnnotationInspector(true)
    }

    override fun bindAnnotationInspectorController(annotationInspectorController: AnnotationInspectorController) {
        // If we already have the inspector controller, make sure to inform the UI of the change.
        if (inspectorController != null) {
            notifyBindAnnotationInspectorController = true
        }
        inspectorController = annotationInspectorController
        if (notifyBindAnnotationInspectorController) {
            annotationEventDispatcher.notifyAnnotationEditingModeChanged(this)
        }
    }

    override fun unbindAnnotationInspectorController() {
        inspectorController = null
    }

    override fun getConfiguration(): PdfConfiguration {
        return pdfConfiguration
    }

    override fun startRecording() {
        recorder?.startRecording()
    }

    override fun stopRecording() {
        recorder?.stopRecording()
    }

    override fun recordAnnotationZIndexEdit(annotation: Annotation, newIndex: Int, oldIndex: Int) {
        // The edit names the annotation by page index and object number rather than by reference,
        // and keeps both positions so it can be reversed.
        onEditRecordedListener.onEditRecorded(
            AnnotationZIndexEdit(
                annotation.pageIndex,
                annotation.objectNumber,
                newIndex,
                oldIndex
            )
        )
    }

    override fun isDeleteEnabled(annotations: List<Annotation>?): Boolean {
        // A null list gives false, while an empty list gives true, since all() holds for no
        // elements.
        return annotations != null && annotations.all { isDeleteEnabled(it) }
    }

    private fun isDeleteEnabled(annotation: Annotation): Boolean {
        return !annotation.internal.hasInstantComments() && !annotation.isLocked
    }

    override fun isCopyEnabled(annotations: List<Annotation>?): Boolean {
        // configuration resolves to the PdfConfiguration captured at construction.
        return configuration.isCopyPasteEnabled &&
            Modules.getAnnotationClipboard().canAnnotationsBeCopied(annotations)
    }

    override fun showAnnotationEditor(annotation: Annotation) {
        annotationEditorController.showAnnotationEditor(annotation, false)
    }

    override fun enterAudioPlaybackMode() = getCurrentlySelectedAudioAnnotation()
        ?.let(audioModeManager::enterAudioPlaybackMode)
        ?: Unit

    override fun enterAudioRecordingMode() = getCurrentlySelectedAudioAnnotation()
        ?.let(audioModeManager::enterAudioRecordingMode)
        ?: Unit

    override fun shouldDisplayPlayAudioButton() = getCurrentlySelectedAudioAnnotation()
        ?.let(audioModeManager::canPlay)
        ?: false

    override fun shouldDisplayRecordAudioButton() = getCurrentlySelectedAudioAnnotation()
        ?.let(audioModeManager::canRecord)
        ?: false

    /**
     * Audio actions need exactly one sound annotation in the selection; with none or with two,
     * this is null, so the enter methods do nothing and the display checks return false. Other
     * annotation types in the selection are ignored.
     */
    private fun getCurrentlySelectedAudioAnnotation(): SoundAnnotation? =
        currentlySelectedAnnotations.filterIsInstance<SoundAnnotation>().singleOrNull()

    /**
     * Uses the first selected annotation of that page's editor, and only if the editor has a
     * selection and that annotation is drawn as an overlay; missing page layouts fall through
     * quietly, and the result is discarded so the method returns Unit.
     */
    override fun showEditedAnnotationPositionOnThePage(pageIndex: Int) =
        documentView.getChildWithPageIndex(pageIndex)
            ?.let { pageLayout ->
                pageLayout.takeIf { it.pageEditor.hasSelection() }
                    ?.pageEditor
                    ?.selectedAnnotations
                    ?.first()
                    ?.takeIf { pageLayout.annotationRenderingCoordinator.isAnnotationOverlayEnabled(it) }
                    ?.apply {
                        pageLayout.pageEditor.returnSelectedAnnotationViewsTemporarily()
                    }
            }
            .let { /* no-op */ }
}
