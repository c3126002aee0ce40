/*
 * Renders the camera live preview with OpenGL ES 2.0. A GlCameraTexture receives frames from a
 * CameraX Preview, and each draw takes in the newest frame and renders it through a GlOperator
 * chain. A frame arrival sets a volatile flag and asks the callback to render, and onDrawFrame
 * clears that flag on the GL thread. Camera transform callbacks rebuild the model matrix from the
 * rotation, and surface changes rebuild the frustum projection.
 */
package ly.img.android.acs.opengl.renderer

import android.opengl.GLES20
import android.opengl.Matrix

import androidx.camera.core.Preview

import javax.microedition.khronos.egl.EGLConfig

import ly.img.android.acs.Camera
import ly.img.android.acs.GlCameraPreview
import ly.img.android.acs.TransformListener
import ly.img.android.acs.opengl.textures.GlCameraTexture
import ly.img.android.opengl.egl.Renderer
import ly.img.android.pesdk.backend.model.state.CameraSettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.operator.preview.GlCameraDrawOperation
import ly.img.android.pesdk.backend.operator.preview.GlCameraInputCorrectionOperation
import ly.img.android.pesdk.backend.operator.preview.GlFilterOperation
import ly.img.android.pesdk.backend.operator.preview.GlOperator
import ly.img.android.pesdk.utils.ConditionalCache

/**
 * Control the Renderer of camera live preview
 *
 * @property camera the camera
 * @property callback the GlCameraPreview to callback SurfaceChanges
 * @property stateHandler the stateHandler
 */
class PreviewRenderer(
    val camera: Camera,
    private val callback: GlCameraPreview,
    private val stateHandler: StateHandler,
) : Renderer, GlCameraTexture.OnFrameAvailableListener, TransformListener {

    /**
     * The Callback to listen to EGL Surface changes
     */
    interface RendererCallback {
        /**
         * On surface changed
         *
         * @param width the new width
         * @param height the new height
         */
        fun onSurfaceChanged(width: Int, height: Int)

        /**
         * request to render a new frame
         *
         */
        fun requestRender()

        /**
         * When frame has be rendered
         *
         */
        fun onFrameRendered()

        fun onStartPreviewFinished()
    }

    /**
     * Projection matrix, filled by frustumM in onSurfaceChanged.
     */
    private val projMatrix = FloatArray(16)
    /**
     * Model matrix, built by resetMatrix and then overwritten in changeCameraTransformInfo.
     */
    private val matrix = FloatArray(16)
    /**
     * View matrix set by resetMatrix: the eye is at z=5, looking at the origin with y up.
     */
    private val vMatrix = FloatArray(16)
    /**
     * Receives the SurfaceTexture transform each time a new frame is taken in.
     */
    private val stMatrix = FloatArray(16)
    private val mvpMatrix = FloatArray(16)
    private val vmMatrix = FloatArray(16)
    private var cameraRatio: Float = 1f
    /**
     * Float.MIN_VALUE marks "no ratio yet". The first surface size fixes the ratio, and later
     * changes keep it.
     */
    private var stageRatio: Float = Float.MIN_VALUE
    /**
     * Volatile because the frame-available callback sets it and the GL thread clears it.
     */
    @Volatile
    private var updateSurface = false

    /**
     * Read once at construction, as RGBA components at indices 0 to 3.
     */
    private val backgroundColor: FloatArray =
        stateHandler.getStateModel(CameraSettings::class.java).backgroundColor

    private val rendererCallback: RendererCallback? = callback

    /**
     * Each cache gets the action that frees its value when the cache releases it.
     */
    private val previewTexture = ConditionalCache<GlCameraTexture> { it.releaseGlContext() }
    private val glOperator = ConditionalCache<GlOperator> { it.release() }

    /**
     * Kept so that a texture created later in onDrawFrame can attach to it.
     */
    private var preview: Preview? = null

    @Synchronized
    override fun onDrawFrame() {
        try {
            // The texture is created once on the GL thread and bound to the preview on creation.
            val texture = previewTexture {
                replace {
                    // The predicate accepts any cached texture, so a new one is built only when
                    // none is cached.
                    cache { true } ?: GlCameraTexture().also { cameraTexture ->
                        cameraTexture.setBehave(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE)
                        cameraTexture.attach(this@PreviewRenderer)

                        // With no preview yet, bindPreview attaches the texture once the preview
                        // arrives.
                        preview?.also { preview ->
                            camera.inCameraContext {
                                cameraTexture.attachToPreview(preview, camera)
                            }
                        }
                    }
                }
            }
            texture.setBehave(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE)

            // The texture is updated only after a frame-available signal, so redraws without a new
            // frame reuse the last image.
            if (updateSurface) {
                texture.updateTexture()
                texture.getTransformMatrix(stMatrix)
                updateSurface = false
            }

            val backgroundColor = backgroundColor
            GLES20.glClearColor(
                backgroundColor[0],
                backgroundColor[1],
                backgroundColor[2],
                backgroundColor[3]
            )

            // The MVP matrix is projection × view × model. The view × model product is kept in
            // its own array so no multiply writes into one of its inputs.
            Matrix.multiplyMM(vmMatrix, 0, vMatrix, 0, matrix, 0)
            Matrix.multiplyMM(mvpMatrix, 0, projMatrix, 0, vmMatrix, 0)

            // The operator is rebuilt whenever the stage size differs. For example, 1080×1920
            // changing to 1920×1080 fails the predicate and replaces the cached GlOperator.
            val width = callback.width
            val height = callback.height
            glOperator {
                replace {
                    cache {
                        it.stageWidth == width && it.stageHeight == height
                    } ?: GlOperator(stateHandler, width, height).also {
                        // Operations run in this order: input correction, then filter, then the
                        // final draw.
                        it.setGlOperation(
                            GlCameraInputCorrectionOperation::class.java,
                            GlFilterOperation::class.java,
                            GlCameraDrawOperation::class.java,
                        )
                    }
                }.render(texture, true)
            }
        } finally {
            // In finally, so onFrameRendered is reported even when rendering throws.
            rendererCallback?.onFrameRendered()
        }
    }

    override fun onSurfaceCreated(config: EGLConfig) {
        GLES20.glClearColor(
            backgroundColor[0],
            backgroundColor[1],
            backgroundColor[2],
            backgroundColor[3],
        )
        // Locks like onDrawFrame and onFrameAvailable, which also touch the flag.
        synchronized(this) {
            updateSurface = false
        }
    }

    override fun onSurfaceChanged(width: Int, height: Int) {
        // Example: a first call with 1080×1920 gives 0.5625, and any later size reuses 0.5625.
        val ratio: Float =
            if (stageRatio == Float.MIN_VALUE) width.toFloat() / height else stageRatio
        stageRatio = ratio

        // The frustum spans ±ratio horizontally and ±1 vertically. Its near plane at 5 matches the
        // eye distance, so the z=0 plane fills the view.
        Matrix.frustumM(projMatrix, 0, -ratio, ratio, -1f, 1f, 5f, 7f)

        rendererCallback?.onSurfaceChanged(width, height)
    }

    @Synchronized
    override fun onFrameAvailable(texture: GlCameraTexture) {
        updateSurface = true
        // Asks for a draw; onDrawFrame then takes in the frame because updateSurface is set.
        rendererCallback!!.requestRender()
    }

    private fun resetMatrix() {
        Matrix.setIdentityM(stMatrix, 0)
        Matrix.setIdentityM(matrix, 0)
        // Rotates 180° about z, then mirrors x.
        Matrix.rotateM(matrix, 0, 180f, 0f, 0f, 1f)
        Matrix.scaleM(matrix, 0, -1f, 1f, 1f)
        Matrix.setLookAtM(vMatrix, 0, 0f, 0f, 5f, 0f, 0f, 0f, 0f, 1f, 0f)
    }

    /**
     * Release this renderer
     *
     */
    fun release() {
        previewTexture.release()
        glOperator.release()
        // The listener is removed so the released renderer gets no more transform callbacks.
        camera.removeTransformListener(this)
    }


    override fun changeCameraTransformInfo(rotationDegrees: Int, height: Int, width: Int) {
        // Offsets the rotation by 270°. Examples: 90 gives 0, 0 gives 270, 180 gives 90.
        val rotation = (rotationDegrees + 270) % 360
        resetMatrix()
        // Clears the rotation and mirror set by resetMatrix, so only the camera rotation applies.
        // The view and st matrices stay as resetMatrix left them.
        Matrix.setIdentityM(matrix, 0)

        Matrix.rotateM(
            matrix,
            0,
            -rotation.toFloat(), 0f, 0f, 1f
        )

        cameraRatio = height.toFloat() / width
    }

    /**
     * Bind preview
     *
     * @param preview the preview which provide the surface.
     * @param rebind currently unused
     */
    fun bindPreview(preview: Preview, rebind: Boolean) {
        // Attaches at once if a texture already exists; otherwise onDrawFrame attaches when it
        // creates one.
        this.preview = preview
        previewTexture.cache?.attachToPreview(preview, camera)
    }
}
