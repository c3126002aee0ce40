/*
 * Declares the user-action callbacks and a tablet-layout query that a presenter must handle for
 * its view.
 */
package com.allaNor.siteView.ui.create.tips.presenter

interface RunStartingPresenter {
    fun onNotShowAgainSwitch(isChecked: Boolean = false)
    fun onStartButtonClicked()
    fun onCloseButtonClicked()
    fun isTabletView(): Boolean
}
