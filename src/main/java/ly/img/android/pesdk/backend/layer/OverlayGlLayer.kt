/*
 * Draws the session's selected overlay image on top of the photo with OpenGL, blending it against
 * the backdrop texture using the intensity and blend mode from OverlaySettings. On each draw,
 * onDrawLayer finds the image's fit rect and scales the overlay to cover it through
 * obtainTextureDestinationRect. It uploads the overlay bitmap when needed, then draws a layer rect
 * clipped by a scissor. The isTextureInitialized flag is shared by these steps: preview draws
 * upload only once, until glSetup or a cache event clears the flag. Export draws re-upload every
 * time.
 */
package ly.img.android.pesdk.backend.layer

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Rect

import ly.img.android.opengl.canvas.GlClearScissor
import ly.img.android.opengl.canvas.GlLayerRect
import ly.img.android.opengl.programs.GlProgramLayerDraw
import ly.img.android.opengl.textures.GlImageTexture
import ly.img.android.opengl.textures.GlTexture
import ly.img.android.pesdk.annotations.OnEvent
import ly.img.android.pesdk.backend.layer.base.GlBackdropLayer
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.chunk.RecyclerMark
import ly.img.android.pesdk.backend.model.config.OverlayAsset
import ly.img.android.pesdk.backend.model.state.OverlaySettings
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.operator.rox.models.Requested
import ly.img.android.pesdk.utils.BitmapFactoryUtils
import ly.img.android.pesdk.utils.TransformedMotionEvent
import ly.img.android.pesdk.backend.model.state.manager.stateHandlerResolve

/**
 * Layer that draws the selected overlay above the image.
 *
 * @param settings The overlay settings instance of the current session
 */
@SuppressLint("ViewConstructor")
class OverlayGlLayer(
    stateHandler: StateHandler,
    private val settings: OverlaySettings
) : GlBackdropLayer(stateHandler) {
    /**
     * True once the overlay bitmap is in overlayTexture for preview drawing; cleared to force a
     * fresh upload.
     */
    private var isTextureInitialized = false
    private val transformSettings: TransformSettings by stateHandlerResolve()
    private val scissor by SetupInit { GlClearScissor() }
    private val layerRect by SetupInit { GlLayerRect() }
    private val overlayTexture by SetupInit { GlImageTexture.Create.LINEAR() }
    private val programLayerDraw by SetupInit { GlProgramLayerDraw() }

    init {
        willDrawUi = false
    }

    /**
     * A backdrop texture is only requested while some overlay other than NONE_BACKDROP is
     * selected.
     */
    override fun needBackdrop() = OverlayAsset.NONE_BACKDROP != settings.overlayAsset

    override fun doRespondOnClick(event: TransformedMotionEvent) = false

    override fun isRelativeToCrop() = false

    override fun setImageRect(rect: Rect) {}

    override fun onMotionEvent(event: TransformedMotionEvent) {}
    override fun onDrawUI(canvas: Canvas) {}

    override fun onDrawLayer(requested: Requested, texture: GlTexture?) {
        // Each rect obtained below is attached to the marker's current last item and then becomes
        // the new last. The single recycle call at the end therefore releases them together.
        val recyclerMarker = RecyclerMark.obtain()

        settings.overlayAsset.let { overlayAsset ->
            if (OverlayAsset.NONE_BACKDROP != overlayAsset) {
                val imageRect = transformSettings.obtainFitRect(
                    requested.transformation
                ).also { recyclerMarker.last.setAlsoRecyclable(it) }
                recyclerMarker.last = imageRect

                val textureSize = overlayAsset.overlaySource.size
                var ratioRect = obtainTextureDestinationRect(
                    imageRect,
                    textureSize.width,
                    textureSize.height)
                    .also { recyclerMarker.last.setAlsoRecyclable(it) }
                recyclerMarker.last = ratioRect

                val renderRegion = requested.region
                // Preview uploads a bitmap sized to the requested width and height only once.
                // Export uploads a bitmap cut to ratioRect and the requested region on every draw.
                // That bitmap already covers exactly the region, so the shape is drawn over
                // renderRegion instead.
                if (requested.isPreviewMode) {
                    if (!isTextureInitialized) {
                        uploadTexture(requested, ratioRect)
                    }
                } else {
                    uploadTexture(requested, ratioRect)
                    ratioRect = renderRegion
                }

                val scissor = scissor
                // Clips drawing to the image rect within the render region, so the parts of
                // ratioRect that overhang the image are not drawn.
                scissor.set(imageRect, renderRegion)
                scissor.enable()
                layerRect.setShape(ratioRect, null, renderRegion)
                layerRect.setBackgroundTexture(ratioRect, null, renderRegion)

                layerRect.enable(programLayerDraw)
                programLayerDraw.setUniformImage(overlayTexture)
                // Intensity becomes the overlay's alpha, and the backdrop texture is passed in so
                // the blend mode can combine the overlay with it.
                programLayerDraw.setUniformAlpha(settings.intensity)
                programLayerDraw.setUniformBlendmode(settings.blendMode)
                programLayerDraw.setUniformBackgroundImage(texture)

                layerRect.draw()
                layerRect.disable()
                scissor.disable()
                scissor.disable()
            }
        }

        recyclerMarker.recycle()
    }

    /**
     *  Marks the overlay texture as not uploaded, so it is uploaded again on the next draw.
     */
    override fun glSetup(): Boolean {
        super.glSetup()

        isTextureInitialized = false
        return true
    }

    private fun uploadTexture(requested: Requested, ratioRect: MultiRect) {
        settings.overlayAsset.let { overlayAsset ->
            if (overlayAsset != OverlayAsset.NONE_BACKDROP) {
                val imageSource = overlayAsset.overlaySource

                val bitmap = if (requested.isPreviewMode) {
                    // Preview falls back to the missing-or-broken icon when the source gives no
                    // bitmap; export falls back to NOTHING_BITMAP.
                    imageSource.getBitmap(requested.width, requested.height, false) ?: BitmapFactoryUtils.missingOrBrokenIcon()
                } else {
                    imageSource.getBitmap(ratioRect, requested.region) ?: BitmapFactoryUtils.NOTHING_BITMAP
                }

                overlayTexture.setBitmap(bitmap)
                isTextureInitialized = true
                render() //Request Render cause there changes to the texture
            }
        }
    }

    @OnEvent(
        "OverlaySettings.INTENSITY",
        "OverlaySettings.BLEND_MODE"
    )
    /**
     * Intensity and blend mode are only uniforms, so a redraw suffices without re-uploading the
     * texture.
     */
    fun onRenderNeededEvent() = render()


    @OnEvent(
        "OverlaySettings.STATE_REVERTED",
        "OverlaySettings.BACKDROP",
        "EditorSaveState.EXPORT_DONE"
    )
    /**
     * A reverted state, a changed overlay or a finished export clears the flag, so the next
     * preview draw uploads the bitmap again.
     */
    fun onCacheInvalidEvent() {
        isTextureInitialized = false
        render()
    }

    companion object {
        /**
         * Keeps contextRect's top-left corner and scales the texture so that it covers the whole
         * rect without distortion; any overflow falls to the right or bottom. Example: context
         * 200x100 (aspect 2), texture 400x400. Since 1 < 2, scale = 400/200 = 2, giving 200x200:
         * the width fits and 100 overflows below.
         */
        fun obtainTextureDestinationRect(contextRect: MultiRect, width: Int, height: Int): MultiRect {
            val requestedRect = MultiRect.obtainEmpty()

            val scale = if (width.toFloat() / height < contextRect.aspect) {
                width.toFloat() / contextRect.width()
            } else {
                height.toFloat() / contextRect.height()
            }

            requestedRect.top = contextRect.top
            requestedRect.left = contextRect.left
            requestedRect.right = contextRect.left + width / scale
            requestedRect.bottom = contextRect.top + height / scale
            return requestedRect
        }
    }
}
