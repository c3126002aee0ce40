/*
 * Holds one ticket layout row read from a database view, with its capabilities spread over
 * separate boolean columns, and makes it selectable in lists and passable through a Parcel.
 * writeToParcel writes every field in declaration order, and CREATOR.createFromParcel reads them
 * back in that same order, so the two must always change together. toForm regroups the flags into
 * a Capabilities object and builds a TicketLayout from part of the fields.
 */
package com.core.dto.dbViews

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.embedded.Capabilities
import com.core.dto.embedded.StaticFields
import com.core.dto.embedded.TypedFields
import com.core.dto.tables.TicketLayout
import com.allaNor.core.Selectable
import java.util.Date

@Keep
data class ViewTicketLayout(
    @Keep val localId: Long = 0,
    @Keep val serverId: String = "",
    @Keep val formProjectId: String = "",
    @Keep val name: String = "",
    @Keep val status: Int = 0,

    @Keep
    val typedFields: TypedFields = TypedFields(),

    @Keep
    val staticFields: StaticFields = StaticFields(),

    @Keep
    val formDecorators: TypedFields = TypedFields(),

    @Keep val parentTicketEditable: String = "",
    @Keep val parentTicketVisible: String = "",
    @Keep val authorId: String = "",
    @Keep val customerId: String = "",
    @Keep val projectId: String = "",

    @Keep val hasMedia: Boolean = false,
    @Keep val hasPlanPosition: Boolean = false,
    @Keep val hasComments: Boolean = false,
    @Keep val hasRecurringReminders: Boolean = false,
    @Keep val signature: Boolean = false,
    @Keep val hasLocking: Boolean = false,
    @Keep val hasSignAsSomeoneElse: Boolean = false,
    @Keep val storeGeolocationData: Boolean = false,

    @Keep val requiredFields: List<String> = listOf(),
    @Keep var collapsedGroups: List<String>? = listOf(),
    @Keep val canChange: Boolean = false,
    @Keep val isDeleted: Boolean = false,
    @Keep val description: String? = null,
    @Keep val formUpdated: Date? = null,
    @Keep val formProjectUpdated: Date? = null
) : Parcelable, Selectable {
    /**
     * True only when both flags are set. For example, signature = true with hasLocking = false
     * gives false. toForm passes this value, not the raw signature flag, into Capabilities.
     */
    val hasSignature: Boolean
        get() = hasLocking && signature

    override fun uniqueId() = serverId

    override fun subtitle(context: Context) = ""

    override fun title(context: Context) = name

    override fun icon() = 0

    /**
     * Joins customerId, serverId and name with underscores, e.g. "c1_s9_Form". itemKey builds the
     * identical string, so renaming a layout changes both keys.
     */
    override fun contentKey() = "${customerId}_${serverId}_${name}"

    override fun itemKey() = "${customerId}_${serverId}_${name}"

    override fun getSectionHeader(context: Context) = ""

    override fun getSectionType() = ""

    override fun describeContents() = 0
    /**
     * The write order is the wire format. Each write here is matched one for one by a read at the
     * same position in createFromParcel. Booleans travel as ints 1 or 0 and are read back as != 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(localId)
        out.writeString(serverId)
        out.writeString(formProjectId)
        out.writeString(name)
        out.writeInt(status)
        // Each nested object writes itself into the same parcel and is read back through its own
        // CREATOR at the matching position.
        typedFields.writeToParcel(out, flags)
        staticFields.writeToParcel(out, flags)
        formDecorators.writeToParcel(out, flags)

        out.writeString(parentTicketEditable)
        out.writeString(parentTicketVisible)
        out.writeString(authorId)
        out.writeString(customerId)
        out.writeString(projectId)

        out.writeInt(if (hasMedia) 1 else 0)
        out.writeInt(if (hasPlanPosition) 1 else 0)
        out.writeInt(if (hasComments) 1 else 0)
        out.writeInt(if (hasRecurringReminders) 1 else 0)
        out.writeInt(if (signature) 1 else 0)
        out.writeInt(if (hasLocking) 1 else 0)
        out.writeInt(if (hasSignAsSomeoneElse) 1 else 0)
        out.writeInt(if (storeGeolocationData) 1 else 0)

        out.writeStringList(requiredFields)
        // collapsedGroups is nullable. writeStringList records a null list, and
        // createStringArrayList returns null for it, which is why the matching read has no !!,
        // unlike requiredFields.
        out.writeStringList(collapsedGroups)
        out.writeInt(if (canChange) 1 else 0)
        out.writeInt(if (isDeleted) 1 else 0)
        out.writeString(description)

        // The dates go through Java serialization. A null date is written as null and comes back
        // as null through the Date? casts.
        out.writeSerializable(formUpdated)
        out.writeSerializable(formProjectUpdated)
    }

    /**
     * formProjectId, projectId, requiredFields, collapsedGroups, canChange and both dates are not
     * carried into the TicketLayout. signature and hasLocking reach it only as the combined
     * hasSignature.
     */
    fun toForm() = TicketLayout(
        localId,
        serverId,
        name,
        status,
        capabilities = Capabilities(
            hasMedia,
            hasPlanPosition,
            hasComments,
            hasRecurringReminders,
            storeGeolocationData,
            hasSignature,
            hasSignAsSomeoneElse
        ),
        typedFields,
        staticFields,
        formDecorators,
        description,
        authorId,
        customerId,
        parentTicketEditable,
        parentTicketVisible,
        isDeleted
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ViewTicketLayout> {
            // Reads mirror writeToParcel exactly. The !! on strings and on requiredFields throws
            // if the parcel holds a null at that position, as it would if the write order drifted
            // out of step.
            override fun createFromParcel(parcel: Parcel) = ViewTicketLayout(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                TypedFields.CREATOR.createFromParcel(parcel),
                StaticFields.CREATOR.createFromParcel(parcel),
                TypedFields.CREATOR.createFromParcel(parcel),

                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,

                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,

                parcel.createStringArrayList()!!,
                parcel.createStringArrayList(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?
            )

            override fun newArray(size: Int) = arrayOfNulls<ViewTicketLayout>(size)
        }
    }

}
