/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.views.annotations

import android.view.MotionEvent
import com.pspdfkit.annotations.Annotation
import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.internal.model.PdfRect

/** Scales an annotation's content (a free text's font) while its selection is resized. */
internal interface AnnotationContentScaler {
    fun isContentScalingAvailable(annotation: Annotation, mode: EditMode, configuration: PdfConfiguration, event: MotionEvent?): Boolean

    fun scale(annotation: Annotation, oldBoundingBox: PdfRect, newBoundingBox: PdfRect)
}
