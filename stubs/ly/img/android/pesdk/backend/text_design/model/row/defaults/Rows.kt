// Stand-in for the editor kit's text design rows (img.ly PE/VE SDK): a row measures its words
// with a Paint sized to fit the row width.
package ly.img.android.pesdk.backend.text_design.model.row.defaults

import android.graphics.Paint
import android.graphics.RectF
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.type.Words

abstract class TextDesignRow(val width: Float) {
    val size = RectF()
    abstract fun layout()
}

open class TextDesignRowSingle(private val words: Words, width: Float, attributes: TextDesignAttributes) : TextDesignRow(width) {
    var shearingAngle = 0f
    var maskType: ly.img.android.pesdk.backend.text_design.layout.TextMaskType? = null
    override fun layout() {
        val paint = Paint().apply { textSize = 100f }
        val textWidth = paint.measureText(words.toString()).coerceAtLeast(1f)
        val scale = width / textWidth
        size.set(0f, 0f, width, 100f * scale)
    }
}
