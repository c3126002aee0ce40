/*
 * Holds a project's menu permission codes as integers and decides whether the document menu is
 * hidden for a user.
 */
package com.core.dto

import androidx.annotation.Keep

@Keep
data class PermissionProjectMenu (
    val ticket: Int=0,
    @Keep
    val gantt: Int=0,
    @Keep
    val project: Int=0,
    @Keep
    val document: Int=0,
    @Keep
    var approvalRequests: Int= 0,
    @Keep
    var projectReport: Int=1,
    @Keep
    var dms: Int = 0,
) {

    fun hideDocumentMenu(userType: UserType) : Boolean {
        // The menu is hidden only for in-house users when approvals and dms are both 0 and
        // document is not 2; document 1 hides it.
        return approvalRequests == 0 &&
                dms == 0 &&
                document != 2 && userType.isInHouse()
    }
}
