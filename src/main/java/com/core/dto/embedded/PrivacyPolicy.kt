/*
 * Carries the accepted and latest privacy policy version numbers, mapped from JSON by their
 * serialized names and flattened to a Parcel as two ints.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PrivacyPolicy(
    @SerializedName("accepted_version")
    @Keep var acceptedVersion: Int = 0,
    @SerializedName("latest_version")
    @Keep var latestVersion: Int = 0
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes acceptedVersion and then latestVersion, and createFromParcel reads them back in that
     * same order, so the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(acceptedVersion)
        writeInt(latestVersion)
    }

    companion object CREATOR : Parcelable.Creator<PrivacyPolicy> {
        override fun createFromParcel(parcel: Parcel): PrivacyPolicy = PrivacyPolicy(
                parcel.readInt(),
                parcel.readInt()
        )

        override fun newArray(p0: Int): Array<PrivacyPolicy?> {
            return arrayOfNulls(p0)
        }
    }
}
