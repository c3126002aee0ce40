/*
 * Loads the render libraries and then the bmgmedia native library, at most once, under a shared
 * lock.
 */
package com.melsatra.bmgmedia;

import com.melsatra.graphicpath.render.RenderLibsLoader;

public class NativeLibsLoader {
    private static boolean mLoaded = false;
    private static final Object mSyncObject = new Object();

    private final static String TAG = "BmgMediaLoader";

    public static void load() {
        synchronized (mSyncObject) {
            if (mLoaded) {
                return;
            }

            RenderLibsLoader.load();

            System.loadLibrary("bmgmedia");

            // The flag is set only after both loads succeed, so a load that throws lets a later
            // call try again.
            mLoaded = true;
        }
    }
}
