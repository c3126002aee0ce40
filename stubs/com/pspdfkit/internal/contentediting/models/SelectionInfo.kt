/* Stand-in for the PDF toolkit's content-editing model (not in the project, not served): called members only. */
package com.pspdfkit.internal.contentediting.models

/** A selected range of grapheme clusters in a text block. */
data class SelectionInfo(val begin: Int, val end: Int)
