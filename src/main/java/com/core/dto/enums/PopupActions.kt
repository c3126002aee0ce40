/*
 * Lists popup menu actions, each with a numeric id, an icon and a label string resource; the ids 0
 * to 7 follow declaration order.
 */
package com.core.dto.enums

import androidx.annotation.Keep

import com.lorsarix.R

@Keep
enum class PopupActions(val value: Int, val icon: Int, val resource: Int) {
    AddPhoto(0, R.mipmap.icon_camera, R.string.add_photo),
    AddDocument(1, R.mipmap.icon_files, R.string.add_new_document),
    AddVoice(2, R.mipmap.icon_microphone, R.string.add_audio_recording),
    CreateSubTicket(3, R.mipmap.icon_ticket, R.string.create_sub_ticket),
    AddSubTicket(4, R.mipmap.icon_plus, R.string.add_sub_tickets),
    AddSignature(5, R.drawable.icon_signature, R.string.add_signature),
    CreateTicket(6, R.mipmap.icon_ticket, R.string.create_ticket),
    AddTicket(7, R.mipmap.icon_plus, R.string.add_existing_tickets);

    companion object {
        /**
         * Unknown ids fall back to AddPhoto, so get(9) returns AddPhoto rather than failing.
         */
        fun get(value: Int): PopupActions {
            return values().find { it.value == value } ?: AddPhoto
        }
    }
}
