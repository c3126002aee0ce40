package ly.img.android.pesdk.backend.operator.headless

import android.content.Context
import android.content.Intent

import androidx.annotation.Keep
import androidx.core.content.ContextCompat

import ly.img.android.pesdk.backend.model.state.manager.StateHandler

object RenderServiceDispatcher {
    const val EXTRA_STATE_HANDLER_ID = "STATE_HANDLER_ID"
    const val EXTRA_BROADCAST_ACTION = "BROADCAST_ACTION"
    const val EXTRA_BROADCAST_PERMISSION = "BROADCAST_PERMISSION"
    /**
     * The render service is looked up by name so this object still loads when that class is not on
     * the classpath; a missing class leaves it null and disables exports.
     */
    private val renderServiceClass: Class<*>? = try {
        Class.forName("ly.img.android.pesdk.backend.operator.headless.RenderService")
    } catch (e: ClassNotFoundException) {
        null
    }
    private val isAvailable = renderServiceClass != null

    fun isAvailable(): Boolean = isAvailable

    /**
     * Starts the export of the Image / Video.
     *
     * @param context a context to use for the Service start call
     * @param stateHandler the StateHandler whose id is handed to the render service.
     * @param broadcastAction if set, get notified about a finished export with a success/fail state
     * @param broadcastPermission if arbitrary apps can get notified about a finished export, use
     * this to restrict access to this broadcast.
     */
    @JvmStatic
    @Keep
    fun startExport(context: Context, stateHandler: StateHandler, broadcastAction: String?, broadcastPermission: String?) {
        // Without the render service there is nothing to start, so the export request is dropped
        // silently; call errorIfUnavailable first to fail loudly instead.
        if (!isAvailable) {
            return
        }

        val renderService = Intent(context, renderServiceClass)
        renderService.putExtra(EXTRA_STATE_HANDLER_ID, stateHandler.id)
        renderService.putExtra(EXTRA_BROADCAST_ACTION, broadcastAction)
        renderService.putExtra(EXTRA_BROADCAST_PERMISSION, broadcastPermission)
        // Started as a foreground service so the export can keep running while the app is in the
        // background.
        ContextCompat.startForegroundService(context, renderService)
    }

    @JvmStatic
    @Keep
    fun errorIfUnavailable() {
        if (!isAvailable) {
            throw NoClassDefFoundError("Please enable headless rendering in your configuration.")
        }
    }

    @JvmStatic
    @Keep
    fun getBroadcastPermissionForReceiver(context: Context, name: String): String? {
        val pm = context.packageManager
        val i = Intent()
        i.action = name
        val receivers = pm.queryBroadcastReceivers(i, 0)
        // Only the first matching receiver is consulted; with no receiver for the action the
        // result is null.
        return if (receivers.size > 0) {
            receivers[0].activityInfo.permission
        } else null
    }
}
