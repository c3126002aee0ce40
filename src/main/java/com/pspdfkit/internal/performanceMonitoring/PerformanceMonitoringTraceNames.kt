/*
 * Supplies trace names: fixed ones for undo and redo, and rendering names ending in the annotation
 * type's enum name in parentheses.
 */
package com.pspdfkit.internal.performanceMonitoring

import com.pspdfkit.annotations.AnnotationType

internal object PerformanceMonitoringTraceNames {

    private const val ANNOTATION_RENDERING = "annotation_rendering"
    const val UNDO = "undo"
    const val REDO = "redo"

    @JvmStatic
    fun annotationRendering(type: AnnotationType): String = "$ANNOTATION_RENDERING(${type.name})"
}
