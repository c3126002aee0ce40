/*
 * Carries out JavaScript platform requests through a PdfFragment, such as page navigation, alerts,
 * opening URLs, emailing the document and importing push-button icons. importButtonIcon loads the
 * widget annotation asynchronously and checks it on the main thread. It then records the pending
 * target and opens an image chooser. The chooser's listener decodes the picked image, sets it on
 * the button and notifies the fragment. Rx subscriptions from both steps collect in disposables,
 * so the host should call onDestroy to stop callbacks that would otherwise reach the fragment
 * later.
 */
package com.pspdfkit.internal.ui.javascript

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.view.KeyEvent
import androidx.fragment.app.FragmentManager
import com.pspdfkit.R
import com.pspdfkit.annotations.Annotation
import com.pspdfkit.annotations.WidgetAnnotation
import com.pspdfkit.annotations.actions.UriAction
import com.pspdfkit.document.image.BitmapUtils
import com.pspdfkit.document.image.ImagePicker
import com.pspdfkit.document.processor.PdfProcessorTask
import com.pspdfkit.document.sharing.DocumentSharingManager
import com.pspdfkit.document.sharing.SharingOptions
import com.pspdfkit.forms.PushButtonFormElement
import com.pspdfkit.internal.Modules
import com.pspdfkit.internal.document.image.IntentChooserImagePickerFragment
import com.pspdfkit.internal.document.image.IntentChooserPickerHolder
import com.pspdfkit.internal.document.javascript.JsAlertResult
import com.pspdfkit.internal.document.javascript.JsMailParams
import com.pspdfkit.internal.document.javascript.JsPlatformDelegate
import com.pspdfkit.internal.document.javascript.JsPrintParams
import com.pspdfkit.internal.jni.NativeLicenseFeatures
import com.pspdfkit.internal.utilities.LocalizationUtils
import com.pspdfkit.ui.PdfFragment
import com.pspdfkit.utils.PdfLog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * JavaScript platform delegate backed by a [PdfFragment].
 */
open class PdfFragmentJsPlatformDelegate(
    val fragment: PdfFragment,
) : JsPlatformDelegate {

    /**
     * Holds the annotation lookup and bitmap decode subscriptions; clear() disposes them without
     * making the container unusable.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Kept as a field so the picker holder stays referenced while the chooser is open; each import
     * replaces it.
     */
    private var intentChooserPickerHolder: IntentChooserPickerHolder? = null
    /**
     * Pending import target. It is set when the chooser opens and reset on pick, cancel or unknown
     * error, but not when camera permission is declined.
     */
    private var importButtonIconFormElement: PushButtonFormElement? = null
    private var importButtonIconWidgetAnnotation: WidgetAnnotation? = null

    override fun printDocument(params: JsPrintParams): Boolean {
        return super.printDocument(params)
    }

    override fun getPageNumber(): Int? {
        return fragment.getPageIndex()
    }

    override fun setPageNumber(pageNumber: Int): Boolean {
        fragment.setPageIndex(pageNumber, true)
        // Reports success unconditionally; no range check is done on pageNumber here.
        return true
    }

    override fun showAlert(title: String, message: String): JsAlertResult {
        // Without a context the alert cannot be shown and JavaScript gets CANCEL.
        if (fragment.context == null) return JsAlertResult.CANCEL
        AlertDialog.Builder(fragment.context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(LocalizationUtils.getString(fragment.requireContext(), R.string.pspdf__ok)) { dialog, _ -> dialog.dismiss() }
            .setOnKeyListener { dialog: DialogInterface, keyCode: Int, _: KeyEvent? ->
                return@setOnKeyListener if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    dialog.dismiss()
                    true
                } else {
                    false
                }
            }
            .create()
            .show()

        // Returned as soon as the dialog is shown, without waiting for the user to press OK.
        return JsAlertResult.OK
    }

    override fun launchUrl(url: String): Boolean {
        val urlAction = UriAction(url)
        // The URL goes through the fragment's action handling, and true means only that the action
        // was dispatched.
        fragment.executeAction(urlAction)
        return true
    }

    override fun mailDocument(jsMailParams: JsMailParams): Boolean {
        val document = fragment.document
        val activity = fragment.activity
        if (document == null || activity == null) return false
        val mailToDocumentSharingController = MailToDocumentSharingController(activity, jsMailParams)
        // Annotations are flattened into the shared copy.
        val sharingOptions = SharingOptions(PdfProcessorTask.AnnotationProcessingMode.FLATTEN)
        // Sharing runs asynchronously; the controller opens the email chooser once the document is
        // prepared, so true means only that sharing started.
        DocumentSharingManager.shareDocument(mailToDocumentSharingController, document, sharingOptions)
        return true
    }

    fun onResume() {
        Modules.getFeatures().hasLicenseFeature(NativeLicenseFeatures.ACRO_FORMS)
    }

    fun onDestroy() {
        this.disposables.clear()
    }

    override fun importButtonIcon(pageIndex: Int, nm: Int): Boolean {
        // Returns false without the ACRO_FORMS license feature, a document or a context. True
        // means only that the lookup began, not that an icon was imported.
        if (!Modules.getFeatures().hasLicenseFeature(NativeLicenseFeatures.ACRO_FORMS)) return false
        val document = fragment.document ?: return false
        val context = fragment.context ?: return false
        val widgetAnnotS = document.getAnnotationProvider().getAnnotationAsync(pageIndex, nm)
            .observeOn(AndroidSchedulers.mainThread()).subscribe { annotation: Annotation ->
                if (annotation !is WidgetAnnotation) return@subscribe
                val widgetAnnotation = annotation
                val formElement = widgetAnnotation.formElement
                if (formElement !is PushButtonFormElement) {
                    PdfLog.e(
                        "PSPDFKit.JavaScript",
                        "Can't import button icon: importButtonIcon action works only on push buttons.",
                    )
                    return@subscribe
                }
                this.importButtonIconWidgetAnnotation = widgetAnnotation
                this.importButtonIconFormElement = formElement
                val fragmentManager: FragmentManager = fragment.getParentFragmentManager()
                // Each import gets a new holder bound to the parent fragment manager.
                this.intentChooserPickerHolder = IntentChooserPickerHolder(fragmentManager)
                val picker = this.intentChooserPickerHolder
                // The listener captures formElement and widgetAnnotation directly, so the result
                // still reaches this button after the pending fields are cleared.
                picker?.setOnImagePickedListener(getImagePickedListener(context, formElement, widgetAnnotation))
                picker?.startIntentChooser()
            }
        disposables.add(widgetAnnotS)
        return true
    }

    private fun getImagePickedListener(
        context: Context,
        formElement: PushButtonFormElement,
        widget: WidgetAnnotation,
    ): IntentChooserImagePickerFragment.OnImagePickedListener {
        return object : IntentChooserImagePickerFragment.OnImagePickedListener {

            override fun onImagePicked(imageUri: Uri) {
                // Pick completed, finish the action early.
                finishImportButtonIconAction()
                val disposable =
                    BitmapUtils.decodeBitmapAsync(context, imageUri)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally { ImagePicker.deleteTemporaryFile(context, imageUri) }
                        .subscribe(
                            { bitmap: Bitmap ->
                                formElement.setBitmap(bitmap)
                                // Notifying the fragment makes it redraw the widget with the new
                                // bitmap.
                                fragment.notifyAnnotationHasChanged(widget)
                            },
                            { throwable: Throwable ->
                                PdfLog.e(
                                    "PSPDFKit.JavaScript",
                                    throwable,
                                    "Can't import button icon: Bitmap decoding failed.",
                                )
                            },
                        )
                // Store the disposable so it is cleared in onDestroy().
                disposables.add(disposable)
            }

            override fun onImagePickerCancelled() {
                finishImportButtonIconAction()
            }

            override fun onImagePickerUnknownError() {
                finishImportButtonIconAction()
            }

            /**
             * No action is taken, so the pending target fields stay set until a later pick, cancel
             * or error clears them.
             */
            override fun onCameraPermissionDeclined(openSettings: Boolean) {
            }
        }
    }

    private fun finishImportButtonIconAction() {
        // Clears only the pending references; the picker holder stays stored.
        this.importButtonIconFormElement = null
        this.importButtonIconWidgetAnnotation = null
    }
}
