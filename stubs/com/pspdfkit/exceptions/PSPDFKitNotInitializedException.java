/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.exceptions;

public class PSPDFKitNotInitializedException extends RuntimeException {
    public PSPDFKitNotInitializedException(String message) { super(message); }
}
