/*
 * Lists sync outcomes with integer codes, and parse maps a stored code back to a state.
 */
package com.core.worker.syncDb.dto

import androidx.annotation.Keep

@Keep
enum class SyncState(private val value: Int = 0) {
    UNSYNCED(0),
    NOT_AUTOSYNCABLE(1),
    DATA_MISSING(2),
    DATA_MISSMATCH(3),
    FETCH_ERROR(4),
    IO_ERROR(5),
    FETCH_OR_IO_ERROR(6),
    UNKNOWN_ERROR(7),
    UPDATE_BLOCKED(8),
    UNPROCESSED_TYPE(9),
    INTERNAL_BLOCKED_MULTI_TICKET_UPDATE(10),
    INTERNAL_BLOCKED_MULTI_TICKET_ANY_ERROR(11),
    SYNCED(12),
    NOT_FOR_YOU(13),
    NOTHING_TODO(14)
    ;

    fun getValue(): Int {
        return value
    }

    companion object {
        @JvmStatic
        fun parse(state: Int): SyncState {
            val states = values()
            // This indexes by ordinal, which works because each code equals its ordinal;
            // out-of-range codes such as -1 or 15 fall back to UNSYNCED.
            if (state >= 0 && state < states.size) {
                return states[state]
            }
            return UNSYNCED
        }
    }
}
