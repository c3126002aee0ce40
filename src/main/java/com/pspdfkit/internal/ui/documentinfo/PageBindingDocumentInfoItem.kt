/* Written for the project (the toolkit's class is not in it): the page binding row of the document info view. */
package com.pspdfkit.internal.ui.documentinfo

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.pspdfkit.R
import com.pspdfkit.document.PageBinding
import com.pspdfkit.internal.utilities.LocalizationUtils

/** Shows the document's page binding; while editing the user picks the left or right edge. */
class PageBindingDocumentInfoItem(context: Context, pageBinding: PageBinding) :
    DocumentInfoItem(Type.PAGE_BINDING, LocalizationUtils.getString(context, R.string.pspdf__page_binding), "", true) {

    var currentPageBinding by mutableStateOf(pageBinding)

    override val isHidden: Boolean get() = currentPageBinding == PageBinding.UNKNOWN

    override fun getLabelValue(context: Context): String = LocalizationUtils.getString(
        context,
        when (currentPageBinding) {
            PageBinding.LEFT_EDGE -> R.string.pspdf__page_binding_left_edge
            PageBinding.RIGHT_EDGE -> R.string.pspdf__page_binding_right_edge
            else -> R.string.pspdf__page_binding_unknown
        }
    )
}
