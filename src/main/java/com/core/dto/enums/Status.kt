/*
 * Three plain states, RUNNING, SUCCESS and FAILED, with no data or logic.
 */
package com.core.dto.enums

import androidx.annotation.Keep

@Keep
enum class Status {
    RUNNING,
    SUCCESS,
    FAILED
}
