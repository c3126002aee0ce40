// Stand-in for the editor kit's native video encoders (img.ly VE SDK). There is no native encoder
// and no GL frames: the source video is copied to the output unchanged.
package ly.img.android.pesdk.backend.encoder.video

import android.net.Uri
import ly.img.android.IMGLY
import ly.img.android.opengl.textures.GlTexture
import ly.img.android.pesdk.backend.decoder.VideoSource
import ly.img.android.pesdk.backend.encoder.Encoder
import ly.img.android.pesdk.backend.model.state.VideoCompositionSettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler

abstract class VideoEncoder(protected val outputUri: Uri, val fastTrimMode: Boolean) {
    private var enabled = false

    fun enable() {
        enabled = true
    }

    fun disable() {
        enabled = false
    }

    /** Frames are not encoded by the stand-in. */
    open fun addFrame(texture: GlTexture?) {}

    /** Copies the source; returns -1 when everything was copied. */
    open fun copyRemainingFramesFromSource(): Long = -1

    abstract fun finalizeVideo()

    protected fun copy(source: VideoSource?) {
        val input = source?.uri?.let { IMGLY.appContext.contentResolver.openInputStream(it) } ?: return
        input.use { inStream -> Encoder.createOutputStream(outputUri)?.use { inStream.copyTo(it) } }
    }
}

class NativeVideoEncoder(
    private val source: VideoSource, outputUri: Uri, rotation: Int, width: Int, height: Int, fps: Int, bitRate: Int,
    mimeType: String, audioBitRate: Int, startTimeInNano: Long, endTimeInNano: Long, iFrameInterval: Int,
    fastTrim: Boolean, muted: Boolean, orientationMetadata: Boolean
) : VideoEncoder(outputUri, fastTrim) {
    override fun finalizeVideo() = copy(source)
}

class NativeCompositionVideoEncoder(
    private val stateHandler: StateHandler, outputUri: Uri, width: Int, height: Int, fps: Int, bitRate: Int,
    mimeType: String, audioBitRate: Int, startTimeInNano: Long, endTimeInNano: Long, iFrameInterval: Int,
    muted: Boolean, orientationMetadata: Boolean
) : VideoEncoder(outputUri, false) {
    fun onGlContextSwitch() {}

    override fun finalizeVideo() =
        copy(stateHandler.getStateModel(VideoCompositionSettings::class.java).videos.firstOrNull()?.videoSource)
}
