/*
 * Journal entry model built from JSON through Gson names, from a comment, an image or a parcel,
 * and shown in chat-style lists as message, user and image content at once. The fields marked
 * @Transient are skipped by Gson and are filled locally. writeToParcel writes fields in a fixed
 * order: a count before the details and a 0/1 presence flag before the image, ticket and user. The
 * parcel constructor reads them back in that same order. getNote turns the notes, or else the
 * detail rows, into display text.
 */
package com.core.dto

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.tables.Comment
import com.core.dto.tables.ImageAsset
import com.core.dto.tables.JournalDetails
import com.core.dto.tables.Ticket
import com.core.dto.tables.User
import com.core.utils.Utils
import com.lorsarix.R
import com.google.gson.annotations.SerializedName
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.IUser
import com.stfalcon.chatkit.commons.models.MessageContentType
import java.lang.ref.WeakReference
import java.util.Date
import kotlinx.parcelize.parcelableCreator

@Keep
data class Journal(
	@Keep var localId: Long = 0L,
	@SerializedName("id") @Keep var serverId: String = "",
	@Keep
	@Transient
	var customerId: String = "",
	@SerializedName("notes") @Keep var notes: String? = "",
	@SerializedName("user-id") @Keep var userId: String? = "",
	@SerializedName("journalized-id") @Keep var journalizedId: String? = "",
	@SerializedName("journalized-type") @Keep var journalizedType: String? = "",
	@SerializedName("attempt-id") @Keep val attemptId: String? = "",
	@Keep @Transient var details: MutableList<JournalDetails> = mutableListOf(),
	@Keep @Transient var image: ImageAsset? = null,
	@Keep @Transient var ticket: Ticket? = null,
	@Keep @SerializedName("user") var journalUser: User? = null

) : BaseEntity(), IMessage, IUser, MessageContentType, MessageContentType.Image,
	Comparable<Journal> {

	/**
	 * Entry for a new comment by the given user; serverId stays empty until the server assigns
	 * one.
	 */
	constructor(comment: Comment, user: User) : this(
		customerId = comment.customerId,
		notes = comment.comment,
		userId = user.serverId,
		journalUser = user
	)

	/**
	 * Image-only entry; all other fields keep their defaults.
	 */
	constructor(image: ImageAsset) : this(
		localId = 0L,
		image = image
	)


	/**
	 * Reads in exactly the order writeToParcel writes, so any field added to one must be added to
	 * the other at the same position.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readLong(),
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		arrayListOf<JournalDetails>().also { list ->
			repeat(parcel.readInt()) {
				// The count read just before sets how many detail records follow.
				list.add(parcelableCreator<JournalDetails>().createFromParcel(parcel))
			}
		},
		parcel.let {
			// A 0 flag means the image was absent when written; otherwise the ImageAsset follows.
			if (it.readInt() == 0) null else {
				ImageAsset.CREATOR.createFromParcel(parcel)
			}
		},
		parcel.let {
			if (it.readInt() == 0) {
				null
			} else {
				Ticket.CREATOR.createFromParcel(parcel)
			}
		},
		parcel.let {
			if (parcel.readInt() == 0) null else {
				User.CREATOR.createFromParcel(parcel)
			}
		}
	)


	/**
	 * Entries that have not yet been synced report an empty id.
	 */
	override fun getId(): String = serverId

	/**
	 * With no journalUser, the name comes from a freshly built default User.
	 */
	override fun getName(): String = getUser().name

	/**
	 * Returns initials, e.g. firstName "Ann" and lastName "Lee" give "AL". It returns "" when
	 * there is no journalUser, and "N/A" if building the initials throws.
	 */
	override fun getAvatar(): String {
			var l = ""
			journalUser?.let { user ->
				if ("yn" == getId()) l = "PR" else {
					try {
						if (!user.firstName.isNullOrEmpty())
							l = user.firstName!!.substring(0, 1)
						if (!user.lastName.isNullOrEmpty())
							l += user.lastName!!.substring(0, 1)

					} catch (e: Exception) {
						l = "N/A"
					}
				}
			}
			return l
		}

	override fun getUser(): IUser = journalUser ?: User()

	/**
	 * A missing creation date falls back to the current time, so undated entries sort as newest.
	 */
	override fun getCreatedAt(): Date = createdDate ?: Date()

	/**
	 * Orders entries only by creation date, so two entries can compare as 0 while equals returns
	 * false.
	 */
	override fun compareTo(other: Journal): Int {
		return getCreatedAt().compareTo(other.getCreatedAt())
	}

	@SuppressLint("CheckResult")
	fun getNote(context: WeakReference<Context>): String {
		return if (notes.isNullOrEmpty().not())
			notes ?: ""
		else if (details.isEmpty()) {
			""
		} else {
			var stringBuffer: String = ""


			// Joins the rows with "; ". For example, a non-attr row "Status" followed by a set
			// attr date gives "Status; " plus the formatted set text.
			details.forEach {
				if (stringBuffer.isNotEmpty())
					stringBuffer += "; "

				val value = it.value ?: ""
				val oldValue = it.old_value ?: ""

				// Attr properties with at least one value are shown as set, changed or deleted.
				// Set and changed values go through Utils.stringToSimpleDate, while a deleted
				// value is shown raw.
				if (it.property.contains("attr") && (value.isNotEmpty() || oldValue.isNotEmpty())) {

					if (value.isNotEmpty() && oldValue.isEmpty()) {
						val buff = context.get()!!.getString(R.string.journal_value_set_nohtml).format(
							it.readableName, Utils.stringToSimpleDate(value)
						)
						stringBuffer += buff
					} else if (value.isNotEmpty() && oldValue.isNotEmpty()) {

						val buff = context.get()!!.getString(R.string.journal_value_changed_nohtml)
							.format(
								it.readableName, Utils.stringToSimpleDate(oldValue),
								Utils.stringToSimpleDate(value)
							)
						stringBuffer += buff
					} else if (value.isEmpty() && oldValue.isNotEmpty()) {
						val buff = context.get()!!.getString(R.string.journal_value_deleted).format(
							it.readableName, oldValue
						)
						stringBuffer += buff
					}
				} else {
					// Rows that are not attr rows contribute only their readable name.
					val buff = it.readableName
					stringBuffer += buff
				}


			}

			stringBuffer
		}
	}

	override fun getImageUrl(): String? {
			// A local file path is preferred over the thumbnail URL.
			return image?.localFile ?: image?.imageUrlThump
		}

	override fun getText(): String? = null

	/**
	 * Compares the twelve constructor properties; this must stay in step with hashCode.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Journal) return false

		if (localId != other.localId) return false
		if (serverId != other.serverId) return false
		if (customerId != other.customerId) return false
		if (notes != other.notes) return false
		if (userId != other.userId) return false
		if (journalizedId != other.journalizedId) return false
		if (journalizedType != other.journalizedType) return false
		if (attemptId != other.attemptId) return false
		if (details != other.details) return false
		if (image != other.image) return false
		if (ticket != other.ticket) return false
		if (journalUser != other.journalUser) return false

		return true
	}

	/**
	 * Combines the same fields as equals with the usual 31 multiplier, so equal entries hash
	 * equally.
	 */
	override fun hashCode(): Int {
		var result = localId.hashCode()
		result = 31 * result + serverId.hashCode()
		result = 31 * result + customerId.hashCode()
		result = 31 * result + (notes?.hashCode() ?: 0)
		result = 31 * result + (userId?.hashCode() ?: 0)
		result = 31 * result + (journalizedId?.hashCode() ?: 0)
		result = 31 * result + (journalizedType?.hashCode() ?: 0)
		result = 31 * result + (attemptId?.hashCode() ?: 0)
		result = 31 * result + details.hashCode()
		result = 31 * result + (image?.hashCode() ?: 0)
		result = 31 * result + (ticket?.hashCode() ?: 0)
		result = 31 * result + (journalUser?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "Journal(localId=$localId, serverId=$serverId, customerId=$customerId, notes=$notes, userId=$userId," +
			" journalizedId=$journalizedId, journalizedType=$journalizedType, attemptId=$attemptId, details=$details," +
			" image=$image, ticket=$ticket, journalUser=$journalUser)"
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeLong(localId)
		out.writeString(serverId)
		out.writeString(customerId)
		out.writeString(notes)
		out.writeString(userId)
		out.writeString(journalizedId)
		out.writeString(journalizedType)
		out.writeString(attemptId)
		// Writes the count first so the reader knows how many details to read.
		out.writeInt(details.size)
		details.forEach { item ->
			item.writeToParcel(out, flags)
		}
		// Writes 0 for null, or 1 followed by the object; the same scheme is used for ticket and
		// journalUser.
		if (image == null) out.writeInt(0) else {
			out.writeInt(1)
			image!!.writeToParcel(out, flags)
		}
		if (ticket == null)
			out.writeInt(0)
		else {
			out.writeInt(1)
			ticket!!.writeToParcel(out, flags)
		}
		if (journalUser == null)
			out.writeInt(0)
		else {
			out.writeInt(1)
			journalUser!!.writeToParcel(out, flags)
		}
	}

	/**
	 * Parcelable creator that hands each parcel to the parcel constructor.
	 */
	companion object CREATOR : Parcelable.Creator<Journal> {
		override fun createFromParcel(parcel: Parcel): Journal {
			return Journal(parcel)
		}

		override fun newArray(size: Int): Array<Journal?> {
			return arrayOfNulls(size)
		}
	}
}
