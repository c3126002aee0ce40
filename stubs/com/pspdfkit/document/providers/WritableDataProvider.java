/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.document.providers;

public interface WritableDataProvider extends DataProvider {
    boolean supportsAppending();
    void write(byte[] data) throws java.io.IOException;
}
