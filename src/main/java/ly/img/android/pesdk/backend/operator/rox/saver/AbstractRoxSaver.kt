/*
 * Runs an export in time-limited slices on the calling GL thread. Each call to doAChunkOfWork
 * repeats the subclass's processChunk for about 100 ms and then returns the last preview texture
 * once. On the first call it reads the thread's low-priority flag, runs every registered SetupInit
 * initializer, then calls onGlContextCreated and startExport. After the loop it calls
 * finishingExport once processChunk has reported DONE. Subclasses supply the steps and may call
 * requestTile to get rendered source tiles.
 */
package ly.img.android.pesdk.backend.operator.rox.saver

import android.os.SystemClock
import kotlin.reflect.KProperty
import ly.img.android.opengl.egl.GLThread
import ly.img.android.opengl.textures.GlTexture
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.chunk.RecyclerMark
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.model.state.manager.StateHandlerBindable
import ly.img.android.pesdk.backend.operator.rox.RoxSaveOperation
import ly.img.android.pesdk.backend.operator.rox.models.Request

abstract class AbstractRoxSaver(private val saveOperation: RoxSaveOperation) : StateHandlerBindable {

    @Volatile
    var isFinished = false
        private set

    enum class ProcessResult {
        INIT_PHASE, PROCESSING, DONE
    }

    var isStarted = false
        private set
    private var iterationStep = 0
    private var previewTexture: GlTexture? = null
    override var stateHandler = saveOperation.stateHandler

    fun updatePreviewTexture(glTexture: GlTexture) {
        this.previewTexture = glTexture
    }

    object UNINITIALIZED_VALUE

    private var glContextInitialized = false
    private val setupBlocks = mutableListOf<SetupInit<*>>()

    /**
     * Delegate that holds its value until init runs. Constructing one adds it to setupBlocks, so
     * it must be created during construction of the saver. It may only be read after the first
     * doAChunkOfWork call, because until then _value holds the UNINITIALIZED_VALUE sentinel.
     */
    inner class SetupInit<T>(
        var glContextBound: Boolean = false,
        internal var initializer: () -> T
    ) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value

        private var _value: Any? = UNINITIALIZED_VALUE

        val value: T
            get() = _value as T

        override fun toString(): String {
            return value.toString()
        }

        init {
            setupBlocks.add(this)
        }

        fun init() {
            _value = initializer()
        }
    }

    open fun onGlContextCreated() {

    }

    /**
     * Wraps the area in a pooled Request that is not in preview mode, using the given sampling.
     * Recycling the mark releases that request again. The result is null while the source is not
     * yet done.
     */
    fun requestTile(area: MultiRect, s: Float = 1f): GlTexture? {
        val mark = RecyclerMark.obtain()
        val request = Request.obtainIn(mark)
        request.region = area
        request.setIsPreviewMode(false)
        request.sourceSampling = s
        val texture = saveOperation.requestSourceAsTextureIfDone(request)
        mark.recycle()
        return texture
    }

    var lowPriority = false
    abstract fun startExport()
    abstract fun processChunk(step: Int) : ProcessResult
    abstract fun startChunkBench()
    abstract fun interruptChunkBench()
    abstract fun finishingExport()

    fun doAChunkOfWork(): GlTexture? {
        if (!isStarted) {
            val thread: Thread = Thread.currentThread()
            lowPriority = (thread as? GLThread)?.lowPriority ?: false
            iterationStep = 0
            isStarted = true
            glContextInitialized = true
            setupBlocks.forEach { it.init() }
            onGlContextCreated()
            startExport()
        } else if (!glContextInitialized) {
            glContextInitialized = true
            setupBlocks.forEach { if (it.glContextBound) it.init() }
            onGlContextCreated()
        }

        startChunkBench()
        // Work on chunks for at most 100 ms per call
        val maxTime = SystemClock.uptimeMillis() + 100
        // Example: if each chunk takes 30 ms, the time check fails after the fourth chunk (at
        // about 120 ms), so four chunks run per call. INIT_PHASE does not advance iterationStep,
        // so the same step is retried until the budget runs out.
        while (true) {
            when(processChunk(iterationStep)) {
                ProcessResult.INIT_PHASE -> isFinished = false
                ProcessResult.DONE -> isFinished = true
                ProcessResult.PROCESSING -> iterationStep++
            }
            if(isFinished || maxTime < SystemClock.uptimeMillis())
                break
        }
        interruptChunkBench()
        if (isFinished) {
            finishingExport()
        }
        // The preview texture is handed out only once, so later calls return null until a chunk
        // sets a new one.
        val texture = previewTexture
        previewTexture = null
        return texture
    }

    companion object {
        private const val TARGET_PREVIEW_FPS = 10
    }
}
