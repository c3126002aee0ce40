/*
 * Applies colour adjustment settings to a source texture in one GL pass. It requests the source
 * and returns it unchanged when every setting is at its default. Otherwise it draws the source
 * through the adjust program into its own frame buffer texture, sized to match the source. Blacks,
 * whites, temperature, gamma, shadows and highlights go in as separate uniforms. Exposure,
 * saturation, contrast and brightness are folded into one Android ColorMatrix, and the same matrix
 * builder also gives Canvas drawing a Paint colour filter.
 */
package ly.img.android.pesdk.backend.operator.rox

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.opengl.GLES20

import ly.img.android.opengl.textures.GlFrameBufferTexture
import ly.img.android.opengl.textures.GlTexture
import ly.img.android.pesdk.annotations.OnEvent
import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings
import ly.img.android.pesdk.backend.model.state.manager.stateHandlerResolve
import ly.img.android.pesdk.backend.opengl.programs.GlProgramAdjust
import ly.img.android.pesdk.backend.operator.rox.models.Request
import ly.img.android.pesdk.backend.operator.rox.models.Requested
import ly.img.android.pesdk.utils.ColorMatrixUtils

class RoxAdjustOperation : RoxGlOperation() {


    private val adjustProgram: GlProgramAdjust by SetupInit { GlProgramAdjust() }

    /**
     * The [GlFrameBufferTexture] to operate with the [GlProgramAdjust]
     */
    private val frameBufferTexture: GlFrameBufferTexture by SetupInit {
        GlFrameBufferTexture().also {
            it.setBehave(GLES20.GL_LINEAR)
        }
    }

    private val adjustmentSettings: ColorAdjustmentSettings by stateHandlerResolve()

    /**
     * One matrix is reused across renders; setColorMatrixValues resets it each time, so values
     * never build up between frames.
     */
    private val colorMatrix = ColorMatrix()

    override val estimatedMemoryConsumptionFactor: Float
        get() = 1f

    @OnEvent("ColorAdjustmentSettings.PREVIEW_DIRTY")
    override fun flagAsDirty() {
        super.flagAsDirty()
    }


    override fun doOperation(requested: Requested): GlTexture {
        // The request is recycled as soon as the source is fetched, so it must not be read after
        // this point.
        val request = Request.generateSourceRequest(requested)
        val sourceTexture = requestSourceAsTexture(request)
        request.recycle()
        // With default settings the frame buffer is never touched, and the caller gets the source
        // texture object itself.
        if (!adjustmentSettings.hasNonDefaults()) {
            return sourceTexture
        }

        val frameBufferTexture = frameBufferTexture

        // Matching the source size makes the output resolution equal the input.
        frameBufferTexture.changeSize(sourceTexture)

        // Drawing errors are printed, not rethrown. The finally block still stops recording, and
        // the frame buffer is returned even when drawing failed.
        try {
            frameBufferTexture.startRecord(true, 0)
            (adjustProgram).use {
                it.setUniformImage(sourceTexture)
                it.uniformBlacks = adjustmentSettings.blacks
                it.uniformWhites = adjustmentSettings.whites
                it.uniformTemperature = adjustmentSettings.temperature
                it.uniformGamma = adjustmentSettings.gamma
                it.uniformShadows = adjustmentSettings.shadow
                it.uniformHighlights = adjustmentSettings.highlight
                it.setAndroidColorMatrix(setColorMatrixValues(adjustmentSettings, colorMatrix))
                it.blitToViewPort()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            frameBufferTexture.stopRecord()
        }
        return frameBufferTexture
    }

    /**
     * postConcat applies each new matrix after the ones already added, so colours pass through
     * exposure, then saturation, contrast and brightness. The reset first keeps earlier settings
     * from compounding.
     */
    fun setColorMatrixValues(settings: ColorAdjustmentSettings, colorMatrix: ColorMatrix): ColorMatrix {
        colorMatrix.reset()

        val exposure = settings.exposure
        val contrast = settings.contrast
        val saturation = settings.saturation
        val brightness = settings.brightness

        colorMatrix.postConcat(ColorMatrixUtils.generateExposureMatrix(exposure))
        colorMatrix.postConcat(ColorMatrixUtils.generateSaturationMatrix(saturation))
        colorMatrix.postConcat(ColorMatrixUtils.generateContrastMatrix(contrast))
        colorMatrix.postConcat(ColorMatrixUtils.generateBrightnessMatrix(brightness))

        return colorMatrix
    }

    /**
     * A fresh matrix leaves the shared colorMatrix field used by doOperation untouched.
     */
    fun createColorMatrix(settings: ColorAdjustmentSettings): ColorMatrix {
        val result = ColorMatrix()
        setColorMatrixValues(settings, result)
        return result
    }

    /**
     * The filter covers only the four matrix adjustments, not the uniform-based ones such as gamma
     * or temperature.
     */
    fun changePaintColorMatrix(paint: Paint, settings: ColorAdjustmentSettings) {
        paint.colorFilter = ColorMatrixColorFilter(createColorMatrix(settings))
    }
}
