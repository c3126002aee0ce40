/* Stand-in for the PDF toolkit's content-editing model (not in the project, not served): called members only. */
package com.pspdfkit.internal.contentediting.models

/** What the engine reports after a change to a text block: its version, selection and cursor. */
class UpdateInfo(val version: UInt, val selection: SelectionInfo?, val cursor: Cursor)
