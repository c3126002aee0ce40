/*
 * Holds one group in a project, with its optional leader's name and company and a member count. It
 * can pass between Android components as a Parcelable and appear in pickers through Selectable.
 * The picker shows the group name as title and content key, with an empty subtitle and section, a
 * fixed group icon, and groupId as its unique id. writeToParcel and Creator.createFromParcel must
 * keep the same field order: eight strings, then one int.
 */
package com.core.dto.dbViews

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lorsarix.R
import com.allaNor.core.Selectable

@Keep
data class ViewProjectGroup(
        @Keep val customerId: String,                // Database customer identifier.
        @Keep val projectId: String,                 // db project identifier.
        @Keep val groupId: String,                   // Group identifier.
        @Keep val name: String,                      // Group name.
        @Keep val leaderId: String? = "",             // User identifier
        @Keep val firstName: String? = "",            // User first name.
        @Keep val lastName: String? = "",             // User last name.
        @Keep val company: String? = "",              // User company.

        @Keep val usersInGroup: Int
) : Parcelable, Selectable {
        override fun title(context: Context): String {
                return name
        }

        override fun subtitle(context: Context): String {
                return ""
        }

        override fun icon(): Int {
                return R.mipmap.icon_group
        }

        override fun uniqueId(): String {
                return groupId
        }

        override fun contentKey(): String {
                return name
        }

        /**
         * Returning 0 means the parcel holds no file descriptors, which fits the strings and int
         * written below.
         */
        override fun describeContents(): Int {
                return 0
        }

        override fun getSectionHeader(context: Context): String {
                return ""
        }

        override fun getSectionType(): String {
                return ""
        }

        override fun itemKey(): String {
                // Joins the customer and group ids with an underscore, so customer "c1" and group
                // "g7" give "c1_g7" and the same group id under two customers gives two keys.
                return "${customerId}_$groupId"
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(customerId)
                out.writeString(projectId)
                out.writeString(groupId)
                out.writeString(name)
                out.writeString(leaderId)
                out.writeString(firstName)
                out.writeString(lastName)
                out.writeString(company)
                out.writeInt(usersInGroup)

        }

        class Creator : Parcelable.Creator<ViewProjectGroup> {
                /**
                 * Reads the fields in the order writeToParcel wrote them; the first four are
                 * forced non-null with !!, so a null there throws, while the leader fields stay
                 * nullable.
                 */
                override fun createFromParcel(parcel: Parcel) = ViewProjectGroup(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt()
                )
                override fun newArray(size: Int): Array<ViewProjectGroup?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ViewProjectGroup> = Creator()
        }
}
