/*
 * Logs a text block rendering failure for the handler's current page at error level.
 */
package com.pspdfkit.internal.views.page.handler

import com.pspdfkit.utils.PdfLog

private fun ContentEditingModeHandler.logTextBlockRenderingError(e: Throwable) {
    PdfLog.e(
        "PSPDFKit.ContentEditing",
        "Error on textblock rendering page $pageIndex: $e",
    )
}
