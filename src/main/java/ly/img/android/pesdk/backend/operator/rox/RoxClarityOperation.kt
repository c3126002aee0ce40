/*
 * Runs a clarity pass over the source image with a GL shader and draws the result into an
 * offscreen framebuffer texture. doOperation fetches the source as a texture for the same request.
 * If clarity is zero it returns that source as is. Otherwise it sets the shader's image, per-pixel
 * step and clarity uniforms, plus a color matrix built from clarity, and renders into the
 * framebuffer. A CLARITY settings event marks the operation dirty so it renders again.
 */
package ly.img.android.pesdk.backend.operator.rox

import android.graphics.ColorMatrix
import android.opengl.GLES20
import ly.img.android.opengl.textures.GlFrameBufferTexture
import ly.img.android.opengl.textures.GlTexture
import ly.img.android.pesdk.annotations.OnEvent
import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings
import ly.img.android.pesdk.backend.opengl.programs.GlProgramClarity
import ly.img.android.pesdk.backend.operator.rox.models.Request
import ly.img.android.pesdk.backend.operator.rox.models.Requested
import ly.img.android.pesdk.utils.ColorMatrixUtils
import ly.img.android.pesdk.backend.model.state.manager.stateHandlerResolve

/**
 * GL Implementation of an [RoxClarityOperation]
 */
class RoxClarityOperation : RoxGlOperation() {

    private val clarityProgram: GlProgramClarity by SetupInit { GlProgramClarity() }
    private val frameBufferTexture: GlFrameBufferTexture by SetupInit {
        GlFrameBufferTexture().apply {
            setBehave(GLES20.GL_LINEAR)
        }
    }
    private val adjustmentSettings by stateHandlerResolve<ColorAdjustmentSettings>()
    /**
     * Shared across calls; doOperation resets it before building each new matrix.
     */
    private val colorMatrix = ColorMatrix()
    override val estimatedMemoryConsumptionFactor = 1f

    /**
     * A clarity change in the settings marks this operation dirty so it renders again.
     */
    @OnEvent("ColorAdjustmentSettings.CLARITY")
    override fun flagAsDirty() {
        super.flagAsDirty()
    }

    override fun doOperation(requested: Requested): GlTexture {
        val sRequest = Request.generateSourceRequest(requested)
        var sourceImage: GlTexture = requestSourceAsTexture(sRequest)
        // The source request is only needed to obtain the texture, so it is recycled right away.
        sRequest.recycle()

        // Zero clarity skips the GL pass and returns the source texture itself.
        if (adjustmentSettings.clarity == 0f) return sourceImage

        with(frameBufferTexture) {
            // The framebuffer takes the source's size, so the result matches the input resolution.
            changeSize(sourceImage)

            try {
                // Drawing between startRecord and stopRecord goes into the framebuffer; the
                // finally block makes stopRecord run even if a call throws.
                startRecord(true, 0)

                val clarity = adjustmentSettings.clarity
                clarityProgram.use()
                clarityProgram.setUniformImage(sourceImage)
                clarityProgram.setUniformPixelDimension(
                    1f / requested.width, 1f / requested.height)
                clarityProgram.setUniformClarity(clarity)

                val colorMatrix = colorMatrix
                // Without the reset, matrices from earlier calls would pile up on the shared
                // instance.
                colorMatrix.reset()
                // E.g. clarity 0.5 gives a saturation value of -0.15 and a contrast value of 0.05.
                colorMatrix.postConcat(ColorMatrixUtils.generateSaturationMatrix(clarity * -0.3f))
                colorMatrix.postConcat(ColorMatrixUtils.generateContrastMatrix(clarity * .1f))
                clarityProgram.setAndroidColorMatrix(colorMatrix)

                clarityProgram.blitToViewPort()
            } catch (e: Exception) {
                // A failure is only logged; the framebuffer is still returned below.
                e.printStackTrace()
            } finally {
                stopRecord()
            }

            sourceImage = frameBufferTexture
        }


        return sourceImage
    }

}
