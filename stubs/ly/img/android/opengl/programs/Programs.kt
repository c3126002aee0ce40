// Stand-in for the editor kit's GL programs (img.ly PE/VE SDK). A program draws its image input
// unchanged into the frame buffer texture that is recording (no shader effects).
package ly.img.android.opengl.programs

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorMatrix
import ly.img.android.opengl.canvas.GlObject
import ly.img.android.opengl.textures.GlFrameBufferTexture
import ly.img.android.opengl.textures.GlTexture
import kotlin.math.roundToInt

open class GlProgram : GlObject() {
    private var image: GlTexture? = null

    fun use() {}
    fun setUniformImage(texture: GlTexture?) {
        image = texture
    }

    fun setUseDynamicInput(dynamic: Boolean) {}

    fun blitToViewPort() {
        GlFrameBufferTexture.recording?.let { target -> if (target !== image) target.receive(image?.image) }
    }

    /**
     * Draws the image over the recording texture (source over), scaled into the part of it that
     * [corners] (x, y pairs in vertex cords, -1..1, y up) span; pixel by pixel, as the host's canvas
     * (Robolectric's legacy graphics) draws no pixels.
     */
    fun drawOverViewPort(corners: FloatArray) {
        val target = GlFrameBufferTexture.recording?.image ?: return
        val source = image?.image ?: return
        val xs = corners.filterIndexed { i, _ -> i % 2 == 0 }
        val ys = corners.filterIndexed { i, _ -> i % 2 == 1 }
        val left = ((xs.min() + 1) / 2 * target.width).roundToInt()
        val top = ((1 - ys.max()) / 2 * target.height).roundToInt()
        val width = ((xs.max() + 1) / 2 * target.width).roundToInt() - left
        val height = ((1 - ys.min()) / 2 * target.height).roundToInt() - top
        if (width <= 0 || height <= 0) return
        val layer = Bitmap.createScaledBitmap(source, width, height, true)
        for (y in maxOf(top, 0) until minOf(top + height, target.height)) for (x in maxOf(left, 0) until minOf(left + width, target.width)) {
            val s = layer.getPixel(x - left, y - top)
            val d = target.getPixel(x, y)
            val a = Color.alpha(s) / 255f
            fun over(sc: Int, dc: Int) = (sc * a + dc * (1 - a)).roundToInt()
            target.setPixel(x, y, Color.argb(over(255, Color.alpha(d)), over(Color.red(s), Color.red(d)), over(Color.green(s), Color.green(d)), over(Color.blue(s), Color.blue(d))))
        }
    }

    fun setUniformIntensity(value: Float) {}
    fun setUniformAlpha(value: Float) {}
    fun setAndroidColorMatrix(matrix: ColorMatrix) {}
    fun setUniformPixelDimension(x: Float, y: Float) {}
    fun setUniformBlendmode(mode: Any?) {}
    fun setUniformBackgroundImage(texture: GlTexture?) {}
}

class GlProgramShapeDraw : GlProgram() {
    fun setProgramConfig(config: Any?) {}
}

class GlProgramLayerDraw : GlProgram()
class GlProgramPreparePNGData : GlProgram()

class GlProgramCropMask : GlProgram() {
    fun setChunkWorldCords(region: android.graphics.RectF, worldRect: android.graphics.RectF, width: Int, height: Int) {}
    fun setUniformBgColor(color: Int) {}
    fun setUniformGradientSize(size: Float) {}
    fun setUniformSize(size: Float) {}
    fun setUniformStartPosition(x: Float, y: Float) {}
    fun setUniformTexSize(w: Int, h: Int) {}
}
