package com.pspdfkit.internal.views.page.handler.utils

import android.graphics.Paint
import com.pspdfkit.internal.specialMode.handler.AnnotationCreationSpecialModeHandler
import com.pspdfkit.internal.ui.inspector.EraserThemeConfiguration
import com.pspdfkit.internal.utilities.DrawingUtils
import com.pspdfkit.internal.views.annotations.ShapeAnnotationView

/** Provides instances of the various tools used by the Eraser Tool. */
object EraserToolsProvider {

    /**
     * Provides an instance of the Paint used for the eraser circle.
     *
     * @param handler The handler that will use the paint.
     * @return A `Paint` instance.
     */
    @JvmStatic
    fun getEraserCirclePaint(
        handler: AnnotationCreationSpecialModeHandler,
    ): Paint {
        return Paint().apply {
            style = Paint.Style.FILL
            color = EraserThemeConfiguration(handler.context).getEraserOutlineColor()
            isAntiAlias = true
            isDither = true
            // The filter follows the grayscale and invert settings, so the eraser circle matches
            // how the page itself is rendered.
            colorFilter = DrawingUtils.getColorFilter(
                handler.configuration.isToGrayscale,
                handler.configuration.isInvertColors,
            )
        }
    }

    /**
     * Provides the view that shows the extracted annotations.
     *
     * @param handler The handler that will use the view.
     * @return A `ShapeAnnotationView` instance.
     */
    @JvmStatic
    fun getExtractedAnnotationsView(
        handler: AnnotationCreationSpecialModeHandler,
    ): ShapeAnnotationView {
        // Returns a new view on every call; callers own it and must add it to their hierarchy
        // themselves.
        return ShapeAnnotationView(handler.context, handler.configuration, null)
    }
}
