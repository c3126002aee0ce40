/*
 * Sharpens the source image. The source texture is fetched first and returned unchanged when
 * sharpness is zero; otherwise it is rendered through the sharpness program into a framebuffer
 * texture sized to match it, and that texture is returned. A SHARPNESS settings event marks the
 * operation dirty so the pipeline runs it again.
 */
package ly.img.android.pesdk.backend.operator.rox

import android.opengl.GLES20.GL_LINEAR
import ly.img.android.opengl.textures.GlFrameBufferTexture
import ly.img.android.opengl.textures.GlTexture
import ly.img.android.pesdk.annotations.OnEvent
import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings
import ly.img.android.pesdk.backend.opengl.programs.GlProgramSharpness
import ly.img.android.pesdk.backend.operator.rox.models.Request
import ly.img.android.pesdk.backend.operator.rox.models.Requested
import ly.img.android.pesdk.backend.model.state.manager.stateHandlerResolve

class RoxSharpnessOperation : RoxGlOperation() {

    override val estimatedMemoryConsumptionFactor: Float = 1f

    private val sharpnessProgram: GlProgramSharpness by SetupInit { GlProgramSharpness() }
    /**
     * The target texture uses linear filtering.
     */
    private val frameBufferTexture: GlFrameBufferTexture by SetupInit {
        GlFrameBufferTexture().apply { setBehave(GL_LINEAR) }
    }

    private val adjustmentSettings: ColorAdjustmentSettings by stateHandlerResolve()

    /**
     * Routes every sharpness change to flagAsDirty, so the image is re-rendered with the new
     * value.
     */
    @OnEvent("ColorAdjustmentSettings.SHARPNESS")
    override fun flagAsDirty() {
        super.flagAsDirty()
    }

    override fun doOperation(requested: Requested): GlTexture? {
        return Request.generateSourceRequest(requested).run {
            requestSourceAsTexture(this).also {
                recycle()
            }
        }.run {
            // A value of zero skips the extra render pass and its framebuffer.
            if (adjustmentSettings.sharpness == 0f) return this
            frameBufferTexture.apply {
                changeSize(this@run)
                try {
                    startRecord(true, 0)
                    sharpnessProgram.apply {
                        use()
                        setUniformImage(this@run)
                        // The reciprocal of the requested size gives one pixel step in texture
                        // coordinates. A width of 1000 gives 0.001.
                        setUniformPixelDimension(
                                1f / requested.width,
                                1f / requested.height)
                        setUniformSharpness(adjustmentSettings.sharpness)
                        blitToViewPort()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    stopRecord()
                }
            }
        }
    }

}
