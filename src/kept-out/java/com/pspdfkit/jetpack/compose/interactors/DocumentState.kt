package com.pspdfkit.jetpack.compose.interactors

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import com.pspdfkit.configuration.activity.PdfActivityConfiguration
import com.pspdfkit.internal.jetpack.compose.ComposePdfFragment
import com.pspdfkit.internal.jetpack.compose.DocumentConnectionImpl
import com.pspdfkit.internal.ui.menu.PdfActivityMenuConfiguration
import com.pspdfkit.jetpack.compose.utilities.ExperimentalPSPDFKitApi
import com.pspdfkit.ui.PdfUiFragment
import com.pspdfkit.ui.PdfUiFragmentBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Describes the state of the document and the list of actions that can be performed on it.
 *
 * @property context the context required to create the fragment.
 * @property documentUri the uri of the source of the document.
 * @property configuration the configuration with which the fragment will be initialized.
 */
@ExperimentalPSPDFKitApi
class DocumentState(val context: Context, val documentUri: Uri, val configuration: PdfActivityConfiguration) {

    var documentConnection: DocumentConnection =
        DocumentConnectionImpl()
        internal set

    private val configurationStateFlow: MutableStateFlow<PdfActivityMenuConfiguration> =
        MutableStateFlow(PdfActivityMenuConfiguration(context, configuration))

    internal val configurationState: StateFlow<PdfActivityMenuConfiguration> get() = configurationStateFlow.asStateFlow()

    /**
     * Built once per DocumentState, so a state restored through the saver starts with a new
     * fragment rather than the earlier one.
     */
    internal val fragment: PdfUiFragment = generateFragment()

    /**
     * Create a [PdfUiFragment] of type [ComposePdfFragment] that will load the document from the specified [documentUri].
     *
     * @return the [PdfUiFragment] that will load the document.
     */
    private fun generateFragment(): PdfUiFragment {
        // ComposePdfFragment is requested because DocumentView casts the fragment to it to attach
        // listeners and the connection.
        return PdfUiFragmentBuilder
            .fromUri(context, documentUri)
            .fragmentClass(ComposePdfFragment::class.java)
            .configuration(configuration)
            .build()
    }

    /**
     * Update the configuration with the document.
     */
    suspend fun updateConfiguration() {
        // This local shadows the property, but the right-hand side still reads the class property,
        // since a local is not in scope inside its own initializer.
        val configuration = PdfActivityMenuConfiguration(context, configuration)
        // Attaches whatever document the fragment holds at the time of the call, so the menu
        // configuration follows the loaded document.
        configuration.document = fragment.document
        // A new object is built and emitted on every call instead of mutating the current one, so
        // collectors of configurationState receive each update.
        configurationStateFlow.emit(configuration)
    }
}

/**
 * Creates a [DocumentState] and remembers it across recompositions.
 *
 * @param documentUri the URI of the document to be displayed.
 * @param configuration the configuration to be applied to the fragment backing the compose UI.
 */
@ExperimentalPSPDFKitApi
@Composable
fun rememberDocumentState(
    documentUri: Uri,
    configuration: PdfActivityConfiguration = PdfActivityConfiguration.Builder(
        LocalContext.current
    ).build()
): DocumentState {
    val context = LocalContext.current
    // Keyed on the uri and configuration: changing either discards the remembered state and builds
    // a new one with its own fragment.
    return rememberSaveable(documentUri, configuration, saver = getDocumentStateSaver(context)) {
        DocumentState(context, documentUri, configuration)
    }
}

/**
 * Saves a [DocumentState] as its document uri string and configuration, and restores it with the given [context].
 */
fun getDocumentStateSaver(context: Context): Saver<DocumentState, *> =
    listSaver<DocumentState, Any>(
        save = { listOf(it.documentUri.toString(), it.configuration) },
        restore = {
            val uri = Uri.parse(it[0] as String)
            val configuration = it[1] as PdfActivityConfiguration
            DocumentState(context, uri, configuration)
        }
    )
