package com.pspdfkit.internal.undo.annotations

import com.pspdfkit.annotations.Annotation
import com.pspdfkit.internal.undo.EditRecorder

/**
 * Records the property changes made to a set of annotations between startRecording and
 * stopRecording: each property whose value differs at the stop becomes one AnnotationPropertyEdit.
 */
internal class AnnotationPropertyEditRecorder private constructor(
    private val annotations: List<Annotation>,
    onEditRecordedListener: OnEditRecordedListener,
) : EditRecorder<AnnotationPropertyEdit>(onEditRecordedListener) {

    private val snapshots = mutableMapOf<Annotation, Map<String, Any?>>()

    override fun startRecording() {
        super.startRecording()
        snapshots.clear()
        annotations.forEach { snapshots[it] = properties(it) }
    }

    override fun stopRecording() {
        for ((annotation, before) in snapshots) {
            val after = properties(annotation)
            for ((property, oldValue) in before) {
                val newValue = after[property]
                if (oldValue != newValue) {
                    addEditToCurrentRecordingSession(
                        AnnotationPropertyEdit(annotation.pageIndex, annotation.objectNumber, property, oldValue, newValue)
                    )
                }
            }
        }
        snapshots.clear()
        super.stopRecording()
    }

    private fun properties(annotation: Annotation): Map<String, Any?> = mapOf(
        "color" to annotation.color,
        "fillColor" to annotation.fillColor,
        "alpha" to annotation.alpha,
        "borderWidth" to annotation.borderWidth,
        "contents" to annotation.contents,
        "boundingBox" to annotation.boundingBox,
        "flags" to annotation.flags,
    )

    companion object {
        fun forAnnotations(annotations: List<Annotation>, onEditRecordedListener: OnEditRecordedListener) =
            AnnotationPropertyEditRecorder(annotations.toList(), onEditRecordedListener)
    }
}
