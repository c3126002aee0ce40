/*
 * Decides whether a project menu may be opened under the customer's payment plan and returns the
 * answer as a Result. A denial becomes a failure carrying PricingPLanException for that menu. Any
 * exception raised while checking is caught and returned as a failure instead of being thrown,
 * including the alert for a project with no report template.
 */
package com.allaNor.navigation.useCases

import com.core.dto.embedded.PermissionProjectMenu
import com.core.utils.exception.AlertDialogException
import com.core.utils.exception.PricingPLanException
import com.lorsarix.R
import com.allaNor.navigation.dto.ProjectMenuType

internal fun UseCaseNavigationImpl.featurePaymentPlan(menu: ProjectMenuType, customerId: String, projectId: String): Result<Boolean> =
    try {
        when (menu) {
            ProjectMenuType.ProjectReports -> {
                // A missing plan counts as no access, because the null-safe comparison with true
                // then fails.
                if (daoCustomer.fetchPaymentPlan(customerId)?.can_access_project_reports != true)
                    false
                else {
                    if (daoSiteReportTemplate.fetchSize(customerId, "%$projectId%") == 0)
                        throw AlertDialogException(R.string.warning, R.string.report_info_has_no_template)
                    else true
                }
            }
            ProjectMenuType.Schedule -> daoCustomer.fetchPaymentPlan(customerId)?.can_access_gantt == true
            ProjectMenuType.Documents -> {
                val menuPermission: PermissionProjectMenu = daoProject.fetchProjectMenuPermission(customerId, projectId)
                daoCustomer.fetchPaymentPlan(customerId)?.canAccessDMS(menuPermission, daoCustomer.userType(customerId)) == true
            }
            // These menus need no plan check and always pass.
            ProjectMenuType.Tickets,
            ProjectMenuType.TicketReports,
            ProjectMenuType.SiteView,
            ProjectMenuType.ProjectDetails,
            ProjectMenuType.Statistics -> true
        }.let {
            if (it) Result.success(true)
            else Result.failure(PricingPLanException(menu))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }
