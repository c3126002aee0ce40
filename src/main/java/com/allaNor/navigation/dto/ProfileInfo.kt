package com.allaNor.navigation.dto

import androidx.annotation.Keep
import com.core.utils.extension.toLongString
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Data transfer object (DTO) class representing profile information.
 *
 * @property name The name of the profile.
 * @property lastSync The timestamp of the last synchronization.
 * @property forceSync Boolean flag indicating whether forced synchronization is enabled. Default is false.
 */
@Keep
data class ProfileInfo(
    val name: String = "",
    val lastSync: Long = 0,
    val forceSync: Boolean = false
) {
    /**
     * Method to get the formatted timestamp of the last synchronization.
     *
     * @return Formatted timestamp string of the last synchronization.
     */
    fun sync(): String = Date(TimeUnit.SECONDS.toMillis(lastSync)).toLongString("/", " ", ":", true)
}
