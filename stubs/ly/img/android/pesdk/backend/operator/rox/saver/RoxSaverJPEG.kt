// Stand-in for the editor kit's JPEG saver (img.ly PE/VE SDK): writes the rendered image (passed
// through unchanged by the stand-in renderer) to the output uri as JPEG.
package ly.img.android.pesdk.backend.operator.rox.saver

import android.graphics.Bitmap
import ly.img.android.opengl.textures.GlFrameBufferTexture
import ly.img.android.pesdk.backend.encoder.Encoder
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.state.EditorSaveState
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.SaveSettings
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.manager.stateHandlerResolve
import ly.img.android.pesdk.backend.operator.rox.RoxSaveOperation
import java.io.OutputStream

class RoxSaverJPEG(saveOperation: RoxSaveOperation) : AbstractRoxSaver(saveOperation) {
    private val showState: EditorShowState by stateHandlerResolve()
    private val transformSettings by stateHandlerResolve<TransformSettings>()
    private val saveState by stateHandlerResolve<EditorSaveState>()
    private val saveSettings by stateHandlerResolve<SaveSettings>()
    private var outputStream: OutputStream? = null
    private var exportWidth = 0
    private var exportHeight = 0
    private val prepareTexture = GlFrameBufferTexture()

    override fun startExport() {
        val cropRect = showState.getCropRegion(MultiRect.obtain())
        if (transformSettings.aspectConfig.isHasFixedSize) {
            exportWidth = transformSettings.aspectConfig.cropWidth
            exportHeight = transformSettings.aspectConfig.cropHeight
        } else {
            exportWidth = cropRect.width.toInt()
            exportHeight = cropRect.height.toInt()
        }
        cropRect.recycle()
        saveState.outputUri?.let { outputStream = Encoder.createOutputStream(it) }
    }

    /**
     * The step argument is ignored: the whole crop region is requested as one tile and written in
     * this one call, which then returns DONE, unlike the kit's saver, which exports chunk by
     * chunk; while the tile or its image is null, INIT_PHASE comes back and nothing is written.
     */
    override fun processChunk(step: Int): ProcessResult {
        val cropRect = transformSettings.getCropRect(MultiRect.obtain())
        val texture = requestTile(cropRect) ?: return ProcessResult.INIT_PHASE
        cropRect.recycle()
        val bitmap = texture.image ?: return ProcessResult.INIT_PHASE
        if (exportWidth <= 0 || exportHeight <= 0) {
            exportWidth = bitmap.width
            exportHeight = bitmap.height
        }
        prepareTexture.changeSize(exportWidth, exportHeight)
        outputStream?.use { out ->
            val raw = prepareTexture.apply { copyFrom(texture) }.copyToRaw()
            val result = Bitmap.createBitmap(raw.data, raw.width, raw.height, Bitmap.Config.ARGB_8888)
            result.compress(Bitmap.CompressFormat.JPEG, saveSettings.jpegQuality, out)
        }
        return ProcessResult.DONE
    }

    override fun startChunkBench() {}
    override fun interruptChunkBench() {}
    override fun finishingExport() {
        outputStream = null
    }
}
