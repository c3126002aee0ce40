/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.jni;

public class NativeJSValue {
    private final String stringValue;
    public NativeJSValue(String stringValue) { this.stringValue = stringValue; }
    public String getStringValue() { return stringValue; }
}
