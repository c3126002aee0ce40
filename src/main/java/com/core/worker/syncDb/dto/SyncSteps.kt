package com.core.worker.syncDb.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.embedded.PaymentPlan

import kotlinx.parcelize.Parcelize

/**
 * Each step carries a persisted key and a level that runs from 0 to 9 in sync order; Undefine uses
 * -1 to sit outside that range.
 */
sealed class SyncSteps(val value: String, val level: Int) : Parcelable {


    /**
     * customer data: users, user custom fields, groups, filters, layouts..
     */
    @Parcelize
    object CustomerBase : SyncSteps("customer_base", 0)

    /**
     * customer payment permissions
     */
    @Parcelize
    @Keep
    data class CustomerPayments(val paymentPlan: PaymentPlan = PaymentPlan()) :
        SyncSteps("customer_payments", 1)

    /**
     * project layouts, memberships and components
     */
    @Parcelize
    object ProjectsBase : SyncSteps("project_base", 2)


    /**
     * push data step, has no log types of its own
     */
    @Parcelize
    object PushData : SyncSteps("push_data", 3)


    /**
     * all projects data comment photos ,task , progress report , photos ...
     */
    @Parcelize
    object ProjectsData : SyncSteps("projects_data", 4)

    /**
     * project data that depends on the payment plan and view permissions
     */
    @Parcelize
    @Keep
    data class ProjectsPayments(val sync: ProjectSync = ProjectSync()) :
        SyncSteps("projects_payment", 5)


    /**
     * finalize customer sync
     */
    @Parcelize
    object CustomerFinalize : SyncSteps("customer_finalize", 6)

    /**
     * checksum of tickets
     */
    @Parcelize
    object CheckSumTicket : SyncSteps("check_sum_ticket", 7)

    /**
     * checksum of assets
     */
    @Parcelize
    object CheckSumAssets : SyncSteps("check_sum_assets", 8)


    /**
     * final step
     */
    @Parcelize
    object Finalize : SyncSteps("finalize", 9)


    /**
     * step returned when no step value is given
     */
    @Parcelize
    object Undefine : SyncSteps("undefine_step", -1)


    companion object {


        /**
         * Maps a stored step key back to its step. Null gives Undefine, while an unknown key gives
         * CustomerBase, so the sync restarts from the first step.
         */
        fun get(item: String?): SyncSteps {
            if (item == null) return Undefine

            // Finalize and Undefine are not listed, so their keys also fall back to CustomerBase.
            // The payment steps come back with default payloads, not the ones they were saved
            // with.
            val list = listOf(
                CustomerBase, CustomerPayments(), ProjectsBase, PushData,
                ProjectsData, ProjectsPayments(), CustomerFinalize,
                CheckSumTicket, CheckSumAssets
            )
            list.forEach {
                if (it.value == item) return it
            }
            return CustomerBase
        }


    }
}
