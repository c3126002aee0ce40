/*
 * Sends errors to Crashlytics or to the log, depending on the user's data-collection setting.
 * initExceptionHandler turns Crashlytics collection on, tagged with the user identity, or turns it
 * off. Both saveException overloads end in handleUncaughtExceptionHandler.
 */
package com.core.utils.helper

import com.lorsarix.ui.SettingManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.HttpException
import timber.log.Timber

class ErrorHandler {

    companion object {
        fun initExceptionHandler(settingManager: SettingManager) {
            if (!settingManager.isDataCollectionDisabled) {
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
                FirebaseCrashlytics.getInstance().setUserId(settingManager.userIdentity)
            } else {
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
            }
        }

        fun handleUncaughtExceptionHandler(it: Throwable) {
            // HTTP errors from Retrofit are only logged through Timber and are not recorded in
            // Crashlytics.
            if (it is HttpException) {
                Timber.e(it)
            } else {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }

        fun disableExceptionHandler() {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
        }

        /**
         * The message is only printed to standard output; it is not attached to the recorded
         * exception.
         */
        fun saveException(message: String, throwable: Throwable) {
            println(message)
            handleUncaughtExceptionHandler(throwable)
        }

        fun saveException(throwable: Throwable) {
            handleUncaughtExceptionHandler(throwable)
        }
    }

}
