/*
 * Exception built from a string resource saying the user is not a member of any accounts.
 */
package com.core.utils.exception

import androidx.annotation.Keep

import com.lorsarix.R

@Keep
class UserHasNoAccountsException : BaseException(R.string.user_not_member_of_any_accounts)
