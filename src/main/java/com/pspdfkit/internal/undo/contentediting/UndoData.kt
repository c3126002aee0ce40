/*
 * Holds the version, selection and cursor captured from a text block's update info for undo.
 */
package com.pspdfkit.internal.undo.contentediting

import com.pspdfkit.internal.contentediting.models.Cursor
import com.pspdfkit.internal.contentediting.models.SelectionInfo

internal class UndoData(val version: UInt, val selectionInfo: SelectionInfo?, val cursor: Cursor?)
