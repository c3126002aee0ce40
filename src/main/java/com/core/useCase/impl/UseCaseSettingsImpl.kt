/*
 * Carries out account settings actions: wiping all local data, logging out, and switching read
 * confirmation on the customer profile. Each method runs on the IO dispatcher and reports its
 * outcome as a Result instead of throwing. clearContent tries a server logout first, then clears
 * local state step by step and stops at the first local failure.
 */
package com.core.useCase.impl

import com.core.api.ApiCustomer
import com.core.db.AllaNorDatabase
import com.core.dto.requestModel.RequestUpdateProfileAttribute
import com.core.dto.requestModel.toBaseRequest
import com.core.dto.responseModel.Logout
import com.core.dto.tables.User
import com.core.useCase.UseCaseFile
import com.core.useCase.UseCasePushNotification
import com.core.useCase.UseCaseSettings
import com.lorsarix.ui.SettingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UseCaseSettingsImpl(
    private val db: AllaNorDatabase,
    private val settingManager: SettingManager,
    private val apiCustomer: ApiCustomer,
    private val useCaseFile: UseCaseFile,
    private val useCasePushNotification: UseCasePushNotification,
) : UseCaseSettings {
    override suspend fun clearContent(): Result<Any?> = withContext(Dispatchers.IO) {
        try {
            try {
                apiCustomer.logout()
            } catch (e: Exception) {
                // a failed server logout does not stop the local cleanup
            }

            // getOrThrow makes a failed unsubscribe abort the cleanup, so settings, files and
            // tables are left as they are and a failed Result is returned.
            useCasePushNotification.unsubscribeToAllCustomers().getOrThrow()

            settingManager.userEmail = ""
            settingManager.clearSetting()

            useCaseFile.clearFiles().getOrThrow()
            db.clearAllTables()
            Result.success(true)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun logout(): Result<Logout?> = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            // The returned Result is ignored here, so a failed unsubscribe does not stop the
            // logout.
            useCasePushNotification.unsubscribeToAllCustomers()
            settingManager.logout()
            val result = try {
                apiCustomer.logout()
            } catch (e: Exception) {
                // A failed server call still gives a successful Result, with the exception message
                // placed in data.
                Logout(data = e.message.orEmpty())
            }

            result
        }
    }

    override suspend fun setReadConfirmation(
        customerId: String,
        requireConfirmation: Boolean,
    ): Result<Boolean?> = withContext(Dispatchers.IO) {
        runCatching {
            // If the cast fails, runCatching turns the exception into a failed Result.
            val result = apiCustomer.updateProfile(
                customerId,
                RequestUpdateProfileAttribute(requireConfirmation).toBaseRequest()
            )

            // Seen-ticket records are removed only when confirmation is turned off, and only after
            // the profile update call has returned.
            if (!requireConfirmation) {
                db.daoTicketSeen().removeAll()
            }

            (result.data as User).readConfirmationStatus ?: false
        }
    }
}
