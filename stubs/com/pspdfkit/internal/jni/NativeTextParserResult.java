/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.jni;

/** A text parser, or the error that kept it from being made. */
public class NativeTextParserResult {
    private final NativeTextParser textParser;
    private final String error;
    public NativeTextParserResult(NativeTextParser textParser, String error) { this.textParser = textParser; this.error = error; }
    public NativeTextParser getTextParser() { return textParser; }
    public String getError() { return error; }
}
