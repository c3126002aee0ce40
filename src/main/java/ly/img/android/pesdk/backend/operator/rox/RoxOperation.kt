/*
 * Operations form two linked chains, one for preview and one for export, and rendering pulls data
 * backwards through them. The last operation in a chain renders and asks its predecessor for its
 * source result, and that predecessor does the same, back to the start of the chain. Before its
 * first render, each operation initialises its SetupInit values and then calls setup(). In preview
 * mode the result can be cached and reused until the operation or anything before it becomes
 * dirty. onRelease resets the setup and dirty flags, so the next render runs setup again and
 * recomputes.
 */
package ly.img.android.pesdk.backend.operator.rox

import android.graphics.Bitmap
import kotlin.math.max
import kotlin.reflect.KProperty
import ly.img.android.PESDK
import ly.img.android.opengl.canvas.GlObject
import ly.img.android.opengl.textures.GlTexture
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.model.state.manager.StateHandlerBindable
import ly.img.android.pesdk.backend.operator.rox.models.Request
import ly.img.android.pesdk.backend.operator.rox.models.RequestI
import ly.img.android.pesdk.backend.operator.rox.models.RequestResult
import ly.img.android.pesdk.backend.operator.rox.models.Requested
import ly.img.android.pesdk.backend.operator.rox.models.ResultI
import ly.img.android.pesdk.backend.operator.rox.models.SourceResultI

/**
 * Base class for image/state operations
 */
abstract class RoxOperation : GlObject(), StateHandlerBindable {
  override lateinit var stateHandler: StateHandler
  private var callback: Callback? = null

  /**
   * Indicates if this RoxOperation is rendered on a headless environment
   */
  var isHeadlessRendered = false

  /**
   * The previous [RoxOperation] in the RoxOperator
   */
  private var prevOperation: RoxOperation? = null

  /**
   * The next [RoxOperation] in the RoxOperator.
   * Setting a non-null value registers this operation as its previous operation.
   */
  var nextOperation: RoxOperation? = null
    set(value) {
      // This back-link is what requestSourceAnswer and isDirtyFor use to reach the upstream
      // operation.
      value?.prevOperation = this
      field = value
    }


  /**
   * The previous [RoxOperation] in the export chain of the RoxOperator
   */
  private var prevExportOperation: RoxOperation? = null

  /**
   * The next [RoxOperation] in the export chain of the RoxOperator.
   * Setting a non-null value registers this operation as its previous export operation.
   */
  var nextExportOperation: RoxOperation? = null
    set(value) {
      value?.prevExportOperation = this
      field = value
    }

  /**
   * The next render runs the setup blocks and setup() again, and ignores the cache.
   */
  override fun onRelease() {
    needSetup = true
    isDirty = true
  }

  open fun onOperatorReleased() {}

  fun setCallback(callback: Callback) {
    this.callback = callback
  }

  val uiDensity: Float = PESDK.getAppResource().displayMetrics.density


  /**
   * The factor of memory consumption relative to the next operator.
   */
  abstract val estimatedMemoryConsumptionFactor: Float

  /**
   * Walks the forward links to the tail; for a chain A→B→C, calling it on A or on B returns C.
   */
  fun last(): RoxOperation {
    var out = this
    while (out.nextOperation != null) {
      out = out.nextOperation!!
    }
    return out
  }

  fun lastAtExport(): RoxOperation {
    var out = this
    while (out.nextExportOperation != null) {
      out = out.nextExportOperation!!
    }
    return out
  }

  /**
   * The largest estimatedMemoryConsumptionFactor of this operation and every earlier preview
   * operation; for factors 1.0, 2.5 and 1.5 the result is 2.5.
   */
  val necessaryMemory: Float
    get() {
      var memory = 0f
      var operation: RoxOperation? = this
      do {
        memory = max(memory, operation!!.estimatedMemoryConsumptionFactor)
        operation = operation.prevOperation
      } while (operation != null)

      return memory
    }

  abstract fun doOperation(requested: Requested, result: ResultI)

  /**
   * Becomes false if any earlier operation in the preview chain disallows caching.
   */
  var canCache = true
    get() = field && prevOperation?.canCache != false

  var isDirty = true


  var needSetup: Boolean = true
    private set

  /**
   * Not dirty only if all of these hold: caching is allowed, there is no dirty flag, the request
   * is a preview request, the cache is filled, the request equals the cached one, and the previous
   * operation is not dirty for it. Export requests are therefore always dirty.
   */
  open fun isDirtyFor(requested: Requested): Boolean {
    return !(canCache && !isDirty && requested.isPreviewMode && !cache.isEmpty && cachedRequest == requested
        && !(prevOperation?.isDirtyFor(requested) == true))
  }

  abstract fun setup()

  open fun render(requested: Requested): ResultI {
    // Setup blocks are initialised before setup(), so setup() can already read their delegated
    // values.
    if (needSetup) {
      needSetup = false
      for (uninitializedValue in setupBlocks) {
        uninitializedValue.init()
      }
      setup()
    }

    // The result comes from a pool, and the caller must recycle it.
    val result: RequestResult = RequestResult.obtain()
    if (isDirtyFor(requested)) {
      // The flag is cleared before doOperation, so a flagAsDirty call made while the operation
      // runs is kept.
      isDirty = false
      doOperation(requested, result)
      if (canCache && requested.isPreviewMode) {
        cache.set(result)
        cachedRequest.set(requested)
      }
    } else {
      // Copies the cached preview result into the fresh pooled result.
      result.set(cache)
    }
    return result
  }

  /**
   * If there is a next operation, rendering is handed to the chain's tail, which then pulls data
   * from upstream. Otherwise this operation renders a pooled request, and both the result and the
   * request are recycled.
   */
  fun render(previewMode: Boolean) {
    when {
      previewMode -> if (nextOperation != null) {
        last().render(true)
      } else Request.obtain().also {
        it.setIsPreviewMode(previewMode)
        render(it).recycle()
      }.recycle()
      nextExportOperation != null -> lastAtExport().render(false)
      else -> Request.obtain().also {
        it.setIsPreviewMode(previewMode)
        render(it).recycle()
      }.recycle()
    }
  }

  /**
   * The callback receives the notice; RoxOperator uses it to report that its result is dirty.
   */
  open fun flagAsDirty() {
    isDirty = true
    callback?.onDirtyFlag(this)
  }

  /**
   * Each requestSource helper gets the source answer, extracts what it needs, and then recycles
   * the answer.
   */
  open fun requestSourceAsTexture(requestI: RequestI): GlTexture {
    return requestSourceAnswer(requestI).let {
      val texture = it.asGlTexture()
      it.recycle()
      return texture
    }
  }

  open fun requestSourceAsTextureOrNull(requestI: RequestI): GlTexture? {
    return requestSourceAnswer(requestI).let {
      // A source of type None gives null instead of a texture.
      val texture = if (it.getNativeType() != SourceResultI.Type.None) it.asGlTexture() else null
      it.recycle()
      return texture
    }
  }

  open fun requestSourceAsBitmap(requestI: RequestI): Bitmap {
    return requestSourceAnswer(requestI).let {
      val bitmap = it.asBitmap()
      it.recycle()
      return bitmap
    }
  }

  open fun requestSourceAsTextureIfDone(requestI: RequestI): GlTexture? {
    return requestSourceAnswer(requestI).let {
      // Returns a texture only once the source result is complete; otherwise it returns null.
      val texture = if (it.isComplete) it.asGlTexture() else null
      it.recycle()
      return texture
    }
  }

  /**
   * Preview requests go to prevOperation and export requests go to prevExportOperation. If the
   * chosen predecessor is absent, the code falls back to rendering prevOperation.
   */
  open fun requestSourceAnswer(requestI: RequestI): SourceResultI {
    val requested = requestI.asRequested()
    return (
        if (requested.isPreviewMode) {
          prevOperation
        } else prevExportOperation
        )?.render(requested)?.asSourceResult()
        ?: run {
          "Missing previous operation for \"${this::class.java.simpleName}\", please specify a start operation e.g. a loader or a content generator"
          return prevOperation!!.render(requested).asSourceResult()
        }
  }

  // get the Texture of the previous operation but interpret the return value as needed
  fun sourceTextureAsRequested(dependOn: Requested): GlTexture {
    // The source request is derived from dependOn and recycled as soon as the texture is obtained.
    val request = Request.generateSourceRequest(dependOn)
    val glTexture = requestSourceAsTexture(request)
    request.recycle()
    return glTexture
  }

  fun sourceTextureAsRequestedOrNull(dependOn: Requested): GlTexture? {
    var glTexture: GlTexture? = null
    // The predecessor for the request's mode is checked first, so a missing source returns null
    // and never reaches the fallback in requestSourceAnswer.
    if (hasPrevOperation(!dependOn.isPreviewMode)) {
      val request = Request.generateSourceRequest(dependOn)
      glTexture = requestSourceAsTextureOrNull(request)
      request.recycle()
    }
    return glTexture
  }

  /**
   * block can change the derived request before it is sent upstream.
   */
  fun requestSourceAsTexture(dependOn: Requested, block: RequestI.() -> Unit): GlTexture {
    val request = Request.generateSourceRequest(dependOn)
    block.invoke(request)
    val glTexture = requestSourceAsTexture(request)
    request.recycle()
    return glTexture
  }

  fun hasPrevOperation(isExportMode: Boolean): Boolean {
    return (!isExportMode && prevOperation != null) || (isExportMode && prevExportOperation != null)
  }

  /**
   * Holds the last cached preview result; cachedRequest is the request that isDirtyFor compares
   * against.
   */
  var cache: RequestResult = RequestResult.obtain()

  var cachedRequest: Request = Request.obtain()

  override fun toString(): String {
    return "RoxOperation{id=${this::class.java.name}}"
  }

  private val sourceTextureId = -1


  /**
   * Blocks that are initialized right before [setup] is called
   */
  private val setupBlocks = mutableListOf<SetupInit<*>>()

  /**
   * Marks a SetupInit whose initializer has not run yet.
   */
  object UNINITIALIZED_VALUE

  /**
   * Each instance adds itself to its operation's setupBlocks when it is built, so render
   * initialises it before setup(); it is meant to be used as a property delegate.
   */
  @Suppress("unchecked_cast")
  inner class SetupInit<T : Any> internal constructor(internal var initializer: () -> T) {
    init {
      setupBlocks.add(this)
    }


    private var _value: Any? = UNINITIALIZED_VALUE
    /**
     * Valid only after init has run, which render does before setup().
     */
    public val value: T
      get() {
        @Suppress("NULL_FOR_NONNULL_TYPE")
        return (_value ?: null) as T
      }

    override fun toString(): String = value.toString()

    /**
     * Can run again after onRelease, because needSetup is then set back to true.
     */
    fun init() {
      _value = initializer.invoke()
    }


    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
      return value
    }
  }


  /**
   * Implemented by RoxOperator, which is registered through setCallback.
   */
  interface Callback {
    /**
     * Is called when the operation gets dirty
     */
    fun onDirtyFlag(operation: RoxOperation)
  }
}
