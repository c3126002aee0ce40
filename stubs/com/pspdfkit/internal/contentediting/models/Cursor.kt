/* Stand-in for the PDF toolkit's content-editing model (not in the project, not served): called members only. */
package com.pspdfkit.internal.contentediting.models

/** The text cursor of a text block, at a grapheme cluster. */
data class Cursor(val cluster: Int)
