/*
 * Navigation actions from the tutorial screen. Each wraps one action id with no arguments, and the
 * private constructor leaves only the companion's factories.
 */
package com.lorsarix.ui.signIn.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorsarix.R

class TutorialFragmentDirections private constructor() {
    companion object {
        fun actionCreateAccount(): NavDirections = ActionOnlyNavDirections(R.id.action_create_account)
        fun actionCheckMail(): NavDirections = ActionOnlyNavDirections(R.id.action_check_mail)
    }
}
