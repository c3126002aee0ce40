/*
 * Holds a user's database record, with its file data and customer id, and parcels it as three
 * strings with the file data's own parcel form written between them.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class MobileDB(@Keep val uuid : String, @SerializedName("user-id") @Keep val userId : String, @SerializedName("db-data") @Keep val dbData : FileData, @SerializedName("customer-id") @Keep val customerId : String) : BaseEntity()
{
	companion object CREATOR : Parcelable.Creator<MobileDB>
	{
		override fun createFromParcel(parcel : Parcel) : MobileDB
		{
			// Reads in write order: uuid, userId, then FileData from the same parcel, then
			// customerId; a null string fails on !!.
			return MobileDB(parcel.readString()!!, parcel.readString()!!, FileData.CREATOR.createFromParcel(parcel), parcel.readString()!!)
		}
		
		override fun newArray(size : Int) : Array<MobileDB?>
		{
			return arrayOfNulls(size)
		}
	}
	
	override fun writeToParcel(parcel : Parcel, flags : Int)
	{
		parcel.writeString(this.uuid)
		parcel.writeString(this.userId)
		dbData.writeToParcel(parcel, flags)
		parcel.writeString(this.customerId)
	}
}
