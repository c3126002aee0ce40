/*
 * Two constants, Ticket and Document; the empty companion allows companion extension functions.
 */
package com.core.dto.enums

import androidx.annotation.Keep

@Keep
enum class LinkedToType { Ticket, Document; companion object }
