/*
 * Page edit tied to one text block's UUID; page index defaults to 0.
 */
package com.pspdfkit.internal.undo.contentediting

import com.pspdfkit.internal.undo.PageEdit
import java.util.UUID

internal abstract class ContentEditingEdit(pageIndex: Int = 0, val textBlockId: UUID): PageEdit(pageIndex)
