/*
 * Carries the accepted and latest privacy policy version numbers, mapped from JSON by Gson under
 * snake_case names and passed between components as a Parcelable.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PrivacyPolicy(
    @SerializedName("accepted_version")
    @Keep
    var acceptedVersion: Int=0,
    @SerializedName("latest_version")
    @Keep
    var latestVersion: Int=0
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(acceptedVersion)
        out.writeInt(latestVersion)
    }

    companion object CREATOR : Parcelable.Creator<PrivacyPolicy> {
        override fun createFromParcel(parcel: Parcel): PrivacyPolicy {
            // Arguments are evaluated left to right, so the first int read becomes
            // acceptedVersion, matching the write order.
            return PrivacyPolicy(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<PrivacyPolicy?> = arrayOfNulls(size)
    }
}
