@file:JvmName("DocumentViewKt")

package com.pspdfkit.jetpack.compose

import android.annotation.SuppressLint
import android.net.Uri
import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStarted
import com.pspdfkit.R
import com.pspdfkit.ui.PdfUiFragmentBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Document view to display documents using Compose.
 *
 * @param documentUri: The [Uri] of the document to show
 * @param modifier: Modifier to be applied to the composable view.
 */
@Keep
@Composable
fun DocumentView(
    documentUri: Uri,
    modifier: Modifier = Modifier
) {
    DocumentView(
        documentState = rememberDocumentState(documentUri = documentUri),
        modifier = modifier
    )
}

/**
 * Document view to display documents using Compose.
 *
 * @param documentState: The [DocumentState] to display. The state can be created with
 *                       [rememberDocumentState]
 * @param modifier: Modifier to be applied to the composable view.
 */
@SuppressLint("pspdfkit-experimental")
@Keep
@Composable
fun DocumentView(
    documentState: DocumentState,
    modifier: Modifier = Modifier
) {
    // The PDF UI is hosted as a fragment, so any context other than a FragmentActivity throws
    // NonFragmentActivityException.
    val activity = (LocalContext.current as? FragmentActivity)
        ?: throw NonFragmentActivityException()

    // Same keys as rememberDocumentState. A new uri or configuration builds a new fragment, which
    // also restarts the LaunchedEffect below.
    val fragment = remember(documentState.documentUri, documentState.configuration) {
        PdfUiFragmentBuilder
            .fromUri(activity, documentState.documentUri)
            .configuration(documentState.configuration)
            .build()
    }

    AndroidView(factory = {
        FragmentContainerView(it).apply {
            // The replace transaction below targets this fixed id, so the fragment attaches only
            // to a container carrying it.
            id = R.id.pspdf__compose_fragment_container
        }
    }, modifier = modifier, update = {
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            // Runs on recomposition after currentPage changes. The page is pushed only once the
            // fragment is at least CREATED.
            fragment.setPageIndex(documentState.currentPage)
        }
    }
    )

    val coroutineScope = rememberCoroutineScope()

    // Runs once per fragment instance and attaches it to the container.
    LaunchedEffect(fragment) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.pspdf__compose_fragment_container, fragment)
            .commit()

        // Waits until STARTED before calling requirePdfFragment. Each page change is then written
        // back to documentState, which keeps currentPage in sync.
        fragment.lifecycle.withStarted {
            fragment.requirePdfFragment().addPageChangedListener { pageIndex ->
                coroutineScope.launch(Dispatchers.IO) {
                    documentState.scrollToPage(pageIndex)
                }
            }
        }
    }
}
