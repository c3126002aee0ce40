/*
 * Three update states: None and WarningUpdate carry true, and ForceUpdate carries false.
 */
package com.core.dto.enums

import androidx.annotation.Keep

@Keep
enum class UpdateApplication(val value: Boolean) {
    None(true),
    WarningUpdate(true),
    ForceUpdate(false)
}
