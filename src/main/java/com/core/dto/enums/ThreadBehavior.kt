/*
 * Three constants, CPU, IO and API, with no data or logic of their own.
 */
package com.core.dto.enums

import androidx.annotation.Keep

@Keep
enum class ThreadBehavior {
    CPU,
    IO,
    API
}
