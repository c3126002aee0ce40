/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.forms

/** The result of a form field's keystroke script: the value to use (null when rejected) and the script's error, if any. */
data class KeystrokeEventResult(val value: String?, val error: String?)
