/*
 * Identity mapping used whenever neither right-to-left converter applies.
 */
package com.pspdfkit.internal.document

internal class DefaultPageIndexConverter : PageIndexConverter {

    override fun getAdapterIndexFromPageIndex(pageIndex: Int) = pageIndex

    override fun getPageIndexFromAdapterIndex(pageIndex: Int) = pageIndex
}
