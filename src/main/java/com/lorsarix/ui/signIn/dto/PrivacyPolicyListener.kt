/*
 * Callback contract through which a privacy policy prompt reports acceptance or decline.
 */
package com.lorsarix.ui.signIn.dto

interface PrivacyPolicyListener {

    fun privacyAccepted()

    fun privacyDeclined()

}
