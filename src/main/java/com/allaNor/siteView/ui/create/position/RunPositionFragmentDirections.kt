/*
 * Describes the navigation action from the run-position screen to the record-run-video screen. The
 * companion factory builds a NavigateToRecordRunVideoFragment, and that object supplies the action
 * id together with a Bundle of its nine values. The Plan value is written as Parcelable or
 * Serializable depending on which of these interfaces Plan implements, checked at runtime.
 */
package com.allaNor.siteView.ui.create.position

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.core.dto.tables.Plan
import com.lorsarix.R

import java.io.Serializable

/**
 * The private constructor leaves the companion factory and the nested data class as the only entry
 * points.
 */
class RunPositionFragmentDirections private constructor() {
    data class NavigateToRecordRunVideoFragment(
        val customerIdKey: String,
        val projectIdKey: String,
        val bundleComponentKey: String,
        val runKey: String,
        val planKey: Plan,
        val positionX: Float,
        val positionY: Float,
        val previousRunKey: Array<String>?,
        val outdoor: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.navigate_to_recordRunVideoFragment

        /**
         * The Bundle is rebuilt on every read, so each access returns a fresh copy reflecting the
         * current property values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("customer_id_key", this.customerIdKey)
                result.putString("project_id_key", this.projectIdKey)
                result.putString("bundle_component_key", this.bundleComponentKey)
                result.putString("run_key", this.runKey)
                // Parcelable is tested first, so a Plan implementing both interfaces is stored as
                // Parcelable; if it implements neither, reading arguments throws, while
                // constructing the action does not.
                if (Parcelable::class.java.isAssignableFrom(Plan::class.java)) {
                    result.putParcelable("plan_key", this.planKey as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Plan::class.java)) {
                    result.putSerializable("plan_key", this.planKey as Serializable)
                } else {
                    throw UnsupportedOperationException(Plan::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putFloat("position_x", this.positionX)
                result.putFloat("position_y", this.positionY)
                result.putBoolean("outdoor", this.outdoor)
                // previousRunKey may be null; putStringArray then stores the key with a null value
                // instead of omitting it.
                result.putStringArray("previous_run_key", this.previousRunKey)
                return result
            }
    }

    companion object {
        /**
         * outdoor defaults to false, and the result is typed as NavDirections, the form
         * NavController.navigate accepts.
         */
        fun navigateToRecordRunVideoFragment(
            customerIdKey: String,
            projectIdKey: String,
            bundleComponentKey: String,
            runKey: String,
            planKey: Plan,
            positionX: Float,
            positionY: Float,
            previousRunKey: Array<String>?,
            outdoor: Boolean = false
        ): NavDirections = NavigateToRecordRunVideoFragment(
     customerIdKey,
     projectIdKey,
     bundleComponentKey,
     runKey,
     planKey,
     positionX,
     positionY,
     previousRunKey,
     outdoor)
    }
}
