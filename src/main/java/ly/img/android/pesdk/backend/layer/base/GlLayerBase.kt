/*
 * Coalesces redraw requests for GL layers and holds state that subclasses share: setup blocks and
 * an image-to-screen transformation kept in step with EditorShowState. render() starts at most one
 * redraw at a time. A request made while a redraw is pending is remembered and replayed when the
 * main-thread callback marks the layer idle again.
 */
package ly.img.android.pesdk.backend.layer.base

import android.content.res.Resources
import kotlin.reflect.KProperty
import ly.img.android.PESDK
import ly.img.android.pesdk.annotations.OnEvent
import ly.img.android.pesdk.backend.model.chunk.Transformation
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.ThreadUtils
import ly.img.android.pesdk.utils.TransformedMotionEvent

/**
 * A GlLayerBase is a basic GL canvas layer that will called in the GL render loop.
 */
abstract class GlLayerBase(stateHandler: StateHandler) : LayerBase(stateHandler) {
  open fun render() {
    // For example, three render() calls before postIdle runs start only one redraw; the other two
    // just set hasBusyRedrawRequest, which leads to exactly one follow-up redraw.
    val startRedraw = synchronized(postIdle) {
      if (renderIdle) {
        renderIdle = false
        true
      } else {
        hasBusyRedrawRequest = true
        false
      }
    }
    if (startRedraw) {
      if (willDrawUi) {
        postInvalidateUi()
      }
      showState.callPreviewDirty()
      ThreadUtils.postToMainThread(postIdle)
    }
  }

  @OnEvent(
    "EditorShowState.TRANSFORMATION",
  )
  open fun onWorldTransformationChanged(showState: EditorShowState) {
    showState.obtainWorldTransformation().run {
      imageToScreenUITransformation.set(this)
      recycle()
    }
  }

  override fun isSelectable(): Boolean = true

  override fun onMotionEvent(event: TransformedMotionEvent) {}

  override fun doRespondOnClick(event: TransformedMotionEvent) = false

  /**
   * Sets up the GL resources of this layer.
   *
   * @return `true` if the setup is done
   */
  abstract fun glSetup(): Boolean

  /**
   * Check if the app is running in headless mode.
   */
  val isHeadlessRenderer: Boolean by lazy { showState.currentPreviewDisplay == null }

  val resources: Resources
    get() = PESDK.getAppResource()

  @Volatile
  private var hasBusyRedrawRequest: Boolean = false

  /**
   * The render idle state indicator
   */
  @Volatile
  private var renderIdle: Boolean = true

  private val postIdle: ThreadUtils.MainThreadRunnable = object : ThreadUtils.MainThreadRunnable() {
    override fun run() {
      // Here this is postIdle itself, the same lock that render() takes, so the idle flag and the
      // pending flag change together.
      val redraw = synchronized(this) {
        renderIdle = true
        hasBusyRedrawRequest.also { hasBusyRedrawRequest = false }
      }
      if (redraw) {
        render()
      }
    }
  }

  val setupBlocks = mutableListOf<SetupInit<*>>()

  /**
   * Each SetupInit adds itself to setupBlocks when constructed. GlLayer.glDrawLayer calls init()
   * on every block when blocks need initialising, so until then value holds UNINITIALIZED_VALUE.
   */
  @Suppress("UNCHECKED_CAST")
  inner class SetupInit<T>(internal var initializer: () -> T) {
    init {
      setupBlocks.add(this)
    }

    private var _value: Any? = UNINITIALIZED_VALUE

    val value: T
      get() = _value as T

    override fun toString(): String = value.toString()

    fun init() {
      _value = initializer()
    }

    @Suppress("NOTHING_TO_INLINE")
    inline operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value
  }

  object UNINITIALIZED_VALUE

  /**
   * Obtained once at construction; onWorldTransformationChanged then overwrites it in place with
   * each new world transformation.
   */
  var imageToScreenUITransformation: Transformation = showState.obtainWorldTransformation()
}
