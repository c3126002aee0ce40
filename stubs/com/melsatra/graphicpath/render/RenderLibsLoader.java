package com.melsatra.graphicpath.render;

// Stand-in for the kit's render library loader: the native render libraries are not part of this
// build, so load() loads nothing.
public class RenderLibsLoader {
    public static synchronized void load() {
    }
}
