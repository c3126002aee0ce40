/*
 * Receives a broadcast and only writes two debug log lines, the first with the intent and whether
 * Adjust is enabled; it forwards nothing and starts no other work.
 */
package com.core.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.adjust.sdk.Adjust;

import timber.log.Timber;

public class ReferrerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.d(":::::" + " ON RECEIVE" + ":::" + " " + intent + " " + Adjust.isEnabled());
        Timber.d(":::::::::::::::::::::" + " DONT SEND EVENT TO ADJUST!!" + " ALREADY LOGGED IN USER!");
    }
}
