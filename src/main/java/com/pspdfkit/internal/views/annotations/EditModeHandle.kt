package com.pspdfkit.internal.views.annotations

import com.pspdfkit.internal.views.annotations.AnnotationSelectionLayout.ScaleHandle

/**
 * Holds either a scale handle or an edit handle, so it can be used like some kind of enum value.
 */
data class EditModeHandle(val scaleHandle: ScaleHandle? = null, val editHandle: Int = -1)
