/*
 * Registers a sync account with the AccountManager and schedules a periodic content sync for it.
 * startPeriodicSync obtains the account, marks it syncable for the authority taken from resources,
 * and then asks ContentResolver to sync it on a fixed interval with empty extras. Any exception in
 * that sequence goes to ErrorHandler.
 */
package com.lorsarix.service.syncAccount

import android.accounts.Account
import android.accounts.AccountManager
import android.content.ContentResolver
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.core.utils.helper.ErrorHandler
import com.core.worker.syncDb.dto.SyncType
import com.lorsarix.R
import com.google.firebase.crashlytics.FirebaseCrashlytics

const val BACKGROUND_SYNC_TYPE = "background_sync_type_key"

/**
 * Returns an Account with a fixed name and the account type from resources. Automatic sync is
 * turned on only when addAccountExplicitly reports that the account was newly added; a false
 * result leaves the settings as they are. Exceptions are recorded to Crashlytics and the account
 * is still returned.
 */
private fun getSyncAccount(context: FragmentActivity): Account {
    return Account(
        "syncaccount",
        context.getString(R.string.account_type)

    ).also {
        val accountManager = context.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager

        try {
            when (accountManager.addAccountExplicitly(it, null, null)) {
                true -> ContentResolver.setSyncAutomatically(
                    it,
                    context.getString(R.string.authority),
                    true
                )
                false -> Unit
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}

fun FragmentActivity.startPeriodicSync() {
    try {
        Bundle().apply {
            putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true)
            putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true)
            putString(BACKGROUND_SYNC_TYPE, SyncType.PeriodicSync.type)
        }
        val syncAccount = getSyncAccount(this@startPeriodicSync)
        val authority = getString(R.string.authority)

        // Marks the account as syncable (value 1) for the authority before the periodic schedule
        // is added.
        ContentResolver.setIsSyncable(syncAccount, authority, 1)
        ContentResolver.addPeriodicSync(
            syncAccount,
            authority,
            Bundle.EMPTY,
            6 * 60 * 60 // Every 6 hours
            .toLong()
        )
    } catch (ex: Exception) {
        ErrorHandler.saveException(ex)
    }
}
