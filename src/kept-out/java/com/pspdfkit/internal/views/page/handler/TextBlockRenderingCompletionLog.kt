/*
 * Logs how a content-editing handler's text block rendering on a page ended, based on the cause it
 * finished with.
 */
package com.pspdfkit.internal.views.page.handler

import com.pspdfkit.utils.PdfLog

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

/**
 * The rendered count is read from the Ref's element when this runs, so the log shows the count at
 * that moment, for example 3/5 after a cancellation.
 */
private fun ContentEditingModeHandler.logTextBlockRenderingCompletion(
    cause: Throwable?,
    textBlocksRendered: Ref.IntRef,
    totalTextBlocks: Int,
) {
    // Only a null cause, meaning normal completion, both logs and switches text rendering off. A
    // cancellation only logs, and any other throwable does nothing here.
    when (cause) {
        null -> {
            PdfLog.d(
                "PSPDFKit.ContentEditing",
                "Completed textblock rendering page $pageIndex (rendered ${textBlocksRendered.element}/${totalTextBlocks})",
            )

            // We completed the text block rendering, so we turn off text rendering.
            enableTextRendering(false)
        }
        is CancellationException -> PdfLog.d(
            "PSPDFKit.ContentEditing",
            "Completed textblock rendering page $pageIndex by cancellation (rendered ${textBlocksRendered.element}/${totalTextBlocks})",
        )
        else -> {
            // no-op
        }
    }
}
