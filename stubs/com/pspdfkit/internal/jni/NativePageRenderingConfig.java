/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.jni;

/** How a page is drawn: the whole page size the region belongs to. */
public class NativePageRenderingConfig {
    public final int pageWidth, pageHeight;
    public NativePageRenderingConfig(int pageWidth, int pageHeight) { this.pageWidth = pageWidth; this.pageHeight = pageHeight; }
}
