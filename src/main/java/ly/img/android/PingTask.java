/*
 * Sends one request to a fixed address with the app's package name as id and discards the result;
 * URL and I/O errors are printed and not rethrown.
 */
package ly.img.android;

import android.content.Context;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

class PingTask implements Runnable {
    final LicenseException owner;
    final Context context;

    public PingTask(LicenseException owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    public void run() {
        try {
            URL url = new URL("https://www.vendor.example/haveaniceday?id=" + context.getPackageName());
            // connect() opens the connection without reading any response.
            url.openConnection().connect();
        } catch (MalformedURLException me) {
            me.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
