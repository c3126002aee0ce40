/*
 * Lists the panel ids for which the customized accept and cancel buttons tell the menu state that
 * save or close was clicked, instead of doing their default click handling.
 */
@file:JvmName("CustomizedAcceptButtonKt")

package com.allanor.mediaPicker.ui.imgly

const val TEXT_TOOL_FAST_SAVE = "imgly_tool_text_options"
const val STICKER_TOOL_FAST_SAVE = "imgly_tool_sticker_options"
val FAST_TOOL_SAVING = arrayOf(
    TEXT_TOOL_FAST_SAVE,
    STICKER_TOOL_FAST_SAVE
)

const val TEXT_TOOL_IN_TEXT_ENTER_MODE = "imgly_tool_text"
const val STICKER_TOOL_IN_STICKER_PICK_MODE = "imgly_tool_sticker_selection"
val FAST_TOOL_CANCELING = arrayOf(
    TEXT_TOOL_IN_TEXT_ENTER_MODE,
    STICKER_TOOL_IN_STICKER_PICK_MODE
)
