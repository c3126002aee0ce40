/*
 * Holds device and sign-in policy settings, read from JSON under Gson's serialized names and
 * passed between Android components as a Parcelable. Parceling stores the eight properties as ints
 * in declaration order, with each boolean as 1 or 0. createFromParcel reads them back in that same
 * order, so the property list, writeToParcel and the reader must change together.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SecurityOptions(
    @SerializedName("min_android_version")
    val minAndroidVersion: Int = 8,
    @SerializedName("allow_rooted_devices")
    val allowRootedDevices: Boolean = false,
    @SerializedName("force_saml_authentication")
    val forceSAMLAuthentication: Boolean = true,
    @SerializedName("api_token_lifetime")
    val apiTokenLifetime: Int = 0,
    @SerializedName("force_pincode")
    val forcePinCode: Boolean = true,
    @SerializedName("force_two_factor_authentication")
    val forceTwoFactorAuthentication: Boolean = true,
    @SerializedName("allow_unencrypted_file_system")
    val allowUnencryptedFileSystem: Boolean = false,
    @SerializedName("allow_unprotected_lockscreen")
    val allowUnprotectedLockScreen: Boolean = false,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SecurityOptions> {
        override fun createFromParcel(parcel: Parcel): SecurityOptions {
            // Arguments are positional and follow the write order in writeToParcel; any nonzero
            // int reads back as true.
            val so = SecurityOptions(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
            return so
        }

        override fun newArray(size: Int): Array<SecurityOptions?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes eight ints with no count or version marker. For example, the default values write 8,
     * 0, 1, 0, 1, 1, 0, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.minAndroidVersion)
        out.writeInt(if (this.allowRootedDevices) 1 else 0)
        out.writeInt(if (this.forceSAMLAuthentication) 1 else 0)
        out.writeInt(this.apiTokenLifetime)
        out.writeInt(if (this.forcePinCode) 1 else 0)
        out.writeInt(if (this.forceTwoFactorAuthentication) 1 else 0)
        out.writeInt(if (this.allowUnencryptedFileSystem) 1 else 0)
        out.writeInt(if (this.allowUnprotectedLockScreen) 1 else 0)
    }
}
