/*
 * Hosts the document information page of the outline pager as a Compose view that redraws from
 * DocumentInfoViewModel's state flow. The view model is taken from the hosting ComponentActivity,
 * so the view must be built with such a context. Listeners registered here are stored in local
 * collections and also passed to the view model at once. When setDocument gets a document, every
 * stored listener is passed to the view model again before the document is added. A null document
 * clears the view model's state instead.
 */
package com.pspdfkit.internal.views.outline

import android.content.Context
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.pspdfkit.R
import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.internal.configuration.theming.OutlineViewThemeConfiguration
import com.pspdfkit.internal.documentinfo.DocumentInfoViewModel
import com.pspdfkit.internal.model.InternalPdfDocument
import com.pspdfkit.internal.ui.composables.createComposeView
import com.pspdfkit.internal.ui.documentinfo.DocumentInfoComposable
import com.pspdfkit.internal.ui.documentinfo.DocumentInfoItem
import com.pspdfkit.internal.utilities.ListenerCollection
import com.pspdfkit.internal.utilities.LocalizationUtils
import com.pspdfkit.ui.documentinfo.OnDocumentInfoViewModeChangeListener
import com.pspdfkit.ui.documentinfo.OnDocumentInfoViewSaveListener

internal class DocumentInfoListView(context: Context) : OutlinePagerBaseView<DocumentInfoItem>(context) {

    /**
     * The cast throws unless the context is a ComponentActivity. Through the viewModels delegate
     * and the given factory, the view model belongs to that activity rather than to this view.
     */
    private val viewModel: DocumentInfoViewModel by (context as ComponentActivity).viewModels { DocumentInfoViewModel.Factory }

    private val onDocumentInfoViewModeChangeListeners = ListenerCollection<OnDocumentInfoViewModeChangeListener>()
    private val onDocumentInfoViewSaveListeners = ListenerCollection<OnDocumentInfoViewSaveListener>()

    init {
        addView(
            createComposeView(context) {
                // Collecting the state recomposes DocumentInfoComposable each time the view model
                // emits. The lambda passed third lets the composable toggle edit mode on the view
                // model.
                val state by viewModel.state.collectAsState()

                DocumentInfoComposable(
                    Modifier.fillMaxSize(),
                    state,
                    { viewModel.onToggleEditModeFabPressed(context) }
                )
            },
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        )
    }

    override fun getTitle() = LocalizationUtils.getString(context, R.string.pspdf__document_info)

    override fun setDocument(newDocument: InternalPdfDocument?, configuration: PdfConfiguration?) {
        if (newDocument != null) {
            // Passing the stored listeners again before addDocument means the view model holds
            // every listener added through this view whenever a document arrives.
            onDocumentInfoViewModeChangeListeners.forEach(viewModel::addOnDocumentInfoViewModeChangeListener)
            onDocumentInfoViewSaveListeners.forEach(viewModel::addOnDocumentInfoViewSaveListener)
            viewModel.addDocument(context, newDocument)
        } else {
            viewModel.clearState()
        }
    }

    override fun applyTheme(themeConfiguration: OutlineViewThemeConfiguration) {
        viewModel.applyTheme(themeConfiguration)
    }

    override fun getTabButtonId() = R.id.pspdf__menu_pdf_outline_view_document_info

    /**
     * Each add or remove updates both the local collection, which setDocument reuses, and the view
     * model right away.
     */
    fun addOnDocumentInfoViewModeChangeListener(listener: OnDocumentInfoViewModeChangeListener) {
        onDocumentInfoViewModeChangeListeners.add(listener)
        viewModel.addOnDocumentInfoViewModeChangeListener(listener)
    }

    fun removeOnDocumentInfoViewModeChangeListener(listener: OnDocumentInfoViewModeChangeListener) {
        onDocumentInfoViewModeChangeListeners.remove(listener)
        viewModel.removeOnDocumentInfoViewModeChangeListener(listener)
    }

    fun addOnDocumentInfoViewSaveListener(listener: OnDocumentInfoViewSaveListener) {
        onDocumentInfoViewSaveListeners.add(listener)
        viewModel.addOnDocumentInfoViewSaveListener(listener)
    }

    fun removeOnDocumentInfoViewSaveListener(listener: OnDocumentInfoViewSaveListener) {
        onDocumentInfoViewSaveListeners.remove(listener)
        viewModel.removeOnDocumentInfoViewSaveListener(listener)
    }
}
