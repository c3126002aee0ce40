package com.melsatra.onecamera;

// Stand-in for the kit's camera driver entry: only its library loader is called; the driver's
// native libraries are not part of this build.
public class OneDriver {
    public static class NativeLibsLoader {
        public static synchronized void load() {
        }
    }
}
