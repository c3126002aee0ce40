package ly.img.android.pesdk.backend.decoder.vector

import android.content.Context
import android.graphics.Canvas

import ly.img.android.pesdk.backend.model.ImageSize
import ly.img.android.pesdk.backend.model.state.AssetConfig
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.model.state.manager.StateHandlerBindable
import ly.img.android.pesdk.backend.model.state.manager.stateHandlerResolve

/**
 * Class for drawing onto a [Bitmap] or Canvas.
 * Your Paints should be loaded in [getAssets] and passed to [draw]
 *
 * @property context to resolve the [stateHandler]
 */
abstract class CanvasDecoderDrawable(val context: Context? = null) : StateHandlerBindable {
    /**
     * Remains uninitialized when no context is given or the lookup fails; reading it then throws.
     */
    final override lateinit var stateHandler: StateHandler

    init {
        if (context != null) {
            try {
                stateHandler = StateHandler.findInViewContext(context)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    val assets: AssetConfig by stateHandlerResolve()

    /**
     * Computed once per instance; CanvasDecoder.invalidate() replaces the instance to recompute
     * it.
     */
    val size: ImageSize by lazy { calculateSize() }

    abstract fun calculateSize(): ImageSize

    abstract fun draw(canvas: Canvas)
}
