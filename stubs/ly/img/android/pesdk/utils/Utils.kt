// Stand-in for the editor kit's utilities (img.ly PE/VE SDK): threads, caches, math and small
// helpers that the editor code calls.
package ly.img.android.pesdk.utils

import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.view.View
import ly.img.android.opengl.egl.GLThread
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

object ThreadUtils {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val worker = WorkerThread()
    private var glRender: GLThread? = null

    class WorkerThread {
        private val executor = Executors.newSingleThreadExecutor { Thread(it, "ImglyWorker").apply { isDaemon = true } }
        fun addTask(task: SequencedThreadRunnable) {
            executor.execute(task)
        }
    }

    /** Runs [run] on the main thread when invoked. */
    abstract class MainThreadRunnable : Runnable {
        operator fun invoke() = runOnMainThread(this)
    }

    /** Runs [run] on the worker thread, in the order the tasks were added, when invoked. */
    abstract class SequencedThreadRunnable(id: String) : Runnable {
        operator fun invoke() = worker.addTask(this)
    }

    /** Lets one thread wait for the result of a job done on another. */
    class HotWaitThreadSync<T> {
        private val lock = Object()
        private var done = true
        private var result: T? = null

        fun startJob() = synchronized(lock) { done = false }

        fun jobDone(value: T) = synchronized(lock) {
            result = value
            done = true
            lock.notifyAll()
        }

        fun jobDone() = synchronized(lock) {
            done = true
            lock.notifyAll()
        }

        fun waitForJob(): T? = synchronized(lock) {
            while (!done) lock.wait()
            result
        }
    }

    @JvmStatic
    fun getWorker(): WorkerThread = worker

    @JvmStatic
    fun thisIsUiThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        if (thisIsUiThread()) runnable.run() else mainHandler.post(runnable)
    }

    @JvmStatic
    fun runOnMainThread(block: () -> Unit) = runOnMainThread(Runnable { block() })

    @JvmStatic
    fun postToMainThread(runnable: Runnable) {
        mainHandler.post(runnable)
    }

    @JvmStatic
    fun postToMainThread(block: () -> Unit) = postToMainThread(Runnable { block() })

    @JvmStatic
    @Synchronized
    fun getGlRender(): GLThread = glRender?.takeIf { it.isAlive } ?: GLThread().also { glRender = it; it.start() }

    @JvmStatic
    fun getGlRenderIfExists(): GLThread? = glRender?.takeIf { it.isAlive }

    @JvmStatic
    fun acquireGlRender(): GLThread = getGlRender()

    @JvmStatic
    @Synchronized
    fun saveReleaseGlRender() {
        glRender?.quit()
        glRender = null
    }
}

object MathUtils {
    @JvmStatic fun clamp(value: Int, min: Int, max: Int): Int = if (value < min) min else if (value > max) max else value
    @JvmStatic fun clamp(value: Long, min: Long, max: Long): Long = if (value < min) min else if (value > max) max else value
    @JvmStatic fun clamp(value: Float, min: Float, max: Float): Float = if (value < min) min else if (value > max) max else value
    @JvmStatic fun clamp(value: Double, min: Double, max: Double): Double = if (value < min) min else if (value > max) max else value
    @JvmStatic fun wrapTo360(value: Int): Int = ((value % 360) + 360) % 360
    @JvmStatic fun wrapTo360(value: Long): Long = ((value % 360) + 360) % 360
    @JvmStatic fun wrapTo360(value: Float): Float = ((value % 360f) + 360f) % 360f
    @JvmStatic fun wrapTo360(value: Double): Double = ((value % 360.0) + 360.0) % 360.0
    @JvmStatic fun mapRange(value: Float, inMin: Float, inMax: Float, outMin: Float, outMax: Float): Float =
        outMin + (value - inMin) * (outMax - outMin) / (inMax - inMin)
}

object ColorMatrixUtils {
    @JvmStatic
    fun generateBrightnessMatrix(value: Float): ColorMatrix {
        val v = value * 255f
        return ColorMatrix(floatArrayOf(1f, 0f, 0f, 0f, v, 0f, 1f, 0f, 0f, v, 0f, 0f, 1f, 0f, v, 0f, 0f, 0f, 1f, 0f))
    }

    @JvmStatic
    fun generateContrastMatrix(value: Float): ColorMatrix {
        val scale = value + 1f
        val translate = (-0.5f * scale + 0.5f) * 255f
        return ColorMatrix(floatArrayOf(scale, 0f, 0f, 0f, translate, 0f, scale, 0f, 0f, translate, 0f, 0f, scale, 0f, translate, 0f, 0f, 0f, 1f, 0f))
    }

    @JvmStatic
    fun generateExposureMatrix(value: Float): ColorMatrix {
        val s = Math.pow(2.0, value.toDouble()).toFloat()
        return ColorMatrix().apply { setScale(s, s, s, 1f) }
    }

    @JvmStatic
    fun generateSaturationMatrix(value: Float): ColorMatrix = ColorMatrix().apply { setSaturation(value + 1f) }
}

object BitmapFactoryUtils {
    @JvmField
    val NOTHING_BITMAP: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    /** A plain placeholder shown for a missing or broken file. */
    @JvmStatic
    fun missingOrBrokenIcon(): Bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFB00020.toInt()) }
}

object TimeUtils {
    /** "m:ss" for a duration in the given unit. */
    @JvmStatic
    fun convertDurationInText(duration: Long, unit: TimeUnit): String {
        val seconds = unit.toSeconds(duration)
        return String.format("%d:%02d", seconds / 60, seconds % 60)
    }
}

object Trace {
    @JvmStatic
    fun stackAll(): String = Thread.currentThread().stackTrace.joinToString("\n")
}

object VectorUtils {
    /** Removes from [rect] the part that the vertical band [top, bottom] covers at its top or bottom edge. */
    @JvmStatic
    fun cutVerticalIntersection(rect: android.graphics.Rect, top: Float, bottom: Float) {
        if (bottom <= rect.top || top >= rect.bottom) return
        if (top <= rect.top) rect.top = minOf(rect.bottom, Math.ceil(bottom.toDouble()).toInt())
        else rect.bottom = maxOf(rect.top, Math.floor(top.toDouble()).toInt())
    }
}

object FastArrayOp {
    @JvmStatic fun clear(array: ShortArray) = array.fill(0)
}

object PCMAudioData {
    @JvmStatic fun nanoTimeToSampleIndex(nanoTime: Long, sampleRate: Int): Long = nanoTime * sampleRate / 1_000_000_000L
    @JvmStatic fun sampleIndexToNanoTime(index: Long, sampleRate: Int): Long = index * 1_000_000_000L / sampleRate
    @JvmStatic fun sampleIndexToNanoTime(index: Long, sampleRate: Int, channels: Int): Long = index / channels * 1_000_000_000L / sampleRate
}

interface IPCMAudioData {
    /** Fills [buffer] from sample [index]; returns the index after the last sample read. */
    fun readData(buffer: ShortArray, index: Long, sampleRate: Int, channelCount: Int): Long
    fun release()
}

/** A value created on first use and destroyed on [forceDestroy]. */
class SingletonReference<T>(initial: T? = null, private val destroy: ((T) -> Unit)? = null, private val create: () -> T) {
    private var current: T? = initial
    val value: T
        @Synchronized get() = current ?: create().also { current = it }

    @Synchronized
    fun forceDestroy() {
        current?.let { destroy?.invoke(it) }
        current = null
    }
}

/** Holds a cached value; [release] runs the release block on it and drops it. */
open class ConditionalCache<T>(private val releaseBlock: ((T) -> Unit)? = null) {
    class Bound<T>(val parent: ConditionalCache<T>) {
        var reuseCache: Boolean = false

        /** The cached value if [valid] accepts it, else null. */
        fun cache(valid: (T) -> Boolean): T? = parent.cache?.takeIf(valid)

        /** Makes the value of [create] the cached one, releasing a different old value. */
        fun replace(create: Bound<T>.() -> T): T {
            val value = if (reuseCache) parent.cache ?: create() else create()
            val old = parent.cache
            if (old != null && old !== value) parent.releaseBlock?.invoke(old)
            parent.cache = value
            return value
        }
    }

    var cache: T? = null
    val _bound: Bound<T> by lazy { Bound(this) }

    operator fun <R> invoke(block: Bound<T>.() -> R): R = _bound.block()

    fun release() {
        cache?.let { releaseBlock?.invoke(it) }
        cache = null
    }
}

/** A thread that runs [loop]; the loop checks isAlive and waits on pauseLock. */
class TerminableThread(name: String, private val loop: TerminableLoop.() -> Unit) : Thread(name) {
    private val state = object : TerminableLoop {
        @Volatile
        override var isTerminated = false
        override val pauseLock = Object()
        @Volatile
        override var sleepEnacted = true
    }

    override fun run() {
        state.loop()
    }

    fun terminateAsync() {
        state.isTerminated = true
        synchronized(state.pauseLock) { state.pauseLock.notifyAll() }
    }
}

interface TerminableLoop {
    var isTerminated: Boolean
    val isAlive: Boolean get() = !isTerminated
    val pauseLock: Any
    var sleepEnacted: Boolean
}

open class CallSet<T> : LinkedHashSet<T>()

open class WeakCallSet<T> : Iterable<T> {
    private val refs = ArrayList<WeakReference<T>>()

    @Synchronized
    fun add(item: T): Boolean {
        if (refs.any { it.get() === item }) return false
        return refs.add(WeakReference(item))
    }

    @Synchronized
    fun remove(item: T): Boolean = refs.removeAll { it.get() === item || it.get() == null }

    @Synchronized
    override fun iterator(): Iterator<T> = refs.mapNotNull { it.get() }.iterator()
}

open class DataSourceArrayList<T> : ArrayList<T>() {
    /** Replaces all items. */
    fun set(items: List<T>) {
        clear()
        addAll(items)
    }
}

class DoubleEvaluator : android.animation.TypeEvaluator<Double> {
    override fun evaluate(fraction: Float, startValue: Double, endValue: Double): Double = startValue + fraction * (endValue - startValue)
}

/** Switches the given views to hardware layers while an animation runs. */
class SetHardwareAnimatedViews(vararg views: View?) : android.animation.Animator.AnimatorListener {
    private val views = views.filterNotNull()
    override fun onAnimationStart(animation: android.animation.Animator) = views.forEach { it.setLayerType(View.LAYER_TYPE_HARDWARE, null) }
    override fun onAnimationEnd(animation: android.animation.Animator) = views.forEach { it.setLayerType(View.LAYER_TYPE_NONE, null) }
    override fun onAnimationCancel(animation: android.animation.Animator) = onAnimationEnd(animation)
    override fun onAnimationRepeat(animation: android.animation.Animator) {}
}

/** A touch event mapped through a transformation. */
open class TransformedMotionEvent

/** A point pair mapped through a transformation. */
open class TransformedVector {
    private val matrix = Matrix()

    var destinationX = 0f
    var destinationY = 0f

    fun setDestinationPosition(x: Float, y: Float) {
        destinationX = x
        destinationY = y
    }

    fun updateTransformation(transformation: Matrix, width: Int, height: Int) {
        matrix.set(transformation)
    }

    fun recycle() {}

    companion object {
        @JvmStatic
        fun obtain(): TransformedVector = TransformedVector()
    }
}

fun Long.clamp(min: Long, max: Long): Long = if (this < min) min else if (this > max) max else this
