/*
 * Backs a document info screen: it builds grouped info items from a PDF document, switches between
 * viewing and editing, writes edited values back into the document and saves it. addDocument has
 * to run first, because item edits and saving quietly do nothing while no document is held. The UI
 * reads the immutable state flow, and only this class writes the mutable one. Mode-change
 * listeners can take over a toggle by returning true, and save listeners hear about each save that
 * finishes without an exception.
 */
package com.pspdfkit.internal.documentinfo

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.pspdfkit.document.PageBinding
import com.pspdfkit.internal.configuration.theming.OutlineViewThemeConfiguration
import com.pspdfkit.internal.model.InternalPdfDocument
import com.pspdfkit.internal.ui.documentinfo.DocumentInfoItem
import com.pspdfkit.internal.ui.documentinfo.PageBindingDocumentInfoItem
import com.pspdfkit.internal.utilities.ListenerCollection
import com.pspdfkit.ui.documentinfo.OnDocumentInfoViewModeChangeListener
import com.pspdfkit.ui.documentinfo.OnDocumentInfoViewSaveListener
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class DocumentInfoViewModel : ViewModel() {
    private var pdfDocument: InternalPdfDocument? = null

    companion object {
        /**
         * Ignores modelClass and extras and always builds a new DocumentInfoViewModel, so it
         * should only be used to request this class.
         */
        val Factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                return DocumentInfoViewModel() as T
            }
        }
    }

    private val mutableState = MutableStateFlow(DocumentInfoState())
    val state: StateFlow<DocumentInfoState> = mutableState.asStateFlow()

    private val viewModeListeners = ListenerCollection<OnDocumentInfoViewModeChangeListener>()
    private val saveStateListeners = ListenerCollection<OnDocumentInfoViewSaveListener>()

    /**
     * If the save coroutine throws, save listeners are not called; the screen still leaves editing
     * mode, and saving stays disabled.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
        mutableState.update {
            it.copy(
                isInEditingMode = false,
                isSaveDisabled = true,
            )
        }
    }

    /**
     * Copies one edited item into the held document and returns silently when no document is set.
     * Item types with no branch here are ignored.
     */
    private fun applyItemChanges(context: Context, item: DocumentInfoItem) {
        val documentPdfMetadata = pdfDocument?.pdfMetadata ?: return

        when (item.type) {
            DocumentInfoItem.Type.TITLE -> {
                documentPdfMetadata.title = item.getLabelValue(context)
            }

            DocumentInfoItem.Type.AUTHOR -> {
                documentPdfMetadata.author = item.getLabelValue(context)
            }

            DocumentInfoItem.Type.SUBJECT -> {
                documentPdfMetadata.subject = item.getLabelValue(context)
            }

            DocumentInfoItem.Type.KEYWORDS -> {
                val keywordsLabel = item.getLabelValue(context)
                // The separator is a comma followed by exactly one whitespace character, so "pdf,
                // kotlin,java" gives ["pdf", "kotlin,java"]. dropLastWhile removes trailing empty
                // pieces, so "a, " gives ["a"].
                val splitKeywords = keywordsLabel.split(",\\s".toRegex()).dropLastWhile { it.isEmpty() }
                documentPdfMetadata.keywords = listOf(*splitKeywords.toTypedArray())
            }

            DocumentInfoItem.Type.PAGE_BINDING -> {
                // Assumes every PAGE_BINDING item is a PageBindingDocumentInfoItem. An UNKNOWN
                // binding keeps the document's current binding unchanged.
                if ((item as PageBindingDocumentInfoItem).currentPageBinding != PageBinding.UNKNOWN) {
                    pdfDocument?.pageBinding = item.currentPageBinding
                }
            }

            else -> {}
        }
    }

    /**
     * Rebuilds the item list from the given document and replaces any document that was set
     * before.
     */
    fun addDocument(context: Context, pdfDocument: InternalPdfDocument) {
        this.pdfDocument = pdfDocument

        mutableState.update {
            it.copy(
                isReadOnly = pdfDocument.isReadOnly,
                list = provideItems(context, pdfDocument),
            )
        }
    }

    fun applyTheme(themeConfiguration: OutlineViewThemeConfiguration) {
        mutableState.update {
            it.copy(
                themeConfiguration = themeConfiguration,
                isSaveDisabled = false,
            )
        }
    }

    fun onToggleEditModeFabPressed(context: Context) {
        // Acts as a toggle. Leaving edit mode commits and saves the edits, and entering it only
        // flips the flags.
        if (state.value.isInEditingMode) {
            // Notify listeners that we're exiting editing mode.
            if (!viewModeListeners.isEmpty()) {
                // The first listener that returns true ends the loop, skips the remaining
                // listeners and keeps the state in editing mode.
                for (listener in viewModeListeners) {
                    // A listener that handles the event stops the default behaviour.
                    if (listener.onDocumentInfoViewEditingModeExit()) {
                        return
                    }
                }
            }

            // Every item is written back, edited or not, before a single save.
            for (documentInfoGroup in mutableState.value.list) {
                for (item in documentInfoGroup.items) {
                    applyItemChanges(context, item)
                }
            }

            // Save changes to PdfDocument.
            saveChanges()
        } else {
            // Notify listeners that we're entering editing mode.
            if (!viewModeListeners.isEmpty()) {
                for (listener in viewModeListeners) {
                    // A listener that handles the event stops the default behaviour.
                    if (listener.onDocumentInfoViewEditingModeEnter()) {
                        return
                    }
                }
            }

            mutableState.update {
                it.copy(
                    isInEditingMode = true,
                    isSaveDisabled = false,
                )
            }
        }
    }

    /**
     * Takes the screen out of editing mode. In read-only mode this happens at once and nothing is
     * written to disk.
     */
    private fun saveChanges() {
        // We don't need to save any changes if the document is in read only mode.
        if (mutableState.value.isReadOnly) {
            mutableState.update {
                it.copy(
                    isInEditingMode = false,
                    isSaveDisabled = true,
                )
            }
        } else {
            // With no document set, this returns early and the state stays in editing mode.
            val pdfDocument = pdfDocument ?: return
            // Saving runs in viewModelScope, so the work is cancelled when this ViewModel is
            // cleared.
            viewModelScope.launch(coroutineExceptionHandler) {
                val isSaveSuccessful = pdfDocument.saveIfModified()

                // Notify each listener about the save state.
                if (!saveStateListeners.isEmpty()) {
                    // Listeners are called whether or not the save succeeded, and they are given
                    // the document itself rather than the result.
                    for (listener in saveStateListeners) {
                        listener.onDocumentInfoChangesSaved(pdfDocument)
                    }
                }

                // A failed save leaves saving disabled. A successful save keeps it enabled.
                mutableState.update {
                    it.copy(
                        isInEditingMode = false,
                        isSaveDisabled = !isSaveSuccessful,
                    )
                }
            }
        }
    }

    fun addOnDocumentInfoViewModeChangeListener(listener: OnDocumentInfoViewModeChangeListener) {
        viewModeListeners.add(listener)
    }

    fun removeOnDocumentInfoViewModeChangeListener(listener: OnDocumentInfoViewModeChangeListener) {
        viewModeListeners.remove(listener)
    }

    fun addOnDocumentInfoViewSaveListener(listener: OnDocumentInfoViewSaveListener) {
        saveStateListeners.add(listener)
    }

    fun removeOnDocumentInfoViewSaveListener(listener: OnDocumentInfoViewSaveListener) {
        saveStateListeners.remove(listener)
    }

    /**
     * Resets only the UI state; the held document and all registered listeners remain.
     */
    fun clearState() {
        mutableState.update { DocumentInfoState() }
    }
}
