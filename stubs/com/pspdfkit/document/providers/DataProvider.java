/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.document.providers;

/** A source of document bytes other than a file Uri. */
public interface DataProvider {
    String getTitle();
    byte[] read() throws java.io.IOException;
}
