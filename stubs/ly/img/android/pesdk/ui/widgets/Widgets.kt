// Stand-in for the editor kit's widgets (img.ly PE/VE SDK): confirmation and error popups shown as
// plain dialogs, list and tab views, the trim slider and the accept/cancel buttons.
package ly.img.android.pesdk.ui.widgets

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.model.state.manager.StateHandlerContext
import ly.img.android.pesdk.utils.TimeUtils
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

/** Asks the user to confirm; the listener gets true for the positive answer. */
open class ConfirmPopupView(private val context: Context) {
    private var listener: ((Boolean) -> Unit)? = null

    fun setListener(listener: (Boolean) -> Unit): ConfirmPopupView = apply { this.listener = listener }

    @JvmOverloads
    fun show(rootView: View, title: String? = null, message: String? = null, ok: String? = null, cancel: String? = null) {
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(ok ?: context.getString(android.R.string.ok)) { _, _ -> listener?.invoke(true) }
            .setNegativeButton(cancel ?: context.getString(android.R.string.cancel)) { _, _ -> listener?.invoke(false) }
            .setOnCancelListener { listener?.invoke(false) }
            .create()
        open[rootView] = dialog
        dialog.setOnDismissListener { open.remove(rootView) }
        dialog.show()
    }

    companion object {
        private val open = WeakHashMap<View, AlertDialog>()

        /** Closes a popup shown over [rootView]; false when there is none. */
        @JvmStatic
        fun onBackPressed(rootView: View): Boolean = open.remove(rootView)?.let { it.cancel(); true } ?: false
    }
}

/** Shows an error; the listener gets true when the user confirms it. */
open class ErrorPopupView(private val context: Context) {
    private var listener: ((Boolean) -> Unit)? = null

    fun setListener(listener: (Boolean) -> Unit): ErrorPopupView = apply { this.listener = listener }

    fun show(title: String?, message: String?, rootView: View) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener?.invoke(true) }
            .setOnCancelListener { listener?.invoke(true) }
            .show()
    }
}

open class HorizontalListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs)

open class ImgLyTabBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)

/** A slider over the video time line with a start and an end thumb. */
open class TrimSlider(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : View(context, attrs, defStyleAttr), StateHandlerContext {
    enum class DraggedThump { START, END, CURRENT }

    class ThemeReader {
        val defaults = HashMap<Int, Any>()
        fun setDefaultValue(vararg values: Pair<Int, Any>) = values.forEach { defaults[it.first] = it.second }
    }

    override val stateHandler: StateHandler =
        if (isInEditMode) StateHandler(context) else StateHandler.findInViewContext(context)

    val themeReader = ThemeReader()
    var checkLimits = true
    var minVisibleTimeInNano = 0L
    var maxVisibleTimeInNano = 0L
    var singleFrameDuration = 1_000_000_000L / 30
    var selectedVideo: ly.img.android.pesdk.backend.model.state.VideoCompositionSettings.VideoPart? = null

    /**
     * The callbacks below start as no-ops, and the getters return 0. This stub view draws nothing
     * and handles no touch, so nothing in it calls the setters or onSeekDone. The img.ly
     * TrimSlider, by contrast, draws the time line with its start and end thumbs and lets the user
     * drag them.
     */
    var getStartTimeInNanoseconds: () -> Long = { 0L }
    var setStartTimeInNanoseconds: (Long) -> Unit = {}
    var getEndTimeInNanoseconds: () -> Long = { 0L }
    var setEndTimeInNanoseconds: (Long) -> Unit = {}
    var getCurrentTimeInNanoseconds: () -> Long = { 0L }
    var setCurrentTimeInNanoseconds: (Long) -> Unit = {}
    var setStartAndDuration: (Long, Long) -> Unit = { _, _ -> }
    var onSeekDone: (DraggedThump) -> Unit = {}

    val startTimeInNanoseconds: Long get() = getStartTimeInNanoseconds()
    val endTimeInNanoseconds: Long get() = getEndTimeInNanoseconds()

    open fun convertTimeToText(time: Long): String = TimeUtils.convertDurationInText(time, TimeUnit.NANOSECONDS)
}
