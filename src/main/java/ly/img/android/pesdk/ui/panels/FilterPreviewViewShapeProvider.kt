/*
 * Builds a new GlRect on each call from the vertically flipped fill-viewport vertex data, passing
 * true as the second argument.
 */
package ly.img.android.pesdk.ui.panels

import ly.img.android.opengl.canvas.GlRect
import ly.img.android.opengl.canvas.GlShape

internal object FilterPreviewViewShapeProvider : () -> GlRect {
    override fun invoke() = GlRect(GlShape.FILL_VIEWPORT_VERTICES_DATA_VERTICAL_FLIPPED, true)
}
