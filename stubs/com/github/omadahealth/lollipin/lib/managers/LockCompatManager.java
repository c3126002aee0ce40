// Stand-in for lollipin's LockCompatManager (com.github.omadahealth.lollipin:library, not served):
// holds the one app lock, enabled with the activity that asks for the PIN.
package com.github.omadahealth.lollipin.lib.managers;

import android.app.Activity;
import android.content.Context;

public class LockCompatManager {

    private static LockCompatManager instance;

    private AppLock appLock;

    public static synchronized LockCompatManager getInstance() {
        if (instance == null) {
            instance = new LockCompatManager();
        }
        return instance;
    }

    /** Turns the lock on; the PIN is asked for in an instance of lockActivity. */
    public void enableAppLock(Context context, Class<? extends Activity> lockActivity) {
        if (appLock != null) {
            appLock.disable();
        }
        appLock = new AppLock(context.getApplicationContext(), lockActivity);
        appLock.enable();
    }

    public boolean isAppLockEnabled() {
        return appLock != null && appLock.isEnabled();
    }

    public AppLock getAppLock() {
        return appLock;
    }
}
