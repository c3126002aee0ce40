/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit;

import android.content.Context;
import com.pspdfkit.initialization.InitializationOptions;
import com.pspdfkit.internal.jni.NativeLicense;

/** Toolkit entry point: initialisation hands the (possibly empty) licence key to the native licence. */
public final class PSPDFKit {
    private static volatile boolean initialized;

    private PSPDFKit() {}

    public static boolean isInitialized() { return initialized; }

    public static synchronized void initialize(Context context, InitializationOptions options) {
        com.pspdfkit.internal.utilities.ApplicationContextProvider.setApplicationContext(context);
        NativeLicense.setLicense(options.licenseKey);
        initialized = true;
    }
}
