/*
 * Singleton factory that returns a newly constructed GlProgramShapeDraw every time it is invoked.
 */
package ly.img.android.pesdk.ui.panels

import ly.img.android.opengl.programs.GlProgramShapeDraw

internal object FilterPreviewViewShapeDrawProgramProvider : () -> GlProgramShapeDraw {
    override fun invoke(): GlProgramShapeDraw = GlProgramShapeDraw()
}
