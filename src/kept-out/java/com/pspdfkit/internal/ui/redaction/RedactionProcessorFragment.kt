/*
 * Applies redactions to a PDF from a headless fragment, either by writing a redacted copy to a
 * target Uri or by saving the redactions into the open document and reloading it. The companion
 * sets the document and optional Uri on a new instance and adds it under a tag; onCreate then
 * picks the path, and the work runs on the io scheduler. Results are shown in the UI only after
 * hasPdfUiSubject emits true, which onStart does once it has found the PdfUi, and onStop sets it
 * back to false. Each finish handler removes the fragment, and the success paths also dismiss the
 * progress dialog opened in onCreateView.
 */
package com.pspdfkit.internal.ui.redaction

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pspdfkit.R
import com.pspdfkit.document.PdfDocument
import com.pspdfkit.document.PdfDocumentLoader
import com.pspdfkit.document.processor.PdfProcessor
import com.pspdfkit.document.processor.PdfProcessorTask
import com.pspdfkit.internal.Modules
import com.pspdfkit.internal.model.InternalPdfDocument
import com.pspdfkit.ui.DocumentDescriptor
import com.pspdfkit.ui.PdfActivity
import com.pspdfkit.ui.PdfUi
import com.pspdfkit.ui.PdfUiFragment
import com.pspdfkit.ui.document.editor.DocumentEditorProgressDialog
import com.pspdfkit.utils.PdfLog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.FileNotFoundException

/** This headless fragment is used to apply redactions. */
internal class RedactionProcessorFragment : Fragment() {

    /**
     * Being a BehaviorSubject, it replays its latest value to each new subscriber, so work that
     * finishes while the activity is stopped waits until onStart pushes true again.
     */
    private val hasPdfUiSubject = BehaviorSubject.create<Boolean>()
    private val progressDialog = DocumentEditorProgressDialog()

    private var currentPdfUi: PdfUi? = null
    private var document: InternalPdfDocument? = null
    private var targetUri: Uri? = null
    private var hostingActivity: Activity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The retained instance keeps document and targetUri, which are set only by the companion
        // and not saved to the Bundle, across configuration changes; an instance recreated without
        // them finds document null and removes itself.
        retainInstance = true

        val document = this.document

        if (document == null) {
            removeFromActivity()
            return
        }

        val targetUri = this.targetUri
        if (targetUri != null) {
            performRedactionToNewFile(document, targetUri)
        } else {
            performRedactionInCurrentDocument(document)
        }
    }

    /**
     * The stream is opened for writing; a FileNotFoundException becomes a Completable error, so it
     * reaches showErrorDialog instead of throwing.
     */
    private fun performRedactionToNewFile(document: PdfDocument, targetUri: Uri) {
        Completable.defer {
            val outputStream = try {
                requireContext().contentResolver.openOutputStream(targetUri, "w")
            } catch (e: FileNotFoundException) {
                return@defer Completable.error(e)
            }

            val saveTask = PdfProcessorTask.fromDocument(document)
                .applyRedactions()

            outputStream?.let {
                // lastOrError waits for the processor's final emission, and ignoreElement turns it
                // into plain completion, so success fires once, after the whole file is written.
                PdfProcessor.processDocumentAsync(saveTask, it).lastOrError().ignoreElement()
            }
        }
            .subscribeOn(Schedulers.io())
            .subscribe({
                showDocumentInNewTab(document, targetUri)
            }, {
                PdfLog.w("PSPDFKit.Redaction", it, "Document couldn't be redacted.")
                showErrorDialog()
            })
    }

    /**
     * Because of filter and firstElement, the success branch runs only after a true value arrives,
     * so shouldExist is true whenever it is reached; the completion branch runs only if the Maybe
     * ends empty.
     */
    private fun showDocumentInNewTab(
        document: PdfDocument,
        targetUri: Uri,
    ) {
        // Wait for pdfUi to be available.
        hasPdfUiSubject.filter { it }
            .firstElement()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ shouldExist ->

                // Open the new document and showing it in a new tab.
                val pdfUi = currentPdfUi
                if (shouldExist && pdfUi != null) {
                    // The new descriptor is opened with the source document's password.
                    val newDocumentDescriptor = DocumentDescriptor.fromUri(targetUri, document.documentSource.password)
                    pdfUi.documentCoordinator.addDocument(newDocumentDescriptor)
                    pdfUi.documentCoordinator.visibleDocument = newDocumentDescriptor
                }

                removeFromActivity()
            }, {
                PdfLog.w("PSPDFKit.Redaction", it, "Document couldn't be redacted.")
                showErrorDialog()
            }, {
                removeFromActivity()
            })
    }

    /**
     * After the save, the same document sources are opened again as a new document, and the bitmap
     * cache is cleared for it, so that cached page images from before the save are not reused.
     */
    private fun performRedactionInCurrentDocument(document: InternalPdfDocument) {
        val saveOptions = document.getDefaultDocumentSaveOptions(false)
        saveOptions.applyRedactions = true

        document.saveAsync(saveOptions)
            .flatMap {
                PdfDocumentLoader.openDocumentsAsync(requireContext(), document.documentSources)
            }
            .flatMap { newDocument -> Modules.getBitmapCache().invalidateForDocument(newDocument).andThen(Single.just(newDocument)) }
            .subscribeOn(Schedulers.io())
            .subscribe({
                reopenDocument(it as InternalPdfDocument)
            }, {
                PdfLog.w("PSPDFKit.Redaction", it, "Document couldn't be redacted.")
                showErrorDialog()
            },)
    }

    private fun reopenDocument(document: InternalPdfDocument) {
        // Wait for pdfUi to be available.
        hasPdfUiSubject.filter { it }
            .firstElement()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ shouldExist ->
                // Reopen the document at the same page.
                val pdfUi = currentPdfUi

                if (shouldExist && pdfUi != null) {
                    // The page index is read before the document is swapped and written back
                    // afterwards, so the viewer stays on the page the user was on.
                    val pageIndex = pdfUi.pageIndex
                    pdfUi.documentCoordinator.document = DocumentDescriptor.fromDocument(document)

                    // Re-set the page index.
                    pdfUi.pageIndex = pageIndex
                }

                removeFromActivity()
            }, {
                PdfLog.w("PSPDFKit.Redaction", it, "Document couldn't be redacted.")
                showErrorDialog()
            }, {
                removeFromActivity()
            })
    }

    /**
     * Clearing document and targetUri means a later onStart of this instance finds document null
     * and calls this again; the isAdded check skips a remove transaction for a fragment that is no
     * longer attached.
     */
    private fun removeFromActivity(shouldDismissProgressDialog: Boolean = true) {
        document = null
        targetUri = null

        if (isAdded) {
            parentFragmentManager.beginTransaction().remove(this).commit()
        }

        if (shouldDismissProgressDialog) {
            progressDialog.dismiss()
        }
    }

    /**
     * Shows the failure message only while a PdfUi and an activity are known, then detaches
     * without dismissing progressDialog, the object that just showed the error.
     */
    private fun showErrorDialog() {
        // Wait for pdfUi to be available.
        hasPdfUiSubject.filter { it }
            .firstElement()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ shouldExist ->

                val pdfUi = currentPdfUi
                val hostingActivity = hostingActivity

                if (shouldExist && pdfUi != null && hostingActivity != null) {
                    progressDialog.showErrorDialog(hostingActivity, R.string.pspdf__redaction_apply_dialog_failed)
                }

                removeFromActivity(shouldDismissProgressDialog = false)
            }, {
                removeFromActivity()
            }, {
                removeFromActivity()
            })
    }

    override fun onStart() {
        super.onStart()

        // Assumes the fragment is hosted by a FragmentActivity; the cast throws otherwise.
        val context = context as FragmentActivity
        hostingActivity = context

        if (context is PdfActivity) {
            currentPdfUi = context as PdfUi
            hasPdfUiSubject.onNext(true)
        }

        // Iterate through all added fragments and get the current PdfUi
        if (currentPdfUi == null) {
            // Without a PdfActivity, the first PdfUiFragment in the activity's fragment manager is
            // used; first throws NoSuchElementException if there is none.
            currentPdfUi =
                context.supportFragmentManager.fragments.first { it is PdfUiFragment } as PdfUiFragment

            hasPdfUiSubject.onNext(true)
        }

        if (document == null) {
            removeFromActivity()
        }
    }

    /**
     * The progress dialog opens each time the view is created, and the default super call returns
     * no layout, so the fragment stays headless.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Start progress dialog.
        progressDialog.showIndeterminateProgressDialog(requireContext(), R.string.pspdf__redaction_redacting)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStop() {
        super.onStop()

        // Pushing false means subscribers that start later do not see a stale true and wait for
        // the next onStart.
        hasPdfUiSubject.onNext(false)
        currentPdfUi = null
    }

    companion object {

        /**
         * The tag is how isRedactionOngoing finds a running instance, so at most one fragment with
         * this tag is added through showRedactionFragment at a time.
         */
        private const val FRAGMENT_TAG = "RedactionProcessorFragment"

        fun showForRedactingToNewDocument(
            activity: AppCompatActivity,
            document: InternalPdfDocument,
            targetUri: Uri
        ) = showRedactionFragment(activity, document, targetUri)

        fun showForOverwritingDocument(
            activity: AppCompatActivity,
            document: InternalPdfDocument
        ) = showRedactionFragment(activity, document)

        /**
         * A null targetUri selects the in-place save in onCreate; any non-null Uri selects writing
         * a new file.
         */
        private fun showRedactionFragment(
            activity: AppCompatActivity,
            document: InternalPdfDocument,
            targetUri: Uri? = null
        ) {
            // If there's already a redaction ongoing, don't start a new one.
            if (isRedactionOngoing(activity)) return

            // The fields are set before the add transaction is committed, so they are in place
            // when onCreate reads them.
            val fragment = RedactionProcessorFragment()
            fragment.document = document
            fragment.targetUri = targetUri

            activity.supportFragmentManager
                .beginTransaction()
                .add(fragment, FRAGMENT_TAG)
                .commit()
        }

        private fun isRedactionOngoing(activity: AppCompatActivity): Boolean {
            return activity.supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) != null
        }
    }
}
