/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.jni;

/** A script event; rc false means the script rejected the change. */
public class NativeJSEvent {
    private final boolean rc;
    public NativeJSEvent(boolean rc) { this.rc = rc; }
    public boolean getRc() { return rc; }
}
