/* Stand-in for the PDF toolkit's document JavaScript (not in the project, not served): called members only. */
package com.pspdfkit.javascript;

/** Document JavaScript. The stand-in engine has no script interpreter, so scripts are never run. */
public class JavaScriptProvider {
    public boolean isJavaScriptEnabled() { return false; }
}
