package com.pspdfkit.jetpack.compose.views

import android.annotation.SuppressLint
import android.net.Uri
import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import com.pspdfkit.R
import com.pspdfkit.configuration.activity.PdfActivityConfiguration
import com.pspdfkit.document.ImageDocumentLoader
import com.pspdfkit.internal.jetpack.compose.ComposePdfFragment
import com.pspdfkit.jetpack.compose.interactors.DocumentManager
import com.pspdfkit.jetpack.compose.interactors.DocumentState
import com.pspdfkit.jetpack.compose.interactors.getDefaultDocumentManager
import com.pspdfkit.jetpack.compose.interactors.rememberDocumentState
import com.pspdfkit.jetpack.compose.utilities.ExperimentalPSPDFKitApi
import com.pspdfkit.jetpack.compose.utilities.NonFragmentActivityException
import com.pspdfkit.ui.PdfUiFragment
import com.pspdfkit.ui.PdfUiFragmentBuilder

/**
 * Represents a [View][androidx.compose.ui.viewinterop.AndroidView] that displays an image document on the screen.
 *
 * For PSPDFKit specific functionality, the view returns a [DocumentState], which can be used to introspect the status of the document.
 *
 * ## Usage
 *
 * Simple functionality:
 *
 * ```
 *     @Composable
 *     fun DisplayImage() {
 *         val imageUri = Uri.parse(long-string-that-fully-identifies-the-image)
 *         ImageDocumentView(imageUri)
 *     }
 * ```
 *
 * @param imageUri The [Uri] of the full image document.
 * @param modifier The [Modifier] that will be applied to the root layout of the view.
 * @param manager The [DocumentManager] that is responsible for creating the middleman between the dedicated composable functions and PSPDFKit interactive API. See [DocumentManager].
 */
@Keep
@ExperimentalPSPDFKitApi
@Composable
fun ImageDocumentView(
    imageUri: Uri,
    modifier: Modifier = Modifier,
    manager: DocumentManager = getDefaultDocumentManager()
) {
    val context = LocalContext.current
    val activityConfiguration = PdfActivityConfiguration.Builder(context).build()
    // Image-specific defaults are derived from a plain configuration built for the current
    // context.
    val imageDocumentConfiguration = ImageDocumentLoader.getDefaultImageDocumentActivityConfiguration(activityConfiguration)
    val documentState = rememberDocumentState(imageUri, imageDocumentConfiguration)
    ImageDocumentView(documentState, modifier, manager)
}

/**
 * Represents a [View][androidx.compose.ui.viewinterop.AndroidView] that displays an Image document on the screen.
 *
 * For PSPDFKit specific functionality, the view returns a [DocumentState], which can be used to introspect the status of the document.
 *
 * ## Usage
 *
 * Simple functionality:
 *
 * ```
 *     @Composable
 *     fun DisplayImage() {
 *         val activityConfiguration = PdfActivityConfiguration.Builder(context).build()
 *         val imageUri = Uri.parse(long-string-that-fully-identifies-the-image)
 *         val imageDocumentConfiguration = ImageDocumentLoader.getDefaultImageDocumentActivityConfiguration(activityConfiguration)
 *         val documentState = rememberDocumentState(imageUri, imageDocumentConfiguration)
 *         ImageDocumentView(documentState)
 *     }
 * ```
 *
 * @param documentState The [DocumentState] that represents the status of the document.
 * @param modifier The [Modifier] that will be applied to the root layout of the view.
 * @param manager The [DocumentManager] that is responsible for creating the middleman between the dedicated composable functions and PSPDFKit interactive API. See [DocumentManager].
 */
@SuppressLint("pspdfkit-experimental")
@Keep
@ExperimentalPSPDFKitApi
@Composable
fun ImageDocumentView(
    documentState: DocumentState,
    modifier: Modifier = Modifier,
    manager: DocumentManager = getDefaultDocumentManager()
) {
    val context = LocalContext.current
    // The fragment is attached through supportFragmentManager, so any context that is not a
    // FragmentActivity throws NonFragmentActivityException instead of rendering.
    val activity = context as? FragmentActivity ?: throw NonFragmentActivityException()
    // The URI and configuration are read here to serve as the remember keys below.
    val imageDocumentUri = documentState.documentUri
    val activityConfiguration = documentState.configuration

    // Build the fragment that will show the contents of the document on the UI by using the PdfUiFragmentBuilder.
    val fragmentReference: PdfUiFragment = remember(imageDocumentUri, activityConfiguration) {
        // Because of the remember keys, a new fragment is built only when the URI or configuration
        // changes. A new fragment changes the LaunchedEffect key, so it is wired up and committed
        // again.
        PdfUiFragmentBuilder.fromImageUri(activity, documentState.documentUri)
            .fragmentClass(ComposePdfFragment::class.java)
            .configuration(documentState.configuration)
            .build()
    }

    // Create an AndroidView element to host the fragment.
    AndroidView(
        factory = { context ->
            // The FragmentContainerView is where we will show the fragment that was built above.
            FragmentContainerView(context).apply {
                // This id must match the container id passed to replace() below, or the
                // transaction has no view to place the fragment in.
                this.id = R.id.pspdf__compose_fragment_container
            }
        },
        modifier = modifier
    )

    // A composable effect using the fragment reference key.
    LaunchedEffect(fragmentReference) {
        // runCatching absorbs a failed cast or setter. In that case the listeners and the document
        // connection are skipped, but the fragment is still committed.
        runCatching {
            (fragmentReference as ComposePdfFragment).apply {
                setDocumentListener(manager.documentListener)
                setAnnotationListener(manager.annotationListener)
                // The fragment is handed to the state so the state can report on the document this
                // fragment shows.
                documentState.setDocumentConnection(this)
            }
        }

        // This runs after the listeners are set, so they are in place before the fragment is
        // added. replace() swaps out any fragment already in the container.
        activity.supportFragmentManager
            .beginTransaction()
            .replace(R.id.pspdf__compose_fragment_container, fragmentReference)
            .commit()
    }
}
