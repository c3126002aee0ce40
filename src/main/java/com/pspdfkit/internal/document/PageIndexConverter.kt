package com.pspdfkit.internal.document

import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.configuration.page.PageScrollDirection
import com.pspdfkit.document.PageBinding
import com.pspdfkit.document.PdfDocument

/**
 * Class that knows how to convert between adapter indices and page indices.
 */
internal interface PageIndexConverter {

    fun getAdapterIndexFromPageIndex(pageIndex: Int): Int

    fun getPageIndexFromAdapterIndex(pageIndex: Int): Int

    companion object {

        @JvmStatic
        fun createPageIndexConverterForDocument(
            document: PdfDocument,
            configuration: PdfConfiguration,
            doublePageMode: Boolean
        ): PageIndexConverter {
            // Right-edge binding with horizontal scrolling reverses the whole page order, whether
            // or not double-page mode is on.
            if (document.pageBinding == PageBinding.RIGHT_EDGE &&
                configuration.scrollDirection == PageScrollDirection.HORIZONTAL
            ) {
                // Right-to-left documents scrolled horizontally show their pages in reverse order.
                return RtlPageIndexConverter(document.pageCount)
            } else if ((document.pageBinding == PageBinding.RIGHT_EDGE) &&
                (configuration.scrollDirection == PageScrollDirection.VERTICAL) && doublePageMode
            ) {
                // Right-to-left documents scrolled vertically swap the pages within each spread.
                return RtlVerticalDoublePageIndexConverter(
                    document.pageCount,
                    configuration.isFirstPageAlwaysSingle
                )
            } else {
                // Use a default mapping for standard documents.
                return DefaultPageIndexConverter()
            }
        }
    }
}
