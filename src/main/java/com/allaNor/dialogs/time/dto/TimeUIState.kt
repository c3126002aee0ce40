/*
 * Holds the text the time dialog shows, which is empty by default.
 */
package com.allaNor.dialogs.time.dto

data class TimeUIState(val value: String = "")
