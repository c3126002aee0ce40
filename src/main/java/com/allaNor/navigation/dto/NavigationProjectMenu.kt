/*
 * Defines the closed set of navigation requests a project menu can send, so a when over it can
 * cover every case without an else branch.
 */
package com.allaNor.navigation.dto

import androidx.annotation.Keep

sealed interface NavigationProjectMenu {
    @Keep
    data class MenuItem(
        val projectMenu: ProjectMenuType,
        val customerId: String = "",
        val projectId: String = ""
    ) : NavigationProjectMenu

    @Keep
    data class Journal(val customerId: String = "") : NavigationProjectMenu

    @Keep
    data class SyncProcess(val inApp: Boolean = false) : NavigationProjectMenu

    @Keep
    data class PricingPlan(
        val projectMenu: ProjectMenuType
    ) : NavigationProjectMenu

}
