/*
 * Describes the kinds of run upload work as Parcelable variants, each holding the ids it needs, a
 * type string, and rules for validating itself and turning itself into WorkManager Data. Every
 * variant writes its type under the same key, so get can map that string back to a variant,
 * falling back to OnlyPush for null, empty or unknown values. Variants built by items or get carry
 * empty ids and fail validate until their ids are filled, for example through init.
 */
package com.allaNor.siteView.worker.dto

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.work.Data
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class RunWorkType(
    val type: String
) : Parcelable {

    @Keep
    data class Customer(val customerId: String = "") : RunWorkType("full_customer_run_upload") {
        override fun validate(): Boolean = customerId.isNotEmpty()
        override fun steps(): List<RunUploadStep> = emptyList()

        /**
         * The keys are shared across variants, and a Customer payload carries no project key and
         * no run key.
         */
        override fun toWorkerData(): Data =
            Data.Builder()
                .putString("customer_id_key", customerId)
                .putString("RunWorkerType", type)
                .build()
    }

    @Keep
    data class Project(
        val customerId: String = "",
        val projectId: String = ""
    ) : RunWorkType("full_project_run_upload") {

        override fun validate(): Boolean = customerId.isNotEmpty() && projectId.isNotEmpty()

        override fun steps(): List<RunUploadStep> = emptyList()

        override fun toWorkerData(): Data =
            Data.Builder()
                .putString("customer_id_key", customerId)
                .putString("project_id_key", projectId)
                .putString("RunWorkerType", type)
                .build()
    }

    @Keep
    data class SingleRun(
        val customerId: String = "",
        val uuid: String = ""
    ) : RunWorkType("full_single_run_upload") {

        override fun validate(): Boolean = uuid.isNotEmpty() && customerId.isNotEmpty()

        /**
         * Only the single-run variant lists upload steps, in this order: quota check, chunk
         * upload, then push.
         */
        override fun steps(): List<RunUploadStep> = listOf(
            RunUploadStep.CheckQuotaLimits,
            RunUploadStep.UploadChunks,
            RunUploadStep.PushRun,
        )

        override fun toWorkerData(): Data =
            Data.Builder()
                .putString("customer_id_key", customerId)
                .putString("run_key", uuid)
                .putString("RunWorkerType", type)
                .build()
    }

    data class OnlyPush(
        val customerId: String = "",
        val projectId: String = ""
    ) : RunWorkType("only_push") {

        override fun validate(): Boolean = customerId.isNotEmpty() && projectId.isNotEmpty()

        override fun steps(): List<RunUploadStep> = TODO("Not yet implemented")

        override fun toWorkerData(): Data =
            Data.Builder()
                .putString("customer_id_key", customerId)
                .putString("project_id_key", projectId)
                .putString("RunWorkerType", type)
                .build()
    }

    abstract fun validate(): Boolean
    abstract fun steps(): List<RunUploadStep>
    abstract fun toWorkerData(): Data

    companion object {
        /**
         * Builds new default instances on each call, and get searches this list by type.
         */
        fun items(): List<RunWorkType> = listOf(
            Customer(), Project(), SingleRun(), OnlyPush()
        )

        /**
         * For example, get("full_project_run_upload") returns Project("", ""), whose validate is
         * false, while get("other") or get(null) returns OnlyPush("", "").
         */
        fun get(value: String?): RunWorkType =
            if (value.isNullOrEmpty()) OnlyPush() else items().firstOrNull { value == it.type } ?: OnlyPush()
    }
}
