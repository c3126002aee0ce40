package com.allanor.mediaPicker.interfaces

import com.allanor.mediaPicker.dto.Media

/**
 * Receives the chosen media as one list per selection.
 */
interface MediaSelectorListener {
    /**
     * the callback when an item has been selected
     */
    fun onMediaSelected(media: List<Media>)
}
