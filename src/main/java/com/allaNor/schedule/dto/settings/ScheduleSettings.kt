/*
 * Wraps view modes and options as selectable rows, and the companion joins three view-mode rows
 * and then three option rows into a list rebuilt on each read.
 */
package com.allaNor.schedule.dto.settings

import com.allaNor.core.SelectableBase

sealed class ScheduleSettings(val type: String) : SelectableBase {

	/**
	 * Every row of one subclass shares this id.
	 */
	override fun uniqueId(): String {
		return type
	}

	override fun contentKey(): String {
		return this.toString()
	}

	override fun itemKey(): String {
		return this.toString()
	}

	companion object {
		val values get() = ViewModeSchedule.viewModes + OptionsSchedule.options

		fun get(values: List<ScheduleSettings>, index: Int): ScheduleSettings {
			return values[index]
		}

		/**
		 * Indices 0–2 give view modes and 3–5 give options, while any other index throws.
		 */
		fun get(index: Int): ScheduleSettings {
			return values[index]
		}

		val closedTicketOption get() = OptionSchedule(
			OptionsSchedule.scheduleOptions.hideClosedTicketsOption
		)
	}

	class ViewMode(val mode: ViewModeSchedule) : ScheduleSettings("ViewMode")

	class OptionSchedule(var option: OptionsSchedule) : ScheduleSettings("OptionSchedule")
}
