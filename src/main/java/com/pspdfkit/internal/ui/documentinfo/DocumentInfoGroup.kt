/* Written for the project (the toolkit's class is not in it): a titled group of document info rows. */
package com.pspdfkit.internal.ui.documentinfo

import androidx.annotation.DrawableRes

class DocumentInfoGroup(
    val type: Type,
    val title: String,
    @DrawableRes var iconResourceId: Int,
    val items: List<DocumentInfoItem>
) {
    enum class Type { CONTENT, CHANGES, SIZE }
}
