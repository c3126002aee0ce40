/*
 * Mutable per-status ticket counters, each starting at zero; @Keep stops build shrinking removing
 * or renaming them.
 */
package com.lorsarix.ui.main.dto

import androidx.annotation.Keep

@Keep
data class TicketTypeCount(
    @Keep var open: Int = 0,
    @Keep var inProgress: Int = 0,
    @Keep var resolved : Int = 0,
    @Keep var feedback : Int = 0,
    @Keep var closed : Int = 0,
    @Keep var rejected : Int = 0
)
