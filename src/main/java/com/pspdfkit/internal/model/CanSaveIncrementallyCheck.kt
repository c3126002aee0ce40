/*
 * Decides, when invoked as a no-argument function, whether the document may be saved
 * incrementally.
 */
package com.pspdfkit.internal.model

import com.pspdfkit.document.providers.WritableDataProvider

internal class CanSaveIncrementallyCheck(
    private val canSave: Boolean,
    private val document: InternalPdfDocument
) : () -> Boolean {
    override fun invoke(): Boolean {
        // True only if saving is allowed and there is exactly one source; a file source qualifies
        // outright, otherwise its data provider must be writable and support appending.
        return canSave && document.documentSources.count() == 1 && if (document.documentSources.first().isFileSource) {
            true
        } else {
            val dataProvider = document.documentSources.first().dataProvider
            dataProvider is WritableDataProvider && dataProvider.supportsAppending()
        }
    }
}
