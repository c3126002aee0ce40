package com.allaNor.siteView.viewmodels

import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import com.core.base.BaseViewModel
import com.allaNor.siteView.dto.NavigationRunComplete
import com.allaNor.siteView.dto.RunFileTransfer
import com.allaNor.siteView.dto.RunRecordingCompleteUIState
import com.allaNor.siteView.interfaces.CameraInteractionListener

/**
 * Also receives camera events through CameraInteractionListener.
 */
abstract class RunRecordingCompleteViewModel : BaseViewModel(),CameraInteractionListener {

    /**
     * Directions to the recording fragment
     */
    abstract fun startRecordingFragment() : NavDirections

    //handle click event of the Action Button on the UI
    abstract fun actionClicked(recordingActive : Boolean = true)

    /**
     * Request a file transfer
     */
    abstract fun requestFileTransfer(fileRequest: NavigationRunComplete.Transfer)

    /**
     * After a file was downloaded (or uploaded), it should be given back to the ViewModel
     */
    abstract fun onRunFileTransferred(result: RunFileTransfer)

    /**
     * Emits a string each time a file transfer finishes successfully.
     */
    abstract fun onTransferSuccessfullyFinished() : LiveData<String>

    abstract fun uiState() : LiveData<RunRecordingCompleteUIState>

    //delete the run video at the given url
    abstract fun deleteRun(url : String)

    /**
     * Transfer requests and other screen moves are both published as navigation events.
     */
    abstract fun navigation() : LiveData<NavigationRunComplete>

    //cancel any in progress files transfer (download or upload)
    abstract fun cancelFileTransfer()
}
