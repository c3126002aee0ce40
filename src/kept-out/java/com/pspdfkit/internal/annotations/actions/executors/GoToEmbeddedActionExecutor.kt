/*
 * Opens a PDF embedded in the current document. It looks up the embedded file by the action's
 * path, then prepares it as a local URI for sharing on an IO scheduler. On the main thread it then
 * swaps the fragment's document source to that URI and moves to the target page. The return value
 * only says the lookup was started, not that it succeeded.
 */
package com.pspdfkit.internal.annotations.actions.executors

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.TextUtils

import com.pspdfkit.annotations.actions.ActionSender
import com.pspdfkit.annotations.actions.GoToEmbeddedAction
import com.pspdfkit.document.DocumentSource
import com.pspdfkit.document.files.EmbeddedFile
import com.pspdfkit.document.providers.ContentResolverDataProvider
import com.pspdfkit.document.sharing.DocumentSharingProviderProcessor
import com.pspdfkit.internal.Modules
import com.pspdfkit.ui.PdfFragment

/**
 * Executes GoToE action.
 */
class GoToEmbeddedActionExecutor(private val fragment: PdfFragment) : ActionExecutor<GoToEmbeddedAction> {

    override fun executeAction(action: GoToEmbeddedAction, sender: ActionSender?): Boolean {
        val goToEmbeddedAction = action
        // An empty or null path, or a fragment without a document, returns false without starting
        // anything.
        if (!TextUtils.isEmpty(action.pdfPath) && fragment.document != null) {
            fragment.document!!.embeddedFilesProvider.getEmbeddedFileWithFileNameAsync(goToEmbeddedAction.pdfPath!!, true)
                    .subscribe { embeddedFile -> openEmbeddedFile(embeddedFile, goToEmbeddedAction.pageIndex) }

            return true
        }

        return false
    }

    private fun openEmbeddedFile(file: EmbeddedFile, targetPageIndex: Int) {
        DocumentSharingProviderProcessor
                .prepareEmbeddedFileForSharing(fragment.requireContext(), file)
                .subscribeOn(Modules.getThreading().getIoScheduler(Process.THREAD_PRIORITY_BACKGROUND))
                .subscribe { localFileUri: Uri ->
                    Handler(Looper.getMainLooper()).post {
                        // This runs inside a post to the main looper because the URI arrives on
                        // the IO scheduler's thread.
                        fragment.setCustomPdfSource(DocumentSource(ContentResolverDataProvider(localFileUri)))
                        fragment.pageIndex = targetPageIndex
                    }
                }
    }
}
