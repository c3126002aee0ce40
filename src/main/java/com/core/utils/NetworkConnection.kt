/*
 * Tracks whether a network with internet capability and one of the requested transports is
 * available. It stores the latest state and forwards changes to optional callbacks.
 * registerForNetworkConnectionStatus builds the request and hands one shared callback object to
 * the system ConnectivityManager, and cleanup unregisters that same object, so register must come
 * before cleanup. The activity is held weakly; if it has been collected, neither call reaches the
 * system service. After cleanup both callbacks are cleared, and they cannot be set again from
 * outside.
 */
package com.core.utils

import android.app.Activity
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import java.lang.ref.WeakReference
import timber.log.Timber

class NetworkConnection(
    private var activity: WeakReference<Activity>,
    isConnected: ((connected: Boolean) -> Unit)? = null,
    capabilitiesChanged: ((Network, NetworkCapabilities) -> Unit)? = null
) {
    private var networkRequest: NetworkRequest? = null
    /**
     * Stays null until the first availability or loss event arrives.
     */
    var isNetworkConnected : Boolean? = null
        private set
    var isConnected: ((connected: Boolean) -> Unit)? = isConnected
        private set
    var capabilitiesChanged: ((Network, NetworkCapabilities) -> Unit)? = capabilitiesChanged
        private set


    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            Timber.d("Network connection available")
            isNetworkConnected = true
            isConnected?.invoke(true)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            Timber.d("Network connection lost")
            isNetworkConnected = false
            isConnected?.invoke(false)
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities,
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            Timber.d("Network capabilities changed")
            capabilitiesChanged?.invoke(
                network,
                networkCapabilities
            )

        }
    }

    /**
     * The transports are combined so that a network with any one of them matches, and an empty
     * array adds no transport restriction.
     */
    fun registerForNetworkConnectionStatus(transportType: Array<Int> = arrayOf(
        NetworkCapabilities.TRANSPORT_WIFI,
        NetworkCapabilities.TRANSPORT_CELLULAR,
        NetworkCapabilities.TRANSPORT_ETHERNET,
        NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
        val request =
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

        for (v in transportType)
            request.addTransportType(v)

        networkRequest = request.build()

        networkRequest?.let {
            try {
                val cm = activity.get()?.getSystemService(
                    ConnectivityManager::class.java
                )
                cm?.requestNetwork(
                    it,
                    networkCallback
                )
            } catch (e : Exception) {
                Timber.e(e.message)
            }
        }

    }


    fun cleanup() {
        try {
            Timber.d("Cleaning up network listeners")
            val connMgr =
                activity.get()?.getSystemService(ConnectivityManager::class.java)
            // If unregistering throws, the fields below keep their values and the exception is
            // only logged.
            connMgr?.unregisterNetworkCallback(networkCallback)
            networkRequest = null
            isConnected = null

            capabilitiesChanged = null
        }catch (e : Exception) {
            Timber.e(e.message)
        }
    }

}
