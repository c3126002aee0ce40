/*
 * Logs an updateTextBlockEssentials failure as an error, tagged with this handler's page index.
 */
package com.pspdfkit.internal.views.page.handler

import com.pspdfkit.utils.PdfLog

internal inline fun ContentEditingModeHandler.logUpdateTextBlockEssentialsError(e: Throwable) {
    PdfLog.e("PSPDFKit.ContentEditing", "updateTextBlockEssentials($pageIndex)", e)
}
