package com.allanor.mediaPicker.dto

/**
 * @property withConfirmation throw a check dialog or not
 * @property tryOpenCamera will open internal camera or open gallery if no camera permission
 */
data class CloseSelectorRequest(
    val withConfirmation: Boolean = true,
    val tryOpenCamera: Boolean = true
)
