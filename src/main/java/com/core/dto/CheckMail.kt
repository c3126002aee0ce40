/*
 * Holds the server's answer about how an email address signs in: the authentication type, an
 * optional SAML login URL, and cross-platform details. Gson fills it through the SerializedName
 * keys. It also moves across Android Parcels by hand, and writing and reading must keep the same
 * field order.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseEntity
import com.google.gson.annotations.SerializedName

@Keep
data class CheckMail(
    @SerializedName("authentication-type")
    @Keep
    val authenticationType: AuthenticationType,

    @SerializedName("saml-login-url")
    @Keep
    val samlLoginUrl: String? = "",

    @SerializedName("cross-platform-user")
    @Keep
    val crossPlatformUser: Boolean = false,

    @SerializedName("platform-id")
    @Keep
    val platformId: Int = 0,

    @SerializedName("platform-url")
    @Keep
    val platformUrl: String? = null
) : BaseEntity() {

    /**
     * Writes the fields in constructor order, because CREATOR reads them back positionally. The
     * enum is stored by its name and the Boolean as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(authenticationType.name)
        out.writeString(samlLoginUrl)
        out.writeInt(if (crossPlatformUser) 1 else 0)
        out.writeInt(platformId)
        out.writeString(platformUrl)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CheckMail> = object : Parcelable.Creator<CheckMail> {
            override fun createFromParcel(inParcel: Parcel): CheckMail {
                // valueOf throws if the stored name is no longer an AuthenticationType constant. A
                // null samlLoginUrl written earlier is read back as null, not as the "" default.
                return CheckMail(
                    AuthenticationType.valueOf(inParcel.readString()!!),
                    inParcel.readString(),
                    inParcel.readInt() != 0,
                    inParcel.readInt(),
                    inParcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CheckMail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
