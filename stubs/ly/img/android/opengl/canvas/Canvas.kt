// Stand-in for the editor kit's GL objects and shapes (img.ly PE/VE SDK). The renderer is a plain
// stand-in: shapes only hand the program's image on, unchanged (a layer shape draws it over what is
// recording).
package ly.img.android.opengl.canvas

import android.graphics.RectF
import ly.img.android.opengl.programs.GlProgram
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.chunk.Transformation

/** Something bound to the GL context; released with it. */
abstract class GlObject {
    /** A value that lives with the GL context. */
    class GlContextBound<T>(private val initializer: () -> T) {
        private var value: Any? = UNSET

        @Suppress("UNCHECKED_CAST")
        operator fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): T {
            if (value === UNSET) value = initializer()
            return value as T
        }

        operator fun setValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>, newValue: T) {
            value = newValue
        }

        private object UNSET
    }

    open fun onRelease() {}
    open fun onRebound() {}

    fun releaseGlContext() = onRelease()
}

open class GlShape @JvmOverloads constructor(vertices: FloatArray = FILL_VIEWPORT_VERTICES_DATA, isStatic: Boolean = true) : GlObject() {
    var vertices: FloatArray = vertices.copyOf()
        private set
    protected var program: GlProgram? = null
        private set

    fun updateVerticesData(vertices: FloatArray) {
        this.vertices = vertices.copyOf()
    }

    fun updateVerticesData(vertices: FloatArray, textureCoordinates: FloatArray?) = updateVerticesData(vertices)

    fun enable(program: GlProgram) {
        program.use()
        this.program = program
    }

    fun draw() {
        program?.blitToViewPort()
    }

    open fun disable() {
        program = null
    }

    companion object {
        @JvmField val FILL_VIEWPORT_VERTICES_DATA = floatArrayOf(-1f, -1f, 0f, 0f, -1f, 1f, 0f, 1f, 1f, -1f, 1f, 0f, 1f, 1f, 1f, 1f)
        @JvmField val FILL_VIEWPORT_VERTICES_DATA_VERTICAL_FLIPPED = floatArrayOf(-1f, 1f, 0f, 0f, -1f, -1f, 0f, 1f, 1f, 1f, 1f, 0f, 1f, -1f, 1f, 1f)
        @JvmField val FILL_STAGE_VERTICES_CORDS = floatArrayOf(0f, 0f, 0f, 1f, 1f, 0f, 1f, 1f)

        /** Maps points in [region] to 0..1 texture coordinates, in place. */
        @JvmStatic
        fun normalizeToTextureCords(points: FloatArray, region: RectF): FloatArray {
            for (i in points.indices step 2) {
                points[i] = (points[i] - region.left) / region.width()
                points[i + 1] = (points[i + 1] - region.top) / region.height()
            }
            return points
        }

        /** Maps points in [region] to -1..1 vertex coordinates, in place. */
        @JvmStatic
        fun normalizeToVertexCords(points: FloatArray, region: RectF): FloatArray {
            for (i in points.indices step 2) {
                points[i] = (points[i] - region.left) / region.width() * 2f - 1f
                points[i + 1] = 1f - (points[i + 1] - region.top) / region.height() * 2f
            }
            return points
        }
    }
}

open class GlRect @JvmOverloads constructor(vertices: FloatArray = FILL_VIEWPORT_VERTICES_DATA, isStatic: Boolean = false) : GlShape(vertices, isStatic) {
    fun setShape(shape: RectF, maxWidth: Int, maxHeight: Int) {}
    fun setShape(shape: RectF, transformation: Transformation?, region: RectF) {}
    fun setTexture(rect: RectF, textureWidth: Int, textureHeight: Int) {}
    fun setShapeInViewport(shape: RectF) {}
    fun setShapeInViewport(shape: RectF, transformation: Transformation?) {}
}

open class GlLayerRect : GlRect() {
    fun setBackgroundTexture(rect: RectF, transformation: Transformation?, region: RectF) {}
}

open class GlLayerShape(vertices: FloatArray, isStatic: Boolean) : GlShape(vertices, isStatic) {
    fun updateVerticesData(vertices: FloatArray, textureCoordinates: FloatArray, backgroundCoordinates: FloatArray) = updateVerticesData(vertices)

    /** The layer's draw call falls between enable and disable: its image goes over the recording texture where the shape sits. */
    override fun disable() {
        program?.drawOverViewPort(vertices)
        super.disable()
    }
}

/** Limits drawing to a region (a no-op without GL). */
open class GlClearScissor : GlObject() {
    fun set(rect: RectF, region: RectF): GlClearScissor = this
    fun enable(): GlClearScissor = this
    fun disable() {}
}
