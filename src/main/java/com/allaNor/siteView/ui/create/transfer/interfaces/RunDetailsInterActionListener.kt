/*
 * Callbacks for the run details screen that reset a position or ask for support.
 */
package com.allaNor.siteView.ui.create.transfer.interfaces

interface RunDetailsInterActionListener {
    fun onResetPosition()
    fun onGetSupport()
}
