package com.core.useCase

/**
 * An invocable use case that takes a customer id, a project id and document ids, and returns an
 * Int in Result.
 */
interface UseCaseProcessingPlans {
    suspend operator fun invoke(customerId: String, projectId: String, documents: List<String>): Result<Int>
}
