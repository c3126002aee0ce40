/*
 * Defines three toggleable schedule options, each pairing a mutable on/off flag with a string
 * resource, and keeps one shared OptionsScheduleModel in the companion whose current entries are
 * wrapped as settings rows.
 */
package com.allaNor.schedule.dto.settings

import android.os.Parcelable
import androidx.annotation.Keep
import com.lorsarix.R
import kotlinx.parcelize.Parcelize

@Keep
sealed class OptionsSchedule : Parcelable {
	abstract var value: Boolean
	abstract val resource: Int

	@Parcelize
	data class Path(override var value: Boolean = false, override val resource: Int = R.string.shedule_critical_path_option) : OptionsSchedule()

	@Parcelize
	data class Dependencies(override var value: Boolean = false, override val resource: Int = R.string.shedule_dependencies_option) : OptionsSchedule()

	@Parcelize
	data class ClosedTickets(override var value: Boolean = false, override val resource: Int = R.string.shedule_closed_tickets_option) : OptionsSchedule()

	companion object {
		var scheduleOptions = OptionsScheduleModel()
			set(value) {
				field = value
			}

		/**
		 * The list is rebuilt on every read, but each row wraps the same option instance held in
		 * scheduleOptions, so setting a row's option value changes the shared model.
		 */
		val options get() = listOf<ScheduleSettings>(
			ScheduleSettings.OptionSchedule(scheduleOptions.showPathOption),
			ScheduleSettings.OptionSchedule(scheduleOptions.showDependenciesOption),
			ScheduleSettings.OptionSchedule(scheduleOptions.hideClosedTicketsOption)
		)
	}
}
