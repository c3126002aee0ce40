/*
 * Extension helpers that copy an update info's version, selection and cursor into an UndoData,
 * either directly or from a text block.
 */
package com.pspdfkit.internal.undo.contentediting

import com.pspdfkit.internal.contentediting.models.TextBlock
import com.pspdfkit.internal.contentediting.models.UpdateInfo

internal fun TextBlock.getUndoData() = updateInfo.getUndoData()

internal fun UpdateInfo.getUndoData() = UndoData(version, selection, cursor)
