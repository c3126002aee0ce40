/*
 * Holds a payment plan's feature flags, each read by Gson from a hyphenated JSON key and
 * defaulting to false. Two helpers combine flags with a caller-supplied user type and project menu
 * permission to decide access to documents and the site view. For parceling, writeToParcel writes
 * the seventeen flags as 1 or 0 ints in declaration order, and the CREATOR reads them back in that
 * same order, so adding, removing or reordering a flag means changing both together.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.baseClasses.BaseEntity
import com.core.dto.enums.UserType
import com.google.gson.annotations.SerializedName

/**
 * Kept from shrinking so that reflective JSON mapping still finds the class and its fields.
 */
@Keep
data class PaymentPlan(
    @SerializedName("can-use-bim-models")
    @Keep
    val can_use_bim_models: Boolean = false,

    @SerializedName("can-access-advanced-templates")
    @Keep
    val can_access_advanced_templates: Boolean = false,

    @SerializedName("can-access-user-metrics")
    @Keep
    val can_access_user_metrics: Boolean = false,

    @SerializedName("can-access-api")
    @Keep
    val can_access_api : Boolean = false,

    @SerializedName("can-use-saml")
    @Keep
    val can_use_saml: Boolean = false,

    @SerializedName("can-set-password-policy")
    @Keep
    val can_set_password_policy: Boolean = false,

    @SerializedName("can-access-project-reports")
    @Keep
    val can_access_project_reports: Boolean = false,

    @SerializedName("can-access-referrals")
    @Keep
    val can_access_referrals: Boolean = false,

    @SerializedName("can-access-gantt")
    @Keep
    val can_access_gantt: Boolean = false,

    @SerializedName("can-access-qrcodes")
    @Keep
    val can_access_qrcodes: Boolean = false,

    @SerializedName("can-access-nfc")
    @Keep
    val can_access_nfc: Boolean = false,

    @SerializedName("can-access-dms")
    @Keep
    val can_access_dms: Boolean = false,

    @SerializedName("can-access-documents-by-layer")
    @Keep
    val can_access_documents_by_layer: Boolean = false,

    @SerializedName("can-request-approval")
    @Keep
    val can_request_approval: Boolean = false,

    @SerializedName("has-limited-dms-access")
    @Keep
    val has_limited_dms_access: Boolean = false,

    @SerializedName("can-access-site-view")
    @Keep
    val can_access_site_view: Boolean = false,

    @SerializedName("can-access-signature")
    @Keep
    val can_access_signature: Boolean = false,

) : BaseEntity(){
    // Grants access when any one of four cases holds. Because && binds tighter than ||, the
    // documents-by-layer flag counts only when permission.document equals 2. Example: with every
    // flag false except can_access_documents_by_layer and a document value of 2, the result is
    // true; with a document value of 1, the result falls to the user-type test.
    fun canAccessDMS(
        permission: PermissionProjectMenu = PermissionProjectMenu(),
        userType: UserType = UserType.NormalUser
    ): Boolean {
        // The last term reads no plan flag, so a user type whose isInHouse() is false gets access
        // whatever the plan holds.
        return can_access_dms ||
                can_request_approval ||
                can_access_documents_by_layer && permission.document == 2 ||
                !userType.isInHouse()
    }
    // True only when the flag is set and the user is not a SubContractor; with the default
    // NormalUser, the result is the flag itself.
    fun canAccessSiteView(userType: UserType = UserType.NormalUser) = can_access_site_view && userType  != UserType.SubContractor

    // Writes one int per flag, 1 for true and 0 for false, and ignores flags, so the parcel holds
    // exactly seventeen ints.
    override fun writeToParcel(out: Parcel, flags: Int) {//should be in same order as createFromParcel reads
        out.writeInt( if (can_use_bim_models) 1 else 0 )
        out.writeInt( if (can_access_advanced_templates) 1 else 0 )
        out.writeInt( if (can_access_user_metrics) 1 else 0 )
        out.writeInt( if (can_access_api) 1 else 0 )
        out.writeInt( if (can_use_saml) 1 else 0 )
        out.writeInt( if (can_set_password_policy) 1 else 0 )
        out.writeInt( if (can_access_project_reports) 1 else 0 )
        out.writeInt( if (can_access_referrals) 1 else 0 )
        out.writeInt( if (can_access_gantt) 1 else 0 )
        out.writeInt( if (can_access_qrcodes) 1 else 0 )
        out.writeInt( if (can_access_nfc) 1 else 0 )
        out.writeInt( if (can_access_dms) 1 else 0 )
        out.writeInt( if (can_access_documents_by_layer) 1 else 0 )
        out.writeInt( if (can_request_approval) 1 else 0 )
        out.writeInt( if (has_limited_dms_access) 1 else 0 )
        out.writeInt( if (can_access_site_view) 1 else 0 )
        out.writeInt( if (can_access_signature) 1 else 0 )
    }
    companion object {
        /**
         * Reads the ints in write order into named arguments, and any nonzero value becomes true;
         * a parcel written in another order silently puts values into the wrong flags.
         */
        @JvmField val CREATOR: Parcelable.Creator<PaymentPlan> = object : Parcelable.Creator<PaymentPlan> {
            override fun createFromParcel(parcel: Parcel): PaymentPlan {
                return PaymentPlan(
                    can_use_bim_models = parcel.readInt() != 0 ,
                    can_access_advanced_templates = parcel.readInt() != 0,
                    can_access_user_metrics = parcel.readInt() != 0,
                    can_access_api = parcel.readInt() != 0,
                    can_use_saml = parcel.readInt() != 0,
                    can_set_password_policy = parcel.readInt() != 0,
                    can_access_project_reports = parcel.readInt() != 0,
                    can_access_referrals = parcel.readInt() != 0,
                    can_access_gantt = parcel.readInt() != 0,
                    can_access_qrcodes = parcel.readInt() != 0,
                    can_access_nfc = parcel.readInt() != 0,
                    can_access_dms = parcel.readInt() != 0,
                    can_access_documents_by_layer = parcel.readInt() != 0,
                    can_request_approval = parcel.readInt() != 0,
                    has_limited_dms_access = parcel.readInt() != 0,
                    can_access_site_view = parcel.readInt() != 0,
                    can_access_signature = parcel.readInt() != 0,
                )
            }
            // Returns a null-filled array of the requested size, as the Creator interface
            // requires.
            override fun newArray(size: Int): Array<PaymentPlan?> {
                return arrayOfNulls(size)
            }
        }
    }
}
