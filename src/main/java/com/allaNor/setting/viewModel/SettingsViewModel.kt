/*
 * Declares the settings screen's view model as LiveData outputs plus request methods that
 * subclasses implement. Errors, navigation, export progress and the exported file each arrive on a
 * separate stream. Operations come in either through the generic operation entry point or through
 * the dedicated request methods.
 */
package com.allaNor.setting.viewModel

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.tables.Customer
import com.allaNor.setting.SettingsOperation
import com.allaNor.setting.dto.NavigationSettings
import java.io.File

abstract class SettingsViewModel: BaseViewModel() {

    abstract fun errorHandler(): LiveData<Throwable>
    abstract val pushRequest: LiveData<Boolean>
    /**
     * Typed as Any, so an observer can only react to the emission itself and not read a meaningful
     * payload.
     */
    abstract val showingLicense: LiveData<Any>
    /**
     * Also typed as Any, for the same reason.
     */
    abstract val reviewClick: LiveData<Any>
    abstract val pinResponse: LiveData<Boolean>
    abstract val feedbackRequest: LiveData<Boolean>
    abstract val readConfirmation: LiveData<Boolean>
    abstract fun navigation(): LiveData<NavigationSettings>
    abstract fun observableExportLoading(): LiveData<Boolean>
    /**
     * Emits the exported file itself, while observableExportLoading reports the loading flag
     * separately.
     */
    abstract fun observableExportAssets(): LiveData<File>
    abstract fun operation(operation: SettingsOperation)
    abstract val customer: LiveData<Customer>

    abstract fun requestPushChange(enabled: Boolean)

    abstract fun requestSetPinCode(hasPinCode: Boolean)

    abstract fun requestShowingLicense()

    abstract fun requestShowingQrOrder()

    abstract fun onReviewClick()

    abstract fun onFeedbackRequestClick()

    abstract fun requestReadConfirmationUpdate(enabled: Boolean)
}
