/*
 * Runs when the platform sync framework asks this account to sync, and hands the work to
 * SyncWorker as a periodic sync, but only while SettingManager reports a logged-in user.
 */
package com.core.worker.syncDb

import android.accounts.Account
import android.content.AbstractThreadedSyncAdapter
import android.content.ContentProviderClient
import android.content.Context
import android.content.SyncResult
import android.os.Bundle

import com.core.worker.syncDb.dto.SyncType
import com.lorsarix.ui.SettingManager

import timber.log.Timber

class AccountSyncAdapter(
    context: Context,
    autoInitialize: Boolean,
    private val settingManager: SettingManager,
) : AbstractThreadedSyncAdapter(context, autoInitialize) {

    override fun onPerformSync(
        account: Account,
        extras: Bundle,
        authority: String,
        provider: ContentProviderClient,
        syncResult: SyncResult,
    ) {
        // When logged out, the request is dropped: no worker is started and nothing is written to
        // syncResult.
        if (settingManager.loggedIn) {
            Timber.d("---------->>>>>>>>>>>>>>>>>>>>>> onPerformSync extra :::: $extras")
            SyncWorker.startSyncWorker(context, SyncType.PeriodicSync)
        }
    }
}
