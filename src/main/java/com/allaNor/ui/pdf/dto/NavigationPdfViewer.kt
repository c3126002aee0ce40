/*
 * Gathers every event the PDF viewer can emit under one sealed type, so a when over it can cover
 * all cases. Events with a payload are data classes, and signals without one are singleton
 * objects. @Keep stops code shrinking from removing or renaming the annotated classes.
 */
package com.allaNor.ui.pdf.dto

import androidx.annotation.Keep

import com.core.dto.embedded.PermissionDocuments
import com.allaNor.ui.bottomSheet.BottomMenuModel
import com.pspdfkit.document.PdfDocument

import java.io.File

/** Navigation events of the pdf viewer */
sealed interface NavigationPdfViewer {
    /**
     * The document defaults to null, so the event can be sent without one.
     */
    @Keep
    data class Save(val document: PdfDocument? = null) : NavigationPdfViewer

    @Keep
    data class Flatten(val title: String, val document: PdfDocument? = null) : NavigationPdfViewer

    @Keep
    data class Updated(val isChanged: Boolean) : NavigationPdfViewer

    object BackPressed : NavigationPdfViewer

    @Keep
    data class AttachProjectLayers(val info: PdfViewerData = PdfViewerData()) : NavigationPdfViewer

    @Keep
    data class AttachTicket(val info: PdfViewerData = PdfViewerData()) : NavigationPdfViewer

    @Keep
    data class ShareMenu(val title: String = "") : NavigationPdfViewer

    @Keep
    data class ShareFile(val file: File, val title: String) : NavigationPdfViewer

    @Keep
    data class Menu(val permission: PermissionDocuments) : NavigationPdfViewer {
        /**
         * The list is rebuilt from the permission on every call, and nothing is cached.
         */
        fun menu(): List<BottomMenuModel> = permission.shareMenu()
    }

    @Keep
    data class Message(val resource: Int) : NavigationPdfViewer

    object Confirm : NavigationPdfViewer
    object Close : NavigationPdfViewer
    object Ignore : NavigationPdfViewer
}
