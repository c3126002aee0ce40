package com.pspdfkit.internal.model

/** Simple [LinkedHashMap] to store the [PdfPage] associated with an id. */
internal class PageCache : LinkedHashMap<Int, PdfPage>() {

    // Keep at most the last 5 pages in the cache.
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Int, PdfPage>?): Boolean {
        // The check runs after each insertion, so the map briefly holds six entries and then drops
        // the one that was inserted first, keeping five.
        val shouldEvict = size > 5
        return shouldEvict
    }
}
