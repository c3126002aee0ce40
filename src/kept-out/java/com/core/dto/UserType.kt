/*
 * Maps user roles to a number, a wire string and a display string resource, and tells whether a
 * role is in-house. A role can come from a type string, a User, a Customer or a ViewCustomers row,
 * and null or unmatched input yields Watcher. Only a type string can yield Owner.
 */
package com.core.dto

import androidx.annotation.Keep

import com.core.dto.dbViews.ViewCustomers
import com.core.dto.tables.Customer
import com.core.dto.tables.User
import com.lorsarix.R
import com.google.gson.annotations.SerializedName

@Keep
enum class UserType(val value: Int, val type: String, val resource: Int) {
    @SerializedName("watcher")
    Watcher(value = 1, type = "watcher", R.string.watcher) {
        override fun isInHouse(): Boolean {
            return false
        }
    },
    @SerializedName("subcontractor")
    SubContractor(value = 2, type = "subcontractor", R.string.subcontractor) {
        override fun isInHouse(): Boolean {
            return false
        }
    },
    @SerializedName("inhouse")
    NormalUser(value = 3, type = "inhouse", R.string.in_house_user) {
        override fun isInHouse(): Boolean {
            return true
        }
    },
    @SerializedName("owner")
    Owner(value = 4, type = "owner", R.string.owner) {
        override fun isInHouse(): Boolean {
            return true
        }
    };

    abstract fun isInHouse(): Boolean

    companion object {
        /**
         * Matches the type string case-sensitively, so Owner comes only from exactly owner;
         * get(String) behaves the same way.
         */
        fun parse(typeString: String?): UserType {
            if (typeString == null || typeString.isEmpty()) return Watcher
            values().forEach {
                if (typeString == it.type) return it
            }

            return Watcher
        }

        /**
         * Watcher is checked before subcontractor, so a user with both flags set is a Watcher; a
         * user with neither is NormalUser.
         */
        fun get(user: User) =
            if (user.watcher) Watcher else if (user.subcontractor) SubContractor else NormalUser

        fun get(customer: Customer?) =
            if (customer == null) Watcher else if (customer.customerPermission.watcher) Watcher else if (customer.customerPermission.subcontractor) SubContractor else NormalUser

        /**
         * The flags are compared to 1, so any other number, such as 2, counts as unset.
         */
        fun get(customers: ViewCustomers?): UserType {
            if (customers == null) return Watcher
            return if (customers.watcher == 1) Watcher else if (customers.subContractor == 1) SubContractor else NormalUser
        }

        fun get(typeString: String?): UserType {
            if (typeString == null || typeString.isEmpty()) return Watcher
            values().forEach {
                if (typeString == it.type) return it
            }

            return Watcher
        }
    }
}
