/*
 * Represents a comment on a ticket that is sent to the server through Gson and parceled between
 * Android components. The comment's own uuid and isDeleted are Transient and never leave the
 * device as JSON, while the JSON key "uuid" carries ticket_uuid. The short constructor builds a
 * new comment ready to send, and toJournal turns it into a Journal entry.
 */
package com.core.dto.tables

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.baseClasses.BaseEntity
import com.google.gson.annotations.SerializedName

import java.util.Date
import java.util.UUID

@Keep
data class Comment(
    var localId: Long = 0,

    @Transient
    val uuid: String = "",

    @SerializedName("customer_id")
    val customerId: String = "",

    @SerializedName("project_id")
    val projectId: String = "",

    @SerializedName("uuid")
    val ticket_uuid: String = "",

    @SerializedName("comment")
    val comment: String = "",

    @Transient
    val isDeleted: Boolean = false

) : BaseEntity() {

    // Here uuid is the ticket's uuid; the comment gets a fresh random one.
    constructor(
        customerId: String,
        projectId: String,
        uuid: String,
        comment: String,
    ) : this(
        0,
        UUID.randomUUID().toString(),
        customerId,
        projectId,
        uuid,
        comment,
        false
    ) {
        // createdDate comes from BaseEntity and is stamped here with the current time; toJournal
        // passes it on as the entry's time.
        createdDate = Date()
    }

    fun toJournal(userIdentity: String): Journal = Journal(
        comment,
        userIdentity,
        createdDate
    )

    /**
     * Writes the seven constructor fields in the order createFromParcel reads them back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(localId)
        writeString(uuid)
        writeString(customerId)
        writeString(projectId)
        writeString(ticket_uuid)
        writeString(comment)
        writeInt(if (isDeleted) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment = Comment(
            localId = parcel.readLong(),
            uuid = parcel.readString()!!,
            customerId = parcel.readString()!!,
            projectId = parcel.readString()!!,
            ticket_uuid = parcel.readString()!!,
            comment = parcel.readString()!!,
            isDeleted = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Comment?> = arrayOfNulls(size)
    }
}
