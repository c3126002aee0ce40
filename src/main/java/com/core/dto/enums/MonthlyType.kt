/*
 * Two constants, each holding the string resource id shown for its option.
 */
package com.core.dto.enums

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.lorsarix.R

@Keep
enum class MonthlyType(@StringRes val value: Int) {
    DayOfTheWeek(R.string.recurring_day_of_month),
    Weekday(R.string.recurring_week_day);
}
