/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.utils;

import android.util.Log;

public final class PdfLog {
    private PdfLog() {}
    private static String f(String msg, Object... args) { return args == null || args.length == 0 ? msg : String.format(msg, args); }
    public static void d(String tag, String msg, Object... args) { Log.d(tag, f(msg, args)); }
    public static void v(String tag, String msg, Object... args) { Log.v(tag, f(msg, args)); }
    public static void i(String tag, String msg, Object... args) { Log.i(tag, f(msg, args)); }
    public static void w(String tag, String msg, Object... args) { Log.w(tag, f(msg, args)); }
    public static void w(String tag, Throwable t, String msg, Object... args) { Log.w(tag, f(msg, args), t); }
    public static void e(String tag, String msg, Object... args) { Log.e(tag, f(msg, args)); }
    public static void e(String tag, Throwable t, String msg, Object... args) { Log.e(tag, f(msg, args), t); }
}
