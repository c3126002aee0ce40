// Stand-in for the editor kit's GlRawBitmap (img.ly PE/VE SDK): raw pixels read back from GL.
package ly.img.android.opengl

class GlRawBitmap(val width: Int, val height: Int) {
    val buffer = IntArray(width * height)

    fun copyToBitmapBuffer(out: IntArray) = buffer.copyInto(out)
}
