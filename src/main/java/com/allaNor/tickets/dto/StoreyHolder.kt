/*
 * Carries a storey's id, title, image bytes and total; toString shows only the id and title.
 */
package com.allaNor.tickets.dto

import androidx.annotation.Keep

@Keep
class StoreyHolder(@Keep val id: String, @Keep val title: String, @Keep val img: ByteArray, @Keep val total: Int) {

    override fun toString(): String {
        return "ID: $id TITLE: $title"
    }
}
