// Stand-in for the editor kit's TextInBoundsDrawer (img.ly PE/VE SDK): measures text lines.
package ly.img.android.pesdk.backend.text

import android.graphics.Paint

class TextInBoundsDrawer {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun getPaint(): Paint = paint

    fun getUnsafeLineHeight(): Float = paint.fontMetrics.let { it.descent - it.ascent }
}
