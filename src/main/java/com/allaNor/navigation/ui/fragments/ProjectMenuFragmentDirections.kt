/*
 * Defines the navigation actions that lead away from the project menu screen. Each action is a
 * data class implementing `NavDirections`. It pairs a fixed action id with a `Bundle` of
 * arguments, and the `Bundle` is built from the class's constructor values. The companion
 * factories create these objects and return them as plain `NavDirections`, so callers hand them
 * straight to a navigation call. Every action except the pricing-plan one carries the same two
 * string keys, "customer_id_key" and "project_id_key". The receiving destinations read their
 * values under those names.
 */
package com.allaNor.navigation.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lorsarix.R
import com.allaNor.navigation.dto.ProjectMenuType
import com.allaNor.siteView.dto.RunPageInfo
import com.allaNor.tickets.dto.TicketPageInfo
import java.io.Serializable

/**
 * The private constructor means this outer class is never instantiated; it only serves as a
 * namespace for the nested action types and the companion factories.
 */
class ProjectMenuFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal customer id, project id and page info compare equal
   * and hash alike.
   */
  data class NavigateToTicketsGraph(
    val customerIdKey: String,
    val projectIdKey: String,
    val bundleTicketPageKey: TicketPageInfo
  ) : NavDirections {
    /**
     * A navigation controller resolves this id against the current destination and its graph when
     * the directions are passed to it.
     */
    override val actionId: Int = R.id.navigate_to_tickets_graph

    /**
     * The getter builds a fresh `Bundle` on every read. Changing a returned bundle therefore does
     * not affect later reads, and the values are copied in at read time rather than at
     * construction.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        // The check runs on the declared class, not the instance, so every instance takes the same
        // branch. Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable. If neither matches, the exception surfaces only when `arguments` is read,
        // not when the object is built.
        if (Parcelable::class.java.isAssignableFrom(TicketPageInfo::class.java)) {
          result.putParcelable("bundle_ticket_page_key", this.bundleTicketPageKey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TicketPageInfo::class.java)) {
          result.putSerializable("bundle_ticket_page_key", this.bundleTicketPageKey as Serializable)
        } else {
          throw UnsupportedOperationException(TicketPageInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries `RunPageInfo` instead of `TicketPageInfo`, but stores it under the same
   * "bundle_ticket_page_key" name. The runs destination must read that key.
   */
  data class NavigateToRunsGraph(
    val customerIdKey: String,
    val projectIdKey: String,
    val bundleTicketPageKey: RunPageInfo
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_to_runs_graph

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        // Same storage choice as the tickets action: Parcelable before Serializable, otherwise it
        // throws on access.
        if (Parcelable::class.java.isAssignableFrom(RunPageInfo::class.java)) {
          result.putParcelable("bundle_ticket_page_key", this.bundleTicketPageKey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RunPageInfo::class.java)) {
          result.putSerializable("bundle_ticket_page_key", this.bundleTicketPageKey as Serializable)
        } else {
          throw UnsupportedOperationException(RunPageInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This action and the ones after it carry only the two id strings. Their bundles hold nothing
   * else.
   */
  data class NavigateToSchedule(
    val customerIdKey: String,
    val projectIdKey: String
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_to_schedule

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        return result
      }
  }

  data class NavigateToProjectReport(
    val customerIdKey: String,
    val projectIdKey: String
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_to_project_report

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        return result
      }
  }

  data class NavigateToProjectDetails(
    val customerIdKey: String,
    val projectIdKey: String
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_to_project_details

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        return result
      }
  }

  data class NavigateToTicketReportsGraph(
    val customerIdKey: String,
    val projectIdKey: String
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_to_ticket_reports_graph

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        return result
      }
  }

  /**
   * This is the only action without customer or project ids. Its bundle holds just the menu type
   * under "project_menu".
   */
  data class NavigateToPricingPlan(
    val projectMenu: ProjectMenuType
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_to_pricingPlan

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // If `ProjectMenuType` is an enum, it is Serializable and lands in the second branch,
        // unless it also implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ProjectMenuType::class.java)) {
          result.putParcelable("project_menu", this.projectMenu as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProjectMenuType::class.java)) {
          result.putSerializable("project_menu", this.projectMenu as Serializable)
        } else {
          throw UnsupportedOperationException(ProjectMenuType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class NavigateToProjectStatistics(
    val customerIdKey: String,
    val projectIdKey: String
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_to_project_statistics

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        return result
      }
  }

  /**
   * The factories only forward their parameters to the matching constructors. Their return type
   * hides the concrete class, so callers cannot read the fields back without a cast.
   */
  companion object {
    fun navigateToTicketsGraph(
      customerIdKey: String,
      projectIdKey: String,
      bundleTicketPageKey: TicketPageInfo
    ): NavDirections = NavigateToTicketsGraph(customerIdKey, projectIdKey, bundleTicketPageKey)

    fun navigateToRunsGraph(
      customerIdKey: String,
      projectIdKey: String,
      bundleTicketPageKey: RunPageInfo
    ): NavDirections = NavigateToRunsGraph(customerIdKey, projectIdKey, bundleTicketPageKey)

    fun navigateToSchedule(customerIdKey: String, projectIdKey: String): NavDirections =
        NavigateToSchedule(customerIdKey, projectIdKey)

    fun navigateToProjectReport(customerIdKey: String, projectIdKey: String): NavDirections =
        NavigateToProjectReport(customerIdKey, projectIdKey)

    fun navigateToProjectDetails(customerIdKey: String, projectIdKey: String): NavDirections =
        NavigateToProjectDetails(customerIdKey, projectIdKey)

    fun navigateToTicketReportsGraph(customerIdKey: String, projectIdKey: String): NavDirections =
        NavigateToTicketReportsGraph(customerIdKey, projectIdKey)

    fun navigateToPricingPlan(projectMenu: ProjectMenuType): NavDirections =
        NavigateToPricingPlan(projectMenu)

    fun navigateToProjectStatistics(customerIdKey: String, projectIdKey: String): NavDirections =
        NavigateToProjectStatistics(customerIdKey, projectIdKey)
  }
}
