/*
 * Base for drawable, positioned elements: it holds a local position, size, rotation and pivot,
 * plus an optional world transformation that maps local values into world space. The world
 * position is cached and recomputed lazily after a dirty flag, which position writes and world
 * transformation changes set. Transformation matrices are rebuilt into reused objects on every
 * read. draw applies the element's transformation to the canvas, so subclasses paint in element
 * coordinates, optionally with inverted colors for contrast.
 */
package ly.img.android.pesdk.ui.layer

import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

import androidx.core.graphics.ColorUtils

import ly.img.android.PESDK
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.chunk.Transformation
import ly.img.android.pesdk.kotlin_extension.butMin
import ly.img.android.pesdk.utils.TransformedVector

abstract class UIElement {

    /**
     * Density from the app resources, captured once per element, converts dp constants into
     * pixels.
     */
    val uiDensity = PESDK.getAppResource().displayMetrics.density

    private var isWorldPosDirty = true

    val paint = Paint().apply {
        isAntiAlias = true
        isFilterBitmap = true
    }

    /**
     * Captured once from paint at construction, so later changes to paint.color do not alter it
     * unless a subclass overrides it.
     */
    open val mainColor = paint.color

    open val worldPosBackingField = floatArrayOf(0f, 0f)
    open val worldPos: FloatArray
        get() {
            val result = worldPosBackingField
            // A clean cache is returned without remapping; the same array comes back every time,
            // so callers that keep it see later updates.
            if (isWorldPosDirty) {
                isWorldPosDirty = false
                result[0] = pos[0]
                result[1] = pos[1]
                // Without a world transformation, the world position equals the local one.
                worldTransformation?.mapPoints(result)
            }
            return result
        }

    var minHeight = 0f
    var minWidth = 0f

    var minWorldHeight = 0f
    var minWorldWidth = 0f

    open var height = 0f
        get() = butMin(field, minHeight)

    open var width = 0f
        get() = butMin(field, minWidth)

    open var rotation = 0f

    var visible = true

    open var worldTransformation: Transformation? = null
        set(value) {
            field = value
            // The previous inverse is recycled before it is replaced; assigning null clears both
            // and still marks the world data dirty.
            invertedWorldTransformation?.recycle()
            invertedWorldTransformation = value?.obtainInverted()
            flagDirtyWorld()
        }
    var invertedWorldTransformation: Transformation? = null

    val relativePivot = floatArrayOf(0f, 0f)
    /**
     * Refilled from the current size on every read, so relativePivot (0.5, 0.5) on a 40 by 20
     * element gives (20, 10).
     */
    val pivotPoint = floatArrayOf(0f, 0f)
        get() {
            field[0] = width * relativePivot[0]
            field[1] = height * relativePivot[1]
            return field
        }

    val worldPivotPoint = floatArrayOf(0f, 0f)
        get() {
            field[0] = worldWidth * relativePivot[0]
            field[1] = worldHeight * relativePivot[1]
            return field
        }

    /**
     * Each read resets and rebuilds this shared matrix: it translates so the pivot lands on the
     * world position, then rotates around that position. With world position (100, 50), world size
     * 40 by 20 and relativePivot (0.5, 0.5), it translates by (80, 40) and rotates around (100,
     * 50).
     */
    val transformation = Transformation.permanent()
        get() {
            field.reset()
            field.postTranslate(worldX - worldPivotPoint[0], worldY - worldPivotPoint[1])
            field.postRotate(worldRotation, worldX, worldY)
            return field
        }

    val invertedTransformation = Transformation.permanent()
        get() {
            // Inverted from a freshly rebuilt transformation on each read, so it matches the
            // current position and rotation.
            transformation.invert(field)
            return field
        }

    val localTransformation = Transformation.permanent()
        get() {
            // Built the same way as transformation, but from pos, pivotPoint and rotation in local
            // coordinates.
            field.reset()
            field.postTranslate(pos[0] - pivotPoint[0], pos[1] - pivotPoint[1])
            field.postRotate(rotation, pos[0], pos[1])

            return field
        }

    val invertedLocalTransformation = Transformation.permanent()
        get() {
            localTransformation.invert(field)

            return field
        }


    open val pos = floatArrayOf(0f, 0f)

    open fun setPos(pos: FloatArray) {
        setPos(pos[0], pos[1])
    }

    open fun setPos(x: Float, y: Float) {
        this.x = x
        this.y = y
    }

    open fun onDirtyWorld() {}

    /**
     * Position writes and world transformation changes pass through here, so the world position is
     * recomputed on the next read and subclasses can react through onDirtyWorld.
     */
    private fun flagDirtyWorld() {
        isWorldPosDirty = true
        onDirtyWorld()
    }

    open var x: Float
        get() = pos[0]
        set(value) {
            pos[0] = value
            flagDirtyWorld()
        }

    open var y: Float
        get() = pos[1]
        set(value) {
            pos[1] = value
            flagDirtyWorld()
        }

    open val worldX: Float
        get() = worldPos[0]

    open val worldY: Float
        get() = worldPos[1]

    open var worldRotation: Float
        get() = mapRotationFromLocalToWorld(rotation)
        set(worldRotation) {
            rotation = mapRotationFromWorldToLocal(worldRotation)
        }

    open var worldWidth: Float
        get() = butMin(mapSizeFromLocalToWorld(width), minWorldWidth)
        set(value) {
            width = mapSizeFromWorldToLocal(value)
        }

    open var worldHeight: Float
        get() = butMin(mapSizeFromLocalToWorld(height), minWorldHeight)
        set(value) {
            height = mapSizeFromWorldToLocal(value)
        }

    fun mapSizeFromWorldToLocal(floatSize: Float): Float {
        return if (invertedWorldTransformation != null) invertedWorldTransformation!!.mapRadius(floatSize)
        else floatSize
    }

    fun mapSizeFromLocalToWorld(floatSize: Float): Float {
        return if (worldTransformation != null) worldTransformation!!.mapRadius(floatSize)
        else floatSize
    }

    fun mapRotationFromWorldToLocal(angle: Float): Float {
        return if (invertedWorldTransformation != null) invertedWorldTransformation!!.mapRotation(angle)
        else angle
    }

    fun mapRotationFromLocalToWorld(angle: Float): Float {
        return if (worldTransformation != null) worldTransformation!!.mapRotation(angle)
        else angle
    }

    fun obtainLocalToWorldTransformedVector(): TransformedVector {
        // The pooled vector is set up with the element's current transformation, and callers
        // recycle it when done.
        return TransformedVector.obtain().also { it.updateTransformation(transformation, 1, 1) }
    }

    fun setWorldPos(pos: FloatArray) {
        setWorldPos(pos[0], pos[1])
    }

    fun setWorldPos(x: Float, y: Float) {
        // Writing through worldPos first refreshes the cache if it is dirty, then overwrites it
        // with the target.
        worldPos[0] = x
        worldPos[1] = y
        // When an inverse exists, the world point is mapped back into pos and the cache is marked
        // clean, since it already holds the value just set; onDirtyWorld is not called here.
        invertedWorldTransformation?.let {
            this.pos[0] = worldPos[0]
            this.pos[1] = worldPos[1]
            it.mapPoints(this.pos)
            isWorldPosDirty = false
        }
    }

    /**
     * The stored flag is only a request: the getter reports true only for a nonzero mainColor
     * whose luminance differs from contrastReferanceColor by less than 0.3. White against a black
     * reference differs by 1.0 and draws normally, while white against a reference of luminance
     * 0.9 differs by 0.1 and is inverted.
     */
    open var drawWithContrast: Boolean = false
        get() = field &&
                mainColor != 0 &&
                !(Math.abs(ColorUtils.calculateLuminance(mainColor)
                        - ColorUtils.calculateLuminance(contrastReferanceColor))
                        >= 0.3)

    var contrastReferanceColor = 0

    open fun makeContrastTo(color: Int) {
        drawWithContrast = true
        contrastReferanceColor = color
    }

    open fun resetContrast() {
        drawWithContrast = false
    }

    open fun setSize(width: Float, height: Float) {
        this.width = width
        this.height = height
    }

    open fun obtainLocalBounds(): MultiRect {
        // Starts from a world-sized rectangle at the origin and maps it through the local
        // transformation; the MultiRect comes from MultiRect.obtain.
        val bounds = MultiRect.obtain(0f, 0f, worldWidth, worldHeight)
        localTransformation.mapRect(bounds)
        return bounds
    }

    abstract fun onDraw(canvas: Canvas)

    fun draw(canvas: Canvas) {
        // Invisible elements skip drawing entirely, including the subclass onDraw.
        if (!visible) return
        canvas.save()
        // save and restore keep this element's transformation from affecting later drawing on the
        // same canvas.
        canvas.concat(transformation)
        // The filter is reassigned on every draw, so an earlier inversion does not persist after
        // the contrast is reset.
        paint.colorFilter = if (drawWithContrast) invertFilter else null
        onDraw(canvas)
        canvas.restore()
    }

    companion object {
        /**
         * Each color channel c becomes 255 minus c while alpha is kept, which inverts the drawn
         * colors.
         */
        @JvmField
        protected val invertFilter = ColorMatrixColorFilter(ColorMatrix(
                floatArrayOf(
                        -1f, 0f, 0f, 0f, 255f,
                        0f, -1f, 0f, 0f, 255f,
                        0f, 0f, -1f, 0f, 255f,
                        0f, 0f, 0f, 1f, 0f))
        )
    }
}
