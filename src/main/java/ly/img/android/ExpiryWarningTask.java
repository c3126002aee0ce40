/*
 * Shows a long toast with the license expiry date on the app context; License posts it to the main
 * looper when expiry is less than two days away.
 */
package ly.img.android;

import android.content.Context;
import android.widget.Toast;

import java.util.Date;

class ExpiryWarningTask implements Runnable {

    final License license;
    final long expiresAt;

    public ExpiryWarningTask(License license, long expiresAt) {
        this.license = license;
        this.expiresAt = expiresAt;
    }

    public void run() {
        final Context context = PESDK.getAppContext();
        // expiresAt is in seconds and Date takes milliseconds, hence the factor of 1000.
        final Date date = new Date(expiresAt * 1000);
        Toast.makeText(context, "Your PESDK license expire soon at: " + date.toString(), Toast.LENGTH_LONG).show();
    }
}
