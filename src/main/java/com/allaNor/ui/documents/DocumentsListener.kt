/*
 * Callback contract for document actions: show, download, open an item menu at a list position,
 * and create a document, either plainly or from a DocumentSelected.
 */
package com.allaNor.ui.documents

import com.core.dto.dbViews.ViewDocuments
import com.lorsarix.ui.dialog.dto.DocumentSelected

interface DocumentsListener {
    fun showDocument(document : ViewDocuments)
    fun downloadDocument(document : ViewDocuments)
    fun showDocumentMenu(document: ViewDocuments, position: Int)
    fun createDocument()
    fun createDocument(documentSelected: DocumentSelected)
}
