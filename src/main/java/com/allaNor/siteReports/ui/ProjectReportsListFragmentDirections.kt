/*
 * Builds the navigation action from the project reports list to report creation. The private
 * constructor leaves the companion factory as the only way in; it wraps the ids in
 * NavigateToCreateProjectReport, whose actionId and arguments Navigation reads when the action is
 * passed to navigate.
 */
package com.allaNor.siteReports.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorsarix.R

class ProjectReportsListFragmentDirections private constructor() {
  data class NavigateToCreateProjectReport(
    val customerIdKey: String,
    val projectIdKey: String,
    val bundleReportUuid: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_to_createProjectReport

    /**
     * A fresh Bundle is built on every read, and bundle_report_uuid is always written, even as an
     * empty string, so the receiving side always finds that key present.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The first two keys are the same strings ProjectReportsListFragmentArgs reads.
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        result.putString("bundle_report_uuid", this.bundleReportUuid)
        return result
      }
  }

  companion object {
    fun navigateToCreateProjectReport(
      customerIdKey: String,
      projectIdKey: String,
      bundleReportUuid: String = ""
    ): NavDirections = NavigateToCreateProjectReport(customerIdKey, projectIdKey, bundleReportUuid)
  }
}
