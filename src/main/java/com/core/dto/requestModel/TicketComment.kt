/*
 * Request body for one ticket comment, either given directly or copied from a stored Comment.
 */
package com.core.dto.requestModel

import androidx.annotation.Keep
import com.core.dto.tables.Comment
import com.core.utils.extension.toStringZ
import com.google.gson.annotations.SerializedName

@Keep
data class TicketComment(
        @Keep
        val comment: String,
        @SerializedName("created_on")
        @Keep
        val created_on: String,
) {
    /**
     * A missing created date becomes an empty string, so created_on is never null.
     */
    constructor(model: Comment) : this(model.comment, model.createdDate?.toStringZ().orEmpty())
}
