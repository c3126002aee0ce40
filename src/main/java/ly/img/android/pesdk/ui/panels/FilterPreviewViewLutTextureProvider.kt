/*
 * Creates a new GlImageTexture on each call and passes nearest-neighbour filtering and
 * clamp-to-edge wrapping to setBehave.
 */
package ly.img.android.pesdk.ui.panels

import android.opengl.GLES30
import ly.img.android.opengl.textures.GlImageTexture

internal object FilterPreviewViewLutTextureProvider : () -> GlImageTexture {
    override fun invoke() = GlImageTexture().apply {
        setBehave(GLES30.GL_NEAREST, GLES30.GL_CLAMP_TO_EDGE)
    }
}
