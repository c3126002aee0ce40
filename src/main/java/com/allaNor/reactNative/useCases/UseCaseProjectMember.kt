/*
 * Contract for adding or removing a user's project membership, with each outcome reported as a
 * Result.
 */
package com.allaNor.reactNative.useCases

interface UseCaseProjectMember {
    suspend fun add(customerId: String, projectId: String, userId: String): Result<Long>
    suspend fun remove(customerId: String, projectId: String, userId: String): Result<Unit>
}
