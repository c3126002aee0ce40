package com.lorsarix.ui.signIn

/**
 * These are shared keys, presumably for intent extras or saved state, and they must stay stable
 * across the screens that use them.
 */
const val keyEmailCheck = "email_check"
const val keyEmail = "email_key"
const val keyUserName = "user_name"
const val KeyJournalAction = "JOURNAL_ACTIVITY"
const val KeyJournalMessageId = "JOURNAL_MESSAGE_ID"
