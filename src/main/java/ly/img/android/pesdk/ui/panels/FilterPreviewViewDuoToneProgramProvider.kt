/*
 * Singleton factory function that builds a new GlProgramDuoTone instance on every invocation.
 */
package ly.img.android.pesdk.ui.panels

import ly.img.android.pesdk.backend.opengl.programs.GlProgramDuoTone

internal object FilterPreviewViewDuoToneProgramProvider : () -> GlProgramDuoTone {
    override fun invoke(): GlProgramDuoTone = GlProgramDuoTone()
}
