/*
 * Declares the customer account operations: password, SAML and enterprise sign-in, resending via
 * SMS or not, confirming device logout, fetching the registration URL, the customer and its
 * settings, and checking a mail address. Some members return directly, some suspend, and one
 * returns a Flow.
 */
package com.core.useCase

import com.core.base.BaseResult
import com.core.dto.CheckMail
import com.core.dto.responseModel.BaseObjectResult
import com.core.dto.tables.Customer
import kotlinx.coroutines.flow.Flow

interface UseCaseCustomer {
    fun resend(viaSms: Boolean, login: String, password: String): BaseResult<BaseObjectResult>

    fun confirmDeviceLogout(fcmTokens: List<String>): BaseResult<BaseObjectResult>

    fun fetchRegistrationUrl(): Flow<BaseResult<String>>

    fun signIn(login: String, password: String, customerId: String): BaseResult<BaseObjectResult>

    fun validate(isAvailable: Boolean): BaseResult<BaseObjectResult>

    /**
     * The second value of the returned pair may be null.
     */
    fun samlLogin(checkMail: CheckMail): BaseResult<Pair<String, String?>>

    fun enterpriseLogin(customerId: String): BaseResult<BaseObjectResult>

    suspend fun fetchCustomer(customerId: String): BaseResult<Customer>

    suspend fun checkMail(email: String): Result<CheckMail>

    suspend fun setCustomerSettingInfo(serverId: String, customerSettingInfo: Boolean, zonelessCustomerTimeZone: Int): BaseResult<Boolean>

    /**
     * This overload takes only the server id and returns nothing, unlike the three-argument form.
     */
    suspend fun setCustomerSettingInfo(serverId: String)

}
