/*
 * Decides which document info items and groups to hide, and sets a group's icon from the theme
 * configuration held in DocumentInfoState.
 */
package com.pspdfkit.internal.documentinfo

import android.content.Context
import com.pspdfkit.R
import com.pspdfkit.internal.ui.documentinfo.DocumentInfoGroup
import com.pspdfkit.internal.ui.documentinfo.DocumentInfoItem
import com.pspdfkit.internal.ui.documentinfo.PageBindingDocumentInfoItem
import com.pspdfkit.internal.utilities.LocalizationUtils

/**
 * Editing mode shows every item; otherwise an item is hidden only when its own isHidden flag is
 * set.
 */
internal fun DocumentInfoItem.shouldHideItem(state : DocumentInfoState): Boolean =
    !state.isInEditingMode && this.isHidden

internal fun DocumentInfoGroup.shouldHideGroup(context: Context, skipContent: Boolean): Boolean {

    // A page binding item counts as filled unless it reads the localized unknown text; any other
    // item needs a non-empty value.
    val item = this.items.firstOrNull {
        if(it is PageBindingDocumentInfoItem) {
            it.getLabelValue(context) != LocalizationUtils.getString(context, R.string.pspdf__page_binding_unknown)
        }else{
            it.getLabelValue(context).isNotEmpty()
        }
    }

    // skipContent keeps a CONTENT group visible even when it is empty; any other group hides when
    // no item is filled.
    return if (skipContent && this.type == DocumentInfoGroup.Type.CONTENT) {
        false
    } else {
        item == null
    }

}
internal fun DocumentInfoGroup.updateDocumentInfoGroupWithThemeIcon(documentInfoState: DocumentInfoState) {

    // With no theme configuration the icon stays unchanged; any type other than SIZE or CHANGES
    // gets the content icon.
    val currentThemeConfiguration = documentInfoState.themeConfiguration ?: return

    val localIcon = when(this.type) {
        DocumentInfoGroup.Type.SIZE -> currentThemeConfiguration.documentInfoSizeIcon
        DocumentInfoGroup.Type.CHANGES -> currentThemeConfiguration.documentInfoChangesIcon
        else -> currentThemeConfiguration.documentInfoContentIcon
    }

    this.iconResourceId = localIcon
}
