/*
 * Android service that the sync framework binds to. onBind returns the binder of one
 * AccountSyncAdapter per service instance, and that adapter is given the Hilt-injected
 * SettingManager.
 */
package com.core.worker.syncDb

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.lorsarix.ui.SettingManager

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class AccountSyncService : Hilt_AccountSyncService() {

    @Inject lateinit var settingManager: SettingManager

    /**
     * The adapter is built lazily so that settingManager is already injected. Hilt fills it in
     * onCreate, which runs before onBind.
     */
    val syncAdapter: AccountSyncAdapter by lazy {
        AccountSyncAdapter(applicationContext, true, settingManager)
    }

    override fun onBind(intent: Intent?): IBinder? = syncAdapter.syncAdapterBinder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        Timber.d("---------->>>>>>>>>>>>>>>>>>>>>> ::: ON START COMMAND")
        // START_STICKY asks the system to recreate the service if it is killed after being
        // started.
        return START_STICKY
    }
}
