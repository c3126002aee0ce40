/*
 * Two suspending invoke overloads update a customer's data, either from entities with a time or
 * from one Project.
 */
package com.core.worker.syncDb.useCases

import com.core.dto.baseClasses.BaseEntity
import com.core.dto.tables.Project

interface UseCaseProjectUpdate {
    suspend operator fun invoke(customerId: String, entities: List<BaseEntity>, time: Long): Result<Unit>
    suspend operator fun invoke(customerId: String, project: Project): Result<Unit>
}
