/*
 * Handles the broadcast sent when a notification is dismissed: it reads the same delegator extras
 * as the click receiver and logs them. It cancels the notification only when the remove flag is
 * set, and it launches nothing.
 */
package com.core.utils.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import timber.log.Timber;

public class OnDismissDelegatorIntentReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int notifId               = intent.getIntExtra("REAL_INTENT_DELEGATOR_NOTIFID", -1);
        String groupName          = intent.getStringExtra("REAL_INTENT_DELEGATOR_GROUPNAME");
        boolean removeOnClick     = intent.getBooleanExtra("REAL_INTENT_DELEGATOR_REMOVE_ON_CLICK", false);
        boolean isGroupLeader     = intent.getBooleanExtra("REAL_INTENT_DELEGATOR_GROUPLEADER", false);
        intent.getLongExtra("REAL_INTENT_REMOTE_MESSAGE_ID", -1);

        // The array doubles as Timber's varargs, so each log prints the value most recently stored
        // in temp[0].
        Object[] temp = {notifId};
        Timber.d("::: HAVE NOTIFID: %s", temp);

        temp[0] = groupName;
        Timber.d("::: HAVE GROUP_NAME: %s", temp);

        temp[0] = removeOnClick;
        Timber.d("::: AUTOREMOVE: %s", temp);

        temp[0] = isGroupLeader;
        Timber.d("::: GROUPLEADER: %s", temp);

        if (removeOnClick) {
            // The tag and id must match those the notification was posted with, or nothing is
            // cancelled.
            NotificationManagerCompat.from(context).cancel("com.lorsarix", notifId);
        }
    }
}
