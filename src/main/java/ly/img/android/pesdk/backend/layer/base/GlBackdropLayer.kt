package ly.img.android.pesdk.backend.layer.base

import android.opengl.GLES20
import ly.img.android.opengl.canvas.GlObject
import ly.img.android.opengl.canvas.GlShape
import ly.img.android.opengl.programs.GlProgramShapeDraw
import ly.img.android.opengl.textures.GlTexture
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.operator.rox.models.Requested

/**
 * A GlLayerBase is a basic GL canvas layer that will called in the GL render loop.
 */
abstract class GlBackdropLayer(stateHandler: StateHandler) : GlLayerBase(stateHandler) {
  /**
   * Both flags start true, so the first glDrawLayer runs the setup blocks and glSetup.
   */
  private var needBlocksInit = true
  private var needSetup = true

  var isIncomplete: Boolean = false
    private set

  /**
   * When the GL context is released or rebound, this object's callbacks set the flags again, so
   * setup reruns on the next draw.
   */
  private var glContextDestroyDetectionDummy: GlObject? = null

  // region Operations shape drawing

  private var shapeDraw: GlProgramShapeDraw? = null
  private var fullStage: GlShape? = null

  abstract fun onDrawLayer(requested: Requested, renderTexture: GlTexture?)

  /**
   * Flag as an incomplete call the layer.
   * Call this method in the onDrawLayer() method.
   */
  fun flagAsIncomplete() {
    isIncomplete = true
  }


  abstract fun needBackdrop(): Boolean

  override fun glSetup(): Boolean {
    fullStage = GlShape(GlShape.FILL_VIEWPORT_VERTICES_DATA, true)
    shapeDraw = GlProgramShapeDraw()
    return true
  }

  /**
   * Renders this layer.
   * This method should be called from within the GL render thread only.
   *
   * @param requested the project-area and region to render
   * @param renderTexture the input texture to draw after every render cycle
   * @return `true` if the layer has rendered a complete and sharable stage of this layer otherwise just `false`·
   */
  fun glDrawLayer(requested: Requested, renderTexture: GlTexture?): Boolean {
    // Reset on every call. onDrawLayer may set it again through flagAsIncomplete.
    isIncomplete = false

    if (needBlocksInit) {
      needBlocksInit = false
      needSetup = true

      // Created only when the setup blocks are initialized. It is replaced on every
      // re-initialization.
      glContextDestroyDetectionDummy = object : GlObject() {
        override fun onRelease() {
          needBlocksInit = true
          needSetup = true
        }

        override fun onRebound() {
          super.onRebound()
          needBlocksInit = true
          needSetup = true
        }
      }

      // The setup blocks run before glSetup, so glSetup can read their values.
      for (init in setupBlocks) init.init()
    }

    if (needSetup) {
      // A false result from glSetup leaves needSetup set, and the setup is retried on the next
      // draw.
      needSetup = !glSetup()
    }

    if (!needSetup) {
      // Canvas mode 16 draws the incoming texture across the whole viewport first, and this layer
      // then draws over it.
      if (showState.hasCanvasMode(16) && renderTexture != null) {
        fullStage!!.enable(shapeDraw!!)
        shapeDraw!!.setUniformImage(renderTexture)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        fullStage!!.disable()
      }

      onDrawLayer(requested, renderTexture)
      return !isIncomplete
    }
    // Nothing is drawn until setup has succeeded.
    return false
  }

}
