/*
 * Carries the optional ids and extra values for a data request, all defaulting to empty or null.
 */
package com.core.dto

import androidx.annotation.Keep

@Keep data class DataRequest (
	val customerId: String = "",
	val projectId: String = "",
	val componentId: String = "",
	val planId: String = "",
	val bimModelId: String = "",
	val ticket_uuid: String = "",
	val extraValue: Any? = null,
	val extraValue2: Any? = null,
	val extraValue3: Any? = null,
	val scheduleId: String = "",
	val filterId: String = "",
) {
	/**
	 * Checks only customerId and projectId. A request carrying just a planId or filterId still
	 * counts as empty.
	 */
	val isEmpty: Boolean
		get() = customerId.isEmpty() && projectId.isEmpty()
}
