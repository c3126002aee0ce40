/*
 * Keeps one instance per operation class and links those instances into a preview chain and an
 * export chain, in the order the classes are given. An operation class listed for both chains is
 * the same object, carrying both sets of links. render starts at the head of the chain for the
 * requested mode. Dirty notices from any operation are forwarded to this operator's own callback.
 * Release frees GL resources on the GL thread and unregisters every operation from state events.
 */
package ly.img.android.pesdk.backend.operator.rox

import ly.img.android.opengl.canvas.GlObject
import ly.img.android.opengl.egl.GLThread
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.ThreadUtils

/**
 * Class to handle all [RoxOperation]s
 *
 * @param stateHandler StateHandler which is used
 * @param isHeadlessRenderer flag showing is it a head-less (in background) renderer or not
 */
class RoxOperator @JvmOverloads constructor(
  val stateHandler: StateHandler,
  val isHeadlessRenderer: Boolean = false
) : GlObject(), RoxOperation.Callback {
  /**
   * Registers every instance for settings events again, undoing the unregistering done in
   * onRelease.
   */
  override fun onRebound() {
    super.onRebound()
    for (item in instances) {
      stateHandler.registerSettingsEventListener(item.value)
    }
  }

  override fun onRelease() {
    // GL resources are freed only on the GL thread. From any other thread the release is queued on
    // the render thread if one exists, and skipped otherwise.
    if (Thread.currentThread() is GLThread) {
      instances.forEach { (_, operation) -> operation.releaseGlContext() }
    } else {
      ThreadUtils.getGlRenderIfExists()?.queueEvent {
        instances.forEach { (_, operation) -> operation.releaseGlContext() }
      }
    }

    // Runs at once on the calling thread, so it may finish before a queued GL release.
    instances.forEach { (_, operation) ->
      operation.onOperatorReleased()
      stateHandler.unregisterSettingsEventListener(operation)
    }
  }


  /**
   * Throws if the chain for the requested mode has no operations.
   */
  fun render(previewMode: Boolean) {
    (if (previewMode) {
      first?.render(previewMode = true)
    } else {
      firstAtExport?.render(previewMode = false)
    }) ?: throw RuntimeException("Operator can't render, because it has no Operations")
  }

  private var first: RoxOperation? = null
  private var firstAtExport: RoxOperation? = null

  private val instances = mutableMapOf<Class<out RoxOperation>, RoxOperation>()
  private var callback: Callback? = null

  fun setCallback(callback: Callback?) {
    this.callback = callback
  }

  private fun setOperations(
    operations: Array<out Class<out RoxOperation>>,
    exportMode: Boolean
  ) {
    // Clears only the head of the chosen chain; the classes are then appended in order.
    when (exportMode) {
      true -> firstAtExport = null
      else -> first = null
    }

    operations.forEach { cls ->
      add(getOrCreateOperationInstance(cls), exportMode)
    }
  }

  /**
   * Reuses the existing instance for a class already seen. A new instance is created with
   * newInstance, bound to the state, given this operator as its callback and registered for
   * settings events.
   */
  private fun getOrCreateOperationInstance(cls: Class<out RoxOperation>): RoxOperation {
    return instances.getOrPut(cls) {
      cls.newInstance().apply {
        bindStateHandler(this@RoxOperator.stateHandler)
        setCallback(this@RoxOperator)
        isHeadlessRendered = isHeadlessRenderer
        this@RoxOperator.stateHandler.registerSettingsEventListener(this)
      }
    }
  }

  fun setOperations(vararg operations: Class<out RoxOperation>) {
    setOperations(operations, exportMode = false)
  }

  fun setExportOperations(vararg operations: Class<out RoxOperation>) {
    setOperations(operations, exportMode = true)
  }

  fun setExportOperationArray(operations: Array<out Class<out RoxOperation>>) {
    setOperations(operations, exportMode = true)
  }

  /**
   * Appends the operation after the tail reached from the head; the first one added becomes the
   * head. For classes [A, B, C], this gives A.next=B, B.next=C and head A.
   */
  private fun add(operation: RoxOperation, addToExport: Boolean) {
    when (addToExport) {
      false -> {
        operation.also { nextOp ->
          when (val first = this@RoxOperator.first) {
            null -> nextOp
            else -> {
              first.last().nextOperation = nextOp
              first
            }
          }.also { out ->
            this@RoxOperator.first = out
          }
        }
      }
      true -> {
        operation.also { nextOp ->
          when (val firstAtExport = this@RoxOperator.firstAtExport) {
            null -> nextOp
            else -> {
              firstAtExport.lastAtExport().nextExportOperation = nextOp
              firstAtExport
            }
          }.also {
            this@RoxOperator.firstAtExport = it
          }
        }
      }
    }
  }

  /**
   * Any operation's dirty flag becomes one onResultDirty call; which operation caused it is not
   * passed on.
   */
  override fun onDirtyFlag(operation: RoxOperation) {
    callback?.onResultDirty()
  }

  interface Callback {
    /**
     * Is called when the Operator gets dirty
     */
    fun onResultDirty()
  }
}
