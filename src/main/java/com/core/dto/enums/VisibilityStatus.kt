/*
 * Says who can see an item, with index running from 3 for the author only down to 1 for all users.
 * Both lookups return OnlyAuthor when no index matches.
 */
package com.core.dto.enums

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class VisibilityStatus(val index: Int, val value: String) {
    @SerializedName("only_author") OnlyAuthor(3, "only_author"),
    @SerializedName("only_inhouse") OnlyInHouse(2, "only_inhouse"),
    @SerializedName("all_users") AllUsers(1, "all_users");

    companion object {
        /**
         * For example, index 2 gives OnlyInHouse, while 0 or 4 give OnlyAuthor.
         */
        fun get(index: Int): VisibilityStatus {
            VisibilityStatus.values().forEach {
                if (it.index == index) {
                    return it
                }
            }

            return OnlyAuthor
        }

        fun parse(index: Int): VisibilityStatus {
            VisibilityStatus.values().forEach {
                if (it.index == index) {
                    return it
                }
            }

            return OnlyAuthor
        }
    }


}
