/*
 * Names the special field kinds by their string keys, with parse turning a key back into a
 * constant.
 */
package com.core.dto

enum class SpecialFieldType(val key: String) {
    UNDEFINE(""),
    COMMENTS("comments"),
    SUBJECT("subject"),
    ATTACHMENT("attachments"),
    PICTURE("picture"),
    AUDIO("audio"),
    VIDEO("video"),
    SUBSCRIBER("subscribers"),
    DOCUMENT("document"),
    RecurringReminder("recurring-reminder"),
    COMPANY("company"),
    INVOLVED_USER("involved-user"),
    SITE_REPORT_TICKET("site-report-ticket");

    companion object {
        /**
         * Linear, exact match on key, not on name: "attachments" gives ATTACHMENT, and unmatched
         * text gives UNDEFINE.
         */
        fun parse(value: String): SpecialFieldType {
            val specials = values()
            for (t in specials) {
                if (t.key == value)
                    return t
            }

            return UNDEFINE
        }
    }
}
