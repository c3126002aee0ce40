/*
 * Models a log entry's processing state as a parcelable sealed hierarchy, with a fixed integer
 * code for each state (0 to 3). The companion turns a stored integer back into a state.
 */
package com.core.dto.tables

import android.os.Parcelable

import androidx.annotation.Keep

import com.core.utils.exception.code
import com.core.utils.exception.isIntentConnectionIssue
import com.core.utils.exception.message

import kotlinx.parcelize.Parcelize

@Keep
sealed class LogStatus(val value: Int) : Parcelable {
    @Parcelize
    object Pending : LogStatus(0)
    @Parcelize
    object Progress : LogStatus(1)
    @Parcelize
    @Keep
    data class Failed(val error: Throwable) : LogStatus(2) {
        fun code(): Int {
            return error.code()
        }
        fun msg(): String {
            // A connection issue gives an empty message rather than the error's text.
            if (error.isIntentConnectionIssue()) return ""
            return error.message()
        }
    }
    @Parcelize
    object Done : LogStatus(3)

    fun error() = if (this is Failed) error else null
    companion object {
        fun values() = listOf(
            Pending,
            Progress,
            Failed(Throwable()),
            Done
        )
        /**
         * Null or unmatched codes fall back to Pending. Code 2 returns a Failed holding a new
         * empty Throwable, because the original error is not kept in the integer.
         */
        fun get(integer: Int?): LogStatus {
            if (integer == null) return Pending
            for (s in values()) if (s.value == integer) return s
            return Pending
        }
    }
}
