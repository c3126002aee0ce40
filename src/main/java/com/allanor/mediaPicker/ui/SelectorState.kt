package com.allanor.mediaPicker.ui

import com.allanor.mediaPicker.dto.Media

/**
 * Media list, selected position and busy flag of the media selector screen.
 */
data class SelectorState(
    val list: List<Media> = emptyList(),
    val selectedPosition: Int = -1,
    val operationInProgress: Boolean = false,
) {
    /**
     * Null when selectedPosition is -1 or otherwise outside the list.
     */
    fun currentSelected(): Media? = list.getOrNull(selectedPosition)
}
