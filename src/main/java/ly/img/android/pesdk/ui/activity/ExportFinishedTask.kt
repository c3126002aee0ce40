/*
 * Marks export progress finished in every case, and only when closeEditorNow is true delivers the
 * built result through the activity and finishes it.
 */
package ly.img.android.pesdk.ui.activity

import ly.img.android.pesdk.backend.model.EditorSDKResult
import ly.img.android.pesdk.backend.model.state.ProgressState

internal class ExportFinishedTask(
    private val activity: EditorActivity,
    private val closeEditorNow: Boolean,
    private val result: EditorSDKResult.Builder
) : () -> Unit {
    override fun invoke() {
        activity.stateHandler[ProgressState::class].notifyExportFinish()
        if (closeEditorNow) {
            activity.setResult(result)
            activity.finish()
        }
    }
}
