/*
 * Every field has a default, so AccountSync() can be built without arguments.
 */
package com.core.worker.syncDb.dto

import com.core.dto.embedded.PaymentPlan

data class AccountSync(
    val serverId: String = "",
    val time: Long = 0L,
    val projectTime: Long = 0L,
    val paymentPlan: PaymentPlan = PaymentPlan()
)
