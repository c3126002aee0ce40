/* Stand-in for the PDF toolkit's content-editing model (not in the project, not served): called members only. */
package com.pspdfkit.internal.contentediting.models

/** A point or extent in page space. */
data class Vec2(val x: Float, val y: Float)
