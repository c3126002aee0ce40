/* Stand-in for the PDF toolkit's content-editing model (not in the project, not served): called members only. */
package com.pspdfkit.internal.contentediting.models

/** A text block being edited, with the engine's latest update for it. */
class TextBlock(val updateInfo: UpdateInfo)
