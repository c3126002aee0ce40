/*
 * Writes the cropped image as a single PNG. startExport fixes the output size and opens the stream
 * from the output URI. processChunk asks for the whole crop area as a texture and draws it through
 * the PNG preparation program into a frame buffer of that size. It then reads the pixels back,
 * compresses them into the stream and reports DONE. Until the source texture is ready, it reports
 * INIT_PHASE so that the base loop retries. Both GL objects are GL-bound setup blocks and are
 * created once the context exists.
 */
package ly.img.android.pesdk.backend.operator.rox.saver

import android.graphics.Bitmap
import android.opengl.GLES20
import java.io.OutputStream
import kotlin.math.roundToInt
import ly.img.android.opengl.programs.GlProgramPreparePNGData
import ly.img.android.opengl.textures.GlFrameBufferTexture
import ly.img.android.opengl.textures.GlTexture
import ly.img.android.pesdk.backend.encoder.Encoder
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.state.EditorSaveState
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.manager.stateHandlerResolve
import ly.img.android.pesdk.backend.operator.rox.RoxSaveOperation
import ly.img.android.pesdk.kotlin_extension.butMax

class RoxSaverPNG(saveOperation: RoxSaveOperation) : AbstractRoxSaver(saveOperation) {

    private val showState: EditorShowState by stateHandlerResolve()
    private val transformSettings by stateHandlerResolve<TransformSettings>()
    private val saveState by stateHandlerResolve<EditorSaveState>()
    private var outputStream: OutputStream? = null
    private var exportWidth = 0
    private var exportHeight = 0
    private val prepareTexture by SetupInit(true) {
        GlFrameBufferTexture().also {
            it.setBehave(GLES20.GL_NEAREST)
        }
    }
    private val colorShiftGlProgram by SetupInit(true) { GlProgramPreparePNGData() }

    override fun startExport() {
        val cropRect = showState.getCropRegion(MultiRect.obtain())
        // butMax caps both crop sides at GlTexture.maxFrameBufferSize before the rect is built.
        // For example, a 6000-pixel side is passed on as the maximum frame buffer size.
        val viewQuad = MultiRect.generateCenteredRect(
            cropRect.width.toDouble(),
            cropRect.height.toDouble(),
            cropRect.width.toDouble().butMax(GlTexture.maxFrameBufferSize.toDouble()),
            cropRect.height.toDouble().butMax(GlTexture.maxFrameBufferSize.toDouble())
        )
        // A fixed-size aspect overrides the computed size entirely.
        if (transformSettings.aspectConfig.isHasFixedSize) {
            exportWidth = transformSettings.aspectConfig.cropWidth
            exportHeight = transformSettings.aspectConfig.cropHeight
        } else {
            exportWidth = viewQuad.width.roundToInt()
            exportHeight = viewQuad.height.roundToInt()
        }
        viewQuad.recycle()
        cropRect.recycle()


        // Without an output URI, outputStream stays null; processChunk still renders but writes
        // nothing.
        saveState.outputUri?.let {
            outputStream = Encoder.createOutputStream(it)
        }
    }

    override fun processChunk(step: Int): ProcessResult {
        val cropRect = transformSettings.getCropRect(MultiRect.obtain())
        val texture = requestTile(cropRect)
        cropRect.recycle()
        // The source is not rendered yet, so this chunk is retried on a later pass.
        if (texture == null) {
            return ProcessResult.INIT_PHASE
        }
        updatePreviewTexture(texture)
        // Sizing the frame buffer to the export size makes the blit scale the crop texture to
        // those dimensions.
        prepareTexture.changeSize(exportWidth, exportHeight)
        try {
            prepareTexture.startRecord(true, 0)
            colorShiftGlProgram.use()
            colorShiftGlProgram.setUniformImage(texture)
            colorShiftGlProgram.blitToViewPort()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            prepareTexture.stopRecord()
        }
        // use closes the stream after this single write. For PNG, Android ignores the quality
        // value of 100, because the format is lossless.
        outputStream?.use { out ->
            val bitmap = Bitmap.createBitmap(prepareTexture.copyToRaw().data, exportWidth, exportHeight, Bitmap.Config.ARGB_8888)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            bitmap.recycle()
        }
        return ProcessResult.DONE
    }

    override fun startChunkBench() {
    }

    override fun interruptChunkBench() {
    }

    /**
     * This drops the reference only; the stream was already closed by use in processChunk.
     */
    override fun finishingExport() {
        outputStream = null
    }
}
