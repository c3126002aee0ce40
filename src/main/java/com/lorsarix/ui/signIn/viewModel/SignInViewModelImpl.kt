/*
 * Drives the sign-in screen: the UI calls request methods, and these write login settings into
 * settingManager and post trigger events. Four of those triggers (login, device-logout
 * confirmation, validation and enterprise response) are each mapped to a use-case call and merged
 * into baseResponse, so their results reach the screen through that one stream. The other triggers
 * are exposed directly as LiveData for the screen to observe and act on. Mail checks, content
 * clearing and the registration URL run in viewModelScope coroutines, and their failures are
 * caught rather than thrown.
 */
package com.lorsarix.ui.signIn.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.core.base.BaseResult
import com.core.dto.CheckMail
import com.core.dto.Notice
import com.core.dto.embedded.DeviceData
import com.core.dto.enums.AnalyticEvent
import com.core.dto.enums.AppEnvironment
import com.core.dto.enums.ErrorType
import com.core.dto.enums.NetworkState
import com.core.dto.responseModel.BaseObjectResult
import com.core.dto.tables.User
import com.core.repository.local.LocalRepositoryUsers
import com.core.repository.remote.RepositoryLogin
import com.core.useCase.UseCaseCustomer
import com.core.useCase.UseCaseSettings
import com.core.utils.SingleLiveEvent
import com.core.utils.extension.ioExecutorAsync
import com.lorsarix.ui.SettingManager
import com.lorsarix.ui.signIn.dto.NavigationSignIn
import com.google.android.material.textfield.TextInputLayout

import kotlinx.coroutines.launch

import timber.log.Timber
import javax.inject.Inject

class SignInViewModelImpl @Inject constructor(
        handle: SavedStateHandle,
        val useCaseCustomer: UseCaseCustomer,
        private val useCaseSettings: UseCaseSettings,
        private val settingManager: SettingManager,
        private val localUsers: LocalRepositoryUsers,
        private val repositoryLogin: RepositoryLogin
) : SignInViewModel() {

    private val _error = SingleLiveEvent<Throwable>()
    private val _navigate = SingleLiveEvent<NavigationSignIn>()

    /**
     * Only a trigger: the posted Any() is ignored, and each post asks for a fresh validation.
     */
    private val validate = SingleLiveEvent<Any>()
    private val enterpriseResponse = SingleLiveEvent<String>()
    /**
     * Holds user, password and OTP in that order; the OTP is "" when none was given.
     */
    private val requestLogin = SingleLiveEvent<Triple<String, String, String>>()
    /**
     * Holds the serverId values of the devices to confirm logging out.
     */
    private val requestConfirm = SingleLiveEvent<List<String>>()
    private val requestSetBaseUrl = SingleLiveEvent<Any>()
    private val requestShowOtp = SingleLiveEvent<Notice>()
    private val requestOfflineLogin = SingleLiveEvent<String>()
    private val requestRegistrationUrl = SingleLiveEvent<String>()
    private val resultRedirectRegistrationUrl = SingleLiveEvent<String>()

    private val requestShowingOnBoarding = SingleLiveEvent<Boolean>()
    private val requestMergeDatabase = SingleLiveEvent<Boolean>()
    private val mergeDatabaseLayout = SingleLiveEvent<Boolean>()
    private val backButton = SingleLiveEvent<Boolean>()
    private val showingOfflineError = SingleLiveEvent<Boolean>()

    private val clearPreviousData = SingleLiveEvent<String>()
    private val requestEnterpriseLogin = SingleLiveEvent<CheckMail>()

    override val notificationId = SingleLiveEvent<Long>()

    /**
     * Each trigger is mapped to a use-case LiveData, and the switchMap in baseResponse subscribes
     * to the newest one. The use case is therefore only called once the chain has an active
     * observer through baseResponse.
     */
    private val repoConfirm = requestConfirm.map {
        useCaseCustomer.confirmDeviceLogout(it).toLiveData()
    }

    private val repoValidate = validate.map {
        useCaseCustomer.validate(true).toLiveData()
    }

    private val repoEnterPrise = enterpriseResponse.map {
        useCaseCustomer.enterpriseLogin(it).toLiveData()
    }

    private val repoLogin = requestLogin.map {
        useCaseCustomer.signIn(it.first, it.second, it.third).toLiveData()
    }

    /**
     * Merges the results of login, confirmation, validation and enterprise login into one stream.
     * A result has the same type whichever call produced it, so the screen cannot tell the sources
     * apart by type. Values are re-posted with postValue, so several results arriving before the
     * main thread runs collapse to the last one.
     */
    override val baseResponse: LiveData<BaseResult<BaseObjectResult>> = MediatorLiveData<BaseResult<BaseObjectResult>>().apply {
        addSource(repoLogin.switchMap { it }) {
            postValue(it)
        }
        addSource(repoConfirm.switchMap { it }) {
            postValue(it)
        }
        addSource(repoValidate.switchMap { it }) {
            postValue(it)
        }
        addSource(repoEnterPrise.switchMap { it }) {
            postValue(it)
        }
    }

    override fun observableBaseUrlSetDebug(): LiveData<Any> = requestSetBaseUrl

    override val showingOnBoarding: LiveData<Boolean> get() = requestShowingOnBoarding

    /**
     * Built afresh on each read. It emits the stored user whose identity requestCheckOfflineLogin
     * posts.
     */
    override val offlineLoggin: LiveData<User> get() = requestOfflineLogin.switchMap {
        localUsers.fetch(it)
    }

    override val offlineError: LiveData<Boolean> get() = showingOfflineError

    override fun navigation(): LiveData<NavigationSignIn> = _navigate

    override val showingOtpDialog: LiveData<Notice> get() = requestShowOtp

    override fun handlerEnterpriseLoginResponse(json: String) {
        enterpriseResponse.postValue(json)
    }

    /**
     * Stores the externally obtained credentials and marks the user as logged in with sync on
     * login, then validates the session through the same path as any session-key login.
     */
    override fun handlerExternalEnterpriseLogin(deviceId: String, apiKey: String, email: String, sessionManual: Boolean) {
        settingManager.apiKey = apiKey
        settingManager.deviceId = deviceId
        settingManager.loggedIn = true
        settingManager.syncOnLogin = true

        requestLoginWithSessionKey(apiKey, sessionManual)
    }

    /**
     * Returns a new LiveData on every call; it runs samlLogin for each CheckMail that
     * requestSamlLogin posts.
     */
    override fun openEnterprisePageRequest(): LiveData<BaseResult<Pair<String, String?>>> = requestEnterpriseLogin.switchMap {
        useCaseCustomer.samlLogin(it).toLiveData()
    }

    override fun clearPreviousDataConfirmation(): SingleLiveEvent<String> = clearPreviousData

    override fun requestClearPreviousData() {
        viewModelScope.launch {
            try {
                useCaseSettings.clearContent().getOrThrow()
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }

    }

    /**
     * Picks one of three paths. With a stored key and no user or password, it logs in with that
     * key. With only one of user or password missing, a manual attempt shows a wrong-credentials
     * error, and an automatic one shows onboarding instead. With both present, it logs in unless
     * another email is stored.
     */
    override fun requestLoginUser(user: String?, pass: String?, otp: String?, manual: Boolean, sessionManual: Boolean) {
        val session = settingManager.apiKey
        Timber.d("------ requestLoginUser session set : ${session.isNotEmpty()}  -- user : $user -- manual : ${manual}")
        if (session.isNotEmpty() && user.isNullOrEmpty() && pass.isNullOrEmpty()) {
            requestLoginWithSessionKey(session, sessionManual)
        } else if (user.isNullOrEmpty() || pass.isNullOrEmpty()) {
            if (manual)
                networkStatus.postValue(NetworkState.error(ErrorType.UsernamePasswordWrong, "login"))
            else {
                Timber.d("------ setShowingOnBoarding true")
                requestShowingOnBoarding.postValue(true)
            }
        } else {
            val lastEmail = settingManager.userEmail
            // The email comparison ignores case, so "A@x" and "a@x" count as the same user. A
            // different stored email makes the screen ask to clear that user's data, and no login
            // is sent.
            if (lastEmail.isNotEmpty() && !lastEmail.equals(user, true)) {
                clearPreviousData.postValue(lastEmail)
            } else {
                // The logout runs before the login request is posted, and the completed-login
                // analytics event is sent as soon as the request is queued, not when the server
                // answers.
                settingManager.logout()
                // notify backend about user login session
                requestLogin.postValue(Triple(user, pass, otp ?: ""))
                submitEvent(AnalyticEvent.TRACKING_EVENT_LOGIN_COMPLETED)
            }
        }

    }

    override fun requestResendValidationCode(viaEmail: Boolean, username: String, password: TextInputLayout, notice: Notice) {
        // A layout without an EditText counts as an empty password and produces the credentials
        // error.
        val userPassword = password.editText?.text?.toString() ?: ""
        if (username.isEmpty() || userPassword.isEmpty()) {
            networkStatus.postValue(NetworkState.error(ErrorType.UsernamePasswordWrong, "login"))
        } else {
            useCaseCustomer.resend(viaEmail, username, userPassword)
        }
    }

    /**
     * The key is stored before the validate trigger is posted. The validate call itself takes no
     * key argument.
     */
    override fun requestLoginWithSessionKey(sessionKey: String, manual: Boolean, afterSignUp: Boolean) {
        settingManager.apiKey = sessionKey
        if (afterSignUp) {
            val adjustEvent = AdjustEvent("jr34bd")
            Adjust.trackEvent(adjustEvent)
            submitEvent(AnalyticEvent.TRACKING_EVENT_LOGIN_AFTER_SIGNUP)
        }

        validate.postValue(Any())
    }

    override fun requestChangeEnvironment(environment: AppEnvironment, baseUrl: String) {
        // Vagrant with no base URL cannot be applied, so the screen is asked to supply one; every
        // other case is stored directly.
        if (baseUrl.isEmpty() && environment == AppEnvironment.Vagrant) {
            requestSetBaseUrl.postValue(Any())
        } else {
            settingManager.setEnvironment(environment, baseUrl)
        }
    }

    override fun backButtonVisibility(visible: Boolean) {
        backButton.postValue(visible)
    }

    override fun observableBackButtonVisibility(): LiveData<Boolean> = backButton

    override fun requestConfirmationDevices(devices: List<DeviceData>) {
        val ids = devices.map { it.serverId }
        requestConfirm.postValue(ids)
    }

    override fun requestSamlLogin(checkMail: CheckMail) {
        requestEnterpriseLogin.postValue(checkMail)
    }

    override fun requestHandleNotice(notice: Notice, sessionManual: Boolean) {

        // The OTP dialog is shown only when an OTP is required and the login is not
        // cross-platform. A cross-platform notice switches the base URL to notice.url before
        // continuing.
        if (!notice.cross_platform_login && notice.otp_required) {
            requestShowOtp.postValue(notice)
        } else {

            if (notice.cross_platform_login) {
                settingManager.baseUrl = notice.url
            }
            // Passes only sessionManual, so the other parameters take their declared defaults.
            requestLoginUser(sessionManual = sessionManual)
        }
    }

    override fun requestShowOnBoarding() {
        settingManager.loggedIn = false
        requestShowingOnBoarding.postValue(true)
    }

    /**
     * When the merge flag is set, the merge layout is hidden and login continues. Otherwise the
     * layout is shown and a database merge is requested, and login does not start here.
     */
    override fun requestValidate(isTablet: Boolean) {
        ioExecutorAsync {
            if (settingManager.getMergeDatabase()) {
                mergeDatabaseLayout.postValue(false)
                requestLoginUser(sessionManual = isTablet)
            } else {
                mergeDatabaseLayout.postValue(true)
                requestMergeDatabase.postValue(true)

            }
        }
    }

    override fun requestMailCheck(email: String, clearData: Boolean) {
        viewModelScope.launch {
            try {
                // clearData skips the email comparison: content is cleared first, and the mail
                // check starts only if clearing succeeded.
                if (clearData) {
                    useCaseSettings.clearContent().getOrThrow()
                    val response = useCaseCustomer.checkMail(email).getOrThrow()
                    _navigate.postValue(NavigationSignIn.MailCheck(email, response))
                } else {
                    val lastEmail = settingManager.userEmail
                    // A matching email (ignoring case) or an empty stored email goes straight to
                    // the mail check. A different stored email instead asks the user to confirm
                    // clearing its data.
                    when {
                        lastEmail.equals(email, true) -> {
                            val response = useCaseCustomer.checkMail(email).getOrThrow()
                            _navigate.postValue(NavigationSignIn.MailCheck(email, response))
                        }
                        lastEmail.isNotEmpty() -> clearPreviousData.postValue(lastEmail)
                        else -> {
                            val response = useCaseCustomer.checkMail(email).getOrThrow()
                            _navigate.postValue(NavigationSignIn.MailCheck(email, response))
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                _error.postValue(e)
            }
        }

    }

    override fun requestCheckOfflineLogin() {
        val apiKey = settingManager.apiKey
        val isLoggedIn = settingManager.loggedIn
        // Both a stored key and the logged-in flag are needed; if either is missing, onboarding is
        // shown instead of the offline login.
        if (apiKey.isNotEmpty() && isLoggedIn) {
            settingManager.slowSpeedOfflineLogin = true
            requestOfflineLogin.postValue(settingManager.userIdentity)
        } else {
            requestShowOnBoarding()
        }
    }

    override fun requestShowOfflineError() = showingOfflineError.postValue(true)

    override fun requestForgotPassword() = requestOpenUrlInExternalBrowser(repositoryLogin.forgotPasswordUrl)

    override fun mergeDatabaseObservable(): LiveData<Boolean> = requestMergeDatabase

    override fun mergeDatabaseLayoutObservable(): LiveData<Boolean> = mergeDatabaseLayout

    /**
     * For "42" it posts 42L. An absent or empty entry posts nothing, and non-numeric text makes
     * toLong throw, which is only logged.
     */
    override fun requestNotificationId(map: Map<String, String>) {
        try {
            val notificationIdString: String? = map["notification_id"]
            if (notificationIdString?.isNotEmpty() == true)
                notificationId.postValue(notificationIdString.toLong())
        } catch (error: Exception) {
            Timber.e("notification id exception : ${error.message}")
        }
    }

    override fun requestRegistrationUrl() {
        viewModelScope.launch {
            try {
                // Each emission of the flow is handled on its own. A failed result posts "" as the
                // URL and skips the redirect value, while errors from the flow itself are only
                // logged.
                useCaseCustomer.fetchRegistrationUrl().collect { result ->
                    try {
                        val urlResponse = result.getOrThrow()
                        requestRegistrationUrl.postValue(urlResponse)
                        // Keeps everything up to and including the first ".com". If ".com" starts
                        // at index 10, substring(0, 14) is taken. A URL without ".com" is passed
                        // through whole.
                        val domainTld = ".com"
                        val domainIndex = urlResponse.indexOf(domainTld)
                        val baseUrl = if (domainIndex != -1) {
                            urlResponse.substring(0, domainIndex + domainTld.length)
                        } else {
                            urlResponse
                        }
                        resultRedirectRegistrationUrl.postValue(baseUrl)
                    } catch (e: Exception) {
                        requestRegistrationUrl.postValue("")
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Problem fetching registration url")
            }
        }
    }

    override fun observableRegistrationUrl(): LiveData<String> = requestRegistrationUrl

    override fun observableRedirectRegistrationUrl(): LiveData<String> = resultRedirectRegistrationUrl

    /**
     * Positions 0 to 5 each send their own slider event; position 2, for example, sends the event
     * for slider three. A null or any other position sends nothing.
     */
    override fun onTutorialSliderDisplayed(position: Int?) {
        val event = when (position) {
            FIRST_TUTORIAL_SLIDER -> AnalyticEvent.TRACKING_EVENT_VISITED_WELCOME_SLIDER_ONE
            SECOND_TUTORIAL_SLIDER -> AnalyticEvent.TRACKING_EVENT_VISITED_WELCOME_SLIDER_TWO
            THIRD_TUTORIAL_SLIDER -> AnalyticEvent.TRACKING_EVENT_VISITED_WELCOME_SLIDER_THREE
            FOURTH_TUTORIAL_SLIDER -> AnalyticEvent.TRACKING_EVENT_VISITED_WELCOME_SLIDER_FOUR
            FIFTH_TUTORIAL_SLIDER -> AnalyticEvent.TRACKING_EVENT_VISITED_WELCOME_SLIDER_FIVE
            SIXTH_TUTORIAL_SLIDER -> AnalyticEvent.TRACKING_EVENT_VISITED_WELCOME_SLIDER_SIX
            else -> null
        }
        event?.let(::submitEvent)
    }


    /**
     * Zero-based slider positions, matched against the position passed to
     * onTutorialSliderDisplayed.
     */
    companion object {
        const val FIRST_TUTORIAL_SLIDER = 0
        const val SECOND_TUTORIAL_SLIDER = 1
        const val THIRD_TUTORIAL_SLIDER = 2
        const val FOURTH_TUTORIAL_SLIDER = 3
        const val FIFTH_TUTORIAL_SLIDER = 4
        const val SIXTH_TUTORIAL_SLIDER = 5
    }

}
