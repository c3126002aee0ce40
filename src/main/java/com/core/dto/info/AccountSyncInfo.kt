/*
 * Holds an account's sync times and payment plan. Equality, hashing and the text form are written
 * by hand over all four fields.
 */
package com.core.dto.info

import com.core.dto.embedded.PaymentPlan

class AccountSyncInfo (
    val serverId: String = "",
    val time: Long = 0,
    val projectTime: Long = 0,
    val paymentPlan: PaymentPlan = PaymentPlan()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountSyncInfo) return false

        if (serverId != other.serverId) return false
        if (time != other.time) return false
        if (projectTime != other.projectTime) return false
        if (paymentPlan != other.paymentPlan) return false

        return true
    }

    override fun hashCode(): Int {
        var result = serverId.hashCode()
        // Folds in the same fields as equals, in the same order, multiplying by 31 at each step,
        // so equal objects hash equally. A new field must go into both methods.
        result = 31 * result + time.hashCode()
        result = 31 * result + projectTime.hashCode()
        result = 31 * result + paymentPlan.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountSyncInfo(serverId=$serverId, time=$time, projectTime=$projectTime, paymentPlan=$paymentPlan)"
    }


}
