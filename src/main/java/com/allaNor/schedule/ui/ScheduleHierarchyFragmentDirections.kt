/*
 * Builds the navigation requests for the four actions that leave the schedule hierarchy screen.
 * Each nested data class pairs a fixed action id with an arguments Bundle that is rebuilt on every
 * read of the property. The companion functions are how callers get these requests, and they
 * return only the NavDirections interface. For an argument of an object type, the code checks the
 * declared class at runtime and stores the value as Parcelable or Serializable, or throws if the
 * class is neither. The receiving screen must read each value back under exactly the same key
 * string.
 */
package com.allaNor.schedule.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.core.dto.info.TicketDetailsInfo
import com.lorsarix.R
import com.allaNor.schedule.dto.ScheduleData
import com.allaNor.schedule.dto.settings.OptionsScheduleModel
import java.io.Serializable

/**
 * The constructor is private and nothing in this class calls it, so callers use only the nested
 * classes and the companion functions.
 */
class ScheduleHierarchyFragmentDirections private constructor() {
    data class SelfNavigate(
        val bundleDataValueKey: ScheduleData,
    ) : NavDirections {
        /**
         * The navigation controller looks up the destination by this id, so it must match an
         * action defined in the navigation resources.
         */
        override val actionId: Int = R.id.self_navigate

        /**
         * A new Bundle is built on each read. Equality and hashing of the data class come from the
         * constructor fields only.
         */
        override val arguments: Bundle
            @SuppressWarnings("CyclomaticComplexMethod")
            get() {
                val result = Bundle()
                // The check is made on the declared class, not on the value passed in, so every
                // call takes the same branch. If the class implements both interfaces, Parcelable
                // wins.
                if (Parcelable::class.java.isAssignableFrom(ScheduleData::class.java)) {
                    result.putParcelable("bundle_data_value_key", this.bundleDataValueKey as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ScheduleData::class.java)) {
                    result.putSerializable("bundle_data_value_key", this.bundleDataValueKey as Serializable)
                } else {
                    // The error is raised only when the arguments are read, not when SelfNavigate
                    // is created.
                    throw UnsupportedOperationException(ScheduleData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Both flags default to false, and the factory function below uses the same defaults.
     */
    data class NavigateToTicketDetails(
        val keyTicketDetailsInfo: TicketDetailsInfo,
        val keyTicketDetailsInfoHasChecked: Boolean = false,
        val keyTicketDetailsShowCenterScreen: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.navigate_to_TicketDetails

        override val arguments: Bundle
            @SuppressWarnings("CyclomaticComplexMethod")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TicketDetailsInfo::class.java)) {
                    result.putParcelable("key_ticket_details_info", this.keyTicketDetailsInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TicketDetailsInfo::class.java)) {
                    result.putSerializable("key_ticket_details_info", this.keyTicketDetailsInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(TicketDetailsInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Both booleans are always written, so the receiver finds the keys even when the
                // defaults were used.
                result.putBoolean("key_ticket_details_info_has_checked", this.keyTicketDetailsInfoHasChecked)
                result.putBoolean("key_ticket_details_show_center_screen", this.keyTicketDetailsShowCenterScreen)
                return result
            }
    }

    data class ScheduleDetails(
        val bundleDataValueKey: String,
    ) : NavDirections {
        override val actionId: Int = R.id.schedule_details

        override val arguments: Bundle
            @SuppressWarnings("CyclomaticComplexMethod")
            get() {
                val result = Bundle()
                // The String goes in directly, with no type check, because Bundle supports it
                // natively.
                result.putString("bundle_data_value_key", this.bundleDataValueKey)
                return result
            }
    }

    data class ActionScheduleChart(
        val customerIdKey: String,
        val projectIdKey: String,
        val bundleDataValueKey: String,
        val bundleSubjectKey:OptionsScheduleModel?,
    ) : NavDirections {
        /**
         * Here the action id comes from the R.id field for action_schedule_chart.
         */
        override val actionId: Int = R.id.action_schedule_chart

        override val arguments: Bundle
            @SuppressWarnings("CyclomaticComplexMethod")
            get() {
                val result = Bundle()
                result.putString("customer_id_key", this.customerIdKey)
                result.putString("project_id_key", this.projectIdKey)
                result.putString("bundle_data_value_key", this.bundleDataValueKey)
                // bundleSubjectKey may be null. The nullable cast lets a null through, so the key
                // is still written, with a null value. The key is spelled "bundle_subject_Key"
                // with an upper-case K, and readers must use that exact spelling.
                if (Parcelable::class.java.isAssignableFrom(OptionsScheduleModel::class.java)) {
                    result.putParcelable("bundle_subject_Key",
                        this.bundleSubjectKey as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(OptionsScheduleModel::class.java)) {
                    result.putSerializable("bundle_subject_Key",
                        this.bundleSubjectKey as Serializable?)
                } else {
                    throw UnsupportedOperationException(OptionsScheduleModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Each factory returns only the NavDirections interface, so callers do not depend on the
         * concrete data class.
         */
        public fun selfNavigate(bundleDataValueKey: ScheduleData): NavDirections =
            SelfNavigate(bundleDataValueKey)

        public fun navigateToTicketDetails(
            keyTicketDetailsInfo: TicketDetailsInfo,
            keyTicketDetailsInfoHasChecked: Boolean = false,
            keyTicketDetailsShowCenterScreen: Boolean = false,
        ): NavDirections = NavigateToTicketDetails(
            keyTicketDetailsInfo = keyTicketDetailsInfo,
            keyTicketDetailsInfoHasChecked = keyTicketDetailsInfoHasChecked,
            keyTicketDetailsShowCenterScreen = keyTicketDetailsShowCenterScreen,
        )

        public fun scheduleDetails(bundleDataValueKey: String): NavDirections =
            ScheduleDetails(bundleDataValueKey)

        /**
         * All four values are required parameters. Only the last one may be null.
         */
        public fun actionScheduleChart(
            customerIdKey: String,
            projectIdKey: String,
            bundleDataValueKey: String,
            bundleSubjectKey: OptionsScheduleModel?,
        ): NavDirections = ActionScheduleChart(
            customerIdKey = customerIdKey,
            projectIdKey = projectIdKey,
            bundleDataValueKey = bundleDataValueKey,
            bundleSubjectKey = bundleSubjectKey,
        )
    }
}
