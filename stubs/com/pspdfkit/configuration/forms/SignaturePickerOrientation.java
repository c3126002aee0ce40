/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.configuration.forms;

public enum SignaturePickerOrientation { AUTOMATIC, LOCKED_LANDSCAPE, LOCKED_PORTRAIT, UNLOCKED }
