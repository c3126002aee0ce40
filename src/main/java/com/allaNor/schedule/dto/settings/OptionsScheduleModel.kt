/*
 * Holds the current state of the three schedule options as one parcelable bundle, and the shared
 * instance lives in the OptionsSchedule companion.
 */
package com.allaNor.schedule.dto.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionsScheduleModel(
	var hideClosedTicketsOption: OptionsSchedule.ClosedTickets  = OptionsSchedule.ClosedTickets(),
	var showPathOption: OptionsSchedule.Path                    = OptionsSchedule.Path(),
	var showDependenciesOption: OptionsSchedule.Dependencies    = OptionsSchedule.Dependencies(),
): Parcelable
