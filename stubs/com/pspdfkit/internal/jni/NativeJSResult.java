/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.jni;

/** What a script run gives back: the value, the error (null when none) and the event (rc: accepted). */
public class NativeJSResult {
    private final NativeJSValue value;
    private final NativeJSError error;
    private final NativeJSEvent event;
    public NativeJSResult(NativeJSValue value, NativeJSError error, NativeJSEvent event) { this.value = value; this.error = error; this.event = event; }
    public NativeJSValue getValue() { return value; }
    public NativeJSError getError() { return error; }
    public NativeJSEvent getEvent() { return event; }
}
