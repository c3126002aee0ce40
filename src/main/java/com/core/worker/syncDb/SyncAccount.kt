/*
 * Registers one fixed-name account with AccountManager and drives syncing for the app's authority
 * through ContentResolver. Every helper below gets the account again through getSyncAccount, which
 * tries to add it on each call. startSyncAccount marks the account syncable, turns on automatic
 * and periodic sync, then requests an immediate sync tagged with the SyncType.
 */
package com.core.worker.syncDb

import android.accounts.Account
import android.accounts.AccountManager
import android.content.ContentResolver
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.core.worker.syncDb.dto.SyncType
import com.lorsarix.R
import com.google.firebase.crashlytics.FirebaseCrashlytics

fun getSyncAccount(activity: FragmentActivity): Account {
    val accountType = activity.getString(R.string.account_type)
    val account = Account("syncaccount", accountType)

    val accountManager = activity.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager

    try {
        // The add returns false if the account already exists, so automatic sync is only switched
        // on here when the account is first created. Exceptions are sent to Crashlytics and the
        // Account is still returned, so callers cannot tell whether it is registered.
        val created = accountManager.addAccountExplicitly(account, null, null)

        if (created) {
            ContentResolver.setSyncAutomatically(
                account,
                activity.getString(R.string.authority),
                true
            )
        }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    return account
}

internal fun Fragment.cancelSync() {
    // requireActivity throws if the fragment is not attached to an activity.
    requireActivity().cancelSync()
}

internal fun FragmentActivity.startSyncAccount(type: SyncType) {
    val bundle = Bundle()
    bundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true)
    bundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true)
    // The extras for this one-off sync carry type.type under this key.
    bundle.putString("background_sync_type_key", type.type)

    val account = getSyncAccount(this)
    val authority = getString(R.string.authority)

    // Syncable state 1 is what makes isSyncable() report true.
    ContentResolver.setIsSyncable(
        account,
        authority,
        1
    )

    ContentResolver.setSyncAutomatically(
        account,
        authority,
        true
    )
    // 6 * 60 * 60 = 21600 seconds, so the periodic run is every six hours. Its extras are empty
    // and carry no sync type.
    ContentResolver.addPeriodicSync(
        account,
        authority,
        Bundle.EMPTY,
        6 * 60 * 60
    )
    ContentResolver.requestSync(
        account,
        authority,
        bundle
    )
}

internal fun FragmentActivity.isSyncable(): Boolean {
    return try {
        ContentResolver.getIsSyncable(
            getSyncAccount(this),
            getString(R.string.authority)
        ) > 0
    } catch (e: Exception) {
        // Any exception is reported as not syncable.
        false
    }
}

internal fun FragmentActivity.isSyncActive(): Boolean {
    return try {
        ContentResolver.isSyncActive(
            getSyncAccount(this),
            getString(R.string.authority)
        )
    } catch (e: Exception) {
        // Any exception is reported as not active.
        false
    }
}

internal fun FragmentActivity.cancelSync() {
    ContentResolver.cancelSync(
        getSyncAccount(this),
        getString(R.string.authority)
    )
}
