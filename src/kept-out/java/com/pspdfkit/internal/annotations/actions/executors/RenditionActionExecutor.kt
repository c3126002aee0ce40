/*
 * Hands a Rendition action to the media player of the page view that holds its target screen
 * annotation. The annotation is resolved asynchronously and handled on the main thread. If that
 * page has no child view or no player, nothing happens, and resolution errors are only logged.
 */
package com.pspdfkit.internal.annotations.actions.executors

import com.pspdfkit.annotations.actions.ActionSender
import com.pspdfkit.annotations.actions.RenditionAction
import com.pspdfkit.internal.views.document.DocumentView
import com.pspdfkit.utils.PdfLog

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Executes Rendition action.
 */
class RenditionActionExecutor(private val documentView: DocumentView) : ActionExecutor<RenditionAction> {

    override fun executeAction(action: RenditionAction, sender: ActionSender?): Boolean {
        // Returns false only when there is no document; otherwise it returns true before the
        // annotation is resolved.
        val document = documentView.document ?: return false

        val renditionAction = action

        action.getScreenAnnotationAsync(document)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ screenAnnotation ->
                    documentView.getChildWithPageIndex(screenAnnotation.pageIndex)
                            ?.mediaPlayer?.executeRenditionAction(renditionAction)
                }, {
                    // The action doesn't resolve to a screen annotation.
                    PdfLog.e(TAG, "Trying to execute RenditionAction not pointing to any Screen annotation.")
                })

        return true
    }
}
