/*
 * Mutable holder for a chosen document's name, optional stream and title, plus an optional
 * component and its id.
 */
package com.lorsarix.ui.dialog.dto

import androidx.annotation.Keep
import com.core.dto.dbViews.ViewComponents
import java.io.InputStream

@Keep
data class DocumentSelected(
    @Keep var fileName: String = "",
    @Keep var inputStream: InputStream? = null,
    @Keep var title: String = "",
    @Keep var component: ViewComponents? = null,
    @Keep var componentId: String? = null
)
