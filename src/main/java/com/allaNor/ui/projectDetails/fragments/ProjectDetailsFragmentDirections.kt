/*
 * Builds NavDirections for the two navigations started from ProjectDetailsFragment, each pairing
 * an action id with an argument Bundle. ActionTicketLocationDialogFragment stores the customer and
 * project ids under customer_id_key and project_id_key. ProjectDetailsStart writes five values,
 * and its project_description key is the one ProjectDescriptionFragment and
 * ProjectDescriptionFragmentArgs read. The companion functions return these as plain
 * NavDirections.
 */
package com.allaNor.ui.projectDetails.fragments

import android.os.Bundle

import androidx.navigation.NavDirections

import com.lorsarix.R

class ProjectDetailsFragmentDirections private constructor() {
    data class ActionTicketLocationDialogFragment(
        val customerIdKey: String,
        val projectIdKey: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_ticketLocationDialogFragment

        /**
         * A new Bundle is built on each read, so changing one obtained here does not alter the
         * directions.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("customer_id_key", this.customerIdKey)
                result.putString("project_id_key", this.projectIdKey)
                return result
            }
    }

    public data class ProjectDetailsStart(
        public val projectDescription: String,
        public val customerId: String = "",
        public val projectId: String = "",
        public val projectName: String = "",
        public val projectPermission: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.projectDetailsStart

        /**
         * Default values are still written, so the destination sees empty strings and 0 rather
         * than absent keys.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("customer_id", this.customerId)
                result.putString("project_id", this.projectId)
                result.putString("project_name", this.projectName)
                result.putInt("project_permission", this.projectPermission)
                result.putString("project_description", this.projectDescription)
                return result
            }
    }

    companion object {
        fun actionTicketLocationDialogFragment(customerIdKey: String, projectIdKey: String):
                NavDirections = ActionTicketLocationDialogFragment(customerIdKey, projectIdKey)

        /**
         * ProjectDetailsFragment passes only the description, so the other four arguments keep
         * their defaults.
         */
        public fun projectDetailsStart(
            projectDescription: String,
            customerId: String = "",
            projectId: String = "",
            projectName: String = "",
            projectPermission: Int = 0
        ): NavDirections = ProjectDetailsStart(
            projectDescription = projectDescription, customerId = customerId, projectId =
            projectId, projectName = projectName, projectPermission = projectPermission
        )
    }
}
