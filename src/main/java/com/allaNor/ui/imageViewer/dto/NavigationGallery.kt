/*
 * Outcomes of gallery navigation: a sync signal, a gallery destination carrying ticket
 * identifiers, or a failure wrapping the thrown error.
 */
package com.allaNor.ui.imageViewer.dto

import androidx.annotation.Keep
import androidx.core.os.bundleOf

sealed interface NavigationGallery {
    object Sync : NavigationGallery

    @Keep
    data class Gallery(val ticketId: String = "", val uuid: String = "") : NavigationGallery {
        /**
         * Packs both ids under fixed keys, so a reader must use these same strings.
         */
        fun toBundle() = bundleOf(
            "IMGLY_ISSUE_ID" to ticketId,
            "IMGLY_ISSUE_UUID" to uuid,
        )
    }

    @Keep
    data class Error(val throwable: Throwable) : NavigationGallery
}
