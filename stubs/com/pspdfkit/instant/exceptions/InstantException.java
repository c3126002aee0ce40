/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.instant.exceptions;

/** An error of the collaboration (Instant) layer, e.g. a failed asset download. */
public class InstantException extends RuntimeException {
}
