/*
 * Couples a GL surface view to its own surface lifecycle by registering itself as the holder's
 * callback. A new surface triggers render(true) and clears the destroyed flag, while
 * surfaceDestroyed sets it. requestRender calls render(false) and then, unless willDrawUi is
 * false, asks showState to redraw the UI overlay.
 */
package ly.img.android.pesdk.backend.views.abstracts

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceHolder
import java.util.concurrent.atomic.AtomicBoolean
import ly.img.android.opengl.egl.GLSurfaceView

abstract class ImgLyUISurfaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : GLSurfaceView(context, attrs, defStyle), SurfaceHolder.Callback {

    private val isDestroyed = AtomicBoolean(false)

    var willDrawUi = true

    init {
        uiDensity = resources.displayMetrics.density
        // Clears the flag that would make Android skip onDraw for this view.
        setWillNotDraw(false)

        holder.addCallback(this)
    }

    @SuppressLint("WrongThread")
    fun requestRender() {
        super.render(false)
        if (willDrawUi) postInvalidateUi()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        isDestroyed.set(false)

        render(true)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        isDestroyed.set(true)
    }

    fun postInvalidateUi() {
        showState.triggerUiOverlayRedraw()
    }
}
