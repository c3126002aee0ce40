/*
 * Declares the forgot-PIN view model's contract: the screen calls navigate with an event and
 * observes the resulting navigation and error streams.
 */
package com.allaNor.ui.forgotPin.viewModel

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.allaNor.ui.forgotPin.dto.NavigationForgot

abstract class ForgotPinViewModel : BaseViewModel() {
    abstract fun navigation(): LiveData<NavigationForgot>

    abstract fun navigate(navigate: NavigationForgot)

    abstract fun errorHandler(): LiveData<Throwable>
}
