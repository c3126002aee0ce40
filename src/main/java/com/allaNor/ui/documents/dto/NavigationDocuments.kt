package com.allaNor.ui.documents.dto

import androidx.annotation.Keep
import com.core.dto.dbViews.ViewDocuments
import com.core.dto.embedded.DocumentPermissions
import com.allaNor.ui.pdf.dto.PdfViewerData
import java.io.File

/**
 * Navigation events of the documents screen
 *
 */
interface NavigationDocuments {

    /**
     * Action to show document menu
     *
     * @property document open document menu
     * @property permission document permission
     */
    @Keep
    data class Menu(
        val document: ViewDocuments,
        val permission: DocumentPermissions,
        val position: Int
    ) : NavigationDocuments


    /**
     * Opens a local file directly rather than through the PDF viewer.
     */
    @Keep
    data class ShowFile(val path: File) : NavigationDocuments

    /**
     * PDFs go to the in-app viewer with their prepared viewer data.
     */
    @Keep
    data class ShowPdf(val pdf: PdfViewerData) : NavigationDocuments

    /**
     * Action only groups user-triggered events; its members implement NavigationDocuments, not
     * Action.
     */
    interface Action {
        /**
         * Onclick on document
         *
         * @property document clicked document
         */
        @Keep
        data class Click(val document: ViewDocuments) : NavigationDocuments

        /**
         * Onclick on document more button
         *
         * @property document open document menu
         */
        @Keep
        data class MenuClick(val document: ViewDocuments, val position: Int) : NavigationDocuments

        /**
         * Click on create document button
         *
         * @property customerId document customerId
         * @property projectId document projectId
         * @property layerId document layerId
         * @property ticketUUID document ticketUUID
         */
        @Keep
        data class CreateDocument(
            val customerId: String = "",
            val projectId: String = "",
            val layerId: String = "",
            val ticketUUID: String = ""
        ) : NavigationDocuments
    }

    /**
     * No navigation
     */
    object Ignore : NavigationDocuments

}
