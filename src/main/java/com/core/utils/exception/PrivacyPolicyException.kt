/*
 * Carries a customer id, a platform id and the accepted and latest privacy policy versions, with
 * platform 1 and versions 0 as defaults.
 */
package com.core.utils.exception

import androidx.annotation.Keep

import com.core.dto.tables.User

@Keep
class PrivacyPolicyException(
    val customerId: String,
    val platformId: Int = 1,
    val accepted: Int = 0,
    val latest: Int = 0,
) : BaseException() {
    /**
     * Copies these values from a User; a null platform falls back to id 1, the same default the
     * primary constructor uses.
     */
    constructor(user: User) : this(
        customerId = user.customerId,
        platformId = user.platform?.id ?: 1,
        accepted = user.privacyPolicy.acceptedVersion,
        latest = user.privacyPolicy.latestVersion
    )
}
