// Stand-in for the editor kit's effect programs (img.ly PE/VE SDK): plain pass-through programs.
package ly.img.android.pesdk.backend.opengl.programs

import ly.img.android.opengl.programs.GlProgram
import ly.img.android.opengl.textures.GlTexture

/**
 * Every setter in these programs has an empty body and ignores its argument, so no value reaches a
 * shader, unlike the kit, where each sets the named uniform.
 */
open class GlProgram3DLut : GlProgram() {
    fun setUniformHTileCount(v: Int) {}
    fun setUniformVTileCount(v: Int) {}
    fun setUniformLutTexture(t: GlTexture?) {}
    fun setUniformTexRes(v: Int) {}
}

class GlProgramAdjust : GlProgram() {
    var uniformBlacks = 0f
    var uniformWhites = 0f
    var uniformTemperature = 0f
    var uniformShadows = 0f
    var uniformHighlights = 0f
    var uniformGamma = 1f

    inline fun use(block: (GlProgramAdjust) -> Unit) {
        use()
        block(this)
    }
}

class GlProgramClarity : GlProgram() {
    fun setUniformClarity(v: Float) {}
}

open class GlProgramDuoTone : GlProgram() {
    fun setUniformDark(r: Float, g: Float, b: Float, a: Float) {}
    fun setUniformLight(r: Float, g: Float, b: Float, a: Float) {}
}

class GlProgramHatch : GlProgram() {
    fun setDelta(v: Float) {}
    fun setWidth(v: Float) {}
    fun setHeight(v: Float) {}
}

class GlProgramSharpness : GlProgram() {
    fun setUniformSharpness(v: Float) {}
}
