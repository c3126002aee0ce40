// Stand-in for the editor kit's RoxGlOperation (img.ly PE/VE SDK): an operation that answers a
// request with a texture, set up once on the render thread.
package ly.img.android.pesdk.backend.operator.rox

import ly.img.android.opengl.textures.GlTexture
import ly.img.android.pesdk.backend.operator.rox.models.Requested
import ly.img.android.pesdk.backend.operator.rox.models.ResultI

abstract class RoxGlOperation : RoxOperation() {
    private var glReady = false

    open fun glSetup(): Boolean = true

    private var incomplete = false

    /** Marks this render as not finished (e.g. a tile still loading). */
    fun flagAsIncomplete() {
        incomplete = true
    }

    override fun setup() {
        glReady = false
    }

    abstract fun doOperation(requested: Requested): GlTexture?

    override fun doOperation(requested: Requested, result: ResultI) {
        if (!glReady) glReady = glSetup()
        result.setResult(doOperation(requested))
    }
}
