/*
 * Lists the list and chart schedule views, each with an integer code and a title string resource,
 * and maps stored codes back to a view.
 */
package com.allaNor.schedule.dto

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.lorsarix.R

@Keep
enum class SettingsViewSchedule(val value: Int, @StringRes val resource: Int) {
  List(0, R.string.schedule_list_title),
  Chart(1, R.string.schedule_chart_title);

  companion object {
    /**
     * Only code 1 gives Chart; null, 0 or any other value, such as 5, falls back to List.
     */
    operator fun get(integer: Int? = 0): SettingsViewSchedule {
      return when (integer) {
        1 -> Chart
        else -> {
          List
        }
      }
    }
  }
}
