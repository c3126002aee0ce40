/*
 * Opens the picker that matches each navigation case and sends the chosen value back through
 * onUpdated as a schedule key plus a string. Fragment-result cases show a dialog on the parent
 * fragment manager, then register a listener on the case's callBack key. Other cases pass a lambda
 * straight to a dialog. FirstRun reports at once without any dialog.
 */
package com.lorsarix.ui.recurringReminder.dto

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

import com.core.dto.tables.ScheduleParamsKeys
import com.core.utils.extension.stringValue
import com.lorsarix.ui.recurringReminder.dto.enums.MonthlyType
import com.lorsarix.ui.recurringReminder.ui.dialog.DialogInputNumber
import com.lorsarix.ui.recurringReminder.ui.dialog.DialogMonthlyType
import com.lorsarix.ui.recurringReminder.ui.dialog.DialogMonthsOfYear
import com.lorsarix.ui.recurringReminder.ui.dialog.DialogWeekDay
import com.lorsarix.ui.recurringReminder.ui.dialog.DialogWeekOfMonth
import com.allaNor.dialogs.time.TimeDialogFragment

fun NavigationRecurringReminder.showDialog(
    fragment: Fragment,
    onUpdated: (key: ScheduleParamsKeys, value: String?) -> Unit
) {

    val fm = fragment.parentFragmentManager
    val context = fragment.requireContext()


    when (this) {
        is NavigationRecurringReminder.Time -> {
            TimeDialogFragment.show(toBundle(), fm)
            // A later registration for the same key replaces this listener.
            fragment.setFragmentResultListener(callBack) { _, bundle ->
                val time = bundle.getString("bundle_data_value_key") ?: "00:00"
                onUpdated(ScheduleParamsKeys.Time, time)
            }
        }

        is NavigationRecurringReminder.IntValue -> {
            DialogInputNumber(
                context,
                context.getString(title),
                value,
                { onUpdated(key, it) }
            ).show()
        }

        is NavigationRecurringReminder.RepeatOnMonthly -> {
            DialogMonthlyType(context, value) {
                // The monthly type is stored through the WeekDay key: picking Weekday writes "0",
                // and any other type writes null.
                val key =  ScheduleParamsKeys.WeekDay

                val month = if (it == MonthlyType.Weekday) {
                    "0"
                } else null

                onUpdated(key, month)
            }.show()
        }

        is NavigationRecurringReminder.MonthOfYear -> {
            DialogMonthsOfYear.show(callBack, value, fm)
            fragment.setFragmentResultListener(callBack) { _, bundle ->
                val value = bundle.getInt("bundle_data_value_key")
                onUpdated(ScheduleParamsKeys.Month, value.stringValue())
            }
        }

        is NavigationRecurringReminder.EveryWeekOfMonth -> {
            DialogWeekOfMonth(
                context = context,
                currentType = value,
                type = {
                    onUpdated(ScheduleParamsKeys.WeekDayOccurrence, it.value.stringValue())
                }
            ).show()
        }

        is NavigationRecurringReminder.WeekDay -> {
            DialogWeekDay.show(callBack, value, fm)
            fragment.setFragmentResultListener(callBack) { _, bundle ->
                val value = bundle.getInt("bundle_data_value_key")
                onUpdated(ScheduleParamsKeys.WeekDay, value.stringValue())
            }
        }

        is NavigationRecurringReminder.FirstRun -> {
            // There is no dialog here: the flag is reported at once as "true" or "false".
            onUpdated(ScheduleParamsKeys.RunFirst, isChecked.toString())
        }
    }
}
