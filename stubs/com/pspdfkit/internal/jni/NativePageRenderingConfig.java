/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.jni;

/** How a page is drawn (the stand-in renderer reads no settings). */
public class NativePageRenderingConfig {
}
