/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.jni;

public class NativeJSError {
    private final String message;
    public NativeJSError(String message) { this.message = message; }
    public String getMessage() { return message; }
}
