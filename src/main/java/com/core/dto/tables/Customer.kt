/*
 * A customer record that Gson fills from JSON and that can also be passed through an Android
 * Parcel. Properties marked @Transient are skipped by Gson's default exclusion, but they are still
 * written to and read from the parcel. Where a SerializedName lists alternates, both the
 * hyphenated and the underscored JSON key are accepted. writeToParcel and Creator.createFromParcel
 * must handle the fields in the same order, with an int 0/1 flag written ahead of the nullable
 * lastSyncDate and securityOption. equals and hashCode are written by hand over every constructor
 * property, and the embedded paymentPlan answers the QR and NFC access checks.
 */
package com.core.dto.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.embedded.CustomerPermission
import com.core.dto.embedded.PaymentPlan
import com.core.dto.embedded.SecurityOptions
import com.core.dto.embedded.TypedFields
import com.google.gson.annotations.SerializedName

@Keep
data class Customer(
    @Keep var localId: Long = 0,
    @SerializedName("id")
    @Keep var unmaskId: String = "",
    @Keep @Transient var platform_id: Int = 1,
    @Keep @Transient var platform_is_main: Boolean = true,
    @Keep @Transient var platform_path: String = "",
    @Keep @Transient var compareUrl: String = "",
    @Keep @Transient var lastSyncDate: Long? = 0,
    @Keep @Transient var serverId: String = "",
    @Transient val isSelected: Boolean = false,
    @Keep var country: String? = "",

    @SerializedName("has-expired", alternate = ["has_expired"])
    @Keep var expired: Boolean = false,

    @SerializedName("trial")
    @Keep var trial: Boolean = true,


    @SerializedName("security-options",
        alternate = ["security_options"])
    @Keep
    var securityOption: SecurityOptions? = null,


    @SerializedName("higher_security_mode")
    val higherSecurityMode: Boolean = false,

    @SerializedName("payment-plan-type")
    @Keep var paymentPlanType: String = "",

    @SerializedName("company-name",
        alternate = ["company_name"])
    @Keep var companyName: String = "",

    @SerializedName("enable-saml",
        alternate = ["enable_saml"])
    @Keep var enableSaml: Boolean = false,

    @SerializedName("owner-id",
        alternate = ["owner_id"])
    @Keep var ownerId: String = "",

    @SerializedName("users-typed-fields")
    @Keep
    var usersTypedFields: TypedFields = TypedFields(),

    @SerializedName("projects-typed-fields")
    @Keep
    var projectTypedFields: TypedFields = TypedFields(),

    @Keep @Transient var isEnable: Boolean = true,
    @Keep
    @Transient var customerPermission: CustomerPermission = CustomerPermission(),
    @Keep
    var paymentPlan: PaymentPlan = PaymentPlan(),

) : BaseEntity() {


    // Joins the platform and remote ids with an underscore; for example, platform_id 1 and
    // unmaskId "abc" give "1_abc". It only returns the string and does not assign serverId.
    fun generateServerId() = "${platform_id}_$unmaskId"

    // Returns only companyName, so any customer whose name was never set prints as an empty
    // string.
    override fun toString() = companyName

    // Reads the flag straight from paymentPlan, which defaults to a fresh PaymentPlan() when JSON
    // omits it.
    fun hasQRAccess(): Boolean = paymentPlan.can_access_qrcodes

    fun hasNFCAccess(): Boolean = paymentPlan.can_access_nfc


    // Reads values back in the exact order writeToParcel wrote them. Each Boolean is an int where
    // any nonzero value means true. For lastSyncDate and securityOption, a leading 0 means null
    // and nothing further is read for that property.
    class Creator : Parcelable.Creator<Customer> {
        override fun createFromParcel(parcel: Parcel): Customer {
            // Arguments are positional, so their order must also match the constructor's parameter
            // order. For example, the ninth value read becomes isSelected and the tenth becomes
            // country, which uses readString() without !! so that a written null comes back as
            // null.
            return Customer(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else SecurityOptions.CREATOR.createFromParcel(
                    parcel,
                ),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                TypedFields.CREATOR.createFromParcel(parcel),
                TypedFields.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                CustomerPermission.CREATOR.createFromParcel(parcel),
                PaymentPlan.CREATOR.createFromParcel(parcel),
            )
        }

        /**
         * Returns an empty array of the requested size; the parcel machinery fills it when it
         * unparcels a typed array of customers.
         */
        override fun newArray(size: Int): Array<Customer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Customer> = Creator()
    }


    // Equality compares every property, including local-only ones such as isSelected, lastSyncDate
    // and localId. Two records with the same unmaskId therefore differ if, for example, only their
    // selection state differs.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Customer) return false
        if (localId != other.localId) return false
        if (unmaskId != other.unmaskId) return false
        if (platform_id != other.platform_id) return false
        if (platform_is_main != other.platform_is_main) return false
        if (platform_path != other.platform_path) return false
        if (compareUrl != other.compareUrl) return false
        if (lastSyncDate != other.lastSyncDate) return false
        if (serverId != other.serverId) return false
        if (isSelected != other.isSelected) return false
        if (country != other.country) return false
        if (expired != other.expired) return false
        if (trial != other.trial) return false
        if (securityOption != other.securityOption) return false
        if (higherSecurityMode != other.higherSecurityMode) return false
        if (paymentPlanType != other.paymentPlanType) return false
        if (companyName != other.companyName) return false
        if (enableSaml != other.enableSaml) return false
        if (ownerId != other.ownerId) return false
        if (usersTypedFields != other.usersTypedFields) return false
        if (projectTypedFields != other.projectTypedFields) return false
        if (isEnable != other.isEnable) return false
        if (customerPermission != other.customerPermission) return false
        if (paymentPlan != other.paymentPlan) return false
        return true
    }

    // Combines the same properties that equals checks, multiplying by 31 at each step; Booleans
    // count as 1 or 0 and null values as 0. This keeps equal objects on equal hashes.
    override fun hashCode(): Int {
        var result = localId.hashCode()
        result = 31 * result + unmaskId.hashCode()
        result = 31 * result + platform_id.hashCode()
        result = 31 * result + (if (platform_is_main) 1 else 0)
        result = 31 * result + platform_path.hashCode()
        result = 31 * result + compareUrl.hashCode()
        result = 31 * result + (lastSyncDate?.hashCode() ?: 0)
        result = 31 * result + serverId.hashCode()
        result = 31 * result + (if (isSelected) 1 else 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (if (expired) 1 else 0)
        result = 31 * result + (if (trial) 1 else 0)
        result = 31 * result + (securityOption?.hashCode() ?: 0)
        result = 31 * result + (if (higherSecurityMode) 1 else 0)
        result = 31 * result + paymentPlanType.hashCode()
        result = 31 * result + companyName.hashCode()
        result = 31 * result + (if (enableSaml) 1 else 0)
        result = 31 * result + ownerId.hashCode()
        result = 31 * result + usersTypedFields.hashCode()
        result = 31 * result + projectTypedFields.hashCode()
        result = 31 * result + (if (isEnable) 1 else 0)
        result = 31 * result + customerPermission.hashCode()
        result = 31 * result + paymentPlan.hashCode()
        return result
    }

    // The write order here defines the parcel layout that Creator.createFromParcel reads back, so
    // adding or reordering a property means changing both in step.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(localId)
        out.writeString(unmaskId)
        out.writeInt(platform_id)
        out.writeInt(if (platform_is_main) 1 else 0)
        out.writeString(platform_path)
        out.writeString(compareUrl)
        // A 0 flag marks null; on the reading side, the flag 1 tells the reader that a long
        // follows.
        if (lastSyncDate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            lastSyncDate?.let { out.writeLong(it) }
        }
        out.writeString(serverId)
        out.writeInt(if (isSelected) 1 else 0)
        out.writeString(country)
        out.writeInt(if (expired) 1 else 0)
        out.writeInt(if (trial) 1 else 0)
        // Uses the same null-flag pattern as lastSyncDate, and a present SecurityOptions writes
        // its own fields inline right after the flag.
        if (securityOption == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            securityOption?.writeToParcel(out, flags)
        }
        out.writeInt(if (higherSecurityMode) 1 else 0)
        out.writeString(paymentPlanType)
        out.writeString(companyName)
        out.writeInt(if (enableSaml) 1 else 0)
        out.writeString(ownerId)
        // The non-null nested objects are written inline with no flag, and Creator reads them back
        // with their own CREATORs at the same positions.
        usersTypedFields.writeToParcel(out, flags)
        projectTypedFields.writeToParcel(out, flags)
        out.writeInt(if (isEnable) 1 else 0)
        customerPermission.writeToParcel(out, flags)
        paymentPlan.writeToParcel(out, flags)
    }
}
