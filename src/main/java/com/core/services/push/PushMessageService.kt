/*
 * Receives Firebase push messages and token updates. A message is stored through
 * UseCaseRemoteMessage on an IO coroutine only when a user is logged in and pushNotKey is set. If
 * the stored row has a non-negative localId, it is handed to PushSyncWorker. A new token is passed
 * to the application's refreshTokenId only when pushNotKey is set. onDestroy cancels the coroutine
 * scope.
 */
package com.core.services.push

import com.core.base.BaseObserver
import com.core.repository.local.LocalRepositoryRemoteMessage
import com.core.useCase.UseCaseRemoteMessage
import com.lorsarix.ui.SettingManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.allaNor.AllaNorApplication
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class PushMessageService() : Hilt_PushMessageService(), BaseObserver {

    @Inject
    lateinit var pushSyncWorker: PushSyncWorker

    @Inject
    lateinit var useCaseRemoteMessage: UseCaseRemoteMessage

    @Inject
    lateinit var localRemoteMessage: LocalRepositoryRemoteMessage

    @Inject
    lateinit var settingManager: SettingManager

    /**
     * Has no SupervisorJob, so each launch catches its own exceptions; inserts still running when
     * the service is destroyed are cancelled with the scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Timber.d(
            "<<<<<>>>>> ON MESSAGE RECEIVED: ${remoteMessage.from} ${remoteMessage.messageId} ${remoteMessage.data}"
        )
        // These checks run before any coroutine starts, so a rejected message is never stored.
        if (!settingManager.loggedIn) {
            Timber.w("::: GOT PUSH MESSAGE, BUT NO USER LOGGED IN - DO NOTHING :::")
            return
        }
        if (!settingManager.pushNotKey) {
            Timber.w("::: GOT PUSH MESSAGE, BUT PUSH IS DISABLED :::")
            return
        }
        scope.launch {
            try {
                val insertedRow = useCaseRemoteMessage.insert(remoteMessage).getOrThrow()
                // A localId below zero is treated as no stored row, and handling is skipped.
                if (insertedRow.localId > -1L) {
                    Timber.d(":::: SUCCESS INSERT::: $insertedRow")
                    pushSyncWorker.doWork(insertedRow)
                }
            } catch (e: Exception) {
                // Failures from both the insert and the handling are sent to handleError under
                // this tag.
                handleError("PushMessageService", e)
            }
        }
    }

    override fun onNewToken(s: String) {
        super.onNewToken(s)
        Timber.d("<<<<<>>>>> ON NEW TOKEN RECEIVED: %s", s)
        // When pushNotKey is off, the new token is logged and not passed on.
        if (settingManager.pushNotKey) {
            (application as AllaNorApplication).refreshTokenId(s)
        } else {
            Timber.d("::::SKIPPING TOKEN HANDLING::::")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

}
