/*
 * Parcelable summary of one account. key() returns serverId, and content() returns the data-class
 * toString, so a change to any field changes content().
 */
package com.core.dto.info

import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseInfo
import com.core.dto.enums.UserType
import com.core.dto.tables.Customer
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AccountInfo(
    val serverId: String = "",
    val name: String = "",
    val type: UserType = UserType.Watcher,
    val isExpired: Boolean = false,
    val isHigherSecurity: Boolean = false,
    var lastSyncDate: Long? = 0,
    val isSelected: Boolean = false,
    val failedTickets: Int = 0
) : BaseInfo() {
    /**
     * The permission type string maps through UserType.get, so an unknown string becomes Watcher.
     * failedTickets always starts at 0.
     */
    constructor(customer: Customer) : this(customer.serverId, customer.companyName, UserType.get(customer.customerPermission.permissionType), customer.expired,
            customer.higherSecurityMode, customer.lastSyncDate, customer.isSelected, 0)

    override fun key(): String {
        return serverId
    }

    override fun content(): String {
        return this.toString()
    }
}
