/*
 * Holds security policy settings, named by snake_case JSON keys for Gson, and moves them through a
 * Parcel. writeToParcel stores all eight values as ints, and createFromParcel passes them
 * positionally to the constructor in the same order, so the two must change together.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SecurityOptions constructor(

    @SerializedName("min_android_version")
    @Keep
    val minAndroidVersion: Int = 8,
    @SerializedName("allow_rooted_devices")
    @Keep
    val allowRootedDevices: Boolean = false,
    @SerializedName("force_saml_authentication")
    @Keep
    val forceSAMLAuthentication: Boolean = true,
    @SerializedName("api_token_lifetime")
    @Keep
    val apiTokenLifetime: Int = 0,
    @SerializedName("force_pincode")
    @Keep
    val forcePinCode: Boolean = true,
    @SerializedName("force_two_factor_authentication")
    @Keep
    val forceTwoFactorAuthentication: Boolean = true,
    @SerializedName("allow_unencrypted_file_system")
    @Keep
    val allowUnencryptedFileSystem: Boolean = false,
    @SerializedName("allow_unprotected_lockscreen")
    @Keep
    val allowUnprotectedLockScreen: Boolean = false
) : Parcelable {

    /**
     * The sequence is int, three flags, int, four flags; booleans go out as 1 for true and 0 for
     * false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(minAndroidVersion)
        parcel.writeInt(if (allowRootedDevices) 1 else 0)
        parcel.writeInt(if (forceSAMLAuthentication) 1 else 0)
        parcel.writeInt(apiTokenLifetime)
        parcel.writeInt(if (forcePinCode) 1 else 0)
        parcel.writeInt(if (forceTwoFactorAuthentication) 1 else 0)
        parcel.writeInt(if (allowUnencryptedFileSystem) 1 else 0)
        parcel.writeInt(if (allowUnprotectedLockScreen) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SecurityOptions> {
        /**
         * Any nonzero int reads back as true, so a 1/0 flag round-trips unchanged; since every
         * slot is an int, swapping two reads would silently move a value into the wrong setting.
         */
        override fun createFromParcel(parcel: Parcel): SecurityOptions {
            return SecurityOptions(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SecurityOptions?> {
            return arrayOfNulls(size)
        }
    }
}
