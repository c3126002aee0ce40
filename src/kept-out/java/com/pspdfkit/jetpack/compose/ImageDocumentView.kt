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
import com.pspdfkit.configuration.activity.PdfActivityConfiguration
import com.pspdfkit.document.ImageDocumentLoader
import com.pspdfkit.ui.PdfUiFragmentBuilder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Composable that displays an image document.
 */
@Keep
@Composable
public fun ImageDocumentView(imageUri: Uri, modifier: Modifier = Modifier) {
  val context = LocalContext.current
  val configuration = PdfActivityConfiguration.Builder(context).build()
  val imageDocumentConfiguration = ImageDocumentLoader.getDefaultImageDocumentActivityConfiguration(configuration)
  ImageDocumentView(rememberDocumentState(imageUri, imageDocumentConfiguration), modifier)
}

/**
 * Composable that displays an image document.
 */
@Keep
@SuppressLint("pspdfkit-experimental")
@Composable
public fun ImageDocumentView(documentState: DocumentState, modifier: Modifier = Modifier) {
  val baseContext = LocalContext.current
  // A fragment transaction needs supportFragmentManager, so a context that is not itself a
  // FragmentActivity fails here rather than later.
  val fragmentActivity = baseContext as? FragmentActivity ?: throw NonFragmentActivityException()
  val documentUri = documentState.documentUri
  val imageDocumentConfiguration = documentState.configuration

  // A new fragment is built only when the URI or configuration changes; the LaunchedEffect below
  // is keyed on it and swaps it in.
  val imageDocumentFragment =
    remember(documentUri, imageDocumentConfiguration) {
      PdfUiFragmentBuilder.fromImageUri(fragmentActivity, documentUri).configuration(imageDocumentConfiguration).build()
    }

  val scope = rememberCoroutineScope()

  // Display the fragment.
  AndroidView(
    factory = { FragmentContainerView(it).apply { id = R.id.pspdf__compose_fragment_container } },
    modifier = modifier,
    // Update the page index when the document state changes.
    update = { container ->
      // Make sure the fragment was already created.
      if (imageDocumentFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
        imageDocumentFragment.pageIndex = documentState.currentPage
      }
    }
  )

  // When the composable is first displayed, add the fragment to the fragment manager.
  LaunchedEffect(imageDocumentFragment) {
    // The container ID must match the one set in the factory; replace drops any fragment from an
    // earlier key.
    fragmentActivity.supportFragmentManager.beginTransaction().replace(R.id.pspdf__compose_fragment_container, imageDocumentFragment).commit()
    // When the fragment has started, add a listener to scroll the document state to the current page.
    imageDocumentFragment.lifecycle.withStarted {
      imageDocumentFragment.requirePdfFragment().addPageChangedListener { page ->
        scope.launch(Dispatchers.IO) {
          // scrollToPage is a suspend call, run on the remembered scope so it ends with the
          // composition.
          documentState.scrollToPage(page)
        }
      }
    }
  }
}
