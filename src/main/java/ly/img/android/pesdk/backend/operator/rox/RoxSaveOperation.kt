/*
 * Runs an export chunk by chunk inside the render pipeline. While the save state reports export
 * mode, each doOperation call creates the saver once, advances it by one chunk, shows any returned
 * texture in the preview, and then either marks itself dirty to run again or finishes the export.
 * Outside export mode it passes the source through as a full-stage texture. The isStarted flag
 * pairs the GL render acquire with its release, and the companion counters decide whether the
 * saver runs at low priority.
 */
package ly.img.android.pesdk.backend.operator.rox

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicInteger

import ly.img.android.opengl.canvas.GlRect
import ly.img.android.opengl.programs.GlProgramShapeDraw
import ly.img.android.opengl.textures.GlTexture
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.chunk.RecyclerMark
import ly.img.android.pesdk.backend.model.constant.ExportFormat
import ly.img.android.pesdk.backend.model.state.EditorSaveState
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.LoadState
import ly.img.android.pesdk.backend.model.state.SaveSettings
import ly.img.android.pesdk.backend.operator.rox.models.Request
import ly.img.android.pesdk.backend.operator.rox.models.Requested
import ly.img.android.pesdk.backend.operator.rox.saver.RoxSaverJPEG
import ly.img.android.pesdk.backend.operator.rox.saver.RoxSaverPNG
import ly.img.android.pesdk.backend.operator.rox.saver.RoxSaverVideo
import ly.img.android.pesdk.utils.ThreadUtils
import ly.img.android.pesdk.backend.model.state.manager.stateHandlerResolve

@Keep
open class RoxSaveOperation : RoxGlOperation() {

    companion object {

        /**
         * Process-wide counters shared by every instance; a saver runs at low priority only when
         * both are above zero.
         */
        private val instancedForceLowPriority = AtomicInteger(0)
        private val backgroundTaskCount = AtomicInteger(0)

        /**
         * Registers a low priority background encoding
         */
        @JvmStatic
        fun acquireLowPriorityBackgroundEncoding() {
            instancedForceLowPriority.incrementAndGet()
        }

        /**
         * Unregisters a low priority background encoding
         */
        @JvmStatic
        fun releaseLowPriorityBackgroundEncoding() {
            instancedForceLowPriority.decrementAndGet()
        }

        /**
         * Registers a running background encoding
         */
        @JvmStatic
        fun acquireBackgroundEncoding() {
            backgroundTaskCount.incrementAndGet()
        }

        /**
         * Unregisters a running background encoding
         */
        @JvmStatic
        fun releaseBackgroundEncoding() {
            backgroundTaskCount.decrementAndGet()
        }

        @JvmStatic
        fun backgroundEncodingIsRunning(): Boolean {
            return backgroundTaskCount.get() > 0
        }
    }

    /**
     * Set when the GL context is released, so the next doOperation can tell the saver to rebuild
     * its GL resources before doing more work.
     */
    private var contextLost = false
    private var isStarted = false

    private val loadState: LoadState by stateHandlerResolve()
    private val showState: EditorShowState by stateHandlerResolve()
    private val saveState: EditorSaveState by stateHandlerResolve()
    private val saveSettings: SaveSettings by stateHandlerResolve()

    private val editorSaveState: EditorSaveState by stateHandlerResolve()

    override val estimatedMemoryConsumptionFactor: Float = 0f

    override fun onRebound() {
        super.onRebound()
    }

    override fun onRelease() {
        super.onRelease()
        contextLost = true
    }

    private val screenShape: GlRect by SetupInit { GlRect() }
    private val drawToScreenProgram: GlProgramShapeDraw by SetupInit { GlProgramShapeDraw() }

    /**
     * Draw texture to the editor preview surface
     */
    fun showTextureInPreview(texture: GlTexture, rect: MultiRect? = null) {
        // Drawing is skipped entirely when no preview display is attached.
        if (showState.currentPreviewDisplay != null) {
            if (rect == null) {
                // Each rect obtained here is chained with setAlsoRecyclable, so the single
                // recycle() at the end returns the visible region and the centered rect together.
                RecyclerMark.obtain().apply {
                    val visibleRegion = showState.obtainVisibleImageRegion().also {
                        last.setAlsoRecyclable(it)
                        last = it
                    }
                    // The image's visible size is centered in the stage and flipped vertically.
                    // For example, a 400x300 region on an 800x600 stage gives a rect of that size
                    // centered in the stage.
                    screenShape.setShapeInViewport(
                            MultiRect.generateCenteredRect(visibleRegion.width, visibleRegion.height,
                                    showState.stageWidth, showState.stageHeight).also {
                                last.setAlsoRecyclable(it)
                                last = it
                            }.apply { flipVertical() })
                }.recycle()

            }
            screenShape.enable(drawToScreenProgram)
            drawToScreenProgram.setUniformImage(texture)
            screenShape.draw()
            screenShape.disable()
        }
    }

    private fun initSaver() {
        // The saver is created only once per export; later chunks reuse the one stored in
        // saveState.
        if (saveState.currentSaver == null) {
            // Video savers are built by reflection, and any exception during construction falls
            // back to a PNG saver. For images, any format other than JPEG or PNG throws.
            saveState.currentSaver = if ((loadState.sourceType == LoadState.SourceType.VIDEO)) {
                try {
                    RoxSaverVideo::class.java.getConstructor(RoxSaveOperation::class.java).newInstance(this)
                } catch (e: Exception) {
                    RoxSaverPNG(this)
                }
            } else {
                when (editorSaveState.determineExportFormat()) {
                    ExportFormat.IMAGE_JPEG -> RoxSaverJPEG(this)
                    ExportFormat.IMAGE_PNG -> RoxSaverPNG(this)
                    else -> throw RuntimeException("Can not save unknown format")
                }
            }
        }
    }

    override fun doOperation(requested: Requested): GlTexture? {
        // The flag is cleared first, so the saver is notified only once for each lost context.
        if (contextLost) {
            contextLost = false
            saveState.currentSaver?.onGlContextCreated()
        }

        if (editorSaveState.isInExportMode()) {
            // The export's first chunk runs this setup. A headless render skips the GL render
            // lock.
            if (!isStarted) {
                isStarted = true

                if (!isHeadlessRendered) {
                    ThreadUtils.acquireGlRender()
                }
                initSaver()
            }

            val saver = saveState.currentSaver ?: throw RuntimeException("Export Saver lost")

            // Low priority needs all three conditions. With one low-priority registration and one
            // running background task, this is true while the editor is in the background and
            // false once it returns to the foreground.
            saver.lowPriority = !showState.isForeground() && instancedForceLowPriority.get() > 0 && backgroundTaskCount.get() > 0
            val exportTexture = saver.doAChunkOfWork()

            // Show the result
            if (exportTexture != null) {
                showTextureInPreview(exportTexture)
            }

            // On finish, the edit is saved, listeners are notified, the render lock is released
            // under the same headless rule, and the saver is cleared so the next export builds a
            // new one.
            if (saver.isFinished) {
                saveSettings.product?.saveEdit()

                editorSaveState.notifyExportDone()
                if (isStarted) {
                    isStarted = false
                    if (!isHeadlessRendered) {
                        ThreadUtils.saveReleaseGlRender()
                    }
                }
                saveState.currentSaver = null
            } else {
                // Requests another run so the next chunk gets processed.
                flagAsDirty()
            }

        } else {
            // The source is requested as a non-preview texture covering the whole stage. The
            // request is recycled after the texture is obtained.
            Request.generateSourceRequest(requested).apply {
                setIsPreviewMode(false)
                setRegion(MultiRect.obtain(0, 0, showState.stageWidth, showState.stageHeight))
                return requestSourceAsTexture(this).also { recycle() }
            }
        }
        // Export mode returns no texture and shows its progress only through showTextureInPreview.
        return null
    }

    override fun glSetup(): Boolean {
        return true
    }
}
