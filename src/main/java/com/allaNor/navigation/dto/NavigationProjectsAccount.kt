/*
 * Defines the closed set of navigation requests from the projects and accounts screen, mostly data
 * classes that carry the target's identifiers.
 */
package com.allaNor.navigation.dto

import androidx.annotation.Keep
import com.core.dto.info.AccountInfo
import com.core.dto.info.ProjectInfo

sealed interface NavigationProjectsAccount {

    @Keep
    data class Projects(val info: AccountInfo, val accounts: Int = 0, val time: Long? = 0) : NavigationProjectsAccount

    @Keep
    data class ProjectMenuPage(val info: ProjectInfo) : NavigationProjectsAccount

    @Keep
    data class FailedTickets(val customerId: String = "") : NavigationProjectsAccount

    @Keep
    data class CreateProject(val customerId: String = "") : NavigationProjectsAccount

    @Keep
    data class Journal(val customerId: String = "") : NavigationProjectsAccount

    @Keep
    data class SyncProcess(val inApp: Boolean = false) : NavigationProjectsAccount

    /**
     * BackPressed is a singleton object because it carries no data.
     */
    object BackPressed : NavigationProjectsAccount
}
