/*
 * Holds six per-kind counts (documents, reports, images, audios, comments and tickets), each
 * defaulting to zero. Because they are private, outside code sees them through equality, hashing
 * and toString rather than by reading them directly.
 */
package com.core.dto.dbViews

import androidx.annotation.Keep

data class ViewPushData(
    @Keep
    private val documents: Int = 0,

    @Keep
    private val reports: Int = 0,

    @Keep
    private val images: Int = 0,

    @Keep
    private val audios: Int = 0,

    @Keep
    private val comments: Int = 0,

    @Keep
    private val tickets: Int = 0,

) {

    /**
     * Two instances are equal exactly when all six counts match; the reference check is a
     * shortcut.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewPushData) return false

        if (documents != other.documents) return false
        if (reports != other.reports) return false
        if (images != other.images) return false
        if (audios != other.audios) return false
        if (comments != other.comments) return false
        if (tickets != other.tickets) return false

        return true
    }

    /**
     * Folds the counts in declaration order with multiplier 31, so equal instances hash alike. All
     * zeros give 0, and documents=1 alone gives 31^5 = 28629151.
     */
    override fun hashCode(): Int {
        var result = documents.hashCode()
        result = 31 * result + reports.hashCode()
        result = 31 * result + images.hashCode()
        result = 31 * result + audios.hashCode()
        result = 31 * result + comments.hashCode()
        result = 31 * result + tickets.hashCode()
        return result
    }

    override fun toString(): String {
        return "ViewPushData(documents=$documents, reports=$reports, images=$images, audios=$audios, comments=$comments, tickets=$tickets)"
    }
}
