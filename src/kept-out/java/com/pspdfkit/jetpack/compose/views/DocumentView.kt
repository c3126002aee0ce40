package com.pspdfkit.jetpack.compose.views

import android.annotation.SuppressLint
import android.net.Uri
import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import com.pspdfkit.R
import com.pspdfkit.internal.jetpack.compose.ComposePdfFragment
import com.pspdfkit.jetpack.compose.interactors.DocumentManager
import com.pspdfkit.jetpack.compose.interactors.DocumentState
import com.pspdfkit.jetpack.compose.interactors.getDefaultDocumentManager
import com.pspdfkit.jetpack.compose.interactors.rememberDocumentState
import com.pspdfkit.jetpack.compose.utilities.ExperimentalPSPDFKitApi
import com.pspdfkit.jetpack.compose.utilities.NonFragmentActivityException

/**
 * A composable function that displays the UI of a document pending to the specified [documentUri].
 *
 * @param documentUri the uri of the source of the document to be be displayed.
 * @param modifier the modifier specifying the document view layout.
 * @param manager the manager enabling the interaction with the document and listening for changes on it.
 */
@Keep
@Composable
@ExperimentalPSPDFKitApi
fun DocumentView(
    documentUri: Uri,
    modifier: Modifier = Modifier,
    manager: DocumentManager = getDefaultDocumentManager(),
) {
    // Uses the default configuration, since no configuration is passed to rememberDocumentState.
    DocumentView(rememberDocumentState(documentUri), modifier, manager)
}

/**
 * A composable function that displays the UI of the document pending to the specified [documentState].
 *
 * @param documentState the state of the document to be be displayed.
 * @param modifier the modifier specifying the document view layout.
 * @param manager the manager enabling the interaction with the document and listening for changes on it.
 * */
@Keep
@SuppressLint("pspdfkit-experimental")
@ExperimentalPSPDFKitApi
@Composable
fun DocumentView(documentState: DocumentState, modifier: Modifier = Modifier, manager: DocumentManager = getDefaultDocumentManager()) {
    val context = LocalContext.current
    // Fragments can only be hosted through a FragmentActivity's supportFragmentManager, so any
    // other context fails here with NonFragmentActivityException.
    val activity = context as? FragmentActivity ?: throw NonFragmentActivityException()

    // The fixed id is what the replace transaction below uses to find this container.
    AndroidView(
        factory = { FragmentContainerView(it).apply { id = R.id.pspdf__compose_fragment_container } },
        modifier = modifier
    )

    // Keyed on the fragment, so listeners are wired and the transaction committed once per
    // DocumentState, not on every recomposition.
    LaunchedEffect(documentState.fragment) {
        // If the cast fails, the listeners and connection are silently skipped, yet the fragment
        // is still added below.
        runCatching {
            val fragment = documentState.fragment as ComposePdfFragment
            fragment.documentListener = manager.documentListener
            fragment.annotationListener = manager.annotationListener
            fragment.uiListener = manager.uiListener
            // The connection is replaced only after the listeners are set, so it points at a
            // fragment that is already wired.
            documentState.documentConnection = fragment
        }

        // replace rather than add, so a new state's fragment takes the place of any fragment
        // already in the container.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.pspdf__compose_fragment_container, documentState.fragment)
            .commit()
    }
}
