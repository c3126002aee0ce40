/*
 * Declares the contract for the PDF viewer's view model: a navigation stream and an error stream
 * the screen observes, plus entry points for navigation requests, menu clicks and document
 * creation.
 */
package com.allaNor.ui.pdf.viewModels

import android.view.MenuItem
import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.lorsarix.ui.main.dto.CreateDocument
import com.allaNor.ui.pdf.dto.NavigationPdfViewer
import com.pspdfkit.document.PdfDocument

abstract class PdfViewerViewModel : BaseViewModel() {
    abstract fun navigation(): LiveData<NavigationPdfViewer>
    abstract fun errorHandler(): LiveData<Throwable>
    abstract fun navigate(navigate: NavigationPdfViewer)
    abstract fun menuHandler(item: MenuItem): Boolean
    abstract fun createDocument(document: PdfDocument?, createDocument: CreateDocument)
}
