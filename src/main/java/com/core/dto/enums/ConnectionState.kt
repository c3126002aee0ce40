/*
 * Lists three connection states, kept intact through code shrinking.
 */
package com.core.dto.enums

import androidx.annotation.Keep

@Keep
enum class ConnectionState{
    ALLANOR_ONLINE,
    ALLANOR_OFFLINE,
    OFFLINE
}
