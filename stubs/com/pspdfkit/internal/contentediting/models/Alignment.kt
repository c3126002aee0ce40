/* Stand-in for the PDF toolkit's content-editing model (not in the project, not served): called members only. */
package com.pspdfkit.internal.contentediting.models

/** Horizontal alignment of a text block's lines. */
enum class Alignment { BEGIN, CENTER, END }
