/*
 * Renders GL content into a TextureView on a shared GL thread and ties the view to the editor's
 * StateHandler. render() coalesces requests: only one drawRunnable is queued at a time, and a
 * request made while one is pending is kept in renderInQueue and replayed once after the draw.
 * Each draw enables the EGL surface, runs setup, calls onDrawGl, then swaps and disables.
 * SetupInit values are recreated on the GL thread whenever the thread is replaced, before glSetup
 * runs.
 */
package ly.img.android.pesdk.backend.views.abstracts

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KProperty
import ly.img.android.opengl.egl.EGLSurfaceHandler
import ly.img.android.opengl.egl.GLThread
import ly.img.android.pesdk.annotations.OnEvent
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.model.state.manager.StateHandlerContext
import ly.img.android.pesdk.utils.ThreadUtils

@Suppress("LeakingThis", "MemberVisibilityCanBePrivate")
abstract class ImgLyUITextureView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0) : TextureView(context, attrs, defStyle), StateHandlerContext {

    /**
     * In the layout editor a standalone StateHandler is created; otherwise a missing handler
     * becomes a RuntimeException.
     */
    override val stateHandler = if (isInEditMode) StateHandler(context) else try {
        StateHandler.findInViewContext(context)
    } catch (e: StateHandler.StateHandlerNotFoundException) {
        throw RuntimeException("This view need an ImgLyActivity")
    }

    var uiDensity: Float
    var isAttached = false

    var showState = stateHandler.getStateModel(EditorShowState::class.java)

    // Replaces a dead GL thread and forces a fresh setup on the new one.
    private var currentThread: GLThread? = null
        get() {
            var t = field
            if (t != null && !t.isAlive) t = null
            if (t == null) {
                needBlocksInit = true
                needSetup = true
                t = ThreadUtils.getGlRender()
                field = t
            }

            return t
        }

    private var needSetup = true
    private var needBlocksInit = true

    private val eglSurfaceHandler = EGLSurfaceHandler().apply { setUiSurface(this@ImgLyUITextureView) }

    /**
     * Clearing renderRequested first lets render() calls made during this draw queue a new run.
     * When setup fails, or the surface cannot be enabled while still attached, it re-queues itself
     * to retry.
     */
    private val drawRunnable: Runnable = Runnable {
        if (renderRequested.compareAndSet(true, false)) {
            if (eglSurfaceHandler.enable()) {
                if (doSetup()) {
                    onDrawGl()
                    eglSurfaceHandler.swapBuffers()
                    eglSurfaceHandler.disable()
                    if (renderInQueue.compareAndSet(true, false))
                        render()
                } else {
                    render()
                }
            } else if (isAttached) render()
        }
    }
    private val renderRequested: AtomicBoolean = AtomicBoolean(false)
    private val renderInQueue: AtomicBoolean = AtomicBoolean(false)

    /**
     * Construction adds the instance to setupBlocks, so instances must be created after that list
     * exists, for example as subclass properties. Read value only after doSetup has called init().
     */
    inner class SetupInit<out T : Any?>(internal var initializer: () -> @UnsafeVariance T) {
        private var _value: Any? = UNINITIALIZED_VALUE

        @Suppress("UNCHECKED_CAST", "NON_NULL_CAST")
        val value: T
            get() = _value!! as T

        init {
            setupBlocks.add(this)
        }

        override fun toString(): String = value.toString()

        operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
            return value
        }

        fun init() {
            _value = initializer()
        }
    }

    object UNINITIALIZED_VALUE

    private val setupBlocks = mutableListOf<SetupInit<*>>()

    init {
        uiDensity = resources.displayMetrics.density

    }

    /**
     * Blocks run once per GL thread, but glSetup is retried on every draw until it returns true,
     * without running the blocks again. Example: glSetup fails, so a second draw calls only
     * glSetup.
     */
    private fun doSetup(): Boolean {
        if (needSetup) {
            if (needBlocksInit) {
                needBlocksInit = false
                for (s in setupBlocks) s.init()
            }
            needSetup = !glSetup()
        }
        return !needSetup
    }

    /**
     * Example: two calls in a row queue one runnable and set renderInQueue, giving a second draw
     * after the first.
     */
    fun render() {
        if (renderRequested.compareAndSet(false, true)) {
            currentThread!!.queueEvent(drawRunnable)
        } else renderInQueue.set(true)
    }

    abstract fun glSetup(): Boolean
    abstract fun onDrawGl()

    protected fun finalize() {
        eglSurfaceHandler.setUiSurface(null)
    }

    open fun onAttachedToUI(handler: StateHandler) {
        render()
    }

    open fun onDetachedFromUI(stateHandler: StateHandler) {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onAttachedToUI(stateHandler)
        isAttached = true

        stateHandler.registerSettingsEventListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isAttached = false
        stateHandler.unregisterSettingsEventListener(this)

        // The EGL surface is torn down on the GL thread, the same thread that draws into it.
        currentThread!!.queueEvent {
            eglSurfaceHandler.destroyOldSurface()
        }

        onDetachedFromUI(stateHandler)
    }

    /**
     * Both flags are reset on the UI thread so a request left pending before the pause cannot
     * block the new render.
     */
    @OnEvent("EditorShowState.RESUME")
    fun onEditorResume() {
        post {
            renderRequested.set(false)
            renderInQueue.set(false)
            render()
        }
    }

    companion object {
        private const val TAG = "ImgLyUITextureView"
    }
}
