/*
 * Reads and fills a work type's ids across all four variants, using an exhaustive when over the
 * sealed subclasses.
 */
@file:JvmName("RunWorkTypeKt")

package com.allaNor.siteView.worker.dto

fun RunWorkType.customer(): String =
    when (this) {
        is RunWorkType.Customer -> customerId
        is RunWorkType.OnlyPush -> customerId
        is RunWorkType.Project -> customerId
        is RunWorkType.SingleRun -> customerId
    }

/**
 * Returns a copy that keeps only each variant's own ids, so Customer drops projectId and uuid, and
 * SingleRun drops projectId.
 */
fun RunWorkType.init(
    customerId: String,
    projectId: String,
    uuid: String
): RunWorkType =
    when (this) {
        is RunWorkType.Customer -> copy(customerId)
        is RunWorkType.OnlyPush -> copy(customerId, projectId)
        is RunWorkType.Project -> copy(customerId, projectId)
        is RunWorkType.SingleRun -> copy(customerId, uuid)
    }
