/*
 * Draws a 512 by 512 bitmap texture into a rect centered over the fitted image area, clipped by a
 * scissor to that area and the requested region. glSetup creates the scissor, shape, texture and
 * program. Each onDrawLayer call then recomputes the destination corners, turns them into texture
 * and vertex coordinates, and draws one quad.
 */
package ly.img.android.pesdk.backend.layer

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.opengl.GLES20
import ly.img.android.PESDK
import ly.img.android.opengl.canvas.GlClearScissor
import ly.img.android.opengl.canvas.GlLayerShape
import ly.img.android.opengl.canvas.GlShape
import ly.img.android.opengl.programs.GlProgramShapeDraw
import ly.img.android.opengl.textures.GlImageTexture
import ly.img.android.pesdk.backend.layer.base.GlLayer
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.chunk.Transformation
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.operator.rox.models.Requested
import ly.img.android.pesdk.utils.TransformedMotionEvent

@SuppressLint("ViewConstructor")
internal class WatermarkGlLayer(stateHandler: StateHandler) : GlLayer(stateHandler) {
  init {
    // Keeping this false makes render() in GlLayerBase skip postInvalidateUi, so redraws only mark
    // the preview dirty.
    willDrawUi = false

  }

  private lateinit var texture: GlImageTexture

  /**
   * Builds the rect from a 512 by 512 source and the context's width and height, then centers it
   * on the context; the caller must recycle the returned MultiRect.
   */
  fun getTextureDestinationRect(contextRect: RectF) = MultiRect.generateCenteredRect(MultiRect.obtain(), 512.0, 512.0, contextRect.width(), contextRect.height(), false).setCenter(contextRect.centerX(), contextRect.centerY())

  override fun setImageRect(rect: Rect) {
    imageRect.set(rect)
    imageRectF.set(rect)
  }

  private lateinit var scissor: GlClearScissor
  private lateinit var layerShape: GlLayerShape
  private lateinit var programLayerDraw: GlProgramShapeDraw

  override fun glSetup(): Boolean {
    scissor = GlClearScissor()
    layerShape = GlLayerShape(GlShape.FILL_VIEWPORT_VERTICES_DATA, false)

    // Created before loadTexture, because that call hands its bitmap straight to this texture.
    texture = GlImageTexture().apply { setBehave(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE) }
    loadTexture()

    programLayerDraw = GlProgramShapeDraw()
    // Returning true lets GlLayer.glDrawLayer clear needSetup, so this runs again only after the
    // GL context is released or rebound.
    return true
  }

  override fun doRespondOnClick(event: TransformedMotionEvent) = false

  override fun isRelativeToCrop() = false

  override fun onMotionEvent(event: TransformedMotionEvent) {}

  override fun onDrawLayer(requested: Requested) {
    val visibleRect = transformSettings.obtainFitRect(requested.transformation)
    // Limits drawing to the visible rect within the requested region until the disable call at the
    // end.
    scissor
        .set(visibleRect, requested.region)
        .enable()

    // The rect's four corners are written into backgroundTexturePosData before it is recycled.
    getTextureDestinationRect(visibleRect).run {
      getEdges(backgroundTexturePosData)
      recycle()
    }
    visibleRect.recycle()

    val backgroundPos = backgroundTexturePosData
    Transformation.obtain().run {
      mapPoints(backgroundPos)
      recycle()
    }
    // The copy must come before normalizing, which rewrites each array in place: one becomes
    // texture coordinates, the other vertex coordinates.
    System.arraycopy(backgroundTexturePosData, 0, layerPosData, 0, layerPosData.size)

    GlShape.normalizeToTextureCords(backgroundTexturePosData, requested.region)
    GlShape.normalizeToVertexCords(layerPosData, requested.region)

    layerShape.updateVerticesData(layerPosData, texturePosData, backgroundTexturePosData)

    layerShape.enable(programLayerDraw)
    programLayerDraw.setUniformImage(texture)
    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)

    layerShape.disable()
    scissor.disable()
  }

  override fun render() {
    super.render()
  }

  private fun loadTexture() {
    val textureSize = MultiRect.obtain(0, 0, 512, 512)
    val bitmap = PESDK.checkFitting(Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888), textureSize, 0f, 0f)
    textureSize.recycle()
    texture.setBitmap(bitmap)
  }

  private val transformSettings: TransformSettings = stateHandler.getStateModel(TransformSettings::class.java)


  /**
   * The corner order (0,0), (0,1), (1,0), (1,1) matches the four-vertex triangle strip drawn in
   * onDrawLayer.
   */
  private val texturePosData = floatArrayOf(
    0f, 0f,
    0f, 1f,
    1f, 0f,
    1f, 1f
  )
  private val layerPosData = FloatArray(8)
  private val backgroundTexturePosData = FloatArray(8)

  private val imageRect = Rect()
  private val imageRectF = RectF()


}
