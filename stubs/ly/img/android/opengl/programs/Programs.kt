// Stand-in for the editor kit's GL programs (img.ly PE/VE SDK). A program draws its image input
// unchanged into the frame buffer texture that is recording (no shader effects).
package ly.img.android.opengl.programs

import android.graphics.ColorMatrix
import ly.img.android.opengl.canvas.GlObject
import ly.img.android.opengl.textures.GlFrameBufferTexture
import ly.img.android.opengl.textures.GlTexture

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
