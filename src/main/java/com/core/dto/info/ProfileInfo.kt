package com.core.dto.info

import androidx.annotation.Keep
import com.core.utils.extension.toLongString
import java.util.Date
import java.util.concurrent.TimeUnit

@Keep
data class ProfileInfo(val name: String = "",
                       val lastSync: Long = 0L,
                       val forceSync: Boolean = false) {
    /**
     * Last sync time (stored in seconds) formatted as a date-time string.
     */
    fun sync() = Date(TimeUnit.SECONDS.toMillis(lastSync)).toLongString("/", " ", ":", true)
}
