/*
 * Wraps a tag and an on/off switch and forwards messages to the logger callback that CameraModule
 * holds globally. The callback is fetched again on every call, so one installed after a logger was
 * made still reaches it, and a disabled logger or a null callback makes the message go nowhere.
 * Methods whose name starts with s pass true as the last callback argument, while e, i, w and t
 * pass false.
 */
package com.melsatra.insta360.basecamera.log;

import com.melsatra.insta360.basecamera.CameraModule;

public class CameraLogger {

    /**
     * Tag handed to the callback with every message; it always carries the "Logger-" prefix added
     * by the factories.
     */
    private String mName;
    /**
     * When false, every forwarding method returns before looking up the callback.
     */
    private boolean mEnabled;

    /**
     * Private, so instances come only from the getLogger factories, and no member changes the name
     * or flag afterwards.
     */
    private CameraLogger(String name, boolean enabled) {
        mName = name;
        mEnabled = enabled;
    }

    /**
     * Builds the tag from the simple class name, e.g. a class Foo gives "Logger-Foo"; this
     * overload and the String one without a flag create enabled loggers.
     */
    public static CameraLogger getLogger(Class cls) {
        return new CameraLogger("Logger-" + cls.getSimpleName(), true);
    }

    public static CameraLogger getLogger(Class cls, boolean enable) {
        return new CameraLogger("Logger-" + cls.getSimpleName(), enable);
    }

    public static CameraLogger getLogger(String name) {
        return new CameraLogger("Logger-" + name, true);
    }

    /**
     * For example getLogger("Net", false) yields the tag "Logger-Net" with forwarding switched
     * off.
     */
    public static CameraLogger getLogger(String name, boolean enable) {
        return new CameraLogger("Logger-" + name, enable);
    }

    public void d(String content) {
    }

    /**
     * Reports through logError with the flag false, and sends nothing when no callback is
     * installed.
     */
    public void e(String content) {
        if (mEnabled) {
            CameraModule.LoggerCallback loggerCallback = CameraModule.getLoggerCallback();
            if (loggerCallback != null) {
                loggerCallback.logError(mName, content, false);
            }
        }
    }

    public void i(String content) {
        if (mEnabled) {
            CameraModule.LoggerCallback loggerCallback = CameraModule.getLoggerCallback();
            if (loggerCallback != null) {
                loggerCallback.logInfo(mName, content, false);
            }
        }
    }

    /**
     * Same lookup as e, but routes to logDebug with the flag true, as the other s-prefixed methods
     * do for their own levels.
     */
    public void sd(String content) {
        if (mEnabled) {
            CameraModule.LoggerCallback loggerCallback = CameraModule.getLoggerCallback();
            if (loggerCallback != null) {
                loggerCallback.logDebug(mName, content, true);
            }
        }
    }

    public void se(String content) {
        if (mEnabled) {
            CameraModule.LoggerCallback loggerCallback = CameraModule.getLoggerCallback();
            if (loggerCallback != null) {
                loggerCallback.logError(mName, content, true);
            }
        }
    }

    public void si(String content) {
        if (mEnabled) {
            CameraModule.LoggerCallback loggerCallback = CameraModule.getLoggerCallback();
            if (loggerCallback != null) {
                loggerCallback.logInfo(mName, content, true);
            }
        }
    }

    /**
     * Hands the throwable itself to logThrowable with the flag true, leaving any formatting of the
     * stack trace to the callback.
     */
    public void st(Throwable throwable) {
        if (mEnabled) {
            CameraModule.LoggerCallback loggerCallback = CameraModule.getLoggerCallback();
            if (loggerCallback != null) {
                loggerCallback.logThrowable(mName, throwable, true);
            } else {
                for (StackTraceElement stackTraceElement : throwable.getStackTrace()) {
                    stackTraceElement.toString();
                }
            }
        }
    }

    public void sv(String content) {
        if (mEnabled) {
            CameraModule.LoggerCallback loggerCallback = CameraModule.getLoggerCallback();
            if (loggerCallback != null) {
                loggerCallback.logVerbose(mName, content, true);
            }
        }
    }

    public void sw(String content) {
        if (mEnabled) {
            CameraModule.LoggerCallback loggerCallback = CameraModule.getLoggerCallback();
            if (loggerCallback != null) {
                loggerCallback.logWarn(mName, content, true);
            }
        }
    }

    public void t(Throwable throwable) {
        if (mEnabled) {
            CameraModule.LoggerCallback loggerCallback = CameraModule.getLoggerCallback();
            if (loggerCallback != null) {
                loggerCallback.logThrowable(mName, throwable, false);
            } else {
                for (StackTraceElement stackTraceElement : throwable.getStackTrace()) {
                    stackTraceElement.toString();
                }
            }
        }
    }

    public void v(String content) {
    }

    public void w(String content) {
        if (mEnabled) {
            CameraModule.LoggerCallback loggerCallback = CameraModule.getLoggerCallback();
            if (loggerCallback != null) {
                loggerCallback.logWarn(mName, content, false);
            }
        }
    }

}
