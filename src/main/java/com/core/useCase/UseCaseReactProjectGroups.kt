/*
 * Declares the group changes made for a project through React Native ReadableMaps. Adding returns
 * the ProjectGroups row, editing and deleting return an Int, and fetchGroup loads one Group by
 * customer and group id; all four suspend and return a Result.
 */
package com.core.useCase

import com.core.api.ApiCustomer
import com.core.api.ApiUser
import com.core.db.DaoGroup
import com.core.db.DaoProjectGroups
import com.core.db.DaoTicket
import com.core.db.DaoTicketSubscribers
import com.core.db.DaoUser
import com.core.dto.tables.Group
import com.core.dto.tables.ProjectGroups
import com.core.dto.tables.User
import com.core.useCase.UseCaseReactProjectGroups
import com.core.utils.exception.UnExpectedTypeException
import com.facebook.react.bridge.ReadableMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface UseCaseReactProjectGroups {
    suspend fun groupHasBeenAdded(customerId: String, projectId: String, map: ReadableMap): Result<ProjectGroups>

    /**
     * The map comes before projectId here, unlike in the other two calls, so positional arguments
     * must follow this order.
     */
    suspend fun groupHasBeenEdited(customerId: String, map: ReadableMap, projectId: String): Result<Int>

    suspend fun groupHasBeenDeleted(customerId: String, projectId: String, map: ReadableMap): Result<Int>

    suspend fun fetchGroup(customerId: String, groupId: String): Result<Group>

}
