/*
 * Draws the editor's visible stage to the screen. Each doOperation pass maps the stage rectangle
 * back into source coordinates, requests that region as a preview texture, and draws it through a
 * shared rect shape and shape-draw program. While showState blocks display updates, a copy of the
 * result from before the block is drawn instead, so the screen holds still. When updates are not
 * blocked, it also reads a small square of pixels around the color pipette position into
 * ColorPipetteState. A branding logo is drawn on top when the product has branding, and
 * renderToBuffer runs the same pass into an offscreen framebuffer.
 */
package ly.img.android.pesdk.backend.operator.rox

import android.graphics.BitmapFactory
import android.opengl.GLES20
import android.util.Base64
import kotlin.math.roundToInt
import ly.img.android.PESDK
import ly.img.android.opengl.GlRawBitmap
import ly.img.android.opengl.canvas.GlRect
import ly.img.android.opengl.programs.GlProgramShapeDraw
import ly.img.android.opengl.textures.GlFrameBufferTexture
import ly.img.android.opengl.textures.GlImageTexture
import ly.img.android.opengl.textures.GlTexture
import ly.img.android.pesdk.annotations.OnEvent
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.chunk.RecyclerMark
import ly.img.android.pesdk.backend.model.state.ColorPipetteState
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.operator.rox.models.Request
import ly.img.android.pesdk.backend.operator.rox.models.Requested
import ly.img.android.pesdk.kotlin_extension.butMin
import ly.img.android.pesdk.backend.model.state.manager.stateHandlerResolve

class RoxScreenOperation : RoxGlOperation() {

    override var estimatedMemoryConsumptionFactor: Float = 0f
        private set

    init {
        // Caching is switched off through the inherited canCache flag.
        canCache = false
    }

    private val showState: EditorShowState by stateHandlerResolve()
    private val colorPipetteState: ColorPipetteState by stateHandlerResolve()
    private val screenShape by SetupInit { GlRect() }
    private val offscreenTexture by SetupInit {
        GlFrameBufferTexture().apply {
            setBehave(GLES20.GL_LINEAR)
        }
    }
    private val shapeDrawProgram by SetupInit { GlProgramShapeDraw() }

    /**
     * lastResult is the newest source texture. lastUpdateCopy is a copy owned by this class: it is
     * created when blocking starts and released when blocking ends.
     */
    private var lastResult: GlTexture? = null
    private var lastUpdateCopy: GlFrameBufferTexture? = null

    /**
     * Decoded lazily from the embedded Base64 data, so the work happens only on the first frame
     * that shows branding.
     */
    private val brandingTexture by lazy {
        GlImageTexture().apply {
            setBehave(GLES20.GL_LINEAR)
            val bytes = Base64.decode(BRANDING_LOGO_DATA, Base64.DEFAULT)
            val brandingBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            bitmap = brandingBitmap
        }
    }

    private val brandingShape by lazy {
        GlRect().apply {
            // The texture coordinates cover the whole logo, flipped vertically. The temporary rect
            // is recycled as soon as setTexture has used it.
            MultiRect.obtain(0f, 0f, brandingTexture.width.toFloat(), brandingTexture.height.toFloat()).also {
                it.flipVertical()
                setTexture(it, textureWidth = brandingTexture.width, textureHeight = brandingTexture.height)
                it.recycle()
            }
        }
    }

    /**
     * Both buffers hold COLOR_PICKER_PREVIEW_SIZE squared pixels and are reused on every magnifier
     * update.
     */
    private val argbBuffer = IntArray(COLOR_PICKER_PREVIEW_SIZE * COLOR_PICKER_PREVIEW_SIZE)
    private val rawBitmap = GlRawBitmap(COLOR_PICKER_PREVIEW_SIZE, COLOR_PICKER_PREVIEW_SIZE)

    /**
     * Draws straight into whatever render target is currently bound instead of producing a
     * texture, which is why it returns null.
     */
    override fun doOperation(requested: Requested): GlFrameBufferTexture? {
        // Every object chained onto pool.last is recycled together by the recycle() call at the
        // end of this block.
        RecyclerMark.obtain().also { pool ->
            val transformation = showState.obtainCanvasTransformation().also {
                pool.last.alsoRecyclable = it
                pool.last = it
            }

            // Maps the stage-sized rect through the inverted canvas transformation into source
            // coordinates. roundOut then grows it to whole pixels.
            val screenRectSource = MultiRect.obtainIn(
                    pool,
                    0, 0,
                    showState.stageWidth,
                    showState.stageHeight
            ).apply {
                mapRectWith(transformation.obtainInvertedIn(pool))
                // Fix rounding issues
                roundOut()
            }

            val previousResult = lastResult
            // If updates are blocked and no copy exists yet, the previous result is frozen into a
            // copy. If they are unblocked, any copy is released. If blocking continues, the
            // existing copy is kept. With no previous result, nothing is frozen and the live
            // result is shown.
            if (showState.displayUpdatesBlocked && previousResult != null && lastUpdateCopy == null) {
                lastUpdateCopy = GlFrameBufferTexture().also {
                    it.setBehave(GLES20.GL_LINEAR)
                    it.copyFrom(previousResult)
                }
            } else if (!showState.displayUpdatesBlocked) {
                lastUpdateCopy?.releaseGlContext()
                lastUpdateCopy = null
            }

            val request = Request.generateSourceRequest(requested).also {
                it.setIsPreviewMode(true)
                it.setRegion(screenRectSource)
                // The sampling factor is the inverse of the canvas scale, passed through butMin
                // with 1. A scale of 0.5 gives 2.
                it.setSourceSampling((1f / transformation.scale).butMin(1f))
            }
            val operationResult = requestSourceAsTexture(request)
            // The request is recycled right away. Only the texture it produced is kept, in
            // lastResult.
            request.recycle()

            lastResult = operationResult
            val displayResult = lastUpdateCopy ?: operationResult

            // Skipped while blocked, so the shape keeps the geometry that matches the frozen copy
            // and the pipette is not fed stale pixels.
            if (!showState.displayUpdatesBlocked) {
                updateMagnifierIfNeeded(displayResult)

                screenShape.setShapeInViewport(screenRectSource, transformation)
            }

            // The enable, setUniformImage, draw, disable order is repeated for the branding shape,
            // which reuses the same program.
            screenShape.enable(shapeDrawProgram)
            shapeDrawProgram.setUniformImage(displayResult)
            screenShape.draw()
            screenShape.disable()

            if (showState.product.hasBranding()) {
                // Show image branding
                val paddingPx = (12 * uiDensity)
                val brandingRect = MultiRect.obtain(0f, 0f, brandingTexture.width.toFloat() / 3f * uiDensity, brandingTexture.height.toFloat() / 3f * uiDensity).also {
                    it.offset(paddingPx, paddingPx)
                    pool.last.alsoRecyclable = it
                    pool.last = it
                }

                // The stage size is passed as the bounds against which setShape lays out the rect.
                brandingShape.setShape(
                        shape = brandingRect,
                        maxWidth = showState.stageWidth,
                        maxHeight = showState.stageHeight
                )

                brandingShape.enable(shapeDrawProgram)
                shapeDrawProgram.setUniformImage(brandingTexture)
                brandingShape.draw()
                brandingShape.disable()
            }
        }.recycle()
        return null
    }


    /**
     * Runs only in pipette edit mode. The dirty flag is read and cleared before any pixels are
     * read.
     */
    private fun updateMagnifierIfNeeded(lastResult: GlTexture) {
        if (colorPipetteState.isInEditMode) {
            val takeColorSample = colorPipetteState.getAndRemoveColorDirtyFlag()

            // A texture that is not a framebuffer is copied into a temporary one so its pixels can
            // be read. That copy is released after reading.
            val bitmap = lastResult as? GlFrameBufferTexture ?: GlFrameBufferTexture().apply {
                setBehave(GLES20.GL_LINEAR)
                copyFrom(lastResult)
            }

            // Converts stage coordinates to texture pixels. Y is mirrored because GL rows start at
            // the bottom, and the padding is subtracted so the square is centred on the touch.
            // With a stage 1000 wide and a texture 500 wide, positionX 400 maps to 200 minus the
            // padding.
            val offsetX = bitmap.width.toFloat() / showState.stageWidth
            val offsetY = bitmap.height.toFloat() / showState.stageHeight
            bitmap.copyToRaw(
                    rawBitmap,
                    (colorPipetteState.positionX * offsetX).roundToInt() - COLOR_PICKER_COLOR_PADDING,
                    ((bitmap.textureHeight - 1f) - colorPipetteState.positionY * offsetY).roundToInt() - COLOR_PICKER_COLOR_PADDING,
                    COLOR_PICKER_PREVIEW_SIZE,
                    COLOR_PICKER_PREVIEW_SIZE
            )

            if (bitmap !== lastResult) {
                bitmap.releaseGlContext()
            }

            rawBitmap.copyToBitmapBuffer(argbBuffer)
            colorPipetteState.setPreview(argbBuffer, COLOR_PICKER_PREVIEW_SIZE, COLOR_PICKER_PREVIEW_SIZE)

            // A pending sample takes its color from the fresh preview. Otherwise only the smoothed
            // color advances.
            if (takeColorSample) {
                colorPipetteState.takeColorFromPreview()
            } else {
                colorPipetteState.updateSmoothColor()
            }
        }
    }


    /**
     * Renders current stage into an offscreen buffer and return it as [GlFrameBufferTexture].
     */
    fun renderToBuffer(): GlFrameBufferTexture {
        // Each call records into the same shared texture, so the next call overwrites what an
        // earlier caller received.
        val offscreenTexture = offscreenTexture
        try {
            offscreenTexture.startRecord(true, 0)
            val request = Request.obtain()
            request.setIsPreviewMode(true)
            doOperation(request)
            request.recycle()
        } catch (e: Exception) {
            // Exceptions are printed and swallowed. stopRecord in finally still ends recording,
            // and the texture is returned either way.
            e.printStackTrace()
        } finally {
            offscreenTexture.stopRecord()
        }
        return offscreenTexture
    }

    /**
     * Overridden only to attach the PREVIEW_DIRTY event subscription.
     */
    @OnEvent("EditorShowState.PREVIEW_DIRTY")
    override fun flagAsDirty() {
        super.flagAsDirty()
    }

    companion object {
        /**
         * The padding is 7 density pixels, rounded. The preview size is twice that plus one, so it
         * is odd and has a centre pixel: at density 3, the padding is 21 and the size is 43.
         */
        private val COLOR_PICKER_COLOR_PADDING = (7f * PESDK.appResource.displayMetrics.density).roundToInt()
        private val COLOR_PICKER_PREVIEW_SIZE = COLOR_PICKER_COLOR_PADDING * 2 + 1
        private const val BRANDING_LOGO_DATA = "iVBORw0KGgoAAAANSUhEUgAAARQAAABcCAMAAACY0rr+AAAAdVBMVEV9e3t+fHxvbW1LSko5NzcpKSkdHBwYFxcSEREjIyMxMTFCQEBWVFRLSUlhYGBWVFQJBwcAAAAEBAQeHBwrKSkNDAw5OTkHBwccHBwXFxcJCQk4Nzc4ODhCQkIqKSkyMDAkIyNBQEApKSkSEhIwMDANDQ1+fHxtWEw1AAAAJ3RSTlOAgIifr7/Q19/Ht6eXoJCY7//3z7/nr+/P1++wsKfAuMeowN+4539V4UI8AAAEaUlEQVR4Ae3bh5LzKBAE4DkcFtk/SMjhtNoc3/8NL23AqMVgFzWX/ulKGy341ONsgmh+IY2iKIqiKIqiKIqiKIqiKIqiKIqi/JxRFEVRFEVRFEVRFLNYrtbrK7teN5vtj/8EijuNp494N0lLmHP+hhZNF9LYzQUwP3IHMHjw7G/9xSjhNCv6yCpM0hNkGSbZYUf2fZjL4Uhn5tfcAUzHLXCAXUmgBEfTXCMKkuQyHitR6Cak2VKMD38PSgMtCAWURRe4jL4OhSYXbylmE5LcSqGMNMldAeU+lLKpQoGquJzXSFIoMD8Dj7IL5eyrUOiQq8oSiyKDAoPZIwqY1KrwKC6k8fQZi0URQhlxehCFnx3MtgaF7Pxpa7EoMigwPwOH8hDOTG9qUBxeGC5tJCkUnJ+OQfHh7DxWoGSq4qEogigHPEkZlAMUYr1svW+fhg6rUoECVSG8PR5JFCV4nJ5ZlOV0489x5zdTlk0FClRlix2+lUOB+ekYlI67l+bxPlcFisMLW0JRRFEsLmYOxaEJV/kKFKyKm/7kVg4F5mfIoeDvfGEfvgYFq9JCUaRQYH46BqX40NknqWoKEg9QFGEUi+cH1+ywCHzqUPxkDVAUIZR4h97QR5r4K1hzE07zQnIoMK2QWzmUuM3NdHquYM1wRSeN4kM2I8mhrOxkfuKV2SuuOdlGaMVRqGGKIojynM5PXMbLEtcckhh5FNMzRZFDcZP5efv+FlE8cy+ky8RWodAzUxQ5lLg0m+675VDwZDGzX4OSqcpIsihNMg6v8bD/OApTlVthlHR+3uIii+MjjMJUZSRhFOrj/Jxs+6mIEowsClOVW3GUIe7yBIIABV75aEVRmKqMJI4SN3+M985eAAWf0N6IojBVuZVHMXF+fDwuoOA9WiuJwlRlJHmUuNU+PtvnEQXvYBpBFKYqq78D5XV+K4hCd/lnpt1H0i49O9fWoDDPbEmjmADZzaOY0ivzvoMq1aNYLIo8CllAcfMoZAsnbcg/t2A2V9auPINSURQBlGd8xwqi4AJxhff5W4n918iZS1EGLIo8Cm41XOdQqGPei2Ie8XlffP35YGZRDquYNplIPA3yKHF5MbdZlBu8Tv54R5ffNv15rz/vJiiY4xlFkUdp4BTnUMiGs+MzZ9uVUcpFkUdx8CJqFsX3gQ8cD270mzJKuSjyKNTjqhEFN8hlpBgL5jxKqSjyKHg+HIdCz+eZ+CzKWEbhiyKPggA9sShxoUz6Ft9seXlTuKLIoxi4QWZQoCu8CfzDrozCF0UeBQt+y6OUVQovvLsyCl8UeRS8+vQsCjzGwTSGe/3mhcooWBRchDyKgZFHlCQ3WZYXRxDT4ekuo/iQxv9tKDA/DY/Cs/QfJBA/fJF5KqMwRalH8acx9BEz90Myxb/DtK8vfTLz66WhXNzwNo5rl1nd7Erxx/Uof0tat1z9meVTa/RDUKUoiqIoiqIoiqIoiqIoikZRFEVRFEVRFEVRFEVRFEVRFEVRFIUU4zPvvwMhNKPiPKnqaAAAAABJRU5ErkJggg=="
    }
}
