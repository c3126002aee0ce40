package com.core.useCase

import com.core.api.ApiCustomer
import com.core.db.AllaNorDatabase
import com.core.dto.requestModel.RequestUpdateProfileAttribute
import com.core.dto.requestModel.toBaseRequest
import com.core.dto.responseModel.BaseObjectResult
import com.core.dto.responseModel.Logout
import com.core.dto.tables.User
import com.core.useCase.UseCaseFile
import com.core.useCase.UseCasePushNotification
import com.core.useCase.UseCaseSettings
import com.lorsarix.ui.SettingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Declares the settings calls clearContent, logout and setReadConfirmation; each suspends and
 * returns a Result whose value may be null.
 */
interface UseCaseSettings {
    suspend fun clearContent(): Result<Any?>

    suspend fun logout(): Result<Logout?>

    /**
     * requireConfirmation is the value to set for that customer, and the Result carries a nullable
     * Boolean.
     */
    suspend fun setReadConfirmation(customerId: String, requireConfirmation: Boolean): Result<Boolean?>

}
