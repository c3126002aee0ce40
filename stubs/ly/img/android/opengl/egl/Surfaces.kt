// Stand-in for the editor kit's EGL surfaces and renderer interface (img.ly PE/VE SDK). No EGL
// context is made: the surface view shows nothing, the handler enables nothing.
package ly.img.android.opengl.egl

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.model.state.manager.StateHandlerContext
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

interface Renderer {
    fun onSurfaceCreated(config: EGLConfig)
    fun onSurfaceChanged(width: Int, height: Int)
    fun onDrawFrame()
}

open class GLSurfaceView(context: Context, attrs: AttributeSet?, defStyle: Int) : SurfaceView(context, attrs, defStyle), SurfaceHolder.Callback, StateHandlerContext {
    override val stateHandler: StateHandler =
        if (isInEditMode) StateHandler(context) else StateHandler.findInViewContext(context)
    val showState: EditorShowState by lazy { stateHandler.getStateModel(EditorShowState::class.java) }
    var uiDensity: Float = 1f

    open fun render(force: Boolean) {
        showState.callPreviewDirty()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {}
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
    override fun surfaceDestroyed(holder: SurfaceHolder) {}
}

class EGLSurfaceHandler {
    private var surface: Any? = null

    fun setUiSurface(surface: Any?) {
        this.surface = surface
    }

    /** Without an EGL context nothing can be enabled. */
    fun enable(): Boolean = false
    fun disable() {}
    fun swapBuffers() {}
    fun destroyOldSurface() {}
}
