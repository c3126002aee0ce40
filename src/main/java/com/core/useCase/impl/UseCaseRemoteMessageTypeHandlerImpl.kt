package com.core.useCase.impl

import androidx.annotation.StringRes
import com.core.dto.enums.RemoteMessageType
import com.lorsarix.R

/**
 * Maps a message type to its notification or sync text; types not listed here fall back to the
 * empty_text string.
 */
@StringRes
fun RemoteMessageType.getString(): Int {
    return when (this) {
        RemoteMessageType.TICKET_CREATED -> R.string.pushnotif_ticket_created_body
        RemoteMessageType.TICKET_UPDATED -> R.string.pushnotif_ticket_edited_body

        RemoteMessageType.IMAGE_ADDED -> R.string.sync_image_added
        RemoteMessageType.IMAGE_DELETED -> R.string.sync_image_deleted

        RemoteMessageType.DOCUMENT_ADDED -> R.string.sync_doc_added
        RemoteMessageType.DOCUMENT_UPDATED -> R.string.sync_doc_updated
        RemoteMessageType.DOCUMENT_DELETED -> R.string.sync_doc_deleted

        // This type deliberately shows the journal's no-value text.
        RemoteMessageType.INTERNAL_TICKET_NO_PERMISSION -> R.string.journal_no_value
        RemoteMessageType.IMAGE_CAPTION_ADDED -> R.string.sync_image_caption_added

        RemoteMessageType.TICKET_COMMENTED -> R.string.TICKET_COMMENTED_MESSAGE
        else -> R.string.empty_text
    }
}
