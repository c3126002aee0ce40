/*
 * Holds a brush's size, hardness and color together as one immutable value.
 */
package com.allanor.mediaPicker.dto

data class EditorSettings(
    val brushSize: Float,
    val brushHardness: Float,
    val brushColor: Int,
)
