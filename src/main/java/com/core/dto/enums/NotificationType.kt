/*
 * Lists notification kinds that Gson reads by their serialized names, and each constant answers
 * isJournal itself. @Keep stops code shrinking from removing or renaming the constants, which
 * name-based deserialization relies on.
 */
package com.core.dto.enums

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class NotificationType {
    /**
     * Undefine has no SerializedName, so Gson matches it only by its constant name.
     */
    Undefine {
        override fun isJournal(): Boolean {
            return false
        }
    },

    @SerializedName(value = "issue_created")
    Created {
        override fun isJournal(): Boolean {
            return true
        }
    },

    @SerializedName(value = "journal")
    Journal {
        override fun isJournal(): Boolean {
            return true
        }
    },

    @SerializedName(value = "tickets")
    Ticket {
        override fun isJournal(): Boolean {
            return false
        }
    },

    @SerializedName(value = "ticket_deleted")
    DeletedTicket {
        override fun isJournal(): Boolean {
            return true
        }
    },

    @SerializedName(value = "comments")
    Comment {
        override fun isJournal(): Boolean {
            return false
        }
    },

    @SerializedName(value = "system_message")
    SystemMessage {
        override fun isJournal(): Boolean {
            return false
        }
    },

    @SerializedName(value = "articial_created_message")
    ArtificialCreatedMessage {
        override fun isJournal(): Boolean {
            return false
        }
    };

    /**
     * Exactly three kinds return true: Created, Journal and DeletedTicket. Any new constant must
     * override this.
     */
    abstract fun isJournal(): Boolean

    companion object
}
