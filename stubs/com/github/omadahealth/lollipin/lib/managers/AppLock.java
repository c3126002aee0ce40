// Stand-in for lollipin's AppLock (not served): the PIN (kept as a salted SHA-256 hash in the
// app's default preferences, as lollipin keeps it, so clearing the app's settings turns the lock
// off), the timeout after which it is asked again, and the activities exempt from it.
package com.github.omadahealth.lollipin.lib.managers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class AppLock {

    /** Extra "type" of the PIN screen: set a new PIN. */
    public static final int ENABLE_PINLOCK = 0;
    /** Extra "type" of the PIN screen: enter the PIN to go on. */
    public static final int UNLOCK_PIN = 4;

    private static final String KEY_HASH = "passcode_hash";
    private static final String KEY_SALT = "passcode_salt";
    private static final String KEY_ENABLED = "enabled";
    private static final String KEY_LAST_ACTIVE = "last_active";
    private static final String KEY_TIMEOUT = "timeout";
    private static final String KEY_ONLY_BACKGROUND = "only_background_timeout";

    private final SharedPreferences preferences;
    private final Class<? extends Activity> lockActivity;
    private final Set<String> ignoredActivities = new HashSet<>();

    AppLock(Context context, Class<? extends Activity> lockActivity) {
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        this.lockActivity = lockActivity;
        ignoredActivities.add(lockActivity.getName());
    }

    void enable() {
        preferences.edit().putBoolean(KEY_ENABLED, true).apply();
    }

    void disable() {
        preferences.edit().putBoolean(KEY_ENABLED, false).apply();
    }

    boolean isEnabled() {
        return preferences.getBoolean(KEY_ENABLED, false);
    }

    public Class<? extends Activity> getLockActivity() {
        return lockActivity;
    }

    public long getLastActiveTimeMills() {
        return preferences.getLong(KEY_LAST_ACTIVE, 0L);
    }

    public void setLastActiveTimeMills(long time) {
        preferences.edit().putLong(KEY_LAST_ACTIVE, time).apply();
    }

    public long getTimeout() {
        return preferences.getLong(KEY_TIMEOUT, 0L);
    }

    public void setTimeout(long timeout) {
        preferences.edit().putLong(KEY_TIMEOUT, timeout).apply();
    }

    public boolean isOnlyBackgroundTimeout() {
        return preferences.getBoolean(KEY_ONLY_BACKGROUND, false);
    }

    public void setOnlyBackgroundTimeout(boolean onlyBackground) {
        preferences.edit().putBoolean(KEY_ONLY_BACKGROUND, onlyBackground).apply();
    }

    public void addIgnoredActivity(Class<?> activity) {
        ignoredActivities.add(activity.getName());
    }

    public boolean isIgnoredActivity(Activity activity) {
        return ignoredActivities.contains(activity.getClass().getName());
    }

    public boolean isPasscodeSet() {
        return preferences.contains(KEY_HASH);
    }

    public boolean setPasscode(String passcode) {
        if (passcode == null || passcode.isEmpty()) {
            preferences.edit().remove(KEY_HASH).remove(KEY_SALT).apply();
            return true;
        }
        String salt = UUID.randomUUID().toString();
        preferences.edit().putString(KEY_SALT, salt).putString(KEY_HASH, hash(salt, passcode)).apply();
        return true;
    }

    public boolean checkPasscode(String passcode) {
        String salt = preferences.getString(KEY_SALT, null);
        String stored = preferences.getString(KEY_HASH, null);
        return salt != null && stored != null && passcode != null && stored.equals(hash(salt, passcode));
    }

    /**
     * True when a PIN is set, the lock is on, the activity is not exempt and more than the timeout
     * passed since the app was last active.
     */
    public boolean shouldLockScreen(Activity activity) {
        if (!isEnabled() || !isPasscodeSet() || isIgnoredActivity(activity)) {
            return false;
        }
        return System.currentTimeMillis() - getLastActiveTimeMills() > getTimeout();
    }

    /** Turns the lock off and forgets the PIN and every setting. */
    public void disableAndRemoveConfiguration() {
        preferences.edit().clear().apply();
    }

    private static String hash(String salt, String passcode) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = digest.digest((salt + passcode).getBytes(StandardCharsets.UTF_8));
            StringBuilder text = new StringBuilder();
            for (byte b : bytes) {
                text.append(String.format("%02x", b));
            }
            return text.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
