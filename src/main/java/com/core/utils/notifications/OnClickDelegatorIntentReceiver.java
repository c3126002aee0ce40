/*
 * Receives the broadcast fired when a notification is tapped, unpacks the wrapped intent and its
 * settings from the extras, and logs each one. When the remove flag is set it cancels the
 * notification by a fixed tag and the given id. It then dispatches the wrapped intent, if present,
 * as a service start, a broadcast or an activity launch.
 */
package com.core.utils.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import timber.log.Timber;

public class OnClickDelegatorIntentReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.d(":::: HAVE RECEIVED: %s", intent);

        Intent realIntent = intent.getParcelableExtra("REAL_INTENT_DELEGATOR_INTENT");
        // This one-element array is passed to Timber as the varargs array itself, so each log's %s
        // is filled by whatever was last stored in temp[0].
        Object[] temp = {realIntent};

        // A missing id defaults to -1, which is then used as is by the cancel below.
        int notifId                 = intent.getIntExtra("REAL_INTENT_DELEGATOR_NOTIFID", -1);
        String groupName            = intent.getStringExtra("REAL_INTENT_DELEGATOR_GROUPNAME");
        boolean startService        = intent.getBooleanExtra("REAL_INTENT_DELEGATOR_START_SERVICE", false);
        boolean removeOnClick       = intent.getBooleanExtra("REAL_INTENT_DELEGATOR_REMOVE_ON_CLICK", false);
        boolean isGroupLeader       = intent.getBooleanExtra("REAL_INTENT_DELEGATOR_GROUPLEADER", false);
        long idMessageFromServer  = intent.getLongExtra("REAL_INTENT_REMOTE_MESSAGE_ID", -1);

        temp[0] = notifId;
        Timber.d("::: HAVE NOTIFID: %s", temp);

        temp[0] = realIntent;
        Timber.d("::: HAVE REAL_INTENT: %s", temp);

        temp[0] = groupName;
        Timber.d("::: HAVE GROUP_NAME: %s", temp);

        temp[0] = startService;
        Timber.d("::: START A SERVICE: %s", temp);

        temp[0] = removeOnClick;
        Timber.d("::: AUTOREMOVE: %s", temp);

        temp[0] = isGroupLeader;
        Timber.d("::: GROUPLEADER: %s", temp);

        temp[0] = idMessageFromServer;
        Timber.d("::: REMOTE_MESSAGE_ID: %s", temp);

        if (removeOnClick) {
            // Cancellation only matches a notification posted under this same tag and id.
            NotificationManagerCompat.from(context).cancel("com.lorsarix", notifId);
        }

        // Starta intent
        if (realIntent != null) {
            // Starting a service takes precedence over the broadcast flag, and launching an
            // activity is the fallback when neither flag is set.
            if (startService) {
                context.startService(realIntent);
            } else if (intent.getBooleanExtra("REAL_INTENT_DELEGATOR_SEND_BROADCAST", false)) {
                context.sendBroadcast(realIntent);
            } else {
                // A receiver's context is not an Activity, and Android requires
                // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
                realIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(realIntent);
            }
        }
    }
}
