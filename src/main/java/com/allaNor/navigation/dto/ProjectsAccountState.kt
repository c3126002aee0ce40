/*
 * Holds the UI state of a screen that lists either accounts or the projects of one account, and
 * derives visibility flags and the empty-page status from it. Three secondary constructors build
 * the usual starting states: a bare page state, a projects page for a chosen customer that begins
 * unsynced, and an accounts page filled from a customer list. The class is immutable, so every
 * derived function reads only the fields of the instance it is called on.
 */
package com.allaNor.navigation.dto

import android.content.Context
import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseInfo
import com.core.dto.info.AccountInfo
import com.core.dto.info.ProjectInfo
import com.core.widget.emptyPage.Action
import com.core.widget.emptyPage.ActionType
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.EmptyStatus
import com.core.widget.emptyPage.LoadingStatus
import com.core.widget.emptyPage.NoStatus
import com.lorsarix.R

@Keep
data class ProjectsAccountState(
    val customerId: String = "",
    val name: String = "",
    val page: Page = Page.Accounts,
    val emptyPage: EmptyStatePage = EmptyStatePage.Accounts,
    val items: List<BaseInfo> = emptyList(),
    val permission: Boolean = false,
    val failedTickets: Int = 0,
    val showBackButton: Boolean = false,
    val isSearchMode: Boolean = false,
    val isEmpty: Boolean = false,
    val isLoading: Boolean = false,
    val hasSynced: Boolean = true,
) {
    fun searchMode() = isSearchMode
    /**
     * Enabled as soon as a customer id is set; the default empty id disables it.
     */
    fun enableJournal(): Boolean = customerId.isNotEmpty()
    fun title(context: Context) = context.getString(page.title)
    /**
     * The account name shows as subtitle only on the projects page.
     */
    fun subtitle() = if (page == Page.Projects) name else ""

    private fun canCreateProject() = page == Page.Projects && permission
    /**
     * Requires the projects page, create permission, no active search and at least one listed
     * item.
     */
    fun showProjectCreateFab() = !isSearchMode && canCreateProject() && items.isNotEmpty()
    /**
     * Feeds emptyState; it does not look at items, so emptyState decides its branch on loading and
     * sync flags alone.
     */
    private fun emptyVerticalProject() = !searchMode() && page == Page.Projects && !isLoading && hasSynced

    /**
     * The checks run in order: loading beats sync failure, which beats the no-projects message.
     * For example, isLoading true with hasSynced false still yields LoadingStatus with the current
     * item count. The create action is attached only when canCreateProject also holds.
     */
    fun emptyState(): BaseStatus {
        return if (isLoading) LoadingStatus(items.size)
        else if (!hasSynced) EmptyStatus(
            title = R.string.operation_during_sync_error,
            content = 0,
            icon = R.drawable.icon_no_data
        ) else if (emptyVerticalProject()) EmptyStatus(
            title = R.string.no_project_assignee,
            content = R.string.project_missing,
            icon = R.drawable.img_empty_folder,
            action = if (canCreateProject()) Action(
                ActionType.Create,
                R.string.create_new_project_title,
                R.drawable.icon_add
            ) else null
        ) else NoStatus
    }

    fun showFailedTickets() = !isSearchMode && failedTickets > 0 && items.isNotEmpty()
    /**
     * Shown only when the list is empty and the state is either loading or flagged empty.
     */
    fun showStatus() = (isLoading || isEmpty) && items.isEmpty()
    /**
     * True when no AccountInfo or ProjectInfo item is selected, including an empty list; items of
     * other BaseInfo types never count as selected.
     */
    fun showEmptyPage() =
        items.none { (it is AccountInfo && it.isSelected) || (it is ProjectInfo && it.isSelected) }

    /**
     * failedTickets only decides showBackButton here and is not stored, so the field keeps 0 and
     * showFailedTickets stays false for this state.
     */
    constructor(page: Page, failedTickets: Int, isSearchMode: Boolean) : this(
        page = page,
        emptyPage = if (page == Page.Accounts) EmptyStatePage.Accounts else EmptyStatePage.Projects,
        showBackButton = page == Page.Projects && failedTickets > 0,
        isSearchMode = isSearchMode
    )

    /**
     * hasSynced starts false, so emptyState reports the sync error until a copy sets it true. Back
     * is shown only when accounts exceeds 1: 2 shows it, the default 0 hides it.
     */
    constructor(
        customerId: String,
        name: String,
        accounts: Int = 0,
        isSearchMode: Boolean,
        isLoading: Boolean
    ) : this(
        customerId = customerId,
        name = name,
        page = Page.Projects,
        emptyPage = EmptyStatePage.Projects,
        showBackButton = accounts > 1,
        isSearchMode = isSearchMode,
        isLoading = isLoading,
        hasSynced = false,
    )

    /**
     * customerId comes from the first selected account, or stays empty when none is selected; page
     * keeps its Accounts default.
     */
    constructor(customers: List<AccountInfo>, isSearchMode: Boolean) : this(
        items = customers,
        isEmpty = customers.isEmpty(),
        customerId = customers.firstOrNull { it.isSelected }?.serverId ?: "",
        isSearchMode = isSearchMode
    )
}
