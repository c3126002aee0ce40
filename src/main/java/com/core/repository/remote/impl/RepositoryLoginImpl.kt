/*
 * Builds the forgot-password address by appending a fixed path to the configured base URL on each
 * read.
 */
package com.core.repository.remote.impl

import com.core.repository.remote.RepositoryLogin
import com.lorsarix.ui.SettingManager

class RepositoryLoginImpl(
    val settingManager: SettingManager,
) : RepositoryLogin(){

    override val forgotPasswordUrl: String
        get() = "${settingManager.baseUrl}account/lost_password"

}
