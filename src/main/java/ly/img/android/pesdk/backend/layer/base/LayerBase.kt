package ly.img.android.pesdk.backend.layer.base

import android.graphics.Canvas
import androidx.annotation.Keep
import ly.img.android.PESDK
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.model.state.manager.StateHandlerBindable
import ly.img.android.pesdk.backend.views.UIOverlayDrawer
import ly.img.android.pesdk.backend.model.state.manager.stateHandlerResolve

/**
 * LayerBase is a basic view less UI overlay drawer class.
 * It manage the default behavior every overlay should follow if extended.
 *
 * @default lazy `showState` - To find the appropriate [EditorShowState]
 *
 * It extends from [UIOverlayDrawer] and [StateHandlerBindable]
 * So it can respond to a [StateHandler] event.
 *
 */
abstract class LayerBase @Keep constructor(stateHandler: StateHandler) : UIOverlayDrawer, LayerI, StateHandlerBindable {
  /**
   * When false, render does not post a UI overlay invalidation.
   */
  override var willDrawUi: Boolean = false

  /**
   * @hide
   */
  @Keep
  open fun onAttachedToUI(stateHandler: StateHandler) {}

  /**
   * @hide
   */
  @Keep
  open fun onDetachedFromUI(stateHandler: StateHandler) {}

  protected var isAttached = false
  protected var isEnabled = false

  /**
   * The pointer of the [EditorShowState]
   */
  val showState: EditorShowState by stateHandlerResolve()

  override var stateHandler = stateHandler

  /**
   * Holds the screen density of the app resources
   */
  protected var uiDensity: Float = PESDK.getAppResource().displayMetrics.density

  override fun bindStateHandler(handler: StateHandler) {
    super.bindStateHandler(handler)
  }

  override fun onActivated() {
    isEnabled = true
  }

  override fun onDeactivated() {
    isEnabled = false
  }

  /**
   * Post an invalidation for the UI overlay
   */
  fun postInvalidateUi() {
    showState.triggerUiOverlayRedraw()
  }

  /**
   * Called when this layer was attached.
   *
   * If you extend [LayerBase] make sure to call super.onAttached() to hook this layer into the event stack.
   */
  override fun onAttached(): Boolean {
    // Guarded so that attaching twice does not register the listener twice. The return value
    // reports whether the state changed.
    if (!isAttached) {
      isAttached = true
      // The UI hook runs before listener registration on attach. On detach the order is reversed.
      onAttachedToUI(stateHandler)
      stateHandler.registerSettingsEventListener(this)
      return true
    }
    return false
  }

  /**
   * Called when this layer was detached.
   *
   * Make sure if you extend [LayerBase] and call super.onDetached()
   * to dismiss this listener hook from the stack
   */
  override fun onDetached(): Boolean {
    if (isAttached) {
      isAttached = false
      // The listener is removed before the UI hook runs, so no events reach a layer that is being
      // torn down.
      stateHandler.unregisterSettingsEventListener(this)
      onDetachedFromUI(stateHandler)
      return true
    }
    return false
  }

  override fun onDrawUI(canvas: Canvas) {}

  override fun onSizeChanged(width: Int, height: Int) {}
}
