/*
 * Supplies the navigation action from the account creation screen to email login, used when the
 * page links to login.
 */
package com.lorsarix.ui.signIn.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorsarix.R

class CreateAccountFragmentDirections private constructor() {
  companion object {
    public fun actionExistAccountToEmailLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_exist_account_to_emailLogin)
  }
}
