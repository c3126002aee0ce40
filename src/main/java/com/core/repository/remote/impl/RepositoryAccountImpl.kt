/*
 * Fetches the current user's account with a token and posts attribution registration data for a
 * customer. getAccount runs the RxJava call inside runCatching and shows progress under a per-call
 * tag. On success it hides progress and copies two account flags into settingManager. Any
 * throwable goes to handleError with the same tag. saveAdjustRegistrationData nests its fields in
 * request wrappers and hands the call and callbacks to addExecutorThreads.
 */
package com.core.repository.remote.impl

import com.core.api.ApiAccount
import com.core.dto.requestModel.BaseAttribute
import com.core.dto.requestModel.BaseObjectRequest
import com.core.dto.requestModel.RegistrationData
import com.core.dto.tables.User
import com.core.repository.remote.RepositoryAccount
import com.lorsarix.ui.SettingManager

class RepositoryAccountImpl constructor(
    private val apiAccount: ApiAccount,
    private val settingManager: SettingManager,
) : RepositoryAccount() {

    companion object {}

    override suspend fun getAccount(token: String): Result<User> {
        // The tag pairs this call's progress and error handling, e.g.
        // "RepositoryAccountImpl_getAccount".
        val tag = javaClass.simpleName + "_getAccount"
        return kotlin.runCatching {
            showingProgress(tag)
            // blockingFirst throws if the stream errors or completes empty, and runCatching turns
            // that into a failed Result.
            apiAccount.myAccount(token).blockingFirst().also {
                hideProgress(tag)
                // A null status is stored as false.
                settingManager.readConfirmation = it.readConfirmationStatus ?: false
                // The setting is the inverse of enablePhotoEditor: true becomes false, and false
                // or null becomes true.
                settingManager.doNotUsePhotoEdit = it.enablePhotoEditor?.not() ?: true
            }
        }.onFailure {
            handleError(tag, it)
        }
    }

    override fun saveAdjustRegistrationData(
        customerIdent: String,
        trackerToken: String,
        trackerName: String,
        network: String,
        campaign: String,
        adgroup: String,
        creative: String,
        clickLabel: String,
        extraOptions: MutableMap<String, String>,
        onSuccess: (() -> Unit)?,
        onError: ((Throwable) -> Unit)?,
    ) {
        addExecutorThreads(
            apiAccount.postRegistrationData(
                customerIdent,
                BaseObjectRequest(
                    BaseAttribute(
                        RegistrationData(
                            "android",
                            trackerToken,
                            trackerName,
                            network,
                            campaign,
                            adgroup,
                            creative,
                            clickLabel,
                            extraOptions
                        )
                    )
                )
            ),
            onSuccess,
            onError
        )
    }
}
