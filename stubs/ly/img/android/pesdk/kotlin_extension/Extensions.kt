// Stand-in for the editor kit's Kotlin extensions (img.ly PE/VE SDK).
package ly.img.android.pesdk.kotlin_extension

import ly.img.android.pesdk.backend.model.config.AbstractAsset
import ly.img.android.pesdk.backend.model.state.AssetConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KClass

infix fun Int.butMin(min: Int): Int = if (this < min) min else this
infix fun Long.butMin(min: Long): Long = if (this < min) min else this
infix fun Float.butMin(min: Float): Float = if (this < min) min else this
infix fun Int.butMax(max: Int): Int = if (this > max) max else this
infix fun Long.butMax(max: Long): Long = if (this > max) max else this
infix fun Double.butMax(max: Double): Double = if (this > max) max else this

@JvmName("butMinOf") fun butMin(value: Float, min: Float): Float = if (value < min) min else value

/** Throws NoClassDefFoundError when the class is not part of the app. */
fun throwIfClassNotPresent(type: KClass<*>) {
    try {
        Class.forName(type.java.name)
    } catch (e: ClassNotFoundException) {
        throw NoClassDefFoundError(type.java.name)
    }
}

inline fun <reified T : AbstractAsset> AssetConfig.requireAssetById(id: String): T = requireAssetById(T::class.java, id)

fun <T : AbstractAsset> AssetConfig.requireAssetById(type: KClass<T>, id: String): T = requireAssetById(type.java, id)

/** A flag that threads can sleep on until it is set. */
class AtomicSleep(initial: Boolean) {
    private val flag = AtomicBoolean(initial)
    private val lock = Object()

    fun set(value: Boolean) = synchronized(lock) {
        flag.set(value)
        lock.notifyAll()
    }
}
