package ly.img.android.pesdk.backend.layer.base

import ly.img.android.opengl.canvas.GlObject
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.operator.rox.models.Requested

/**
 * A GlLayerBase is a basic GL canvas layer that will called in the GL render loop.
 */
abstract class GlLayer(stateHandler: StateHandler) : GlLayerBase(stateHandler) {
  /**
   * Public and writable, so outside code can force glSetup to run again on the next draw.
   */
  var needSetup = true

  private var needBlocksInit = true

  var isIncomplete: Boolean = false
    private set

  private var glContextDestroyDetectionDummy: GlObject? = null

  fun isSetupDone(): Boolean {
    return !needSetup
  }

  /**
   * Drops the context-loss detector when this layer is finalized.
   */
  protected fun finalize() {
    glContextDestroyDetectionDummy = null
  }

  override fun onActivated() {
    // Activation and deactivation both request a redraw so the preview reflects the change.
    super.onActivated()
    render()
  }

  override fun onDeactivated() {
    super.onDeactivated()
    render()
  }

  abstract fun onDrawLayer(requested: Requested)

  open fun shouldDrawLayer(): Boolean = true

  open fun onRebound() {}

  open fun afterGlSetupDone() {}

  /**
   * Flag as an incomplete call the layer.
   * Call this method in the onDrawLayer() method.
   */
  fun flagAsIncomplete() {
    isIncomplete = true
  }

  /**
   * Renders this layer.
   * This method should be called from within the GL render thread only.
   *
   * @param requested the project-area and region to render
   * @return `true` if the layer has rendered a complete and sharable stage of this layer otherwise just `false`·
   */
  fun glDrawLayer(requested: Requested): Boolean {
    isIncomplete = false

    if (needBlocksInit) {
      needBlocksInit = false
      needSetup = true

      glContextDestroyDetectionDummy = object : GlObject() {
        override fun onRelease() {
          needBlocksInit = true
          needSetup = true
        }

        override fun onRebound() {
          super.onRebound()
          needBlocksInit = true
          needSetup = true
          // Runs after the flags are reset, so subclasses can react to the rebind knowing setup
          // will rerun.
          this@GlLayer.onRebound()
        }
      }

      for (init in setupBlocks) init.init()
    }

    if (needSetup) {
      needSetup = !glSetup()
      if (!needSetup) {
        // Called only once per successful glSetup, not on every draw.
        afterGlSetupDone()
      }
    }

    if (!needSetup) {
      // Even when drawing is skipped, the result still reports whether the layer is complete.
      if (shouldDrawLayer()) {
        onDrawLayer(requested)
      }
      return !isIncomplete
    }
    return false
  }

}
