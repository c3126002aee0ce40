/*
 * Adapts a PdfFragment's document listener into a plain callback that receives only the new page
 * index whenever the page changes.
 */
package com.pspdfkit.jetpack.compose

import com.pspdfkit.document.PdfDocument
import com.pspdfkit.listeners.DocumentListener
import com.pspdfkit.ui.PdfFragment

internal fun PdfFragment.addPageChangedListener(onPageChanged: (page: Int) -> Unit) {
  addDocumentListener(
    object : DocumentListener {
      // Only page changes are forwarded; the document argument is dropped.
      override fun onPageChanged(document: PdfDocument, pageIndex: Int) {
        onPageChanged.invoke(pageIndex)
      }
    }
  )
}
