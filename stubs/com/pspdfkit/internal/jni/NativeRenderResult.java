/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.jni;

/** Outcome of drawing a page: null error on success. */
public class NativeRenderResult {
    private final String error;
    public NativeRenderResult(String error) { this.error = error; }
}
