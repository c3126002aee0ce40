/*
 * Holds project menu permission values and decides from them whether to hide the document menu.
 */
package com.core.dto.embedded

import androidx.annotation.Keep
import com.core.dto.enums.ProjectReportViewMode
import com.core.dto.enums.UserType

@Keep
data class PermissionProjectMenu(
        val ticket: Int = 0,
        @Keep val gantt: Int = 0,
        @Keep val project: Int = 0,
        @Keep val document: Int = 0,
        @Keep var approvalRequests: Int = 0,
        val projectReport: ProjectReportViewMode = ProjectReportViewMode.CreatedByMe,
        @Keep var dms: Int = 0
) {
    /**
     * Hides only when approvalRequests and dms are 0, document is not 2 and the user type is
     * in-house; any other case shows the menu.
     */
    fun hideDocumentMenu(userType: UserType): Boolean {
        return approvalRequests == 0
                && dms == 0
                && document != 2
                && userType.isInHouse()
    }
}
