package com.melsatra.graphicpath.render;

// Stand-in for the kit's render library loader: the native render libraries are not part of this
// build, so load() only records that loading was asked for.
public class RenderLibsLoader {
    private static volatile boolean sLoaded;

    public static synchronized void load() {
        sLoaded = true;
    }
}
