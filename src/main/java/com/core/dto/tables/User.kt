/*
 * A user serves as a Gson model, a Parcelable and the chatkit IUser, which supplies the server id,
 * the trimmed full name and no avatar. The three properties declared in the class body sit outside
 * the primary constructor. So the data class's equals, hashCode, copy and componentN leave them
 * out, and the parcel writes them after every constructor field. userType is not stored on its
 * own: its setter and UserType.get both work through the watcher and subcontractor flags.
 */
package com.core.dto.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.embedded.DeviceAPIKey
import com.core.dto.embedded.PrivacyPolicy
import com.core.dto.enums.UserType
import com.google.gson.annotations.SerializedName
import com.stfalcon.chatkit.commons.models.IUser
import java.util.Date

/**
 * Row of the `users` table; [platform] is embedded (columns `id`, `is_main`, `path`). The
 * constructor order is the order the DAOs' cursor mapping passes the columns in. [privacyPolicy]
 * comes only with the sign-in answer and is not stored.
 */
@Keep
data class User(
    @Keep var localId: Long = 0,
    @SerializedName("id")
    @Keep var serverId: String = "",
    @SerializedName("customer-id", alternate = ["customer_id"])
    @Keep var customerId: String = "",
    @SerializedName("login")
    @Keep var login: String? = "",
    @SerializedName("mail", alternate = ["email"])
    @Keep var mail: String? = "",
    @SerializedName("company")
    @Keep var company: String? = "",
    @SerializedName("language")
    @Keep var language: String? = "",
    @SerializedName("position")
    @Keep var position: String? = "",
    @SerializedName("city")
    @Keep var city: String? = "",
    @SerializedName("street")
    @Keep var street: String? = "",
    @SerializedName("fax")
    @Keep var fax: String? = "",
    @SerializedName("tel")
    @Keep var tel: String? = "",
    @SerializedName("newsletter")
    @Keep var newsletter: Boolean = false,
    @SerializedName("subcontractor")
    @Keep var subcontractor: Boolean = false,
    @SerializedName("watcher")
    @Keep var watcher: Boolean = false,
    @SerializedName("platform")
    @Keep var platform: Platform? = Platform(),
    @SerializedName("cross-platform", alternate = ["cross_platform"])
    @Keep var crossPlatform: List<CrossPlatform>? = listOf(),
    @Keep @Transient var currentUser: Boolean = false,
    @SerializedName("zip-code", alternate = ["zip_code", "zipcode"])
    @Keep var zipCode: String? = "",
    @SerializedName("first-name", alternate = ["first_name", "firstname"])
    @Keep var firstName: String? = "",
    @SerializedName("last-name", alternate = ["last_name", "lastname"])
    @Keep var lastName: String? = "",
    @SerializedName("account-owner", alternate = ["account_owner"])
    @Keep var accountOwner: String? = "",
    @SerializedName("device-api-key", alternate = ["device_api_key"])
    @Keep val deviceApiKey: DeviceAPIKey? = null,
    @SerializedName("mail-notification", alternate = ["mail_notification"])
    @Keep var mailNotification: String? = "",
    @SerializedName("read-confirmation-status", alternate = ["read_confirmation_status"])
    @Keep var readConfirmationStatus: Boolean? = null,
    @SerializedName("enable-photo-editor", alternate = ["enable_photo_editor"])
    @Keep var enablePhotoEditor: Boolean? = null,
    @SerializedName("otp-required-for-login", alternate = ["otp_required_for_login"])
    @Keep var otpRequiredForLogin: Boolean? = null,
    @SerializedName("is-tel-verified", alternate = ["is_tel_verified"])
    @Keep var isTelVerified: Boolean = false,
) : BaseEntity(), IUser {

    /** A user known only by id, as the chat view needs for the author of a new comment. */
    constructor(userId: String) : this(serverId = userId)

    // This count is not part of equality: two users that differ only here compare equal, and
    // copy() resets it to 0.
    @SerializedName("created-tickets", alternate = ["created_tickets"])
    @Keep
    var createdTickets: Int = 0

    @SerializedName("assigned-tickets", alternate = ["assigned_tickets"])
    @Keep
    var assignedTickets: Int = 0

    // It starts as an empty PrivacyPolicy, and the parcel reader falls back to one too, so this
    // property is never null.
    @SerializedName("privacy-policy", alternate = ["privacy_policy"])
    @Keep
    var privacyPolicy: PrivacyPolicy = PrivacyPolicy()

    /**
     * The user's type in the customer, as the project memberships give it; kept in the [watcher]
     * and [subcontractor] flags, which [UserType.get] reads back (in-house and owner set neither).
     */
    var userType: UserType
        get() = UserType.get(this)
        set(value) {
            // Setting Watcher gives watcher true and subcontractor false. Any type other than
            // Watcher or SubContractor clears both flags.
            watcher = value == UserType.Watcher
            subcontractor = value == UserType.SubContractor
        }

    // A missing name counts as empty and the trim drops the gap. A first name with a null last
    // name gives just the first name, not one followed by a space; both null give an empty string.
    fun fullName() = "${firstName.orEmpty()} ${lastName.orEmpty()}".trim()

    // The chat id is the server id, which the secondary constructor fills from userId alone.
    override fun getId(): String = serverId

    override fun getName(): String = fullName()

    // No avatar address is kept, so this is always empty.
    override fun getAvatar(): String = ""

    override fun toString() = fullName()

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The base fields go first, matching the two serializable dates that CREATOR reads before
        // anything else.
        super.writeToParcel(out, flags)
        out.writeLong(localId)
        out.writeString(serverId)
        out.writeString(customerId)
        out.writeString(login)
        out.writeString(mail)
        out.writeString(company)
        out.writeString(language)
        out.writeString(position)
        out.writeString(city)
        out.writeString(street)
        out.writeString(fax)
        out.writeString(tel)
        out.writeInt(if (newsletter) 1 else 0)
        out.writeInt(if (subcontractor) 1 else 0)
        out.writeInt(if (watcher) 1 else 0)
        // writeParcelable records a null platform, for which readParcelable returns null.
        // Otherwise it writes the class name, which the reader resolves with User's class loader.
        out.writeParcelable(platform, flags)
        // writeTypedList marks a null list, for which createTypedArrayList returns null. Each
        // element goes through CrossPlatform's own writeToParcel.
        out.writeTypedList(crossPlatform)
        out.writeInt(if (currentUser) 1 else 0)
        out.writeString(zipCode)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(accountOwner)
        out.writeParcelable(deviceApiKey, flags)
        out.writeString(mailNotification)
        // writeValue keeps these three nullable Booleans three-valued: a null comes back as null,
        // not false.
        out.writeValue(readConfirmationStatus)
        out.writeValue(enablePhotoEditor)
        out.writeValue(otpRequiredForLogin)
        out.writeInt(if (isTelVerified) 1 else 0)
        // These three go last, after every constructor field, because CREATOR reads them in apply
        // once the User exists. Their order here and there must match.
        out.writeInt(createdTickets)
        out.writeInt(assignedTickets)
        out.writeParcelable(privacyPolicy, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            // Reads follow writeToParcel's order one for one, the two base dates first.
            override fun createFromParcel(parcel: Parcel): User {
                val created = parcel.readSerializable() as Date?
                val updated = parcel.readSerializable() as Date?
                val loader = User::class.java.classLoader
                // Kotlin evaluates these arguments left to right, so the parcel is read in the
                // same order it was written.
                return User(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readParcelable(loader),
                    parcel.createTypedArrayList(CrossPlatform.CREATOR),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(loader),
                    parcel.readString(),
                    parcel.readValue(loader) as Boolean?,
                    parcel.readValue(loader) as Boolean?,
                    parcel.readValue(loader) as Boolean?,
                    parcel.readInt() != 0,
                ).apply {
                    createdDate = created
                    updatedDate = updated
                    // These reads run only after every constructor argument has been read, which
                    // is why they sit at the end of the stream.
                    createdTickets = parcel.readInt()
                    assignedTickets = parcel.readInt()
                    // readParcelable is typed nullable, so a fresh PrivacyPolicy stands in for a
                    // null result and the property stays non-null.
                    privacyPolicy = parcel.readParcelable(loader) ?: PrivacyPolicy()
                }
            }

            override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
        }
    }
}
