// Stand-in for the editor kit's UI overlay elements (img.ly PE/VE SDK): groups of elements,
// the bounding box and its arrow thumbs.
package ly.img.android.pesdk.ui.layer

import android.graphics.Canvas
import ly.img.android.pesdk.utils.TransformedVector
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.hypot

open class UIGroupElement : UIElement() {
    val elements = ArrayList<UIElement>()

    /** Adds these elements to [list] and returns them. */
    fun <T : UIElement> List<T>.alsoAddTo(list: MutableList<UIElement>): List<T> = also { list.addAll(it) }

    override fun onDraw(canvas: Canvas) {
        elements.forEach { it.onDraw(canvas) }
    }

    companion object {
        private val ids = AtomicInteger()

        @JvmStatic
        fun generateID(): Int = ids.incrementAndGet()
    }
}

open class BoundingBoxUIElement : UIGroupElement() {

    override fun setSize(width: Float, height: Float) {
        super.setSize(width, height)
        onSize(width, height)
    }

    open fun onSize(width: Float, height: Float) {}
}

open class ArrowThumbUIElement(alignment: THUMB_ALIGNMENT, id: Int) : TouchableUIElement() {
    enum class THUMB_ALIGNMENT { CENTER, START, END }

    init {
        this.id = id
    }

    override fun getTouchDistance(vectorPos: TransformedVector): Float =
        hypot(vectorPos.destinationX - x, vectorPos.destinationY - y)

    override fun onDraw(canvas: Canvas) {
        if (visible) canvas.drawCircle(x, y, width / 2f, paint)
    }
}
