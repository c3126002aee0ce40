/*
 * Converts user roles between Gson names, string tags, integer codes and the permission flags on
 * users, customers and customer view rows. Every lookup returns Watcher when its input is null,
 * empty or unrecognized. Watcher and SubContractor report not in-house, while NormalUser and Owner
 * report in-house.
 */
package com.core.dto.enums

import androidx.annotation.Keep
import com.core.dto.dbViews.ViewCustomers
import com.core.dto.tables.Customer
import com.core.dto.tables.User
import com.google.gson.annotations.SerializedName

@Keep
enum class UserType(val value: Int, val type: String) {
    @SerializedName("watcher") Watcher(1, "watcher") {
        override fun isInHouse(): Boolean = false
    },

    @SerializedName("subcontractor") SubContractor(2, "subcontractor") {
        override fun isInHouse(): Boolean = false
    },

    @SerializedName("inhouse") NormalUser(3, "inhouse") {
        override fun isInHouse(): Boolean = true
    },

    @SerializedName("owner") Owner(4, "owner") {
        override fun isInHouse(): Boolean = true
    };

    abstract fun isInHouse(): Boolean

    companion object {
        /**
         * Scans the constants and compares value with each type string, case-sensitively; for
         * example "owner" gives Owner, but "Owner" or "admin" fall through to Watcher.
         */
        fun parse(value: String?): UserType {
            if (value.isNullOrEmpty()) {
                return Watcher
            } else {
                UserType.values().forEach {
                    if (value == it.type) {
                        return it
                    }
                }
            }

            return Watcher
        }

        /**
         * The watcher flag is checked before the subcontractor flag, so a user with both set is
         * Watcher. The flag-based lookups never return Owner.
         */
        fun get(user: User): UserType {
            return if (user.watcher) {
                Watcher
            } else if (user.subcontractor) {
                SubContractor
            } else {
                NormalUser
            }
        }

        fun get(customer: Customer?): UserType {
            return if (customer == null) {
                Watcher
            } else if (customer.customerPermission.watcher) {
                Watcher
            } else if (customer.customerPermission.subcontractor) {
                SubContractor
            } else {
                NormalUser
            }
        }

        /**
         * A flag counts only when it equals exactly 1, so a value such as 2 is treated as unset.
         */
        operator fun get(customers: ViewCustomers?): UserType {
            if (customers == null) {
                return Watcher
            }

            return if (customers.watcher == 1) {
                Watcher
            } else if (customers.subContractor == 1) {
                SubContractor
            } else {
                NormalUser
            }
        }

        /**
         * Matches the same way as parse, with the same Watcher fallback.
         */
        fun get(value: String?): UserType {
            if (value.isNullOrEmpty()) {
                return Watcher
            } else {
                UserType.values().forEach {
                    if (value == it.type) {
                        return it
                    }
                }
            }

            return Watcher
        }
    }
}
