/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.annotations.actions;

/** A PDF action (run on a link or an annotation's trigger event). */
public abstract class Action {
}
