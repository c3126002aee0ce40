// Stand-in for the editor kit's GL textures (img.ly PE/VE SDK). Without GL, a texture holds a
// bitmap; a frame buffer texture takes the image drawn while it records. The image passes through
// unchanged.
package ly.img.android.opengl.textures

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import ly.img.android.opengl.canvas.GlObject
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.chunk.MultiRect

abstract class GlTexture(textureTarget: Int = 0x0DE1) : GlObject() {
    var image: Bitmap? = null
    private var changes = 0L
    private val handle = ++handles

    open val textureWidth: Int get() = image?.width ?: 0
    open val textureHeight: Int get() = image?.height ?: 0
    val width: Int get() = textureWidth
    val height: Int get() = textureHeight

    var upScaleFiltering = 0x2601
    var downScaleFiltering = 0x2601
    var horizontalWrap = 0x812F
    var verticalWrap = 0x812F

    val textureHandle: Int get() = handle
    val changeCount: Long get() = changes
    open val isExternalTexture: Boolean get() = false

    open fun onAttach(maxSize: Int) {}

    open fun attach() = onAttach(maxFrameBufferSize)

    fun textureChanged() {
        changes++
    }

    protected fun changed(newBitmap: Bitmap?) {
        image = newBitmap
        changes++
    }

    fun setBehave(filtering: Int) = setBehave(filtering, filtering, horizontalWrap, verticalWrap)
    fun setBehave(filtering: Int, wrap: Int) = setBehave(filtering, filtering, wrap, wrap)
    fun setBehave(upScale: Int, downScale: Int, wrap: Int) = setBehave(upScale, downScale, wrap, wrap)
    fun setBehave(upScale: Int, downScale: Int, horizontal: Int, vertical: Int) {
        upScaleFiltering = upScale
        downScaleFiltering = downScale
        horizontalWrap = horizontal
        verticalWrap = vertical
    }

    override fun onRelease() {
        image = null
    }

    companion object {
        private var handles = 0

        @JvmStatic
        val maxFrameBufferSize: Int get() = 4096
    }
}

/** Receives what is drawn between [startRecord] and [stopRecord]. */
open class GlFrameBufferTexture @JvmOverloads constructor(private var sizeW: Int = 1, private var sizeH: Int = 1) : GlTexture() {
    override val textureWidth: Int get() = sizeW
    override val textureHeight: Int get() = sizeH

    fun changeSize(width: Int, height: Int): Boolean {
        val changedSize = width != sizeW || height != sizeH
        sizeW = width.coerceAtLeast(1)
        sizeH = height.coerceAtLeast(1)
        return changedSize
    }

    fun changeSize(texture: GlTexture): Boolean = changeSize(texture.width, texture.height)

    fun startRecord() = startRecord(false, 0)

    /**
     * The colour is ignored here: clearing only drops the held image, while the kit's texture
     * fills itself with that colour.
     */
    fun startRecord(clear: Boolean, color: Int) {
        recording = this
        if (clear) changed(null)
    }

    fun stopRecord() {
        if (recording === this) recording = null
    }

    /** Takes the image a program draws while this texture records. */
    internal fun receive(image: Bitmap?) = changed(image)

    /**
     * The region is ignored here: the whole source image is taken and only the size follows width
     * and height, while the kit's texture copies just that part of the source.
     */
    fun copyChunkOf(texture: GlTexture, region: RectF, width: Int, height: Int) {
        changeSize(width, height)
        changed(texture.image)
    }

    fun copyFrom(texture: GlTexture?) {
        if (texture != null) changeSize(texture.width, texture.height)
        changed(texture?.image)
    }

    /** Reads a block of pixels into [raw]. */
    fun copyToRaw(raw: ly.img.android.opengl.GlRawBitmap, x: Int, y: Int, width: Int, height: Int) {
        val source = image ?: return
        for (row in 0 until minOf(height, raw.height)) for (col in 0 until minOf(width, raw.width)) {
            val sx = (x + col).coerceIn(0, source.width - 1)
            val sy = (y + row).coerceIn(0, source.height - 1)
            raw.buffer[row * raw.width + col] = source.getPixel(sx, sy)
        }
    }

    class RawPixels(val data: IntArray, val width: Int, val height: Int)

    /** The pixels of the held image at this texture's size (ARGB). */
    fun copyToRaw(): RawPixels {
        val w = sizeW.coerceAtLeast(1)
        val h = sizeH.coerceAtLeast(1)
        val data = IntArray(w * h)
        image?.let { Bitmap.createScaledBitmap(it, w, h, true).getPixels(data, 0, w, 0, 0, w, h) }
        return RawPixels(data, w, h)
    }

    companion object {
        @JvmStatic
        var recording: GlFrameBufferTexture? = null
            private set

        @JvmStatic
        fun tempFrameBufferTexture(width: Int, height: Int): GlFrameBufferTexture = GlFrameBufferTexture(width, height)
    }
}

/** Loads tiles of a source image; here the whole decoded image. */
open class GlSourceTileTexture : GlTexture() {
    private var source: ImageSource? = null
    var onUpdate: (() -> Unit)? = null

    fun setSource(source: ImageSource?, applyImageProcessor: Boolean) {
        this.source = source
        onUpdate?.invoke()
    }

    fun hasSource(): Boolean = source != null

    fun loadBufferedTexture(region: RectF, target: GlFrameBufferTexture?, export: Boolean): Boolean {
        val image = source?.getBitmap(0, 0, true) ?: return false
        changed(image)
        target?.receive(image)
        return true
    }
}
