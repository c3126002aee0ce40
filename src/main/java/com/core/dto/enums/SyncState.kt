/*
 * Lists sync outcomes whose value equals their declaration position, 0 to 14, so parse can index
 * values() directly.
 */
package com.core.dto.enums

import androidx.annotation.Keep

@Keep
enum class SyncState(val value: Int = 0) {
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
    NOTHING_TODO(14);

    companion object {
        @JvmStatic
        fun parse(index: Int): SyncState {
            val states = SyncState.values()
            // An index of 15 or more, such as parse(20), falls back to UNSYNCED.
            if (index < states.size) {
                return states[index]
            }
            return UNSYNCED
        }
    }
}
