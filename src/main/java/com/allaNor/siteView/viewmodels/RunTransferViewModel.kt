/*
 * Declares the contract for the run transfer screen: renaming, deleting and transferring a run,
 * with navigation, UI state and errors exposed as LiveData, and site view and camera listener
 * callbacks.
 */
package com.allaNor.siteView.viewmodels

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.allaNor.siteView.dto.NavigationRunTransfer
import com.allaNor.siteView.dto.RunTransferUIState
import com.allaNor.siteView.interfaces.CameraInteractionListener
import com.allaNor.siteView.interfaces.SiteViewListener

abstract class RunTransferViewModel : BaseViewModel(), SiteViewListener, CameraInteractionListener {

    abstract fun renameRun(name: String)

    abstract fun deleteRun()

    abstract fun requestFileTransfer(transfer: NavigationRunTransfer.TransferRun)

    abstract fun cancelFileTransfer()

    abstract fun navigation(): LiveData<NavigationRunTransfer>

    abstract fun uiState(): LiveData<RunTransferUIState>

    /**
     * isNext defaults to false, so callers may leave it out.
     */
    abstract fun actionClicked(isNext: Boolean = false)

    abstract fun error(): LiveData<Throwable>
}
