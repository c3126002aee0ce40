/*
 * Declares the sign-in screen's view model contract: LiveData streams that the screen observes,
 * and request methods that it calls to start work. Every request and handler method returns
 * nothing, so results reach the screen only through the streams. The contract covers password,
 * session key, SAML and external enterprise login, along with email checks, validation codes,
 * device confirmation, offline login, environment switching and onboarding. Default argument
 * values declared here apply to every override.
 */
package com.lorsarix.ui.signIn.viewModel

import androidx.lifecycle.LiveData

import com.core.base.BaseResult
import com.core.base.BaseViewModel
import com.core.dto.CheckMail
import com.core.dto.Notice
import com.core.dto.embedded.DeviceData
import com.core.dto.enums.AppEnvironment
import com.core.dto.responseModel.BaseObjectResult
import com.core.dto.tables.User
import com.lorsarix.ui.signIn.dto.NavigationSignIn
import com.google.android.material.textfield.TextInputLayout

abstract class SignInViewModel : BaseViewModel() {
  abstract fun observableRegistrationUrl(): LiveData<String>
  /**
   * Wrapping the value in BaseResult lets a failure reach observers on the same stream as the
   * pair. The pair's second string may be null.
   */
  abstract fun openEnterprisePageRequest(): LiveData<BaseResult<Pair<String, String?>>>
  abstract fun observableBaseUrlSetDebug(): LiveData<Any>
  abstract fun observableRedirectRegistrationUrl(): LiveData<String>
  abstract fun observableBackButtonVisibility(): LiveData<Boolean>

  abstract fun navigation(): LiveData<NavigationSignIn>
  abstract fun mergeDatabaseObservable(): LiveData<Boolean>
  abstract fun mergeDatabaseLayoutObservable(): LiveData<Boolean>

  abstract val showingOnBoarding: LiveData<Boolean>
  abstract val showingOtpDialog: LiveData<Notice>
  abstract val baseResponse: LiveData<BaseResult<BaseObjectResult>>
  abstract val notificationId: LiveData<Long>
  abstract val offlineLoggin: LiveData<User>
  abstract val offlineError: LiveData<Boolean>
  abstract fun clearPreviousDataConfirmation(): LiveData<String>

  abstract fun backButtonVisibility(show: Boolean)
  abstract fun requestRegistrationUrl()
  /**
   * The url parameter has a default, so callers may pass only the environment.
   */
  abstract fun requestChangeEnvironment(environment: AppEnvironment, url: String = "")
  abstract fun onTutorialSliderDisplayed(position: Int?)
  abstract fun requestForgotPassword()
  /**
   * Every parameter has a default, so callers can name any subset. isValidation and isTablet start
   * as false.
   */
  abstract fun requestLoginUser(
    userName: String? = null, password: String? = null, validation: String? = null,
    isValidation: Boolean = false, isTablet: Boolean = false
  )

  /**
   * The caller must always give allowValidations, while isUserInput defaults to false.
   */
  abstract fun requestLoginWithSessionKey(
    sessionKey: String, allowValidations: Boolean, isUserInput: Boolean = false
  )

  abstract fun requestMailCheck(mail: String, rememberUser: Boolean = false)
  abstract fun requestSamlLogin(samlData: CheckMail)
  abstract fun requestValidate(needLogin: Boolean)
  abstract fun requestHandleNotice(notice: Notice, notify: Boolean)
  /**
   * This takes the input field's TextInputLayout along with the code, which ties implementations
   * to that Material widget.
   */
  abstract fun requestResendValidationCode(
    byEmail: Boolean,
    code: String,
    inputCode: TextInputLayout,
    notice: Notice
  )

  abstract fun requestConfirmationDevices(remoteDevices: List<DeviceData>)
  abstract fun requestCheckOfflineLogin()
  abstract fun requestClearPreviousData()
  abstract fun requestShowOfflineError()
  abstract fun requestNotificationId(target: Map<String, String>)
  abstract fun handlerEnterpriseLoginResponse(token: String)
  abstract fun requestShowOnBoarding()
  abstract fun handlerExternalEnterpriseLogin(
    id: String, ssoUrl: String, email: String, keepSession: Boolean
  )
}
