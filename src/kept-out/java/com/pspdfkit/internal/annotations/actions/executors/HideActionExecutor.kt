/*
 * Shows or hides the annotations that a Hide action targets. It resolves them asynchronously,
 * rewrites their flags on the main thread, and then notifies the DocumentView about the whole
 * batch. It returns false only when the view has no document, and resolution errors are logged
 * rather than returned.
 */
package com.pspdfkit.internal.annotations.actions.executors

import com.pspdfkit.annotations.AnnotationFlags
import com.pspdfkit.annotations.actions.ActionSender
import com.pspdfkit.annotations.actions.HideAction
import com.pspdfkit.internal.views.document.DocumentView
import com.pspdfkit.utils.PdfLog

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Executes Hide action.
 */
class HideActionExecutor(private val documentView: DocumentView) : ActionExecutor<HideAction> {

    override fun executeAction(action: HideAction, sender: ActionSender?): Boolean {
        val document = documentView.document ?: return false

        action.getAnnotationsAsync(document)
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ annotations ->
                    for (annotation in annotations) {
                        val flags = annotation.flags
                        // Flags that also hide the annotation are cleared, so only HIDDEN decides its visibility.
                        flags.remove(AnnotationFlags.INVISIBLE)
                        flags.remove(AnnotationFlags.NOVIEW)

                        // When shouldHide is true, HIDDEN is added; when false, it is removed, so
                        // with INVISIBLE and NOVIEW already cleared the annotation becomes
                        // visible.
                        if (action.shouldHide()) {
                            flags.add(AnnotationFlags.HIDDEN)
                        } else {
                            flags.remove(AnnotationFlags.HIDDEN)
                        }
                        annotation.flags = flags
                    }
                    // One notification covers every annotation, sent only after all flags are set.
                    documentView.notifyAnnotationsHaveChanged(annotations)
                }, { e -> PdfLog.e(TAG, e, "Error while executing hide action.") })

        return true
    }
}
