/*
 * Button callbacks for the run transfer screen, covering connecting, disconnecting, creating,
 * deleting and finishing a run, and contacting support.
 */
package com.allaNor.siteView.ui.create.transfer.interfaces

interface RunTransferInteractionListener {
    fun onContactSupportPressed()
    fun onCreateNewRunPressed()
    fun onDeleteRunPressed(runId: String)
    fun onConnectPressed()
    fun onDisconnectPressed()

    fun onFinishPressed()
}
