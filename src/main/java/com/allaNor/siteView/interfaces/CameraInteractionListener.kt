package com.allaNor.siteView.interfaces

/**
 * The camera buttons of the Site View screens (connect, disconnect, create run, stop recording).
 */
interface CameraInteractionListener {
    fun onConnectPressed()
    fun onDisconnectPressed()
    fun onCreateRunPressed()
    fun onStopRecordingPressed()
}
