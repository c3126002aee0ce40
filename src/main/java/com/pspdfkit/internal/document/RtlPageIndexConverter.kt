/*
 * Reverses page order for right-to-left horizontal scrolling.
 */
package com.pspdfkit.internal.document

internal class RtlPageIndexConverter(private val pageCount: Int) : PageIndexConverter {

    /**
     * The result is its own inverse; with pageCount 5, index 0 maps to 4 and index 4 maps to 0.
     */
    private fun invert(index: Int): Int = pageCount - 1 - index

    override fun getAdapterIndexFromPageIndex(pageIndex: Int) = invert(pageIndex)

    override fun getPageIndexFromAdapterIndex(pageIndex: Int) = invert(pageIndex)
}
