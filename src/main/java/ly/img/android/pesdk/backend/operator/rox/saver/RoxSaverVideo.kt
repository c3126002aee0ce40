/*
 * Exports the edited video to the save state's output URI through one of two encoders, driven by
 * the save operation's chunk loop. startExport works out the size, frame rate, bit rate and trim
 * window. For a single clip that needs no transcoding it picks a NativeVideoEncoder in fast trim
 * mode; otherwise it picks a NativeCompositionVideoEncoder that is fed rendered textures.
 * processChunk is then called repeatedly: in fast trim mode one call copies every remaining frame,
 * otherwise each call renders and adds one frame. startChunkBench and interruptChunkBench bracket
 * each batch, and finishingExport closes the file, while progressTime is shared with a main-thread
 * progress loop.
 */
package ly.img.android.pesdk.backend.operator.rox.saver

import androidx.annotation.Keep
import ly.img.android.opengl.textures.GlTexture
import ly.img.android.pesdk.backend.decoder.VideoSource
import ly.img.android.pesdk.backend.encoder.video.NativeCompositionVideoEncoder
import ly.img.android.pesdk.backend.encoder.video.NativeVideoEncoder
import ly.img.android.pesdk.backend.encoder.video.VideoEncoder
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.state.EditorSaveState
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.LoadState
import ly.img.android.pesdk.backend.model.state.ProgressState
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.TrimSettings
import ly.img.android.pesdk.backend.model.state.VideoCompositionSettings
import ly.img.android.pesdk.backend.model.state.VideoEditorSaveSettings
import ly.img.android.pesdk.backend.model.state.VideoState
import ly.img.android.pesdk.backend.operator.rox.RoxSaveOperation
import ly.img.android.pesdk.kotlin_extension.butMin
import ly.img.android.pesdk.utils.ThreadUtils
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import ly.img.android.pesdk.backend.model.state.manager.stateHandlerResolve

/**
 * This class saves a given state as video
 *
 *
 * Intermediate for Video frame export
 */
@Keep
class RoxSaverVideo @Keep constructor(saveOperation: RoxSaveOperation) : AbstractRoxSaver(saveOperation) {

    private val loadState: LoadState by stateHandlerResolve()
    private val showState: EditorShowState by stateHandlerResolve()
    private val saveState: EditorSaveState by stateHandlerResolve()
    private val videoState: VideoState by stateHandlerResolve()
    private val trimSettings: TrimSettings by stateHandlerResolve()
    private val loadSettings: LoadSettings by stateHandlerResolve()
    private val progressState: ProgressState by stateHandlerResolve()
    private val transformSettings: TransformSettings by stateHandlerResolve()
    private val videoSaveSettings: VideoEditorSaveSettings by stateHandlerResolve()
    private val videoCompositionSettings: VideoCompositionSettings by stateHandlerResolve()

    private var exportWidth = 0
    private var exportHeight = 0
    private var exportFPS = 0
    private var previewTexture: GlTexture? = null
    private lateinit var videoEncoder: VideoEncoder
    private var allowFastTrim = true

    var progressTime: Long = 0
    var progressDuration: Long = 0
    /**
     * Only a false-to-true change starts the progress loop, so setting true while it is already
     * true never starts a second loop; setting false ends the loop at its next post.
     */
    var progressUpdateEnabled: Boolean = false
        set(value) {
            if (value && !field) {
                field = true
                doUpdateProgress()
            } else {
                field = value
            }
        }

    override fun onGlContextCreated() {
        super.onGlContextCreated()
        // The encoder exists only after startExport, and only the composition encoder, which
        // renders through GL, is told about the new context.
        if (this::videoEncoder.isInitialized) {
            (videoEncoder as? NativeCompositionVideoEncoder)?.onGlContextSwitch()
        }
    }

    @Keep
    override fun startExport() {

        // Size priority: a fixed-size aspect config wins, then the current crop region when no
        // export size is set, then the configured export size.
        if (transformSettings.aspectConfig.isHasFixedSize) {
            exportWidth = transformSettings.aspectConfig.cropWidth
            exportHeight = transformSettings.aspectConfig.cropHeight
        } else if (videoSaveSettings.exportSize.isZero()) {
            val cropRegion = showState.getCropRegion(MultiRect.obtain())
            exportWidth = cropRegion.width.roundToInt()
            exportHeight = cropRegion.height.roundToInt()
            cropRegion.recycle()
        } else {
            exportWidth = videoSaveSettings.exportSize.width
            exportHeight = videoSaveSettings.exportSize.height
        }
        // A frame rate of -1 means unset, so the source's rate is used, then 60; toInt truncates,
        // so a source rate of 29.97 exports at 29.
        exportFPS = (videoSaveSettings.exportFrameRate.takeIf { it != -1 }
                ?: loadState.videoSource?.fetchFormatInfo()?.frameRate
                ?: 60.0).toInt()


        try {

            val videoParts = videoCompositionSettings.videos
            val exportUri = saveState.outputUri
                    ?: throw RuntimeException("SaveState outputUri must be set")
            val exportStartTime = trimSettings.startTimeInNanoseconds
            // The end is the trim end if positive, else the video duration if positive, else the
            // global end of the last composition part.
            val exportEndTime = (trimSettings.endTimeInNanoseconds.takeIf { it > 0 }
                    ?: videoState.durationInNano.takeIf { it > 0 } ?: videoParts.last().globalEndInNano)

            // Bit rate priority is bits per pixel times pixels times fps, then a positive
            // configured bit rate, then the source rate scaled per pixel and frame, and finally
            // 0.08 bits per pixel per frame. A 10,000,000 bps 1920x1080 30 fps source exported at
            // 1280x720 30 fps gives about 4,444,444; the last fallback at 1280x720 30 fps gives
            // 2,211,840.
            val exportBitRate = videoSaveSettings.bitsPerPixel?.let { (it.toFloat() * exportWidth * exportHeight * exportFPS).roundToInt() } ?: videoSaveSettings.bitRate.takeIf { bi -> bi > 0 }
            ?: (videoParts.firstOrNull()?.videoSource?.let {
                val sourceBitRate = it.fetchBitrate()
                val format = it.fetchFormatInfo()
                (if (sourceBitRate > 0 && format != null) {
                    (sourceBitRate / format.size.pixelCount / format.frameRate * exportWidth * exportHeight * exportFPS).roundToInt()
                } else -1)
                        .takeIf { bit -> bit > 0 }
            } ?: (exportWidth * 0.08f * exportHeight * exportFPS).roundToInt())


            val exportFormat = saveState.determineExportFormat().mimeType

            val iFrameIntervalInSeconds = videoSaveSettings.iFrameIntervalInSeconds

            val isEmptySource = loadState.videoSource?.sourceType == VideoSource.SOURCE_TYPE.EMPTY

            // Transcoding is forced when an earlier fast trim attempt failed, when settings forbid
            // fast trim, when the save state reports operations, or when the source is empty.
            val transcoding = !allowFastTrim || !videoSaveSettings.allowFastTrim ||
                    saveState.hasOperations(videoSaveSettings.allowFastTrim) || isEmptySource

            videoEncoder = when {
                // The single-part encoder uses the overlap of the export trim window and the
                // part's own trim window, and receives !transcoding, which is true on this branch,
                // as its fast trim flag.
                videoParts.size == 1 && !transcoding
                ->
                    NativeVideoEncoder(videoParts[0].videoSource, exportUri,
                            loadState.videoSource?.fetchFormatInfo()?.rotation ?: 0,
                            exportWidth, exportHeight, exportFPS, exportBitRate, exportFormat, 0,
                            max(exportStartTime, videoParts[0].trimStartInNano),
                            min(exportEndTime, videoParts[0].trimEndInNano),
                            iFrameIntervalInSeconds, !transcoding, trimSettings.isMuted, videoSaveSettings.allowOrientationMatrixMetadata)
                else
                ->
                    NativeCompositionVideoEncoder(stateHandler, exportUri, exportWidth, exportHeight,
                            exportFPS, exportBitRate, exportFormat, 0, exportStartTime, exportEndTime,
                            iFrameIntervalInSeconds,
                            trimSettings.isMuted, videoSaveSettings.allowOrientationMatrixMetadata)
            }
        } catch (ex: IllegalStateException) {
            // A setup failure is retried once with fast trim turned off, which forces the
            // composition encoder; a second failure is rethrown.
            if (allowFastTrim) {
                allowFastTrim = false
                startExport()
            } else {
                throw ex
            }
        }
        // After a retry this runs twice, once inside the nested call and once here, and the setter
        // keeps that from starting two progress loops.
        progressUpdateEnabled = true

    }

    @Keep
    override fun startChunkBench() {
        // A fast trim encoder is neither enabled nor disabled around batches; it copies frames
        // itself inside processChunk.
        if (!videoEncoder.fastTrimMode) {
            videoEncoder.enable()
        }
    }

    /**
     * Each post reports progress and then calls this again, which posts again, so progress is
     * refreshed on the main thread until progressUpdateEnabled turns false. With a trim from 2 s
     * to 10 s, the duration is 8,000,000,000 ns.
     */
    private fun doUpdateProgress() {
        if (progressUpdateEnabled) {
            ThreadUtils.postToMainThread {
                progressDuration = ((trimSettings.endTimeInNanoseconds).takeIf { it > 0 }
                        ?: videoState.durationInNano) - trimSettings.startTimeInNanoseconds butMin 1
                progressState.setExportProgress(0, progressDuration, progressTime)
                doUpdateProgress()
            }
        }
    }

    @Keep
    override fun processChunk(chunkIndex: Int): AbstractRoxSaver.ProcessResult {
        val exportStartTime = trimSettings.startTimeInNanoseconds
        if (videoEncoder.fastTrimMode) {
            try {

                // copyRemainingFramesFromSource returns a presentation time in nanoseconds while
                // frames remain and a negative value once copying is finished.
                while (true) {
                    val newProgress = videoEncoder.copyRemainingFramesFromSource()
                    if (newProgress < 0) {
                        break
                    } else {
                        progressTime = newProgress - exportStartTime
                    }
                }
            } catch (ex: IllegalStateException) {
                // If copying fails partway, the export restarts with a composition encoder that
                // replaces videoEncoder, and PROCESSING makes the chunk loop call again on the new
                // encoder.
                allowFastTrim = false
                startExport()
                return AbstractRoxSaver.ProcessResult.PROCESSING
            }
            progressUpdateEnabled = false
            return AbstractRoxSaver.ProcessResult.DONE
        } else if (videoState.hasNextFrame) {
            val cropRegion = showState.getCropRegion(MultiRect.obtain())

            val texture = requestTile(cropRegion)
            cropRegion.recycle()
            // A null tile means rendering is not ready yet, so the loop is told it is still
            // initializing and no frame is consumed.
            if (texture == null) return AbstractRoxSaver.ProcessResult.INIT_PHASE

            // The last rendered frame is kept so interruptChunkBench can show it as the preview.
            previewTexture = texture

            progressTime = videoState.resultFramePresentationTimeInNano
            videoEncoder.addFrame(texture)
            // Asks for the next frame only after this one has been handed to the encoder.
            videoState.wantNextFrame()
            return AbstractRoxSaver.ProcessResult.PROCESSING
        }
        // With no frames left, the progress loop is stopped before the saver reports DONE.
        progressUpdateEnabled = false
        return AbstractRoxSaver.ProcessResult.DONE
    }

    @Keep
    override fun interruptChunkBench() {
        if (!videoEncoder.fastTrimMode) {
            videoEncoder.disable()
        }
        // The newest exported frame becomes the preview, and the reference is then cleared so the
        // same frame is not shown again after the next interrupt.
        previewTexture?.let {
            updatePreviewTexture(it)
        }
        previewTexture = null
    }

    @Keep
    override fun finishingExport() {
        // Called once the chunk loop has reported DONE, so the encoder can write out the finished
        // video.
        videoEncoder.finalizeVideo()
    }
}
