/*
 * Runs the customer sign-in and session flows: device validation or migration, password,
 * enterprise and SAML login, device logout confirmation, code resend, registration URL lookup,
 * loading a customer, analytics setup and the email check. The non-suspend methods other than
 * fetchRegistrationUrl return a BaseResult that starts in the loading state. They fill it later
 * from an IO job started by ioExecutorAsync, using set or createFailure, so callers must observe
 * the result rather than read it at once. Suspend methods switch to Dispatchers.IO and return the
 * finished value. Login responses pass through handleValidation with the request start time, and
 * some are written to the user and customer tables with insertCrossFunctional. The device id,
 * device key, base URL and user identity are shared through settingManager.
 */
package com.core.useCase.impl

import android.app.Application
import com.core.api.ApiCustomer
import com.core.base.BaseResult
import com.core.db.DaoCustomer
import com.core.db.DaoUser
import com.core.db.AllaNorDatabase
import com.core.dto.CheckMail
import com.core.dto.enums.UserType
import com.core.dto.requestModel.RequestAccountValidate
import com.core.dto.requestModel.RequestCheckMail
import com.core.dto.requestModel.RequestCheckMailLogin
import com.core.dto.requestModel.RequestConfirmDevices
import com.core.dto.requestModel.RequestLoginUser
import com.core.dto.requestModel.RequestMigrateLogin
import com.core.dto.requestModel.RequestResendValidator
import com.core.dto.requestModel.RequestSignIn
import com.core.dto.requestModel.RequestValidateUser
import com.core.dto.responseModel.BaseObjectResult
import com.core.dto.tables.Customer
import com.core.useCase.UseCaseCustomer
import com.core.utils.Utils
import com.core.utils.exception.InvalidateEmailException
import com.core.utils.exception.UserHasNoAccountsException
import com.core.utils.exception.handleHttpException
import com.core.utils.extension.contains
import com.core.utils.extension.handleMinApiLogic
import com.core.utils.extension.handleValidation
import com.core.utils.extension.insertCrossFunctional
import com.core.utils.extension.ioExecutorAsync
import com.core.utils.extension.fetchUnMaskIdOnlyWhenMasked
import com.core.utils.extension.toNumberId
import com.core.utils.helper.DeviceHelper
import com.core.worker.syncDb.SyncAccountManager
import com.core.worker.syncDb.SyncWorker
import com.core.worker.syncDb.dto.SyncType
import com.lorsarix.ui.SettingManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber
import java.net.URLEncoder
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Primary constructor takes the user and customer DAOs directly, which lets them be passed in
 * separately from the database.
 */
class UseCaseCustomerImpl(
    val apiCustomer: ApiCustomer,
    val deviceHelper: DeviceHelper,
    val jsonBuilder: GsonBuilder,
    val daoUser: DaoUser,
    val daoCustomer: DaoCustomer,
    val settingManager: SettingManager,
    val accountManager: SyncAccountManager,
    val application: Application,
) : UseCaseCustomer {

    /**
     * Pulls both DAOs from the database and forwards everything to the primary constructor;
     * syncAccountManager changes position in the argument list, so keep the order in step with the
     * primary constructor.
     */
    constructor(
        apiCustomer: ApiCustomer,
        deviceHelper: DeviceHelper,
        jsonBuilder: GsonBuilder,
        settingManager: SettingManager,
        db: AllaNorDatabase,
        application: Application,
        syncAccountManager: SyncAccountManager
    ) : this(
        apiCustomer,
        deviceHelper,
        jsonBuilder,
        db.daoUser(),
        db.daoCustomer(),
        settingManager,
        syncAccountManager,
        application
    )

    /**
     * Hands back the loading result at once; whatever getOrThrow raises is recorded on it through
     * createFailure.
     */
    override fun validate(crossPlatform: Boolean): BaseResult<BaseObjectResult> {
        val result: BaseResult<BaseObjectResult> = BaseResult.loading()

        ioExecutorAsync(Dispatchers.IO) {
            try {
                result.set(validation(crossPlatform).getOrThrow())
            } catch (t: Exception) {
                result.createFailure(t)
            }
        }
        return result
    }

    /**
     * Registers the device through migrate when no device id is stored, and validates the existing
     * session otherwise. Unexpected exceptions are mapped by handleHttpException rather than
     * rethrown.
     */
    suspend fun validation(crossPlatform: Boolean): BaseResult<BaseObjectResult> {
        return try {
            // Captured before the network call and handed to handleValidation as the moment the
            // request started.
            val requestTime = Date().time
            val deviceId: String = settingManager.deviceId
            var deviceKey: String = settingManager.deviceKey
            // A missing key is replaced by a random UUID for this request only; it is not written
            // back to settingManager here.
            if (deviceKey.isEmpty()) {
                deviceKey = UUID.randomUUID().toString()
            }

            // without a device id the device is registered through migrate
            val baseObjectResult: BaseObjectResult = if (deviceId.isEmpty()) {
                val requestMigrateLogin = RequestMigrateLogin(device = deviceHelper.getRequestLoginDevice(deviceKey))

                apiCustomer.migrate(requestMigrateLogin, Utils().getLanguage())
            } else {
                val requestAccountValidate = RequestAccountValidate(deviceKey, deviceId)
                // During an impersonated login the request carries the device id but no device
                // key.
                if (settingManager.isImpersonateLogin()) {
                    requestAccountValidate.device_key = null
                }

                apiCustomer.validate(crossPlatform, requestAccountValidate)
            }

            val error: Throwable? = baseObjectResult.handleValidation(requestTime, settingManager)
            // The order matters: a validation error wins over a notice, and a notice returns
            // success without storing data or adjusting min_api.
            when {
                error != null -> BaseResult.failure(error)
                baseObjectResult.notice != null -> BaseResult.success<BaseObjectResult>(baseObjectResult)
                else -> {
                    // In cross-platform mode the response is stored first, then the customer table
                    // is checked. An empty table becomes UserHasNoAccountsException, and the
                    // return leaves the whole function from inside the when.
                    if (crossPlatform) {
                        baseObjectResult.insertCrossFunctional(daoUser, daoCustomer, settingManager)
                        if (daoCustomer.fetchAll().isEmpty()) {
                            return BaseResult.failure(UserHasNoAccountsException())
                        }
                    }
                    baseObjectResult.meta?.apply {
                        // min_api is replaced by the value handleMinApiLogic derives from it; a
                        // null stays null.
                        min_api = min_api?.handleMinApiLogic()
                    }
                    BaseResult.success(baseObjectResult)
                }
            }
        } catch (throwable: Exception) {
            // a 401 comes back as AuthorizationException, which the callers log out on
            return BaseResult.failure(throwable.handleHttpException())
        }
    }

    override fun signIn(user: String, password: String, validationCode: String): BaseResult<BaseObjectResult> {
        val result: BaseResult<BaseObjectResult> = BaseResult.loading()

        ioExecutorAsync(Dispatchers.IO) {
            try {
                val requestTime = System.currentTimeMillis()
                val requestLogin = RequestLoginUser(user, password, validationCode)
                // Uses the stored device key as it is, without the UUID fallback that validation
                // applies.
                val requestSignIn = RequestSignIn(requestLogin, deviceHelper.getRequestLoginDevice(settingManager.deviceKey))
                val language: String = Utils().getLanguage()

                val baseObjectResult = apiCustomer.singIn(requestSignIn, language)
                // A notice is checked before handleValidation here, the reverse of validation, so
                // a response with a notice is passed on even if it would fail validation.
                if (baseObjectResult.notice != null) {
                    result.set(baseObjectResult)
                    return@ioExecutorAsync
                }

                val error: Throwable? = baseObjectResult.handleValidation(requestTime, settingManager)
                if (error == null) {
                    // Data is stored before the sync worker is started, so the NormalSync run
                    // finds the new users and customers. The result is set last, so observers see
                    // success only after the sync has been scheduled.
                    baseObjectResult.insertCrossFunctional(daoUser, daoCustomer, settingManager)
                    baseObjectResult.meta?.apply {
                        min_api = min_api?.handleMinApiLogic()
                    }

                    SyncWorker.startSyncWorker(application, SyncType.NormalSync)
                    result.set(baseObjectResult)
                } else {
                    result.createFailure(error)
                }

            } catch (t: Exception) {
                result.createFailure(t)
            }
        }
        return result
    }

    override fun confirmDeviceLogout(ids: List<String>): BaseResult<BaseObjectResult> {
        val result: BaseResult<BaseObjectResult> = BaseResult.loading()
        ioExecutorAsync(Dispatchers.IO) {
            try {
                val requestTime = System.currentTimeMillis()
                val requestConfirmDevice = RequestConfirmDevices(ids)
                val language: String = Utils().getLanguage()

                // The response is only validated; nothing from it is written to the database.
                val baseObjectResult = apiCustomer.confirmDevice(requestConfirmDevice, language)

                val error: Throwable? = baseObjectResult.handleValidation(requestTime, settingManager);
                if (error == null) {
                    result.set(baseObjectResult)
                } else {
                    result.createFailure(error)
                }
            } catch (t: Exception) {
                result.createFailure(t)
            }
        }
        return result
    }

    override fun enterpriseLogin(json: String): BaseResult<BaseObjectResult>  {
        val result: BaseResult<BaseObjectResult> = BaseResult.loading()
        ioExecutorAsync (Dispatchers.IO) {
            try {
                // The login response arrives as a JSON string instead of from the network;
                // malformed JSON throws and ends in createFailure.
                val baseObjectResult: BaseObjectResult = jsonBuilder.create().fromJson(json, BaseObjectResult::class.java)
                // Taken after parsing, so handleValidation compares against the current local
                // time. Unlike signIn, this path neither stores data nor starts a sync.
                val requestTime = System.currentTimeMillis()

                val error: Throwable? = baseObjectResult.handleValidation(requestTime, settingManager)
                if (error == null) {
                    result.set(baseObjectResult)
                } else {
                    result.createFailure(error)
                }
            } catch (t: Exception) {
                result.createFailure(t)
            }
        }
        return result
    }

    override fun samlLogin(checkMail: CheckMail): BaseResult<Pair<String, String?>> {
        val result: BaseResult<Pair<String, String?>>  = BaseResult.loading()
        ioExecutorAsync (Dispatchers.IO) {
            try {
                // The flag is appended with "?", so the SAML URL is expected to carry no query of
                // its own.
                val samlUrl = "${checkMail.samlLoginUrl}?is_mobile_request=true"
                val requestLoginDevice = deviceHelper.getRequestLoginDevice(settingManager.deviceKey)
                // The device description is serialised to JSON and percent-encoded as UTF-8, so
                // quotes and braces survive as a single form value. It becomes the second element
                // of the pair, the URL being the first.
                val device = "device=${URLEncoder.encode(jsonBuilder.create().toJson(requestLoginDevice), "UTF-8")}"

                result.set(Pair(samlUrl, device))
            } catch (t: Exception) {
                result.createFailure(t)
            }
        }
        return result
    }

    override fun resend(isSMS: Boolean, user: String, pass: String): BaseResult<BaseObjectResult> {
        val result: BaseResult<BaseObjectResult> = BaseResult.loading()

        ioExecutorAsync (Dispatchers.IO) {
            try {
                val resendValidator = RequestResendValidator(RequestValidateUser(user, pass))
                val language: String = Utils().getLanguage()

                // isSMS picks the SMS or the email endpoint; the response is passed on without
                // handleValidation.
                val baseObjectResult: BaseObjectResult = if (isSMS) {
                    apiCustomer.resendSMS(resendValidator, language)
                } else {
                    apiCustomer.resendEmail(resendValidator, language)
                }
                result.set(baseObjectResult)

            } catch (t: Exception) {
                result.createFailure(t)
            }
        }
        return result
    }

    override fun fetchRegistrationUrl(): Flow<BaseResult<String>> {
        // The flow is cold: each collection makes a new request, on Dispatchers.IO because of
        // flowOn.
        return flow {
            try {
                val locale: String = Locale.getDefault().language
                val responseUrl = apiCustomer.fetchRegistrationUrl(locale)
                if (settingManager.adjustId.isNotEmpty()) {
                    // With adjust id 7, "a/reg" becomes "a/reg?adjust_id=7" and "a/reg?l=en"
                    // becomes "a/reg?l=en&adjust_id=7". The id is appended without URL encoding.
                    val url = if (responseUrl.url.contains("?")) {
                        "${responseUrl.url}&adjust_id=${settingManager.adjustId}"
                    } else {
                        "${responseUrl.url}?adjust_id=${settingManager.adjustId}"
                    }
                    // Logs the URL from the server, not the one with the adjust id added.
                    Timber.d("::: SET with adjust new registration page: ${responseUrl.url}")
                    emit(BaseResult.success(url))
                } else {
                    Timber.d("::: SET new registration page: ${responseUrl.url}")
                    emit(BaseResult.success(responseUrl.url))
                }
            } catch (t: Exception) {
                emit(BaseResult.failure(t))
            }
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun fetchCustomer(customerId: String): BaseResult<Customer> {
        return withContext(Dispatchers.IO) {
            try {
                // An empty id is thrown and caught at once, reaching the caller as a failure whose
                // message is CUSTOMER_NOT_SELECTED.
                if (customerId.isEmpty()) {
                    throw NullPointerException("CUSTOMER_NOT_SELECTED")
                }

                BaseResult.success(daoCustomer.fetch(customerId))
            } catch (e: Exception) {
                BaseResult.failure(e)
            }
        }
    }

    override suspend fun setCustomerSettingInfo(customerId: String, trial: Boolean, platformId: Int): BaseResult<Boolean> {
        return withContext( Dispatchers.IO) {
            try {
                val locale: String = Locale.getDefault().language
                // A missing user makes the !! throw, which ends in a failure result.
                val user = daoUser.user(customerId)!!
                val userId = user.serverId
                val userType: String = UserType.get(user).type
                Timber.d("::::::::::::::::: userIdentity ${user.serverId} --- type $userType --- platform $platformId --- locale $locale --- trial $trial --- userId $userId")
                // settingManager is updated before any analytics call, so a later exception still
                // leaves the new identity and type stored.
                settingManager.userIdentity = user.serverId
                settingManager.userType = userType


                val firebaseAnalytics = FirebaseAnalytics.getInstance(application)
                // The server id is converted with toNumberId before it is used as the analytics
                // user id.
                firebaseAnalytics.setUserId(userId.toNumberId().toString())
                firebaseAnalytics.setUserProperty(
                    "locale",
                    Locale.getDefault().language
                )
                firebaseAnalytics.setUserProperty(
                    "customer_id",
                    customerId.fetchUnMaskIdOnlyWhenMasked().toNumberId().toString()
                )
                firebaseAnalytics.setUserProperty("pr_environment_id", platformId.toString())
                firebaseAnalytics.setUserProperty("trial", trial.toString())
                firebaseAnalytics.setUserProperty("usertype", userType)

                BaseResult.success(true)
            } catch (e: Exception) {
                BaseResult.failure(e)
            }
        }
    }

    override suspend fun setCustomerSettingInfo(customerId: String) {
        withContext(Dispatchers.IO) {
            // Exceptions from fetch are not caught here and reach the caller.
            val customer = daoCustomer.fetch(customerId)
            // Passes the customer's serverId instead of the given id, and the BaseResult of that
            // overload is discarded.
            setCustomerSettingInfo(customer.serverId, customer.trial, customer.platform_id)
        }
    }

    override suspend fun checkMail(mail: String): Result<CheckMail> =
        withContext(Dispatchers.IO) {
            try {
                // An empty address fails locally with InvalidateEmailException without calling the
                // API.
                if (mail.isEmpty()) {
                    throw InvalidateEmailException()
                }
                val result = apiCustomer.checkMail(RequestCheckMail(RequestCheckMailLogin(mail)))
                // The cast throws if data is not a CheckMail; the catch turns that into
                // Result.failure.
                val checkMail = result.data as CheckMail
                // set baseUrl
                if (!checkMail.platformUrl.isNullOrEmpty()) {
                    settingManager.baseUrl = checkMail.platformUrl
                }

                Result.success(checkMail)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
}
