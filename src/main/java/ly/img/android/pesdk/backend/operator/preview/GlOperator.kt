/*
 * Chains GL operations over a texture. Each operation is built from a class or a class name, bound
 * to the state handler, sized to the stage, registered as a settings listener and stored in
 * insertion order. render then passes each output texture on as the next input. A dirty flag from
 * any operation is forwarded to the single optional callback, and release reverses the
 * registration and frees each operation's GL context.
 */
package ly.img.android.pesdk.backend.operator.preview

import ly.img.android.opengl.textures.GlTexture
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.CallSet

class GlOperator(
        val stateHandler: StateHandler,
        val stageWidth: Int,
        val stageHeight: Int) : GlOperation.Callback {
    private val operations = object : CallSet<GlOperation>() {}
    private var callback: Callback? = null

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    fun release() {
        // Each operation frees its GL context and stops receiving settings events before the set
        // is emptied.
        operations.forEach { op ->
            op.releaseGlContext()
            stateHandler.unregisterSettingsEventListener(op)
        }
        // Clearing keeps a later render from reaching operations that were already released.
        operations.clear()
    }

    /**
     * With operations A then B the result is B(A(textureIn)); with no operations textureIn itself
     * is returned. Only a GlScreenOperation receives isPreviewMode.
     */
    fun render(textureIn: GlTexture, isPreviewMode: Boolean): GlTexture {
        var textureOut: GlTexture = textureIn
        operations.forEach {
            op ->
            textureOut = when (op) {
                is GlScreenOperation -> op.render(textureOut, isPreviewMode)
                else -> op.render(textureOut)
            }
        }
        return textureOut
    }

    /**
     * Appends to the existing operations without releasing them. Missing classes and access or
     * instantiation failures are skipped, but a loaded class that is not a GlOperation throws and
     * stops the remaining names.
     */
    fun setGlOperation(vararg glOperations: String) = glOperations.forEach {
        val operation = try {
            val loadClass = Class.forName(it, true, GlOperation::class.java.classLoader)
            val glOperation = loadClass.newInstance()
            if (glOperation is GlOperation) {
                glOperation
            } else {
                throw RuntimeException("GlOperation: \"$it\" do not extend ly.img.android.pesdk.backend.operator.preview")
            }
        } catch (e: ClassNotFoundException) {
            "Info: \"$it\" not found"
            null
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
            null
        } catch (e: InstantiationException) {
            e.printStackTrace()
            null
        }

        operation?.let { add(it) }
    }

    /**
     * Replaces the current operations, releasing and unregistering the old ones; any
     * instantiation failure aborts the rest of the list.
     */
    fun setGlOperation(vararg glOperations: Class<out GlOperation>) {
        release()

        glOperations.forEach {
            try {
                add(it.newInstance())
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        }
    }

    /**
     * State handler and size are set before listener registration, so an operation gets events
     * only once it is configured.
     */
    private fun add(operation: GlOperation) {
        operation.bindStateHandler(stateHandler)
        operation.setSize(stageWidth, stageHeight)
        operation.setCallback(this)
        stateHandler.registerSettingsEventListener(operation)
        operations.add(operation)
    }

    /**
     * Every operation's dirty flag becomes one onResultDirty call; nothing happens while no
     * callback is set.
     */
    override fun onDirtyFlag(operation: GlOperation) {
        callback?.onResultDirty()
    }

    interface Callback {
        fun onResultDirty()
    }
}
