package com.melsatra.insta360.basecamera;

import android.app.Application;

// Stand-in for the kit's camera module entry (not in the project): holds the application and the
// log callback the camera logger forwards to.
public class CameraModule {
    private static Application sApplication;
    private static LoggerCallback sLoggerCallback;

    public static void init(Application application) {
        sApplication = application;
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static LoggerCallback getLoggerCallback() {
        return sLoggerCallback;
    }

    public static void setLoggerCallback(LoggerCallback callback) {
        sLoggerCallback = callback;
    }

    public interface LoggerCallback {
        void logVerbose(String tag, String msg, boolean sensitive);

        void logDebug(String tag, String msg, boolean sensitive);

        void logInfo(String tag, String msg, boolean sensitive);

        void logWarn(String tag, String msg, boolean sensitive);

        void logError(String tag, String msg, boolean sensitive);

        void logThrowable(String tag, Throwable throwable, boolean sensitive);
    }
}
