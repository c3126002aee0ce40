/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.forms;

public enum TextInputFormat { NORMAL, NUMBER, DATE, TIME }
