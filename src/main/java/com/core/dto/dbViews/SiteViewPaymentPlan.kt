/*
 * Holds a customer's payment-plan minutes and status as received from the server, with JSON keys
 * mapped through Gson's SerializedName, and flattens the object into an Android Parcel and back.
 * writeToParcel and CREATOR.createFromParcel must handle all twelve fields in the same order and
 * with the same types, because a Parcel stores values by position, not by name.
 */
package com.core.dto.dbViews

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseEntity
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming the class, so the serialized names still
 * match the fields.
 */
@Keep
data class SiteViewPaymentPlan(

    var localId: Long = 0L,

    /**
     * Unique id of entity assigned by a server
     */
    @SerializedName("id")
    var serverId: String = "",

    /**
     * Unique id of client who initiates the payment plans
     */
    @SerializedName("customer-id")
    var customerId: String = "",

    /**
     * Allowed over usage minutes
     */
    @SerializedName("allowed-overusage-minutes")
    var allowedOverUsageMinutes: Double = 0.0,

    /**
     * Renewal date
     */
    @SerializedName("renewal-date")
    var renewalDate: String? = "",

    /**
     * Total plan package minutes
     */
    @SerializedName("total-package-minutes")
    var totalPackageMinutes: Double = 0.0,

    /**
     * Remaining package minutes
     */
    @SerializedName("remaining-package-minutes")
    var remainingPackageMinutes: Double = 0.0,

    /**
     * Status of plan
     */
    @SerializedName("status")
    var status: String = "",

    /**
     * Trial minutes
     */
    @SerializedName("trial-minutes")
    var trialMinutes: Double = 0.0,

    /**
     * Consumed minutes
     */
    @SerializedName("consumed-minutes")
    var consumedMinutes: Double = 0.0,

    /**
     * Total package allowed minutes
     */
    @SerializedName("total-package-allowed")
    var totalPackageAllowed: Double = 0.0,

    /**
     * Trial package plan
     */
    @SerializedName("trial-package")
    var trialPackage: Boolean = false

) : BaseEntity() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(localId)
        out.writeString(serverId)
        out.writeString(customerId)
        out.writeDouble(allowedOverUsageMinutes)
        // renewalDate is the only nullable String, so a null written here reads back as null.
        out.writeString(renewalDate)
        out.writeDouble(totalPackageMinutes)
        out.writeDouble(remainingPackageMinutes)
        out.writeString(status)
        out.writeDouble(trialMinutes)
        out.writeDouble(consumedMinutes)
        out.writeDouble(totalPackageAllowed)
        // The Boolean goes out as an Int, 1 or 0, and is read back as true for any nonzero value.
        out.writeInt(if (trialPackage) 1 else 0)
    }


    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android looks for it when
         * rebuilding the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SiteViewPaymentPlan> = object : Parcelable.Creator<SiteViewPaymentPlan> {
            override fun createFromParcel(parcel: Parcel): SiteViewPaymentPlan {
                // Arguments follow the constructor order, which matches the write order. The !!
                // reads assume serverId, customerId and status were written as non-null Strings.
                return SiteViewPaymentPlan(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt() != 0
                )
            }

            // Returns a null-filled array of the requested size.
            override fun newArray(size: Int): Array<SiteViewPaymentPlan?> {
                return arrayOfNulls(size)
            }
        }
    }
}
