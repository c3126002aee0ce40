package ly.img.android.pesdk.backend.operator.rox

import android.net.Uri
import android.opengl.GLES20
import kotlin.math.min
import kotlin.math.roundToInt
import ly.img.android.R
import ly.img.android.opengl.canvas.GlObject
import ly.img.android.opengl.canvas.GlRect
import ly.img.android.opengl.textures.GlFrameBufferTexture
import ly.img.android.opengl.textures.GlSourceTileTexture
import ly.img.android.opengl.textures.GlTexture
import ly.img.android.pesdk.annotations.OnEvent
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.state.EditorSaveState
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.LoadState
import ly.img.android.pesdk.backend.operator.rox.models.Requested
import ly.img.android.pesdk.backend.model.state.manager.stateHandlerResolve

/**
 * Operation to load an image frame from its source uri.
 */
class RoxLoadOperation : RoxGlOperation() {

    private val loadState: LoadState by stateHandlerResolve()
    private val saveState: EditorSaveState by stateHandlerResolve()
    private val loadSettings: LoadSettings by stateHandlerResolve()

    companion object {
        /**
         * Stores a small preview texture of the displayed image
         */
        var previewTexture: GlFrameBufferTexture? by GlObject.GlContextBound { null }
    }

    /**
     * When a source texture is available for the request this operation will switch into composition mode
     * and keep that mode request by request.
     */
    var compositionMode = false

    /**
     * If true this operation has hold a valid source image at some point of time and can operation as expected.
     */
    private var pictureLoaded = false

    /**
     * Set when the operation was released, reset on the next preview request.
     */
    private var reloadNeeded = false

    /**
     * The holder for the bitmap/video frame.
     */
    private lateinit var sourceTileTexture: GlSourceTileTexture

    private var sourceUri: Uri? = null


    override val estimatedMemoryConsumptionFactor: Float
        get() = 1f

    /**
     * Reusable Shape to avoid allocation
     */
    val previewShape: GlRect by SetupInit { GlRect() }

    /**
     * This indicates if a new source is set and not preloaded yet.
     *
     * @see [uploadImageToTexture]
     */
    var isNewSource = true

    /**
     * Creates the source tile texture and the preview texture once and uploads the image
     * as soon as the source info is ready.
     *
     * @see [previewTexture]
     * @see [sourceTileTexture]
     */
    override fun glSetup(): Boolean {
        if (!::sourceTileTexture.isInitialized) {
            sourceTileTexture = GlSourceTileTexture().apply {
                // Tile updates trigger a re-render only in the editor; during export the flag is
                // skipped, so a running export is not invalidated.
                onUpdate = {
                    if (!saveState.isInExportMode) {
                        flagAsDirty()
                    }
                }
            }

            // The preview is a square of 72 density-scaled pixels, e.g. 144x144 at density 2.0. It
            // is created once, together with the tile texture.
            previewTexture = GlFrameBufferTexture((uiDensity * 72).roundToInt(), (72 * uiDensity).roundToInt()).apply {
                // We build a good looking preview
                setBehave(GLES20.GL_LINEAR)
            }
        }
        // Returning false while the source info is not ready leaves setup unfinished, so the
        // upload is retried on a later setup.
        if (loadState.isSourceInfoReady) {
            uploadImageToTexture()
            return true
        }
        return false
    }

    /**
     * When released, set the flag that is reset on the next preview request in [doOperation]
     */
    override fun onRelease() {
        super.onRelease()
        reloadNeeded = true
    }

    /**
     * Returns the source texture as requested if there is one, otherwise loads the requested
     * region of the image frame into a temporary texture.
     *
     * In preview mode the cached preview texture is updated as well.
     *
     * @param requested the request
     * @return the texture with the requested content.
     */
    override fun doOperation(requested: Requested): GlTexture? {
        val texture = sourceTextureAsRequestedOrNull(requested)
        if (texture != null) {
            // Once a source texture answers a request, the operation stays in composition mode
            // until a request comes without one.
            compositionMode = true

            if (requested.isPreviewMode) {
                val previewTexture = previewTexture

                if (previewTexture != null) {
                    // The preview is a centered square chunk of the requested output. For a
                    // 1080x720 request the side is 720, which is then copied into the preview
                    // texture.
                    MultiRect.obtain(0, 0, requested.width, requested.height).apply {
                        val side = min(width, height)
                        setSize(side, side, null)
                        previewTexture.copyChunkOf(texture, this, requested.width, requested.height)
                        recycle()
                    }
                }
            }

            return texture
        }
        // An export request before any image was ever loaded cannot produce real content, so the
        // result is marked incomplete rather than treated as final.
        if (!requested.isPreviewMode && !pictureLoaded) {
            flagAsIncomplete()
        }

        if (compositionMode) { // Push back from composition mode
            compositionMode = false
            // Leaving composition mode, the picture only counts as loaded again if the tile
            // texture still holds a source and that source is an image; video sources never set
            // this flag.
            pictureLoaded = sourceTileTexture.hasSource() && loadState.sourceType == LoadState.SourceType.IMAGE
        }

        if (requested.isPreviewMode) {
            // The reload flag is cleared here, but nothing else is done with it at this point.
            if (reloadNeeded) {
                reloadNeeded = false
            }
        } else {
            // Set source only once
            if (!sourceTileTexture.hasSource()) {
                uploadImageToTexture()
            }
        }

        // Load next frame
        val texture2 = GlFrameBufferTexture.tempFrameBufferTexture(requested.width, requested.height).apply {
            setBehave(GLES20.GL_LINEAR)
        }

        // The third argument is true only outside preview mode. A failed load marks the result
        // incomplete; the preloaded notice fires once per new image source, and only after a load
        // that succeeded.
        if (!sourceTileTexture.loadBufferedTexture(requested.region, texture2, !requested.isPreviewMode)) {
            flagAsIncomplete()
        } else if (isNewSource && pictureLoaded) {
            isNewSource = false
            loadState.notifySourcePreloaded()
        }

        if (requested.isPreviewMode) {
            val previewTexture = previewTexture
            if (previewTexture != null) {
                // Same square cropping as above, but it is taken from the requested region of the
                // source, so the preview follows the visible area even when no composition texture
                // exists.
                MultiRect.obtain(requested.region).apply {
                    val side = min(width, height)
                    setSize(side, side, null)
                    sourceTileTexture.loadBufferedTexture(this, previewTexture, false)
                    recycle()
                }
            }
        }
        if (!canCache) {
            flagAsDirty()
        }

        return texture2
    }

    @OnEvent(doInitCall = false, ignoreReverts = true, value = ["EditorShowState.IMAGE_RECT"])
    fun uploadImageToTexture() {
        if (::sourceTileTexture.isInitialized) {
            val imageSource = loadSettings.source
            // Nothing is re-uploaded while the source is unchanged, so repeated IMAGE_RECT events
            // stay cheap. sourceUri remembers the last handled source.
            if (sourceUri != imageSource) {
                when (loadState.sourceType) {
                    LoadState.SourceType.VIDEO -> {
                        pictureLoaded = false
                    }
                    LoadState.SourceType.BROKEN -> {
                        sourceTileTexture
                            .setSource(
                                source = ImageSource.create(R.drawable.imgly_broken_or_missing_file),
                                applyImageProcessor = false
                            )
                    }
                    else -> {
                        pictureLoaded = true
                        sourceTileTexture
                            .setSource(
                                source = ImageSource.create(loadSettings.source),
                                applyImageProcessor = saveState.isInExportMode
                            )

                        // Only the image branch turns caching on; while canCache is false,
                        // doOperation flags every result as dirty so it is produced again on each
                        // request.
                        canCache = true
                    }
                }

                // Re-arms the one-time preloaded notice in doOperation for the newly set source.
                isNewSource = true
                sourceUri = imageSource
            }
        }
    }

}
