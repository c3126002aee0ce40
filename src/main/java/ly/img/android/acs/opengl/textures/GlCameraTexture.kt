package ly.img.android.acs.opengl.textures

import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.view.Surface

import androidx.camera.core.Preview

import java.util.concurrent.Executor

import ly.img.android.acs.Camera
import ly.img.android.opengl.textures.GlTexture
import ly.img.android.pesdk.utils.ConditionalCache

/**
 * This represents an external texture that is fed by a CameraX [Preview.SurfaceProvider]
 * of a defined camera.
 *
 */
class GlCameraTexture : GlTexture(TEXTURE_TARGET), SurfaceTexture.OnFrameAvailableListener {

    /**
     * The Listener from GlTexture to react on FrameAvailableListener of the SurfaceTexture
     */
    interface OnFrameAvailableListener {
        /**
         * This function will be called when the surface texture has a new image
         *
         * @param texture - the texture which is new available
         */
        fun onFrameAvailable(texture: GlCameraTexture)
    }

    companion object {
        /**
         * External OES textures can only be sampled through samplerExternalOES in shaders.
         */
        private const val TEXTURE_TARGET = GLES11Ext.GL_TEXTURE_EXTERNAL_OES
    }

    override val textureWidth: Int
        get() = _textureWidth
    override val textureHeight: Int
        get() = _textureHeight

    private var surfaceTexture: SurfaceTexture? = null
    private var onFrameAvailableListener: OnFrameAvailableListener? = null
    private var _textureWidth = 0
    private var _textureHeight = 0

    override fun onAttach(maxSize: Int) {
        setBehave(
            upScaleFiltering,
            downScaleFiltering,
            horizontalWrap,
            verticalWrap,
        )
    }

    override fun onRelease() {
        super.onRelease()
        // Cleanup only happens if a SurfaceTexture was created. The Surface is released before the
        // listener is cleared, so no new frame callbacks arrive afterwards.
        surfaceTexture?.also {
            surfaceCache.release()
            it.setOnFrameAvailableListener(null)
            it.release()
            surfaceTexture = null
        }
    }

    private val surfaceCache = ConditionalCache<Surface> { surface ->
        try {
            // Errors from releasing the Surface are swallowed, so teardown always continues.
            surface.release()
        } catch (e: Exception) {
        }
    }


    /**
     * This will attach a [Preview.SurfaceProvider] to the given [preview].
     * This function will let the texture handle its SurfaceTexture and Surface internally
     *
     * @param preview the preview to attach to
     * @param camera the camera whose executor and transform listener are used
     */
    fun attachToPreview(preview: Preview, camera: Camera) {
        val executor = camera.mainExecutor
        val surfaceProvider = buildSurfaceProvider(executor, camera)
        preview.setSurfaceProvider(surfaceProvider)
    }

    private fun buildSurfaceProvider(
        executor: Executor,
        camera: Camera,
    ): Preview.SurfaceProvider {
        return Preview.SurfaceProvider { request ->
            if (surfaceTexture == null) {
                // The SurfaceTexture is created lazily on the first surface request and then
                // reused. Any Surface cached from an earlier texture is dropped, so getSurface
                // wraps the new one.
                surfaceTexture = SurfaceTexture(textureHandle)
                    .also {
                        it.setOnFrameAvailableListener(this)
                    }
                surfaceCache.release()
            }

            // Every transform update resizes the buffer to the requested resolution and forwards
            // the rotation to the camera. Height is passed before width here, matching the
            // listener's parameter order.
            request.setTransformationInfoListener(executor) { transformation ->
                camera.transformListener.invoke(
                    transformation.rotationDegrees,
                    request.resolution.height,
                    request.resolution.width,
                )

                _textureWidth = request.resolution.width
                _textureHeight = request.resolution.height

                surfaceTexture?.setDefaultBufferSize(textureWidth, textureHeight)
            }
            // The same cached Surface is handed out on every request for as long as the
            // SurfaceTexture lives.
            request.provideSurface(getSurface(), executor) { }
        }
    }

    private fun getSurface(): Surface {
        return surfaceCache {
            replace { Surface(surfaceTexture) }
        }
    }

    /**
     * Attach OnFrameAvailableListener
     *
     * @param listener the OnFrameAvailableListener
     */
    @Synchronized
    fun attach(listener: OnFrameAvailableListener?) {
        // super.attach() runs first so textureHandle exists before a SurfaceTexture wraps it.
        super.attach()
        onFrameAvailableListener = listener
    }

    /**
     * Updates the texture with the latest image of the surface texture
     */
    fun updateTexture() {
        surfaceTexture?.run {
            // updateTexImage must run on the thread that owns the GL context of textureHandle.
            updateTexImage()
            textureChanged()
        }
    }

    /**
     * Extracts The Matrix for the current texture, to be used on the rendering.
     *
     * @param m 16-element float array for the transformation matrix.
     */
    fun getTransformMatrix(m: FloatArray?) {
        surfaceTexture?.getTransformMatrix(m)
    }

    @Synchronized
    override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
        // This throws if a frame arrives before attach has set a listener.
        onFrameAvailableListener!!.onFrameAvailable(this)
    }

    override val isExternalTexture: Boolean
        get() = true
}
