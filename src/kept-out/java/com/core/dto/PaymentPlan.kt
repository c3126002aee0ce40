/*
 * Carries a set of feature flags as booleans, read from hyphenated JSON keys by Gson and passed
 * between Android components as a Parcelable. Kotlin callers that omit a flag get false.
 * Parcelling writes each flag as an int, 1 or 0, in declaration order, and CREATOR reads them back
 * by position, so both lists must stay in the same order. A copy constructor duplicates the flags,
 * and canAccessDMS combines several of them with a project permission and a user type into one
 * decision.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PaymentPlan(
  @SerializedName("can-use-bim-models") @Keep val can_use_bim_models : Boolean = false,
  @SerializedName("can-access-advanced-templates") @Keep val can_access_advanced_templates : Boolean = false,
  @SerializedName("can-access-user-metrics") @Keep val can_access_user_metrics : Boolean = false,
  @SerializedName("can-access-api") @Keep val can_access_api : Boolean = false,
  @SerializedName("can-use-saml") @Keep val can_use_saml : Boolean = false,
  @SerializedName("can-set-password-policy") @Keep val can_set_password_policy : Boolean = false,
  @SerializedName("can-access-project-reports") @Keep val can_access_project_reports : Boolean = false,
  @SerializedName("can-access-referrals") @Keep val can_access_referrals : Boolean = false,
  @SerializedName("can-access-gantt") @Keep val can_access_gantt : Boolean = false,
  @SerializedName("can-access-qrcodes") @Keep val can_access_qrcodes : Boolean = false,
  @SerializedName("can-access-nfc") @Keep val can_access_nfc : Boolean = false,
  @SerializedName("can-access-dms") @Keep val can_access_dms : Boolean = false,
  @SerializedName("can-access-documents-by-layer") @Keep val can_access_documents_by_layer : Boolean = false,
  @SerializedName("can-request-approval") @Keep val can_request_approval : Boolean = false,
  @SerializedName("has-limited-dms-access") @Keep val has_limited_dms_access : Boolean = false,
                      )
  : BaseEntity()
{
	companion object CREATOR : Parcelable.Creator<PaymentPlan>
	{
		override fun createFromParcel(parcel : Parcel) : PaymentPlan
		{
			// Arguments are positional, so the n-th readInt fills the n-th constructor parameter;
			// any nonzero int counts as true, while writeToParcel only writes 1 or 0.
			return PaymentPlan(
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0)
		}
		
		override fun newArray(size : Int) : Array<PaymentPlan?>
		{
			// Gives a null-filled array of the requested size for parcelling arrays of plans.
			return arrayOfNulls(size)
		}
	}
	
	/**
	 * Builds a new instance holding the same flag values as the given plan.
	 */
	constructor(paymentPlan : PaymentPlan) : this(
    paymentPlan.can_use_bim_models,
    paymentPlan.can_access_advanced_templates,
    paymentPlan.can_access_user_metrics,
    paymentPlan.can_access_api,
    paymentPlan.can_use_saml,
    paymentPlan.can_set_password_policy,
    paymentPlan.can_access_project_reports,
    paymentPlan.can_access_referrals,
    paymentPlan.can_access_gantt,
    paymentPlan.can_access_qrcodes,
    paymentPlan.can_access_nfc,
    paymentPlan.can_access_dms,
    paymentPlan.can_access_documents_by_layer,
    paymentPlan.can_request_approval,
    paymentPlan.has_limited_dms_access)
	
	/**
	 * True when any one holds: can_access_dms, can_request_approval, layer-based document access
	 * with permission.document equal to 2, or a user type that is not in-house. For example, with
	 * only can_access_documents_by_layer set, a document value of 2 gives true, while 1 falls
	 * through to the user-type check. has_limited_dms_access is not consulted here.
	 */
	fun canAccessDMS(permission : PermissionProjectMenu = PermissionProjectMenu(), userType : UserType = UserType.NormalUser) : Boolean = can_access_dms || can_request_approval || (can_access_documents_by_layer && permission.document == 2) || !userType.isInHouse()
	
	override fun writeToParcel(parcel : Parcel, flags : Int)
	{
		// This order must match the reads in createFromParcel; a new flag has to go in at the same
		// position in both.
		parcel.writeInt(if (this.can_use_bim_models) 1 else 0)
		parcel.writeInt(if (this.can_access_advanced_templates) 1 else 0)
		parcel.writeInt(if (this.can_access_user_metrics) 1 else 0)
		parcel.writeInt(if (this.can_access_api) 1 else 0)
		parcel.writeInt(if (this.can_use_saml) 1 else 0)
		parcel.writeInt(if (this.can_set_password_policy) 1 else 0)
		parcel.writeInt(if (this.can_access_project_reports) 1 else 0)
		parcel.writeInt(if (this.can_access_referrals) 1 else 0)
		parcel.writeInt(if (this.can_access_gantt) 1 else 0)
		parcel.writeInt(if (this.can_access_qrcodes) 1 else 0)
		parcel.writeInt(if (this.can_access_nfc) 1 else 0)
		parcel.writeInt(if (this.can_access_dms) 1 else 0)
		parcel.writeInt(if (this.can_access_documents_by_layer) 1 else 0)
		parcel.writeInt(if (this.can_request_approval) 1 else 0)
		parcel.writeInt(if (this.has_limited_dms_access) 1 else 0)
	}
}
