/*
 * Pairs a permission type with a boolean and parcels it as the enum constant's name followed by an
 * int.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.enums.PermissionType

@Keep
data class Permission(val key : PermissionType, val value : Boolean) : Parcelable
{
	companion object CREATOR : Parcelable.Creator<Permission>
	{
		override fun createFromParcel(parcel : Parcel) : Permission
		{
			// valueOf throws IllegalArgumentException if the parcelled name matches no
			// PermissionType constant; any nonzero int reads as true.
			return Permission(PermissionType.valueOf(parcel.readString()!!), parcel.readInt() != 0)
		}
		
		override fun newArray(size : Int) : Array<Permission?>
		{
			return arrayOfNulls(size)
		}
	}
	
	override fun describeContents() : Int
	{
		return 0
	}
	
	override fun writeToParcel(parcel : Parcel, flags : Int)
	{
		parcel.writeString(this.key.name)
		parcel.writeInt(if (this.value) 1 else 0)
	}
}
