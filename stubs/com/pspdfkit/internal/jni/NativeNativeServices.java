/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.jni;

/** Engine-wide services. The stand-in engine keeps no engine-wide caches; it remembers the last memory level it was told. */
public final class NativeNativeServices {
    private static volatile NativeMemoryNotificationLevel lastMemoryLevel = NativeMemoryNotificationLevel.NORMAL;
    private NativeNativeServices() {}

    public static void memoryNotification(NativeMemoryNotificationLevel level) { lastMemoryLevel = level; }
}
