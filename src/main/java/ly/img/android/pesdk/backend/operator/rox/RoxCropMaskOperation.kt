/*
 * Draws the source image through a crop mask shader that fills the area outside the crop with the
 * configured mask color. The mask is drawn only for a masked crop aspect that is not being edited,
 * and only in preview or when the aspect says the mask should be exported. In every other case the
 * source texture is returned unchanged. The mask centre and size come from the fit rect of the
 * requested transformation, and the world rect comes from the editor's image rect. Both are pooled
 * rects and are recycled once used. Aspect changes and export start mark the operation dirty.
 */
package ly.img.android.pesdk.backend.operator.rox

import android.opengl.GLES20
import ly.img.android.opengl.programs.GlProgramCropMask
import ly.img.android.opengl.textures.GlFrameBufferTexture
import ly.img.android.opengl.textures.GlTexture
import ly.img.android.pesdk.annotations.OnEvent
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.operator.rox.models.Request
import ly.img.android.pesdk.backend.operator.rox.models.Requested
import ly.img.android.pesdk.backend.model.state.manager.stateHandlerResolve

/**
 * GL Implementation of a [RoxCropMaskOperation]
 */
class RoxCropMaskOperation : RoxGlOperation() {

    private val cropMaskProgram: GlProgramCropMask by SetupInit { GlProgramCropMask() }
    private val transformSettings by stateHandlerResolve<TransformSettings>()
    private val showState by stateHandlerResolve<EditorShowState>()

    override val estimatedMemoryConsumptionFactor = 1f

    private val frameBufferTexture: GlFrameBufferTexture by SetupInit {
        GlFrameBufferTexture().apply {
            // We make sure that every first and last pixel line is not interpolated
            setBehave(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE)
        }
    }

    /**
     * Export start also re-renders the image, since shouldExportCropMask is only checked when the
     * export path runs.
     */
    @OnEvent("TransformSettings.ASPECT", "ProgressState.EXPORT_START")
    override fun flagAsDirty() {
        super.flagAsDirty()
    }

    override fun doOperation(requested: Requested): GlTexture {
        val sRequest = Request.generateSourceRequest(requested)
        var sourceImage: GlTexture = requestSourceAsTexture(sRequest)
        sRequest.recycle()

        val aspectSettings = transformSettings.aspectConfig
        // Requires three things: a masked crop, either export of the mask or preview mode, and no
        // active transform editing.
        if (aspectSettings.isMaskedCrop &&
            (aspectSettings.shouldExportCropMask() || requested.isPreviewMode) &&
            !transformSettings.isInEditMode) {

            // obtainFitRect returns a pooled rect; cropRect is recycled once its values are read.
            val cropRect = transformSettings.obtainFitRect(requested.transformation)


            // Pooled copy of the image rect, recycled only after drawing ends.
            val worldRect = MultiRect.obtain(showState.imageRectF)


            // Collect all parts for radial fit
            val offX = cropRect.centerX()
            val offY = cropRect.centerY()
            // Half the shorter side minus half a pixel, e.g. a 400×300 crop gives 300/2 - 0.5 =
            // 149.5.
            val cropSize = Math.min(cropRect.width, cropRect.height) / 2f - .5f
            // cropRect must not be read after this point; only its centre and size are kept.
            cropRect.recycle()

            with(frameBufferTexture) {
                changeSize(sourceImage)

                try {
                    startRecord(true, 0)
                    // Set from whether the source is an external texture, before the program is
                    // used.
                    cropMaskProgram.setUseDynamicInput(sourceImage.isExternalTexture)
                    with(frameBufferTexture) {
                        try {
                            startRecord(true, 0)

                            cropMaskProgram.use()
                            // Maps the requested region into the world rect at the framebuffer's
                            // pixel size.
                            cropMaskProgram.setChunkWorldCords(
                                requested.region,
                                worldRect,
                                frameBufferTexture.width,
                                frameBufferTexture.height
                            )
                            cropMaskProgram.setUniformBgColor(transformSettings.cropMaskColor)
                            cropMaskProgram.setUniformTexSize(frameBufferTexture.width,
                                frameBufferTexture.height)
                            cropMaskProgram.setUniformSize(cropSize)
                            cropMaskProgram.setUniformGradientSize(1f)
                            // The mask is centred on the crop centre found above.
                            cropMaskProgram.setUniformStartPosition(offX, offY)

                            cropMaskProgram.setUniformImage(sourceImage)
                            cropMaskProgram.blitToViewPort()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            stopRecord()
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    stopRecord()
                }

                // Recycled after both recordings have ended, since the world rect was passed to
                // the program above.
                worldRect.recycle()

                // The masked framebuffer replaces the source as the operation's result.
                sourceImage = frameBufferTexture
            }
        }


        return sourceImage
    }

}
