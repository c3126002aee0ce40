/*
 * Immutable dialog state with a title and editable and suggestion flags.
 */
package com.allaNor.dialogs.shortText

data class ShortTextUIState(val title: String = "", val editable: Boolean = false, val suggestion: Boolean = false)
