/*
 * Pairs a customer's compare URL with a flag that is true only when UserType.get returns
 * NormalUser.
 */
package com.allaNor.tickets.dto

import androidx.annotation.Keep
import com.core.dto.enums.UserType
import com.core.dto.tables.Customer

@Keep
data class PlanCompareUrl(val compareUrl: String = "", val permission: Boolean = false) {
  constructor(customer: Customer): this(customer.compareUrl, UserType.get(customer) == UserType.NormalUser)
}
