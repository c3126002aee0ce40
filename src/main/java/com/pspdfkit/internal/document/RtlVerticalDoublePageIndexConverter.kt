/*
 * Swaps the two pages of each spread for vertical double-page right-to-left layouts, leaving any
 * page without a partner in place. Spreads start at page 1 when the first page is single,
 * otherwise at page 0. The mapping is self-inverse, so both directions call invert.
 */
package com.pspdfkit.internal.document

internal class RtlVerticalDoublePageIndexConverter(private val pageCount: Int, private val isFirstPageAlwaysSingle: Boolean) : PageIndexConverter {

    private fun invert(index: Int): Int {
        if (index == 0 && isFirstPageAlwaysSingle) return 0

        if (pageCount % 2 == 0) {
            if (isFirstPageAlwaysSingle) {
                // With 6 pages, page 0 stands alone, 1 swaps with 2 and 3 with 4, and the last
                // page, 5, has no partner.
                return if (index == pageCount - 1) {
                    index
                } else {
                    if (index % 2 == 0) {
                        index - 1
                    } else {
                        index + 1
                    }
                }
            } else {
                return index + (if (index % 2 == 1) -1 else 1)
            }
        } else {
            if (isFirstPageAlwaysSingle) {
                return if (index % 2 == 0) {
                    index - 1
                } else {
                    index + 1
                }
            } else {
                // With 5 pages, the spreads are (0,1) and (2,3), which leaves page 4 alone.
                return if (index == pageCount - 1) {
                    index // Last page single
                } else {
                    index + (if (index % 2 == 1) -1 else 1)
                }
            }
        }
    }

    override fun getAdapterIndexFromPageIndex(pageIndex: Int) = invert(pageIndex)

    override fun getPageIndexFromAdapterIndex(pageIndex: Int) = invert(pageIndex)
}
