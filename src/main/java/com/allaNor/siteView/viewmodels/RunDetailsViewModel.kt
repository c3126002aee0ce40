/*
 * Declares the run details contract on top of BaseViewModel. It exposes LiveData streams for
 * errors, navigation, UI state, gravity events and the alive flag. It also declares commands to
 * rename or delete the run, navigate, react to an action click with its started state, disconnect
 * the camera Wi-Fi, and take SIM, network, cellular and validity updates. The view observes the
 * streams and calls the commands.
 */
package com.allaNor.siteView.viewmodels

import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.utils.widget.DialogStyle
import com.allaNor.siteView.dto.NavigationRunDetails
import com.allaNor.siteView.dto.RunDetailsUIState

abstract class RunDetailsViewModel :BaseViewModel(){
    abstract fun error():LiveData<Throwable>
    abstract fun navigate():LiveData<NavigationRunDetails>
    abstract fun  uiState(): LiveData<RunDetailsUIState>
    abstract fun  gravity(): LiveData<Unit>
    abstract fun  alive(): LiveData<Boolean>
    abstract val dialogStyle : DialogStyle
    abstract fun  renameRun(newName:String)
    abstract fun  deleteRun()
    abstract fun  navigation(nav:NavigationRunDetails)
    abstract fun updateCellularEnabled(isSimCardPresent:Boolean)
    /**
     * isConnected reports whether the network is connected; only then is the alive check run.
     */
    abstract fun aliveStatus(isConnected:Boolean)
    abstract fun updateNetworkState(isConnected:Boolean,capabilities: NetworkCapabilities?)
    abstract fun updateRunCellularState()
    abstract fun updateRunValidity()
    abstract fun  disconnectCameraWifi()
    abstract fun actionClicked(isStarted:Boolean)
}
