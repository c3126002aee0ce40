/*
 * Holds title, edit and loading flags; loading starts true.
 */
package com.allaNor.dialogs.longText

data class LongTextUIState(
    val title: String = "",
    val isEditable: Boolean = false,
    val isLoading: Boolean = true,
)
