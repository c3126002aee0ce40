/*
 * Pairs each page with the string resource id of its title.
 */
package com.allaNor.navigation.dto

import androidx.annotation.StringRes
import com.lorsarix.R

enum class Page(@StringRes val title: Int) {
    Accounts(R.string.accounts_label), Projects(R.string.projects)
}
