/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.jni;

public enum NativeMemoryNotificationLevel { NORMAL, WARNING, CRITICAL }
