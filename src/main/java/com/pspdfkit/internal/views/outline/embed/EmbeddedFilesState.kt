/*
 * Immutable snapshot the embedded-files list renders: the files, empty by default but nullable,
 * plus an optional theme.
 */
package com.pspdfkit.internal.views.outline.embed

import com.pspdfkit.document.files.EmbeddedFile
import com.pspdfkit.internal.configuration.theming.OutlineViewThemeConfiguration

internal data class EmbeddedFilesState(
    val embeddedFiles: List<EmbeddedFile>? = emptyList(),
    val themeConfiguration: OutlineViewThemeConfiguration? = null,
)
