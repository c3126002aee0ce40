/*
 * Describes two navigation actions out of the schedule list screen as NavDirections values, each
 * pairing a fixed action id with argument values. Each data class builds a new Bundle every time
 * `arguments` is read, using string keys that the destination must read back with the same
 * spelling and type. The companion factories are the entry points and return the values typed only
 * as NavDirections.
 */
package com.allaNor.schedule.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lorsarix.R
import com.allaNor.schedule.dto.ScheduleData
import com.allaNor.schedule.dto.settings.OptionsScheduleModel
import java.io.Serializable

class ScheduleListFragmentDirections private constructor() {
  data class NavigateToHierarchy(
    val bundleDataValueKey: ScheduleData
  ) : NavDirections {
    override val actionId: Int get() = R.id.navigate_to_hierarchy

    override val arguments: Bundle get() {
      val result = Bundle()
      // The check is made on the declared class ScheduleData, not on the runtime instance, so the
      // branch is fixed for every call; if ScheduleData is neither Parcelable nor Serializable,
      // each read of `arguments` throws.
      if (Parcelable::class.java.isAssignableFrom(ScheduleData::class.java)) {
        result.putParcelable("bundle_data_value_key", this.bundleDataValueKey as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ScheduleData::class.java)) {
        result.putSerializable("bundle_data_value_key",
            this.bundleDataValueKey as Serializable)
      } else {
        throw UnsupportedOperationException(ScheduleData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  data class ActionScheduleChart(
    val customerIdKey: String,
    val projectIdKey: String,
    val bundleDataValueKey: String,
    val bundleSubjectKey: OptionsScheduleModel?
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_schedule_chart

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("customer_id_key", this.customerIdKey)
      result.putString("project_id_key", this.projectIdKey)
      // The same "bundle_data_value_key" holds a String here but a ScheduleData in
      // NavigateToHierarchy, so the reader must know which action delivered the Bundle.
      result.putString("bundle_data_value_key", this.bundleDataValueKey)
      if (Parcelable::class.java.isAssignableFrom(OptionsScheduleModel::class.java)) {
        // The nullable cast lets a null bundleSubjectKey be stored as a null entry, and the
        // capital K in the key matches the key the settings dialog writes its result under.
        result.putParcelable("bundle_subject_Key", this.bundleSubjectKey as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(OptionsScheduleModel::class.java)) {
        result.putSerializable("bundle_subject_Key", this.bundleSubjectKey as Serializable?)
      } else {
        throw UnsupportedOperationException(OptionsScheduleModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun navigateToHierarchy(bundleDataValueKey: ScheduleData): NavDirections =
        NavigateToHierarchy(bundleDataValueKey)

    fun actionScheduleChart(
      customerIdKey: String,
      projectIdKey: String,
      bundleDataValueKey: String,
      bundleSubjectKey: OptionsScheduleModel?
    ): NavDirections = ActionScheduleChart(customerIdKey, projectIdKey, bundleDataValueKey,
        bundleSubjectKey)
  }
}
