/*
 * Contract for joining the camera's Wi-Fi network, either automatically with optional credentials
 * or manually. It reports the outcome through callbacks and offers queries on the saved camera
 * network and Wi-Fi state.
 */
package com.allaNor.siteView.camera.wifi

interface WiFiManager {

    fun connectToWiFiAutomatically(
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
        ssid: String? = null,
        password: String? = null
    )

    fun connectToWiFiManually(onSuccess: () -> Unit, onFailure: () -> Unit)

    fun unregisterNetwork()

    fun isAutoConnectionPossible(): Boolean

    fun getCurrentWiFiName(): String

    fun saveCameraWiFiData(ssid: String, password: String)

    fun clearCameraWiFiData()

    fun isAlreadyProbablyConnectedToCameraWiFi(): Boolean

    fun isWiFiEnabled(): Boolean

}
