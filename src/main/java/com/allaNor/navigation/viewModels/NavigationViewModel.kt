/*
 * Abstract contract for the main navigation screen view model. Requests such as navigation, QR
 * code lookups, liveness changes and rating prompts come in through methods. Results leave as
 * LiveData streams. It also takes ticket view state through TicketViewSetter.
 */
package com.allaNor.navigation.viewModels

import androidx.lifecycle.LiveData

import com.core.base.BaseViewModel
import com.core.dto.dbViews.ViewQRCode
import com.allaNor.navigation.dto.NavigationMain
import com.allaNor.navigation.listeners.TicketViewSetter

abstract class NavigationViewModel : BaseViewModel(), TicketViewSetter {

    abstract fun navigate(nav: NavigationMain)

    abstract fun observableNavigation(): LiveData<NavigationMain>

    abstract fun observableLinks(): LiveData<@JvmSuppressWildcards List<ViewQRCode>>

    abstract fun observablePlayStoreUpdate(): LiveData<Boolean>

    abstract fun observableAppRatingPrompt(): LiveData<Boolean>

    abstract fun observableError(): LiveData<Throwable>

    abstract fun qrCodeRequest(uuid: String)

    abstract fun appRatingCompleted()

    abstract fun alive(): LiveData<Boolean>

    abstract fun aliveStatus(isAlive: Boolean)

    abstract fun requestAppRatingPrompt(customerId: String)

    abstract fun askForQuiting(quit: Boolean)

    abstract fun checkIfSiteViewRecording()
}
