package com.allaNor.navigation.dto

import androidx.annotation.Keep
import com.core.dto.BaseInfo
import com.core.dto.enums.UserType
import com.core.dto.tables.Customer

/**
 * Data transfer object (DTO) class for representing user account information.
 *
 * @property serverId Unique identifier for the account.
 * @property name Name of the account.
 * @property type Type of the account.
 * @property isExpired Boolean flag indicating whether the account is expired.
 * @property isHigherSecurity Boolean flag indicating whether the account has higher security settings.
 * @property isSelected Boolean flag indicating whether the account is currently selected.
 * @property failedTickets Number of failed tickets associated with the account.
 */
@Keep
data class AccountInfo(
    val serverId: String = "",
    val name: String = "",
    val type: UserType = UserType.Watcher,
    val isExpired: Boolean = false,
    val isHigherSecurity: Boolean = false,
    val isSelected: Boolean = false,
    val failedTickets: Int = 0
) : BaseInfo() {
    /**
     * Constructor for creating AccountInfo from a Customer object.
     *
     * @param customer Customer object from which the AccountInfo is created.
     */
    constructor(customer: Customer) : this(
        customer.serverId,
        customer.companyName,
        UserType.get(customer.customerPermission.permissionType),
        customer.expired,
        customer.higherSecurityMode,
        customer.isSelected
    )

    /**
     * Returns the unique key for the account.
     */
    override fun key(): String {
        // The server id doubles as the key, so two accounts with the same server id count as the
        // same entry; the Customer constructor leaves failedTickets at 0.
        return serverId
    }

    /**
     * Returns the content of the object as a string using the toString() method.
     */
    override fun content(): String = toString()
}
