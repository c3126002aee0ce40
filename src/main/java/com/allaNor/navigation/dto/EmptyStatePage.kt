/*
 * Empty-state pages, each tying a lookup key to icon, title and description resource ids; get
 * resolves a stored key back to its page.
 */
package com.allaNor.navigation.dto

import com.lorsarix.R

enum class EmptyStatePage(val key: String, val icon: Int, val title: Int, val content: Int) {
    Accounts(
        "empty_accounts_page",
        R.drawable.icon_no_account,
        R.string.no_account_selected_title,
        R.string.no_account_selected_description
    ),
    Projects(
        "empty_projects_page",
        R.drawable.icon_no_project,
        R.string.no_project_selected,
        R.string.no_project_selected_description
    ),
    Documents(
        "empty_documents_page",
        R.drawable.icon_documents,
        R.string.error_permission,
        R.string.no_permission_documents
    ),
    ;

    companion object {
        fun get(key: String): EmptyStatePage {
            // Any unmatched key falls back to Accounts instead of throwing, e.g.
            // "empty_projects_page" gives Projects.
            return values().find { it.key == key } ?: Accounts
        }
    }
}
