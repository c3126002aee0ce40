/*
 * Immutable snapshot of the document info screen's state; the defaults describe a read-only view,
 * not in editing mode, with no groups, no theme and saving enabled.
 */
package com.pspdfkit.internal.documentinfo

import com.pspdfkit.internal.configuration.theming.OutlineViewThemeConfiguration
import com.pspdfkit.internal.ui.documentinfo.DocumentInfoGroup

internal data class DocumentInfoState(
    val isReadOnly: Boolean = true,
    val list: List<DocumentInfoGroup> = emptyList(),
    val isInEditingMode: Boolean = false, //controls edit or view state
    val themeConfiguration: OutlineViewThemeConfiguration? = null,
    val isSaveDisabled: Boolean = false,
)
