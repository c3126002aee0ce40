// Stand-in for the editor kit's render requests and results (img.ly PE/VE SDK): what region of the
// image an operation is asked for, and the texture it answers with.
package ly.img.android.pesdk.backend.operator.rox.models

import android.graphics.Bitmap
import android.graphics.RectF
import ly.img.android.opengl.textures.GlTexture
import ly.img.android.pesdk.backend.model.chunk.MultiRect

interface ResultI {
    fun recycle()
    fun asSourceResult(): SourceResultI
    fun setResult(texture: GlTexture?)
    fun setResult(bitmap: Bitmap?)
}

interface SourceResultI {
    enum class Type { None, Texture, Bitmap }

    val isComplete: Boolean
    fun getNativeType(): Type
    fun asGlTexture(): GlTexture
    fun asBitmap(): Bitmap
    fun recycle()
}

class RequestResult : ResultI, SourceResultI {
    private var texture: GlTexture? = null
    private var bitmap: Bitmap? = null

    val isEmpty: Boolean get() = texture == null && bitmap == null
    override val isComplete: Boolean get() = !isEmpty

    override fun setResult(texture: GlTexture?) {
        this.texture = texture
        this.bitmap = null
    }

    override fun setResult(bitmap: Bitmap?) {
        this.bitmap = bitmap
        this.texture = null
    }

    fun set(other: RequestResult) {
        texture = other.texture
        bitmap = other.bitmap
    }

    override fun asSourceResult(): SourceResultI = this

    override fun getNativeType(): SourceResultI.Type = when {
        texture != null -> SourceResultI.Type.Texture
        bitmap != null -> SourceResultI.Type.Bitmap
        else -> SourceResultI.Type.None
    }

    override fun asGlTexture(): GlTexture = texture ?: ly.img.android.opengl.textures.GlImageTexture().also { it.setBitmap(bitmap) }
    override fun asBitmap(): Bitmap = bitmap ?: texture?.image ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    /**
     * recycle does nothing, and obtain builds a new object on each call, so no result is pooled or
     * reused, unlike the kit, which takes results from a recycler pool and returns them to it.
     */
    override fun recycle() {}

    companion object {
        @JvmStatic
        fun obtain(): RequestResult = RequestResult()
    }
}
