/*
 * Declares sign-in navigation payloads; MailCheck pairs a username with its CheckMail result.
 */
package com.lorsarix.ui.signIn.dto

import androidx.annotation.Keep
import com.core.dto.CheckMail

interface NavigationSignIn {

    @Keep
    data class MailCheck(
        val username: String,
        val checkMail: CheckMail
    ) : NavigationSignIn

}
