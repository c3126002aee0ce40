/*
 * Maps each button kind to a fixed lowercase text label held in value.
 */
package com.core.utils

enum class ButtonKeysConstants(val value:String) {
    DELETE_BUTTON("delete button"),
    EDIT_BUTTON("edit button"),
    ADD_BUTTON("add button")
}
