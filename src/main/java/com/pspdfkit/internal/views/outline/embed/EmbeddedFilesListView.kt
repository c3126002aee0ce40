/*
 * Shows the document's embedded files as one tab of the outline pager by hosting a Compose list
 * driven by a view model. setDocument and applyTheme only forward input to the view model. The
 * composable collects the view model's state and redraws, and each tapped file goes to the
 * listener with this view as the source.
 */
package com.pspdfkit.internal.views.outline.embed

import android.annotation.SuppressLint
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.pspdfkit.R
import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.document.files.EmbeddedFile
import com.pspdfkit.internal.configuration.theming.OutlineViewThemeConfiguration
import com.pspdfkit.internal.model.InternalPdfDocument
import com.pspdfkit.internal.ui.composables.createComposeView
import com.pspdfkit.internal.utilities.LocalizationUtils
import com.pspdfkit.internal.views.outline.OutlinePagerBaseView

@SuppressLint("ViewConstructor")
internal class EmbeddedFilesListView(
    context: Context,
    private val onItemTappedListener: OutlinePagerBaseView.OnItemTappedListener<EmbeddedFile>,
) : OutlinePagerBaseView<EmbeddedFile>(context) {

    /**
     * Created lazily and scoped to the hosting activity, so it outlives this view; the cast throws
     * if the view is built with a context that is not a ComponentActivity.
     */
    private val viewModel: EmbeddedFilesViewModel by (context as ComponentActivity).viewModels {
        EmbeddedFilesViewModel.Factory
    }

    init {
        val embeddedFilesViewComposable: ComposeView = createComposeView(context).apply {
            setContent {
                // collectAsState recomposes the list each time the view model publishes a new
                // state.
                val viewRoot: EmbeddedFilesState by viewModel.state.collectAsState()
                EmbeddedFilesComposable(
                    state = viewRoot,
                    onFileClick = { embeddedFile ->
                        onItemTappedListener.onItemTapped(this@EmbeddedFilesListView, embeddedFile)
                    },
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
        addView(embeddedFilesViewComposable)
    }

    override fun getTitle(): String =
        LocalizationUtils.getString(this.context, R.string.pspdf__embedded)

    override fun getTabButtonId(): Int =
        R.id.pspdf__menu_pdf_outline_embedded_documents

    override fun setDocument(document: InternalPdfDocument?, configuration: PdfConfiguration?) {
        // A null document still reaches the view model, as a null provider.
        viewModel.getEmbeddedFiles(document?.embeddedFilesProvider, true)
    }

    override fun applyTheme(themeConfiguration: OutlineViewThemeConfiguration) {
        // The theme travels through view model state, so the composable applies it on its next
        // recomposition.
        viewModel.applyTheme(themeConfiguration)
    }
}
