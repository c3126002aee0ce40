/*
 * Declares what a documents screen calls and observes: commands to size, navigate, create, retitle
 * and remove documents, and LiveData getters for the document list, navigation targets, UI state
 * and errors.
 */
package com.allaNor.ui.documents.document.viewModel

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.dbViews.ViewDocuments
import com.allaNor.ui.documents.dto.DocumentsUIState
import com.allaNor.ui.documents.dto.NavigationDocuments
import java.io.InputStream

abstract class DocumentViewModel : BaseViewModel() {
    /**
     * Takes the count of documents shown; the implementation below folds it into the UI state.
     */
    abstract fun setSize(size: Int)

    abstract fun navigate(navigation: NavigationDocuments)

    abstract fun create(
        title: String,
        fileName: String,
        inputStream: InputStream
    )

    abstract fun update(
        documentView: ViewDocuments,
        title: String
    )

    abstract fun remove(documentView: ViewDocuments)

    abstract fun documents(): LiveData<List<ViewDocuments>>

    abstract fun navigation(): LiveData<NavigationDocuments>

    abstract fun uiState(): LiveData<DocumentsUIState>

    abstract fun error(): LiveData<Throwable>
}
