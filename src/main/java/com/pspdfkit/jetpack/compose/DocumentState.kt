package com.pspdfkit.jetpack.compose

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import com.pspdfkit.configuration.activity.PdfActivityConfiguration

/**
 * DocumentState stores the following parameters:
 * - documentUri: holds the [Uri] of the document
 * - configuration: holds a [PdfActivityConfiguration] to customize the look of the document
 * - currentPage: it contains the page number that is currently visible on the screen.
 */
class DocumentState(
    val documentUri: Uri,
    val configuration: PdfActivityConfiguration,
    initialPage: Int,
) {
    /**
     * Compose state, so reading currentPage during composition triggers recomposition when the
     * page changes.
     */
    private val page = mutableStateOf(initialPage)

    val currentPage
        get() = page.value

    suspend fun scrollToPage(page: Int) {
        this.page.value = page
    }

    companion object {
        /**
         * Entries are saved in the order uri, configuration, page, and restore reads them back by
         * the same index, so both lambdas must change together. The Uri is stored as a String and
         * parsed back.
         */
        val Saver: Saver<DocumentState, *> = listSaver<DocumentState, Any>(
            save = { listOf(it.documentUri.toString(), it.configuration, it.currentPage) },
            restore = {
                DocumentState(
                    Uri.parse(it[0] as String),
                    it[1] as PdfActivityConfiguration,
                    it[2] as Int
                )
            }
        )
    }
}
