/*
 * Models one journal entry that arrives as JSON through Gson field names and is shown as a chat
 * message, and as that message's author, through the chatkit interfaces it implements. Fields
 * marked @Transient are skipped by Gson but still travel through the Parcel path, which writes and
 * reads every field plus the inherited created date in one fixed order. Display methods derive
 * their output from other fields: author from journalUser, time from createdDate, image link from
 * image, and readable text from notes or the detail list. Entries sort by creation time.
 */
package com.core.dto.tables

import kotlinx.parcelize.parcelableCreator

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseEntity
import com.core.utils.Utils
import com.lorsarix.R
import com.google.gson.annotations.SerializedName
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.IUser
import com.stfalcon.chatkit.commons.models.MessageContentType
import java.lang.ref.WeakReference
import java.util.Date

@Keep
data class Journal (
    @Keep
    var localId: Long = 0,

    @SerializedName("id")
    @Keep
    var serverId: String = "",

    @Transient
    @Keep
    var customerId : String = "",

    @SerializedName("notes")
    @Keep
    var notes : String? = "",

    @SerializedName("user-id")
    @Keep
    var userId : String? = "",

    @SerializedName("journalized-id")
    @Keep
    var journalizedId : String? = "",

    @SerializedName("journalized-type")
    @Keep
    var journalizedType : String? = "",

    @SerializedName("attempt-id")
    @Keep
    val attemptId : String? = "",

    @Transient
    @Keep
    var details : MutableList<JournalDetails> = ArrayList(),

    @Transient
    @Keep
    var image : ImageAsset? = null,

    @Transient
    @Keep
    var ticket: Tickets? = null,

    @SerializedName("user")
    @Keep
    var journalUser : User? = null

): BaseEntity(), IMessage, IUser, MessageContentType, MessageContentType.Image, Comparable<Journal> {

    /**
     * The server id, which stays empty for entries built locally through the secondary
     * constructors.
     */
    override fun getId(): String {
        return serverId
    }

    override fun getName(): String {
        // Goes through getUser, so a missing journalUser yields the name of a freshly built User
        // rather than a null dereference.
        return user.name
    }

    // Initials of the journal's user; empty when no user is attached
    override fun getAvatar(): String {
        var result = ""
        journalUser?.let { user ->
            try {
                // A fixed id value short-circuits to a fixed two-letter result instead of
                // initials.
                if (this.id == "yn") {
                    result = "PR"
                }
                else {
                    // Takes the first letter of each non-empty name part, so first "Ann" and last
                    // "Lee" give "AL", and a null last name gives just "A".
                    user.firstName?.let { firstName ->
                        if (firstName.isNotEmpty())
                            result += firstName.substring(0, 1);
                    }

                    user.lastName?.let { lastName ->
                        if (lastName.isNotEmpty())
                            result += lastName.substring(0, 1);
                    }
                }
            } catch (e : Exception) { result = "N/A" }
        }
        return result
    }

    override fun getUser(): IUser {
        // Never returns null; each call without journalUser builds a new User.
        return journalUser ?: User()
    }

    override fun getCreatedAt(): Date {
        // With no created date this is the time of the call, so the value changes between calls.
        return createdDate ?: Date()
    }

    /**
     * Builds a text-only entry; server id, customer id and details keep their defaults.
     */
    constructor(comment: String, userIdentity: String, date: Date?) : this(notes = comment, userId = userIdentity) {
        createdDate = date
    }
    /**
     * Copies customer id and text from the comment and links the user both by its server id and as
     * the attached object.
     */
    constructor(comment: Comment, user : User) : this (customerId = comment.customerId, notes = comment.comment, userId = user.serverId, journalUser = user)
    /**
     * Image-only entry, read back by getImageUrl.
     */
    constructor(image : ImageAsset) : this () {
        this.image = image
    }

    override fun compareTo(other: Journal): Int {
        // Orders by getCreatedAt, so undated entries take the current time at the moment of
        // comparison.
        return createdAt.compareTo(other.createdAt)
    }

    override fun getImageUrl(): String? {
        // Prefers the local file over the thumbnail url; null when there is no image or neither is
        // set.
        var url = image?.localFile;
        if (url == null)
            url = image?.imageUrlThump;

        return url;
    }

    fun getNote(context : WeakReference<Context>) : String {
        // Notes take priority: non-empty notes are returned as is and details are ignored.
        if (!notes.isNullOrEmpty())
            return notes ?: ""

        else if (details.isNotEmpty()) {
            var note = ""
            // Joins one phrase per detail with "; ". For example a non-attribute detail named
            // Status followed by an attribute detail named Size with only an old value 5 gives
            // "Status; " and then the deleted template filled with Size and 5.
            details.forEach {
                if (note.isNotEmpty()) note += "; "
                val value = it.value ?: ""
                val old = it.old_value ?: ""

                // Only details whose property contains "attr" and that have at least one value get
                // a template; all others contribute just their readable name.
                if (!it.property.contains("attr") || (value.isEmpty() && old.isEmpty())) {
                    note += it.readableName
                } else {
                    note += when {
                        // The context is dereferenced only in these branches; the set and changed
                        // templates pass values through Utils.stringToSimpleDate, while the
                        // deleted template gets the raw old value.
                        value.isNotEmpty() && old.isEmpty() -> String.format(context.get()!!.getString(
                                R.string.journal_value_set_nohtml),
                                it.readableName, Utils.stringToSimpleDate(value))
                        value.isNotEmpty() && old.isNotEmpty() -> String.format(context.get()!!.getString(
                                R.string.journal_value_changed_nohtml),
                                it.readableName, Utils.stringToSimpleDate(old), Utils.stringToSimpleDate(value))
                        value.isEmpty() && old.isNotEmpty() -> String.format(context.get()!!.getString(
                                R.string.journal_value_deleted),
                                it.readableName, old)
                        else -> ""
                    }
                }
            }
            return note
        } else return ""
    }

    override fun getText(): String? {
        return null
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // customerId is Gson-transient but still written here, so it survives parceling.
        out.writeLong(localId)
        out.writeString(serverId)
        out.writeString(customerId)
        out.writeString(notes)
        out.writeString(userId)
        out.writeString(journalizedId)
        out.writeString(journalizedType)
        out.writeString(attemptId)

        // Count comes first so the reader knows how many details to rebuild.
        out.writeInt(details.size);
        for (detail in details)
            detail.writeToParcel(out, flags)

        // Each optional object is preceded by 0 for absent or 1 for present, and the reader checks
        // the same flag before reading it.
        if (image == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            image?.writeToParcel(out, flags)
        }
        if (ticket == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            ticket?.writeToParcel(out, flags)
        }
        if (journalUser == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            journalUser?.writeToParcel(out, flags)
        }
        // Copied to a local so the null check holds for the write below.
        val created = createdDate
        if (created == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeLong(created.time)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Journal> {
            override fun createFromParcel(inStream: Parcel) : Journal {
                // Field order here must match writeToParcel exactly: long, seven strings, detail
                // count and details, then a 0/1 flag before each of image, ticket, user and created
                // date; any reorder shifts every later read.
                return Journal (
                    inStream.readLong(),
                    inStream.readString()!!,
                    inStream.readString()!!,
                    inStream.readString(),
                    inStream.readString(),
                    inStream.readString(),
                    inStream.readString(),
                    inStream.readString(),
                    inStream.readInt().let { count ->
                        ArrayList<JournalDetails>(count).apply {
                            repeat (count) {
                                // parcelableCreator looks up the generated creator of
                                // JournalDetails.
                                add(parcelableCreator<JournalDetails>().createFromParcel(inStream))
                            }
                        }
                    },
                    if (inStream.readInt() == 0) null else ImageAsset.CREATOR.createFromParcel(inStream),
                    if (inStream.readInt() == 0) null else Tickets.CREATOR.createFromParcel(inStream),
                    if (inStream.readInt() == 0) null else User.CREATOR.createFromParcel(inStream)
                ).apply {
                    // createdDate is not a constructor parameter, so it is set on the built
                    // object, and it is read last because it was written last.
                    if (inStream.readInt() != 0) createdDate = Date(inStream.readLong())
                }
            }

            override fun newArray(size: Int): Array<Journal?> {
                return arrayOfNulls(size)
            }
        }
    }
}
