/*
 * Declares what a PDF viewer screen needs from its view model: the project as LiveData, document
 * creation through createDocument with results observed via observeableCreateDocument, and saving
 * edits described by PdfViewerData.
 */
package com.allaNor.ui.pdf

import androidx.lifecycle.LiveData

import com.core.base.BaseResult
import com.core.base.BaseViewModel
import com.core.dto.tables.DocumentAsset
import com.core.dto.tables.Project
import com.lorsarix.ui.main.dto.CreateDocument

abstract class PdfViewerViewModel : BaseViewModel() {
    abstract fun fetchProject(customerId: String, projectId: String): LiveData<Project>

    abstract fun observeableCreateDocument(): LiveData<BaseResult<DocumentAsset>>
    abstract fun createDocument(document: CreateDocument)

    abstract fun savePdfChanges(pdfViewerData: PdfViewerData)

}
