package com.melsatra.insta360.basemedia.log;

import android.util.Log;

// Stand-in for the 360-camera kit's media logger (not in the project): writes to android.util.Log
// under the name it was created with.
public class MediaLogger {
    private final String tag;

    private MediaLogger(String tag) {
        this.tag = tag;
    }

    public static MediaLogger getLogger(Class<?> cls) {
        return new MediaLogger(cls.getSimpleName());
    }

    public void w(String msg) { Log.w(tag, msg); }

    public void t(Throwable t) { Log.e(tag, String.valueOf(t.getMessage()), t); }
}
