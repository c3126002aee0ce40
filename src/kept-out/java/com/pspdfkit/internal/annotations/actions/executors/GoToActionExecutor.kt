/*
 * Jumps a PageNavigator to a GoTo action's page index inside a begin/end navigation pair and
 * returns whether it jumped; out-of-range indexes are only logged.
 */
package com.pspdfkit.internal.annotations.actions.executors

import com.pspdfkit.annotations.actions.ActionSender
import com.pspdfkit.annotations.actions.GoToAction
import com.pspdfkit.ui.navigation.PageNavigator
import com.pspdfkit.utils.PdfLog

/**
 * Executes GoTo action.
 */
class GoToActionExecutor(private val navigator: PageNavigator) : ActionExecutor<GoToAction> {

    override fun executeAction(action: GoToAction, sender: ActionSender?): Boolean {
        val targetPageIndex = action.pageIndex
        // Range is 0..pageCount-1; for pageCount 5, index 5 fails, and pageCount 0 rejects every
        // index.
        val shouldNavigate = targetPageIndex in 0..(navigator.pageCount - 1)
        if (shouldNavigate) {
            navigator.beginNavigation()
            navigator.setPageIndex(targetPageIndex)
            navigator.endNavigation()
        } else {
            PdfLog.i(TAG, "Go to page action executed, but the target page doesn't exist in the current document.")
        }
        return shouldNavigate
    }
}
