/*
 * Models the rows of a run-tips list as a sealed hierarchy of four data classes: a title, a tip, a
 * show-again checkbox and a button. Each carries an icon resource and a TextProvider title, and
 * maps itself to one RunTipsViewType through getModelType.
 */
package com.allaNor.siteView.ui.create.tips.entity

import com.core.utils.widget.model.TextProvider
import com.lorsarix.R
import com.allaNor.siteView.ui.create.tips.adapter.RunTipsViewType

/**
 * Subclasses redeclare icon and title as override vars, so reads and writes go to the subclass's
 * own property and the base only receives their constructor values.
 */
sealed class RunTipModel(
    open var icon: Int,
    open var title: TextProvider,
) {
    data class RunTipsTitleModel(
        override var title: TextProvider = TextProvider.Text(""),
    ) : RunTipModel(
        icon = 0,
        title = title,
    ) {
        override fun getModelType(): RunTipsViewType {
            return RunTipsViewType.ADAPTER_TIPS_TITLE
        }
    }

    /**
     * Only this row has a non-zero default icon; the title, checkbox and button rows pass 0 to the
     * base.
     */
    data class RunTip(
        override var title: TextProvider,
        override var icon: Int = R.drawable.ic_check_green,
    ) : RunTipModel(
        icon = icon,
        title = title,
    ) {
        override fun getModelType(): RunTipsViewType {
            return RunTipsViewType.ADAPTER_TIPS_LIST_ITEM
        }
    }

    /**
     * showAgain is a constructor var, so toggling it changes this item's equals and hashCode.
     */
    data class RunTipShowAgainCheckBox(
        override var title: TextProvider = TextProvider.Text(""),
        var showAgain: Boolean = false
    ) : RunTipModel(
        icon = 0,
        title = title,
    ) {
        override fun getModelType(): RunTipsViewType {
            return RunTipsViewType.ADAPTER_TIPS_LIST_SHOW_AGAIN_CHECKBOX
        }
    }

    data class RunTipsButton(
        override var title: TextProvider = TextProvider.Text("")
    ) : RunTipModel(
        icon = 0,
        title = title,
    ) {
        override fun getModelType(): RunTipsViewType {
            return RunTipsViewType.ADAPTER_TIPS_BUTTON
        }
    }

    abstract fun getModelType(): RunTipsViewType
}
