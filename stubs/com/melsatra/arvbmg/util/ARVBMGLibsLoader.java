package com.melsatra.arvbmg.util;

import com.melsatra.graphicpath.render.RenderLibsLoader;

// Stand-in for the kit's renderer library loader: the native libraries are not part of this
// build; load() loads the render layer it rests on (also a stand-in) and records the call.
public class ARVBMGLibsLoader {
    private static volatile boolean sLoaded;

    public static synchronized void load() {
        RenderLibsLoader.load();
        sLoaded = true;
    }

    public static boolean isLoaded() {
        return sLoaded;
    }
}
