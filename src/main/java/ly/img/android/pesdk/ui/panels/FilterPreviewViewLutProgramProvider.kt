/*
 * Singleton factory that creates a fresh GlProgram3DLut each time it is invoked.
 */
package ly.img.android.pesdk.ui.panels

import ly.img.android.pesdk.backend.opengl.programs.GlProgram3DLut

internal object FilterPreviewViewLutProgramProvider : () -> GlProgram3DLut {
    override fun invoke(): GlProgram3DLut = GlProgram3DLut()
}
