/*
 * Checks a fetched User against the server clock and the privacy policy, then writes session state
 * into SettingManager. The device key and id are stored before any validation error is thrown, so
 * they persist even when login fails. Payment plan, user type and email details are written only
 * for an active or absent device key.
 */
package com.core.repository.remote.impl

import com.core.dto.tables.User
import com.core.utils.exception.BaseException
import com.core.utils.exception.PrivacyPolicyException
import com.core.utils.exception.ServerTimeException
import com.lorsarix.ui.SettingManager
import timber.log.Timber
import kotlin.math.abs
import kotlin.time.Duration.Companion.minutes

@Throws(Exception::class)
fun User.setUserInfo(
    settingManager: SettingManager,
    paymentPlan: String,
    localTime: Long,
    serverTime: Long
) {
    // localTime is in milliseconds, serverTime in seconds
    val diffTime = if (serverTime != 0L && localTime != 0L) abs(serverTime - localTime / 1000)
    else 0
    val pApiKey = deviceApiKey
    // A missing device key is treated as active.
    val isActivate = pApiKey == null || pApiKey.is_active

    val error: BaseException? = when {
        // The clock check comes first, so a time mismatch is reported even when the policy is
        // outdated. 30 minutes is 1800 s.
        diffTime > 30.minutes.inWholeSeconds -> ServerTimeException()
        // Policy errors apply only to active users. -1 and any version older than the latest both
        // fail.
        isActivate && privacyPolicy.acceptedVersion == -1 -> PrivacyPolicyException(this)
        isActivate && privacyPolicy.acceptedVersion < privacyPolicy.latestVersion -> PrivacyPolicyException(
            this
        )

        else -> null
    }

    Timber.d("device info $pApiKey")
    pApiKey?.let {
        settingManager.apiKey = it.key
        settingManager.deviceId = it.device_id
    }
    error?.let { throw it }
    val email = settingManager.userEmail
    if (isActivate) {
        settingManager.paymentPlan = paymentPlan
        settingManager.userType = when {
                watcher -> "watcher"
                subcontractor -> "subcontractor"
                else -> "inhouse"
            }
        // A new or changed email resets the stored name and forces a sync on the next login.
        if (email.isEmpty() || email != mail) {
            settingManager.userEmail = mail ?: ""
            settingManager.userName = fullName()
            settingManager.syncOnLogin = true
            settingManager.slowSpeedOfflineLogin = false
        }
        settingManager.showingOnBoard = false
    }
    // Inactive keys leave the user logged out but still record serverId.
    settingManager.loggedIn = isActivate
    settingManager.userIdentity = this@setUserInfo.serverId
}
