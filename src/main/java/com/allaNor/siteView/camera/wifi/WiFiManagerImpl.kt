/*
 * Connects the device to a camera's Wi-Fi network, using an SSID and password that are either
 * passed in or read from stored preferences. Three paths exist: return at once if the device is
 * already on that network, use a network suggestion plus WifiUtils on API 29 and newer, or use the
 * legacy WifiConfiguration API on older versions. When automatic connection is not possible or
 * fails, a ConnectivityManager callback on Wi-Fi networks waits for the user to join manually. The
 * networkCallback field holds at most one registered callback, and every register and unregister
 * path goes through it.
 */
package com.allaNor.siteView.camera.wifi

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.annotation.VisibleForTesting
import com.lorsarix.ui.PreferenceHandler
import com.thanosfisherman.wifiutils.WifiUtils
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionErrorCode
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener
import timber.log.Timber

class WiFiManagerImpl(
    private val context: Context,
    private val preferencesHandler: PreferenceHandler
) : WiFiManager {
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    /**
     * The one callback registered at present, or null. Registering replaces it, and successful
     * connections and unregisterNetwork clear it.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    override fun connectToWiFiManually(
        onConnected: () -> Unit,
        onUserActionRequired: () -> Unit
    ) {
        // Automatic connection needs a non-empty stored SSID, a non-empty stored password and
        // Wi-Fi switched on. In both branches a failure opens the system Wi-Fi settings.
        if (isAutoConnectionPossible()) {
            connectToWiFiAutomatically(
                onConnected = { onConnected() },
                onFailure = { openDeviceWiFiSettings() }
            )
        } else {
            // The caller is told first, and then the callback is registered. Because the request
            // matches any Wi-Fi transport rather than a specific SSID, joining any Wi-Fi network
            // from settings reports onConnected.
            onUserActionRequired()
            registerManualConnectCallback(
                onConnected = { onConnected() },
                onFailure = { openDeviceWiFiSettings() }
            )
        }
    }

    /**
     * The callback binds the whole process to the network it is given, so the app's sockets route
     * over that Wi-Fi rather than the system default network until the binding is reset in
     * unregisterNetwork.
     */
    private fun networkCallback(onConnected: () -> Unit, onFailure: () -> Unit) =
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                connectivityManager.bindProcessToNetwork(network)
                onConnected()
                Timber.d("CONNECTION INFO: On network established")
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                onFailure()
                Timber.d("CONNECTION INFO: On lost network")
            }

            // On top of reporting failure, this also empties the stored credentials, so
            // isAutoConnectionPossible returns false on the next attempt.
            override fun onUnavailable() {
                super.onUnavailable()
                Timber.d("CONNECTION INFO: On lost network")
                onFailure()
                clearCameraWiFiData()
            }
        }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @VisibleForTesting
    fun registerManualConnectCallback(
        onConnected: () -> Unit,
        onFailure: () -> Unit
    ) {
        // A previous callback is removed first; otherwise it would stay registered with the system
        // and keep firing its old lambdas.
        unregisterManualConnectCallback()
        networkCallback = networkCallback(onConnected, onFailure)
        // Below Lollipop the request is null, so nothing is registered even though the field still
        // holds the new callback.
        networkCallback?.let { callback ->
            networkCallbackRequest?.let { connectivityManager.registerNetworkCallback(it, callback) }
        }
    }

    /**
     * Unregisters the last stored callback and clears the field, so calling this twice
     * does not unregister the same callback again.
     */
    @VisibleForTesting
    fun unregisterManualConnectCallback() {
        networkCallback?.let { callback ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                connectivityManager.unregisterNetworkCallback(callback)
            }
        }
        networkCallback = null
    }

    /**
     * Each access builds a fresh request that matches any network with Wi-Fi transport.
     */
    private val networkCallbackRequest: NetworkRequest?
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .build()
            } else {
                null
            }
        }

    @Suppress("DEPRECATION")
    override fun connectToWiFiAutomatically(
        onConnected: () -> Unit,
        onFailure: () -> Unit,
        passedCameraSSID: String?,
        passedCameraPWD: String?
    ) {
        // Passed values take precedence over stored ones. After clearCameraWiFiData the stored
        // values are empty strings, not null.
        val cameraWiFiPWD = passedCameraPWD ?: preferencesHandler.getString(CAMERA_WIFI_PWD)
        val cameraWiFiSSID = passedCameraSSID ?: preferencesHandler.getString(CAMERA_WIFI_SSID)
        when {
            // If the device is already on the camera network, no connection attempt is made, and
            // any pending manual callback is dropped.
            isAlreadyConnectedToCameraWiFi(cameraWiFiSSID) -> {
                onConnected()
                unregisterManualConnectCallback()
            }
            // This branch covers API 29 and newer.
            Build.VERSION.SDK_INT > Build.VERSION_CODES.P -> {
                setNetworkSuggestion(cameraWiFiSSID, cameraWiFiPWD)
                WifiUtils.withContext(context)
                    .connectWith(cameraWiFiSSID, cameraWiFiPWD)
                    .setTimeout(CONNECTION_TIMEOUT)
                    .onConnectionResult(object : ConnectionSuccessListener {
                        override fun success() {
                            Timber.d("CONNECTION INFO: connection successful")
                            onConnected()
                            unregisterManualConnectCallback()
                        }

                        override fun failed(errorCode: ConnectionErrorCode) {
                            Timber.d("CONNECTION INFO: connection error: $errorCode")
                            onFailure()
                            // The order matters. unregisterNetwork reads the saved SSID to
                            // disconnect from it, so it must run before clearCameraWiFiData
                            // empties that SSID. It also unregisters the callback, so the manual
                            // callback is registered after it; in the reverse order it would be
                            // removed at once.
                            unregisterNetwork()
                            clearCameraWiFiData()
                            registerManualConnectCallback(onConnected) {}
                            // The enum's name is compared with the stored constant, so only that
                            // one error code opens the settings screen.
                            if (errorCode.name == NETWORK_SCAN_ERROR) {
                                openDeviceWiFiSettings()
                            }
                        }
                    }).start()
            }
            else -> {
                // Android 9 and older: add and enable the network through the legacy configuration API
                val wifiConfig = WifiConfiguration().apply {
                    // The legacy API expects SSID and passphrase wrapped in literal quotes; for
                    // example, MyCam is stored as "MyCam" including the quote characters.
                    SSID = "\"$cameraWiFiSSID\""
                    preSharedKey = "\"$cameraWiFiPWD\""
                    status = WifiConfiguration.Status.ENABLED
                }
                // addNetwork returns -1 on failure. On success onConnected runs right after
                // enableNetwork, without waiting for the device to actually associate.
                val netId = wifiManager.addNetwork(wifiConfig)
                if (netId != -1) {
                    wifiManager.enableNetwork(netId, true)
                    onConnected()
                } else {
                    onFailure()
                    openDeviceWiFiSettings()
                }
            }
        }
    }

    /**
     * Although the annotation allows API 26, the body adds a suggestion only above Q, meaning API
     * 30 and newer; on API 29 it only logs.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun setNetworkSuggestion(cameraWiFiSSID: String, cameraWiFiPWD: String) {
        when {
            Build.VERSION.SDK_INT > Build.VERSION_CODES.Q -> {
                val suggestion = WifiNetworkSuggestion.Builder()
                    .setSsid(cameraWiFiSSID)
                    .setWpa2Passphrase(cameraWiFiPWD)
                    .setIsAppInteractionRequired(false)
                    .build()
                // This relies on suggestion equality to avoid adding a duplicate of an identical
                // suggestion that is already registered.
                if (!wifiManager.networkSuggestions.contains(suggestion)) {
                    val suggestionResponse = wifiManager.addNetworkSuggestions(listOf(suggestion))
                    if (suggestionResponse != WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS) {
                        Timber.d("CONNECTION INFO: suggestion didn't work, status: $suggestionResponse")
                    } else Timber.d("CONNECTION INFO: suggestion seems to be fine")
                } else Timber.d("CONNECTION INFO: suggestion already exists and it's fine")
            }
            else -> Timber.d("CONNECTION INFO: ignore older version: ${Build.VERSION.SDK_INT}")
        }
    }

    override fun saveCameraWiFiData(cameraWiFiSSID: String, cameraWiFiPWD: String) {
        preferencesHandler.put(CAMERA_WIFI_SSID, cameraWiFiSSID)
        preferencesHandler.put(CAMERA_WIFI_PWD, cameraWiFiPWD)
    }

    override fun clearCameraWiFiData() {
        // Clearing stores empty strings rather than removing the keys, and the emptiness checks
        // elsewhere depend on that.
        saveCameraWiFiData("", "")
    }

    /**
     * This returns the stored camera SSID, not the SSID the device is actually connected to.
     */
    override fun getCurrentWiFiName(): String {
        return preferencesHandler.getString(CAMERA_WIFI_SSID)
    }

    override fun isAutoConnectionPossible(): Boolean {
        val pwd = preferencesHandler.getString(CAMERA_WIFI_PWD)
        val ssid = preferencesHandler.getString(CAMERA_WIFI_SSID)
        return ssid.isNotEmpty() && pwd.isNotEmpty() && isWiFiEnabled()
    }

    override fun isAlreadyProbablyConnectedToCameraWiFi(): Boolean {
        return isWiFiEnabled() && isAlreadyConnectedToCameraWiFi(PART_OF_POSSIBLE_CAMERA_NAME)
    }

    @Suppress("DEPRECATION")
    override fun isWiFiEnabled(): Boolean {
        return wifiManager.wifiState == WifiManager.WIFI_STATE_ENABLED
    }

    fun openDeviceWiFiSettings() {
        Intent(Settings.ACTION_WIFI_SETTINGS).apply {
            // The flag is required because the context may not be an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(this)
        }
    }

    @Suppress("DEPRECATION")
    private fun isAlreadyConnectedToCameraWiFi(partCameraSSID: String): Boolean {
        val wifiInfo = wifiManager.connectionInfo
        // The saved SSID is tried first when it is the one requested or the generic fragment is
        // given; the connected SSID is only searched for the given fragment when that check fails.
        val savedSSID = getCurrentWiFiName()
        val checksSaved = partCameraSSID == savedSSID || partCameraSSID == PART_OF_POSSIBLE_CAMERA_NAME
        // For example, with saved SSID MyCam and a call with MyCam, WifiUtils is asked first; if
        // it says no, the result is true only if the connected SSID contains MyCam. A call with
        // any other string skips WifiUtils.
        return if (checksSaved && WifiUtils.withContext(context).isWifiConnected(savedSSID)) true
        else wifiInfo?.ssid?.contains(partCameraSSID) == true
    }

    override fun unregisterNetwork() {
        try {
            // Removing the callback first means this disconnect cannot trigger its onLost, which
            // would report failure and open settings.
            unregisterManualConnectCallback()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                connectivityManager.bindProcessToNetwork(null)
            }
            WifiUtils.withContext(context)
                .disconnectFrom(getCurrentWiFiName(), object : DisconnectionSuccessListener {
                    override fun success() {
                        Timber.d(DISCONNECTED_LOG)
                    }

                    override fun failed(errorCode: DisconnectionErrorCode) {
                        Timber.d("$DISCONNECTION_FAILURE_LOG $errorCode")
                    }
                })
        } catch (e: Exception) {
            Timber.d(DISCONNECTION_FAILURE_LOG)
            e.printStackTrace()
        }
    }

    /**
     * The first two constants are preference keys. CONNECTION_TIMEOUT is passed to WifiUtils as 15
     * seconds in milliseconds.
     */
    companion object {
        const val CAMERA_WIFI_PWD = "CAMERA_WIFI_PWD"
        const val CAMERA_WIFI_SSID = "CAMERA_WIFI_SSID"
        const val NETWORK_SCAN_ERROR = "COULD_NOT_SCAN"
        const val DISCONNECTION_FAILURE_LOG = "CONNECTION INFO: Camera disconnection failed"
        const val DISCONNECTED_LOG = "CONNECTION INFO: Camera's WiFI disconnected"
        const val ESTABLISHED_NETWORK_LOG = "CONNECTION INFO: On network established"
        const val LOST_NETWORK_LOG = "CONNECTION INFO: On lost network"
        const val PART_OF_POSSIBLE_CAMERA_NAME = "X4"
        const val CONNECTION_TIMEOUT = 15_000L
    }
}
